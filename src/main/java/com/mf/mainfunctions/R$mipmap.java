/*
 * Maps mipmap image names used by this module to the integer resource IDs that Android lookups
 * such as ImageView.setImageResource or Resources.getDrawable expect. Every field is a static
 * final int with a constant initializer, so Java inlines these values into the callers that read
 * them. If a value here changes without those callers being recompiled, they keep the old number
 * and can load the wrong image. There is no state and no call order.
 */
package com.mf.mainfunctions;

/**
 * Final class with a private constructor: it only holds constants and can be neither instantiated
 * nor subclassed.
 */
public final class R$mipmap {
    /**
     * Every value here has the same upper half, 0x7f0c. Under Android's resource ID layout that
     * marks the app package and this resource type, and only the low 16 bits differ per image. The
     * entries are not contiguous: this one is 0x7f0c0000 and the next is 0x7f0c0009. Refer to
     * fields by name rather than deriving one ID from another by arithmetic.
     */
    public static final int ad_btn_orange = 0x7f0c0000;
    public static final int advancedpage_icon_antivirus = 0x7f0c0009;
    public static final int advancedpage_icon_appmanager = 0x7f0c000a;
    public static final int advancedpage_icon_battery = 0x7f0c000b;
    public static final int advancedpage_icon_boost = 0x7f0c000c;
    public static final int advancedpage_icon_cpu = 0x7f0c000d;
    public static final int advancedpage_icon_hotnews = 0x7f0c000e;
    public static final int advancedpage_icon_junkclean = 0x7f0c000f;
    public static final int advancedpage_icon_notiorganier = 0x7f0c0010;
    public static final int advancedpage_icon_novels = 0x7f0c0011;
    public static final int advancedpage_icon_piccompressed = 0x7f0c0012;
    public static final int advancedpage_icon_videolite = 0x7f0c0013;
    public static final int advancedpage_icon_videoliteclean = 0x7f0c0014;
    public static final int advancedpage_icon_wechatclean = 0x7f0c0015;
    /**
     * The back_dialog_ entries (0x7f0c0016 to 0x7f0c001c) and the guide_image_ entries (0x7f0c0023
     * to 0x7f0c0029) are each seven consecutive IDs with the same seven suffixes.
     */
    public static final int back_dialog_anti_virus = 0x7f0c0016;
    public static final int back_dialog_battery_saver = 0x7f0c0017;
    public static final int back_dialog_cpu_cooler = 0x7f0c0018;
    public static final int back_dialog_junk_clean = 0x7f0c0019;
    public static final int back_dialog_phone_boost = 0x7f0c001a;
    public static final int back_dialog_wx_temp = 0x7f0c001b;
    public static final int back_dialog_wx_useless = 0x7f0c001c;
    public static final int bg_inter1 = 0x7f0c001d;
    public static final int circle_close = 0x7f0c0021;
    public static final int done_img_wifi = 0x7f0c0022;
    public static final int guide_image_anti_virus = 0x7f0c0023;
    public static final int guide_image_battery_saver = 0x7f0c0024;
    public static final int guide_image_cpu_cooler = 0x7f0c0025;
    public static final int guide_image_junk_clean = 0x7f0c0026;
    public static final int guide_image_phone_boost = 0x7f0c0027;
    public static final int guide_image_wx_temp = 0x7f0c0028;
    public static final int guide_image_wx_useless = 0x7f0c0029;
    /**
     * The launcher icon sits at 0x7f0c002c, after a gap of two unused entry numbers following
     * guide_image_wx_useless at 0x7f0c0029.
     */
    public static final int ic_launcher = 0x7f0c002c;
    /**
     * Eight consecutive device-type icons from 0x7f0c0036 to 0x7f0c003d. The suffix unknow is
     * spelled exactly as it stands, and code that looks it up by name must use that spelling.
     */
    public static final int icon_device_type_android = 0x7f0c0036;
    public static final int icon_device_type_iphone = 0x7f0c0037;
    public static final int icon_device_type_macbook = 0x7f0c0038;
    public static final int icon_device_type_mini = 0x7f0c0039;
    public static final int icon_device_type_notebook = 0x7f0c003a;
    public static final int icon_device_type_pc = 0x7f0c003b;
    public static final int icon_device_type_unknow = 0x7f0c003c;
    public static final int icon_device_type_wifi = 0x7f0c003d;
    public static final int icon_dialog_battery = 0x7f0c003e;
    public static final int icon_dialog_boost = 0x7f0c003f;
    public static final int icon_dialog_clean = 0x7f0c0040;
    public static final int icon_dialog_cpu = 0x7f0c0041;
    public static final int icon_dialog_notify = 0x7f0c0042;
    public static final int icon_location = 0x7f0c004f;
    public static final int icon_location_big = 0x7f0c0050;
    public static final int icon_refresh = 0x7f0c0062;
    public static final int icon_wet = 0x7f0c0072;
    public static final int icon_wind_direction = 0x7f0c0076;
    public static final int icon_wind_direction_grey = 0x7f0c0077;
    public static final int image_fan = 0x7f0c0078;
    public static final int image_scan = 0x7f0c0079;
    public static final int logo_battery_optimization = 0x7f0c007a;
    public static final int logo_low_power = 0x7f0c007b;
    public static final int noti_action_bar_back = 0x7f0c0083;
    public static final int noti_action_bar_setting = 0x7f0c0084;
    public static final int noti_notify = 0x7f0c0085;
    public static final int noti_notify_bother = 0x7f0c0086;
    public static final int noti_notify_clear = 0x7f0c0087;
    public static final int noti_sys_dia_app_manage = 0x7f0c0088;
    public static final int noti_sys_dia_apps = 0x7f0c0089;
    public static final int noti_sys_dia_close = 0x7f0c008a;
    public static final int noti_sys_dia_img = 0x7f0c008b;
    public static final int noti_sys_dia_junk = 0x7f0c008c;
    public static final int noti_sys_dia_setting = 0x7f0c008d;
    public static final int noti_sys_dia_temp = 0x7f0c008e;
    public static final int noti_ui_battery = 0x7f0c008f;
    public static final int noti_ui_boost = 0x7f0c0090;
    public static final int noti_ui_clean = 0x7f0c0091;
    public static final int noti_ui_temp = 0x7f0c0092;
    public static final int novel_short_icon = 0x7f0c0094;
    public static final int round_corner_progress_icon = 0x7f0c0095;
    public static final int toggle_btn_bg = 0x7f0c00a2;
    /**
     * Fourteen consecutive weather icons from 0x7f0c00a3 to 0x7f0c00b0, one per condition name.
     * The day and night variants exist only for clear and partly cloudy.
     */
    public static final int weather_clear_day_pixel = 0x7f0c00a3;
    public static final int weather_clear_night_pixel = 0x7f0c00a4;
    public static final int weather_cloudy_pixel = 0x7f0c00a5;
    public static final int weather_fog_pixel = 0x7f0c00a6;
    public static final int weather_hail_pixel = 0x7f0c00a7;
    public static final int weather_haze_pixel = 0x7f0c00a8;
    public static final int weather_partly_cloudy_day_pixel = 0x7f0c00a9;
    public static final int weather_partly_cloudy_night_pixel = 0x7f0c00aa;
    public static final int weather_rain_pixel = 0x7f0c00ab;
    public static final int weather_sleet_pixel = 0x7f0c00ac;
    public static final int weather_snow_pixel = 0x7f0c00ad;
    public static final int weather_thunder_pixel = 0x7f0c00ae;
    public static final int weather_thunderstorm_pixel = 0x7f0c00af;
    public static final int weather_wind_pixel = 0x7f0c00b0;
    /**
     * Eight consecutive wn_ entries run from 0x7f0c00b4 to 0x7f0c00bb. The hot images are numbered
     * 1 to 4 in ascending ID order, so wn_hot_1 is 0x7f0c00b6 and wn_hot_4 is 0x7f0c00b9.
     */
    public static final int wn_default = 0x7f0c00b4;
    public static final int wn_heavy_wind = 0x7f0c00b5;
    public static final int wn_hot_1 = 0x7f0c00b6;
    public static final int wn_hot_2 = 0x7f0c00b7;
    public static final int wn_hot_3 = 0x7f0c00b8;
    public static final int wn_hot_4 = 0x7f0c00b9;
    public static final int wn_rain = 0x7f0c00ba;
    public static final int wn_very_bad_weather = 0x7f0c00bb;

    /**
     * Kept private so the class is used only through its static fields.
     */
    private R$mipmap() {
    }
}
