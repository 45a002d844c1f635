/*
 * Shows a nested settings list whose title and items both come from the launching intent.
 * initWidget makes the toolbar's navigation close the screen, and initData reads a title string
 * and a serializable list extra, then shows the list in a RecyclerView through SettingAdapter.
 * Without an intent the toolbar keeps its default title and the list gets no adapter.
 */
package com.vallelia.cleaner;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cc.base.BaseActivity;
import com.cc.setting.SettingAdapter;
import com.express.gratify.wifimaster.assistant.R;

import java.util.List;

public class SettingChildActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_setting_child;
    }

    @Override
    protected void initWidget() {
        fitStatusBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            toolbar.setTitle(intent.getStringExtra(StringDecryptor.decrypt("")));
            // The serializable extra is cast to a raw List without checks, so the sender must put
            // a list of the items SettingAdapter expects.
            SettingAdapter adapter = new SettingAdapter(this, (List) intent.getSerializableExtra(StringDecryptor.decrypt("")));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }
}
