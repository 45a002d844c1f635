package dl.x;

/** Records which function the user is in. */
public class FunctionEntry {
    public static void record(String function) {
        dl.w8.EventLog.log("Function_Enter", "Func=" + function);
    }
}
