/* Stand-in for the analytics SDK, which is not rebuilt here: the app never registers with it. */
package com.bytedance.applog;

public class OooO00o {
    /** The device id the analytics service gave; none until the app registers, so null. */
    public static String OooOO0O() {
        return null;
    }
}
