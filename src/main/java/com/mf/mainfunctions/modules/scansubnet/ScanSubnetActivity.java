/*
 * Runs the subnet scan screen. findView binds the views and builds a ring rotation animation,
 * initWidget starts it, and processLogic asks the presenter to scan, reporting through
 * scanSubnetCallback. Each callback goes through runOnUiThread before it touches views. Progress
 * writes the percent text. Completion opens ScanSubnetResultActivity with this screen's extras and
 * the device list, then closes this screen. Leaving with back stops the scan.
 */
package com.mf.mainfunctions.modules.scansubnet;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.mf.mainfunctions.R$id;
import com.mf.mainfunctions.R$layout;
import com.mf.mainfunctions.R$string;
import com.mf.mainfunctions.base.BaseModuleMVPActivity;
import com.nw.network.subnet.Device;

import dl.w5.ScanSubnetCallback;
import dl.x.FunctionEntry;
import dl.x5.ScanSubnetView;
import dl.y5.ScanSubnetPresenter;

import java.util.ArrayList;
import java.util.List;

public class ScanSubnetActivity extends BaseModuleMVPActivity<ScanSubnetPresenter> implements ScanSubnetView {
    private static final String TAG = "ScanSubnetActivity_Log";
    private Toolbar toolbar;
    private ImageView ivRing;
    private TextView tvPercent;
    private TextView tvDesc;

    private ObjectAnimator ringAnim;

    private void initAnimator() {
        // Rotates from 0 to -7200 degrees, which is twenty counter-clockwise turns over 10000 ms
        // with easing at both ends. With no repeat count set, it runs once.
        ringAnim = ObjectAnimator.ofFloat(ivRing, View.ROTATION, 0, -1800 * 4);
        ringAnim.setDuration(10000);
        ringAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    private void initView() {
        toolbar = findViewById(R$id.toolbar);
        ivRing = findViewById(R$id.iv_ring);
        tvPercent = findViewById(R$id.tv_percent);
        tvDesc = findViewById(R$id.tv_desc);
        // 设置toolbar高度
        fitStatusBar(toolbar);

        toolbar.setTitle(R$string.scan_subnet);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Counts the percent text from start to end over duration milliseconds, writing each animated
     * integer as it changes.
     */
    private void startNumAnim(int start, int end, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            tvPercent.setText(String.valueOf(valueAnimator1.getAnimatedValue()));
        });
        valueAnimator.start();
    }

    /**
     * Created during field initialization, so it already exists when bindPresenter hands it to the
     * presenter.
     */
    private ScanSubnetCallback scanSubnetCallback = new ScanSubnetCallback() {
        @Override
        public void onProgress(int percent) {
            runOnUiThread(() -> tvPercent.setText("" + percent));
        }

        @Override
        public void onScanFinished(@NonNull List<? extends Device> devices) {
            runOnUiThread(() -> {
                Intent intent = new Intent(ScanSubnetActivity.this, ScanSubnetResultActivity.class);
                // Forwards this screen's extras, such as the wifi_name that the result screen uses
                // as its title, along with the devices.
                intent.putExtras(getIntent().getExtras());
                // The cast needs the presenter to pass an ArrayList. Any other List type fails
                // here with a ClassCastException.
                intent.putParcelableArrayListExtra("devices", (ArrayList<? extends Parcelable>) devices);
                startActivity(intent);
                // Finishing here removes the scanning screen, so back from the results does not
                // return to it.
                finish();
            });
        }
    };

    @Override
    protected void findView() {
        initView();
        initAnimator();
    }

    @Override
    public int getLayoutResID() {
        return R$layout.activity_scan_subnet;
    }

    @Override
    protected void initWidget() {
        // Needs ringAnim, which initAnimator builds inside findView. Starting before that would
        // throw a NullPointerException.
        ringAnim.start();
        FunctionEntry.record("AntiVirus");
    }

    public void scanFinish() {
        // 子网扫描已完成
    }

    @Override
    protected ScanSubnetPresenter bindPresenter() {
        return new ScanSubnetPresenter(this, scanSubnetCallback);
    }

    @Override
    protected String getFuncValue() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Stops the scan before the activity closes on the back key or the toolbar arrow.
        mPresenter.stopScan();
        super.onBackPressed();
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // The scan starts only after super.processLogic, using the presenter returned by
        // bindPresenter.
        mPresenter.startScan();
    }

    @Override
    protected String getStateValue() {
        return null;
    }
}
