/*
 * Wi-Fi detail screen built on the shared plain module screen, which is given only its title here.
 */
package com.wl.wifilib.module.wifidetail;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class WifiDetailActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.wifi_detail;
    }
}
