/*
 * Places NovelMLFragment.getInstance(this) in fl_container of activity_novel_man during
 * initWidget.
 */
package com.mf.mainfunctions.modules.novel;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.modules.novel.fragment.NovelMLFragment;
import com.su.bs.ui.activity.BaseActivity;

/** The novels page on its own screen. */
public class NovelManActivity extends BaseActivity {
    @Override
    public int getLayoutResID() {
        return R.layout.activity_novel_man;
    }

    @Override
    protected void initWidget() {
        // commitNow attaches the fragment before initWidget returns, ahead of processLogic, and
        // replace drops any fragment already in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, NovelMLFragment.getInstance(this))
                .commitNow();
    }
}
