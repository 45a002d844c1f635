/*
 * Shows the About screen: a toolbar that closes the activity, privacy and service links that open
 * WebActivity, and a hidden text line revealed by tapping the toolbar quickly several times in a
 * row. It also acts as an ad slot host whose request strategy is looked up from its own position
 * tag through AdUtils, and as an ad event listener that takes no action on any event. onCreate
 * needs toolbar to be bound by the time super.onCreate returns, or setting its listener would
 * throw. lastTime and clickCount carry the tap state from one toolbar click to the next.
 */
package com.vallelia.cleaner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.OooO00o;
import com.cc.base.BaseActivity;
import com.doads.common.bean.ItemBean;
import com.doads.utils.AdUtils;
import com.doads.utils.DimenUtils;
import com.doads.zpinterstitialV2.AdEventListener;
import com.doads.zpinterstitialV2.AdLoader;
import com.doads.zpinterstitialV2.AdSlotHost;
import com.express.gratify.wifimaster.assistant.R;

import java.util.List;

public class AboutActivity extends BaseActivity implements View.OnClickListener, AdSlotHost, AdEventListener {

    private AdLoader mAdLoader;
    private AdLoader.AdScene mAdScene;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad_container)
    ViewGroup mContainer;

    @Nullable
    @Override
    public List<ItemBean> getAdRequestStrategy() {
        // The strategy is keyed by this screen's position tag, so changing getAdPositionTag also
        // changes which strategy is fetched.
        return AdUtils.getRequestStrategy(getAdPositionTag());
    }

    @NonNull
    @Override
    public String getAdPositionTag() {
        return StringDecryptor.decrypt("");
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

    public int getDrawAdAcceptedWithInDp() {
        return DimenUtils.getAdWidthDp(0);
    }

    public int getDrawAdAcceptedHeightInDp() {
        return DimenUtils.getAdHeightDp(0);
    }

    @Override
    protected void initWidget() {
        fitStatusBar(toolbar);
        toolbar.setTitle(R.string.nav_about);
        // The navigation icon simply finishes the activity, returning to whatever screen launched
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_about;
    }
    /**
     * Time in milliseconds of the previous toolbar tap; it starts at 0, so the very first tap is
     * far outside the 500 ms window and lands in the reset branch.
     */
    private long lastTime = 0L;
    /**
     * Counts quick taps that followed a previous tap within 500 ms; any slower tap puts it back to
     * 0.
     */
    private int clickCount = 0;

    @OnClick({R.id.tv_privacy, R.id.tv_service})
    @Override
    public void onClick(View v) {
        // One intent serves both links and only the extra differs by clicked view; a click on any
        // other id still starts WebActivity, just without an extra.
        Intent intent = new Intent(this, WebActivity.class);
        switch (v.getId()) {
            case R.id.tv_privacy:
                intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                break;
            case R.id.tv_service:
                intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the anonymous toolbar listener below can capture it.
        final TextView hideView = findViewById(R.id.tv_hide);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("")
            @Override
            public void onClick(View v) {
                // Four quick taps in a row reveal the hidden id text
                if (System.currentTimeMillis() - lastTime < 500) {
                    clickCount++;
                    // Taps at 0, 300, 600, 900 and 1200 ms: the first resets the count, and each
                    // later tap is within 500 ms of the one before, raising it to 1, 2, 3 and then
                    // 4 on the fifth tap. The check is for exactly 4, so further quick taps keep
                    // counting but do not redo the reveal.
                    if (clickCount == 4) {
                        hideView.setVisibility(View.VISIBLE);
                        String str = OooO00o.OooOO0O();
                        // Falls back to a decoded default whenever the value from
                        // OooO00o.OooOO0O() is null or empty, so the text always has an id part.
                        String id = TextUtils.isEmpty(str) ? StringDecryptor.decrypt("") : str;
                        hideView.setText(StringDecryptor.decrypt("") + id);
                    }
                } else {
                    clickCount = 0;
                }
                // Updated on every tap, so the 500 ms window is measured between consecutive taps
                // rather than from the first one.
                lastTime = System.currentTimeMillis();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
