package dl.y;

import dl.prefs.Prefs;

/** Stores the main functions' flags and times. */
public class FunctionPrefs {
    public static void putBoolean(String key, boolean value) {
        Prefs.putBoolean(key, value);
    }

    public static void putLong(String key, long value) {
        Prefs.putLong(key, value);
    }
}
