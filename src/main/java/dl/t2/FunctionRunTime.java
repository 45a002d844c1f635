package dl.t2;

import dl.prefs.Prefs;

/** Records when each function last ran. */
public class FunctionRunTime {
    public static void record(int function) {
        Prefs.putLong("function_last_run_" + function, System.currentTimeMillis());
    }
}
