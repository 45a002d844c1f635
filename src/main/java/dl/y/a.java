package dl.y;

import dl.prefs.Prefs;

/** Stores the main functions' flags and times. */
public class a {
    public static void b(String key, boolean value) {
        Prefs.putBoolean(key, value);
    }

    public static void a(String key, long value) {
        Prefs.putLong(key, value);
    }
}
