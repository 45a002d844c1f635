/*
 * Converts dp to pixels with the system display density, needing no context.
 */
package com.base.common.util;

import android.content.res.Resources;

public class DisplayUtil {
    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
