package com.cc.base;

import butterknife.ButterKnife;

/** The base screen whose views ButterKnife binds as soon as the layout is set. */
public abstract class BaseActivity extends com.su.bs.ui.activity.BaseActivity {
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
