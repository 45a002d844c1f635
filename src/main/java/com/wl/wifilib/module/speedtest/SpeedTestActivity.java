/*
 * Speed test screen built on the shared plain module screen, which is given only its title here.
 */
package com.wl.wifilib.module.speedtest;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class SpeedTestActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.speed_test;
    }
}
