/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.apk_manager; layout and
 * back handling are inherited.
 */
package com.mf.mainfunctions.modules.apkmanager;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class ApkManagerActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.apk_manager;
    }
}
