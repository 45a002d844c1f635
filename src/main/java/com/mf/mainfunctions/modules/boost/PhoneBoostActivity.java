/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.phone_boost; layout and
 * back handling are inherited.
 */
package com.mf.mainfunctions.modules.boost;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class PhoneBoostActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.phone_boost;
    }
}
