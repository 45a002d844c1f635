package dl.resource;

/** Data with the state of the work that loads it. */
public class Resource<T> {
    public enum ResultState {
        LOADING, SUCCESS, ERROR
    }

    public final T data;
    public final ResultState state;
    private final int errorCode;

    public Resource(ResultState state, T data, int errorCode) {
        this.state = state;
        this.data = data;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
