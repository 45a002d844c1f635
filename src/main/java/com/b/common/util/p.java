package com.b.common.util;

import android.content.Context;

public class p {
    /** The size as text. */
    public static String b(Context context, long bytes) {
        return SizeFormatter.format(context, bytes);
    }
}
