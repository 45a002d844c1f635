/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.notify_organizer; layout
 * and back handling are inherited.
 */
package com.mf.mainfunctions.modules.notifyorg;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class NotifyOriActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.notify_organizer;
    }
}
