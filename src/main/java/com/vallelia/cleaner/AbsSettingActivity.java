/*
 * Shows the settings screen as a RecyclerView list built from SettingManager's setting list, with
 * a toolbar whose navigation closes the activity. onCreate builds the adapter after super.onCreate
 * has bound toolbar and settingRv, and onResume rebinds every row each time the screen returns to
 * the front. When the notification permission request started from SettingAdapter returns and
 * notifications are enabled, NotificationGuide is shown. It also hosts an ad slot whose request
 * strategy is keyed by its position tag, with no action on any ad event.
 */
package com.vallelia.cleaner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.b.common.manager.SettingBean;
import com.b.common.manager.SettingManager;
import com.cc.base.BaseActivity;
import com.cc.setting.SettingAdapter;
import com.doads.common.bean.ItemBean;
import com.doads.utils.AdUtils;
import com.doads.utils.DimenUtils;
import com.doads.zpinterstitialV2.AdEventListener;
import com.doads.zpinterstitialV2.AdLoader;
import com.doads.zpinterstitialV2.AdSlotHost;
import com.express.gratify.wifimaster.assistant.R;

import dl.notification.NotificationGuide;

import java.util.List;

public class AbsSettingActivity extends BaseActivity implements AdEventListener, AdSlotHost {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.setting_rv)
    RecyclerView settingRv;

    private final static String TAG = null;

    private LinearLayoutManager linearLayoutManager;

    private SettingAdapter settingAdapter;



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // settingAdapter is created in onCreate, which the activity lifecycle always runs before
        // onResume, so it is set here.
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_setting;
    }

    private AdLoader mAdLoader;
    private AdLoader.AdScene mAdScene;


    @Nullable
    @Override
    public List<ItemBean> getAdRequestStrategy() {
        // Looks up the strategy by this screen's own position tag.
        return AdUtils.getRequestStrategy(getAdPositionTag());
    }

    @NonNull
    @Override
    public String getAdPositionTag() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public void onAdPrepared() {

    }

    @Override
    public void onAdImpressed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdRewarded() {

    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdVideoSkipped() {

    }

    @Override
    public void onAdClosed() {

    }

    @Nullable
    @Override
    public String getChanceKey() {
        return StringDecryptor.decrypt("");
    }

    @Nullable
    @Override
    public String getChanceValue() {
        return StringDecryptor.decrypt("");
    }

    public int getDrawAdAcceptedWithInDp() {
        return DimenUtils.getAdWidthDp(0);
    }

    public int getDrawAdAcceptedHeightInDp() {
        return DimenUtils.getAdHeightDp(0);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is fetched once per creation; later visits only rebind whatever this same list
        // holds, through notifyDataSetChanged in onResume.
        List<SettingBean> settingBeans = SettingManager.getInstance().getSettingList(this);
        linearLayoutManager = new LinearLayoutManager(this);
        settingAdapter = new SettingAdapter(this, settingBeans);
        settingRv.setLayoutManager(linearLayoutManager);
        settingRv.setAdapter(settingAdapter);
        String feedBack = "";
        // When feedBack is empty the feedback entry is made visible; the null check covers layouts
        // that have no tv_feed_back view.
        if (TextUtils.isEmpty(feedBack)) {
            View feedBackView = findViewById(R.id.tv_feed_back);
            if (null != feedBackView) {
                feedBackView.setVisibility(View.VISIBLE);
            }
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code from SettingAdapter is handled and the result code is ignored, so
        // showing the guide depends solely on whether notifications are enabled when the user
        // comes back.
        if (requestCode == SettingAdapter.REQUEST_NOTIFICATION) {
            //如果打开了通知栏权限
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                NotificationGuide.getInstance().show(this);
            }
        }
    }

}
