package com.mf.mainfunctions.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.su.bs.ui.activity.BaseActivity;

/** A function's screen with its presenter, bound before the screen's hooks run. */
public abstract class BaseModuleMVPActivity<P> extends BaseActivity {
    protected P mPresenter;
    protected Dialog dialog;
    protected boolean isResultShow;

    protected abstract P bindPresenter();

    protected abstract String getFuncValue();

    protected abstract String getStateValue();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = bindPresenter();
        super.onCreate(savedInstanceState);
    }

    /** Leaves the function without its done page. */
    protected void fakeFinish() {
        finish();
    }

    protected void reportGuidanceClick() {
        dl.w8.EventLog.log("Guidance_Click", "Func=" + getFuncValue(), "State=" + getStateValue());
    }
}
