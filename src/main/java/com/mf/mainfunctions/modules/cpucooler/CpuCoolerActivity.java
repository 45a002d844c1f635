/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.cpu_cooler; layout and back
 * handling are inherited.
 */
package com.mf.mainfunctions.modules.cpucooler;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class CpuCoolerActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.cpu_cooler;
    }
}
