package dl.t2;

import dl.prefs.Prefs;

/** Records when each function last ran. */
public class a {
    public static void f(int function) {
        Prefs.putLong("function_last_run_" + function, System.currentTimeMillis());
    }
}
