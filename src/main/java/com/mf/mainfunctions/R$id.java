/*
 * Lists view id constants for the main functions' code; the values are written out rather than
 * generated, so each one must keep matching its resource, or findViewById with it finds another
 * view or none.
 */
package com.mf.mainfunctions;

/**
 * Holds the integer IDs of the main functions' view ids, each pinned to the same value in
 * res/values/public.xml.
 */
public final class R$id {
    /**
     * The values rise by one in alphabetical name order from 0x7f080400 to 0x7f080414; a new id
     * needs a value not yet taken.
     */
    public static final int app_wx_junk_clean_cleaning = 0x7f080400;
    public static final int btn_buy = 0x7f080401;
    public static final int cleaning_pic = 0x7f080402;
    public static final int cleaning_size = 0x7f080403;
    public static final int cleaning_wrapper = 0x7f080404;
    public static final int iv_back = 0x7f080405;
    public static final int iv_close_old = 0x7f080406;
    public static final int iv_device_type = 0x7f080407;
    public static final int iv_ring = 0x7f080408;
    public static final int rl_old_novel = 0x7f080409;
    public static final int rlv_devices = 0x7f08040a;
    public static final int toolbar = 0x7f08040b;
    public static final int tv_brand = 0x7f08040c;
    public static final int tv_desc = 0x7f08040d;
    public static final int tv_device_relation = 0x7f08040e;
    public static final int tv_device_type = 0x7f08040f;
    public static final int tv_ip = 0x7f080410;
    public static final int tv_old_novel = 0x7f080411;
    public static final int tv_percent = 0x7f080412;
    public static final int view_cleaning = 0x7f080413;
    public static final int view_divider = 0x7f080414;

    /**
     * Private so the holder is never instantiated.
     */
    private R$id() {
    }
}
