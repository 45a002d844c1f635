package com.mf.mainfunctions.base;

import androidx.appcompat.widget.Toolbar;

import com.express.gratify.wifimaster.assistant.R;
import com.su.bs.ui.activity.BaseActivity;

/** A function's screen of its own: a toolbar with the function's title, whose back arrow closes it. */
public abstract class PlainModuleActivity extends BaseActivity {
    protected abstract int getTitleResID();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initWidget() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getTitleResID());
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
