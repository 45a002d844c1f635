/*
 * Holds the application context in a static field; getAppContext gives null until setAppContext
 * has run.
 */
package com.kunyu.lib.app_proxy.app;

import android.content.Context;

public class AppProxy {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
