package com.su.bs.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** Sets the screen's layout, then runs findView, initData, initWidget and processLogic in turn. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutResID();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        findView();
        initData();
        initWidget();
        processLogic();
    }

    protected void findView() {
    }

    protected void initData() {
    }

    protected void initWidget() {
    }

    protected void processLogic() {
    }

    /** Pads a bar that runs under the status bar by the status bar's height. */
    protected void fitStatusBar(View view) {
        if (view == null) return;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
