package com.b.common.util;

import dl.prefs.Prefs;

public class n0 {
    /** Whether the old novel entrance is still wanted: not closed for good. */
    public static boolean c() {
        return !Prefs.getBoolean("not_show_old_novel_anymore", false);
    }
}
