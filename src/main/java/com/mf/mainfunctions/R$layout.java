package com.mf.mainfunctions;

/**
 * Holds the integer IDs of the main functions' layouts, each pinned to the same value in
 * res/values/public.xml.
 */
public final class R$layout {
    public static final int activity_phone_repair = 0x7f030400;
    public static final int activity_scan_subnet = 0x7f030401;
    public static final int activity_scan_subnet_result = 0x7f030402;
    public static final int activity_wx_clean = 0x7f030403;
    public static final int fragment_novel_ml = 0x7f030404;
    public static final int layout_scansubnet_item = 0x7f030405;

    private R$layout() {
    }
}
