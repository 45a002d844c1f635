package dl.w8;

import android.content.Context;

/** Holds the application context. */
public class ContextHolder {
    public static Context context;
}
