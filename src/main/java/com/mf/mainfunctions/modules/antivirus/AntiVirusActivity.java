/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.anti_virus; layout and back
 * handling are inherited.
 */
package com.mf.mainfunctions.modules.antivirus;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class AntiVirusActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.anti_virus;
    }
}
