/*
 * A PlainModuleActivity that only supplies its toolbar title, R.string.junk_clean; layout and back
 * handling are inherited.
 */
package com.mf.mainfunctions.modules.junkclean;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

public class JunkCleanActivity extends PlainModuleActivity {
    @Override
    protected int getTitleResID() {
        return R.string.junk_clean;
    }
}
