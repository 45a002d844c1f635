package com.mf.mainfunctions;

/**
 * Holds the integer IDs of the main functions' strings, each pinned to the same value in
 * res/values/public.xml.
 */
public final class R$string {
    public static final int cancel = 0x7f100400;
    public static final int close_old_novel_entrance = 0x7f100401;
    public static final int confirm = 0x7f100402;
    public static final int free_novel = 0x7f100403;
    public static final int remind = 0x7f100404;
    public static final int scan_subnet = 0x7f100405;
    public static final int wx_clean_clean_comleted = 0x7f100406;
    public static final int wx_clean_title_bar = 0x7f100407;

    private R$string() {
    }
}
