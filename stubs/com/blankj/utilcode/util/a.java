/* Stand-in for the utility library's device helper, whose obfuscated class no served package holds. */
package com.blankj.utilcode.util;

import android.os.Build;

public class a {
    /** This device's name: maker and model. */
    public static String a() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
