/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.utils;

import android.content.res.Resources;

public class DimenUtils {
    /** The screen's width in dp, less the given margin. */
    public static int getAdWidthDp(int marginDp) {
        android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density) - marginDp;
    }

    /** The screen's height in dp, less the given margin. */
    public static int getAdHeightDp(int marginDp) {
        android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density) - marginDp;
    }
}
