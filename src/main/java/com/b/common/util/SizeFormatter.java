/*
 * Formats a byte count as short size text with units, using the platform formatter.
 */
package com.b.common.util;

import android.content.Context;
import android.text.format.Formatter;

public class SizeFormatter {
    public static String format(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }
}
