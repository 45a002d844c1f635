/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.wifi_boost; layout and back
 * handling are inherited.
 */
package com.wl.wifilib.module.boost;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class WifiBoostActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.wifi_boost;
    }
}
