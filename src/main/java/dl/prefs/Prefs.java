/*
 * Static helpers over the default SharedPreferences of the application context. Each getter
 * returns its default when the key is missing or holds another type, and each setter writes
 * through apply.
 */
package dl.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.kunyu.lib.app_proxy.app.AppProxy;

/** The app's settings; a key that holds a value of another type reads as the default. */
public class Prefs {
    /**
     * Looked up on every call, so the helpers need no setup beyond the app context being
     * available.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppProxy.getAppContext());
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            return prefs().getBoolean(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static int getInt(String key, int def) {
        try {
            return prefs().getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static String getString(String key) {
        try {
            return prefs().getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * A missing key reads as 0, so a timestamp read from an empty store looks like the epoch; a
     * key written with putInt also reads as 0 here.
     */
    public static long getLong(String key) {
        try {
            return prefs().getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
