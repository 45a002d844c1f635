/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.battery_saver; layout and
 * back handling are inherited.
 */
package com.mf.mainfunctions.modules.battery;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class BatterySaverActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.battery_saver;
    }
}
