package dl.d6;

/** The cleaning screen, told when the cleaning is done. */
public interface CleanView {
    void onCleanCompleted();
}
