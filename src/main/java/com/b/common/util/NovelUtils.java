package com.b.common.util;

import dl.prefs.Prefs;

public class NovelUtils {
    /** Whether the old novel entrance is still wanted: not closed for good. */
    public static boolean shouldShowOldEntrance() {
        return !Prefs.getBoolean("not_show_old_novel_anymore", false);
    }
}
