package com.mf.mainfunctions;

/**
 * Holds the integer IDs of the main functions' drawables, each pinned to the same value in
 * res/values/public.xml.
 */
public final class R$drawable {
    public static final int ic_wx_pic = 0x7f020400;
    public static final int ic_wx_programe = 0x7f020401;
    public static final int ic_wx_residual = 0x7f020402;
    public static final int ic_wx_video = 0x7f020403;
    public static final int ic_wx_voice = 0x7f020404;
    public static final int shape_unenable_click_buy_now = 0x7f020405;
    public static final int white_bubble = 0x7f020406;

    private R$drawable() {
    }
}
