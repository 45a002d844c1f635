/*
 * Lists the devices found by a subnet scan. findView reads the device list from the launching
 * intent, moves this phone's own entry to the top and names it with the device model. It then
 * attaches a RecyclerView adapter over the list. The toolbar title comes from the wifi_name extra,
 * and the navigation arrow finishes the screen. With a null or empty list, no adapter or layout
 * manager is set.
 */
package com.mf.mainfunctions.modules.scansubnet;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.mf.mainfunctions.R$id;
import com.mf.mainfunctions.R$layout;
import com.mf.mainfunctions.base.BaseModuleMVPActivity;
import com.mf.mainfunctions.modules.scansubnet.adapter.ScanSubnetResultAdapter;
import com.nw.network.subnet.Device;

import dl.t7.LocalAddress;
import dl.x5.ScanSubnetResultView;
import dl.y5.ScanSubnetResultPresenter;

import java.util.ArrayList;

public class ScanSubnetResultActivity extends BaseModuleMVPActivity<ScanSubnetResultPresenter> implements ScanSubnetResultView {
    private static final String TAG = "ScanSubnetResult";
    private Toolbar toolbar;

    private RecyclerView mRlvDevices;
    private ScanSubnetResultAdapter mResultAdapter;

    private void initView() {
        toolbar = findViewById(R$id.toolbar);
        // 设置toolbar高度
        fitStatusBar(toolbar);

        toolbar.setTitle(getIntent().getStringExtra("wifi_name"));
        toolbar.setNavigationOnClickListener(view -> finish());
        mRlvDevices = this.findViewById(R$id.rlv_devices);
    }

    @Override
    protected void findView() {
        initView();
        Log.d(TAG, "hasExe:" + getIntent().hasExtra("devices"));
        // The list arrives under the devices extra. If the extra is missing the result is null,
        // which the check below handles.
        ArrayList<Device> devices = (ArrayList<Device>) getIntent().getSerializableExtra("devices");
        Log.d(TAG, "devices:" + devices);
        String localAddress = LocalAddress.INSTANCE.getIpAddress();
        String localNickName = DeviceUtils.getModel();

        Log.d(TAG, "devices:" + (devices == null ? "0" : "" + devices.size()));
        // This guard also protects devices.get(0) below, which would throw on an empty list.
        if (devices == null || devices.size() == 0) {
            return;
        }
        // Moves the device whose ip equals the local address to the top by swapping it with the
        // first entry, and sets its name to the local nickname. Example: [d0, d1, d2, local] becomes
        // [local, d1, d2, d0]. Only the first match moves. With no match the order is unchanged,
        // and a local device already first is written back in place.
        Device firstDevice = devices.get(0);
        for (int i = 0; i < devices.size(); i++) {
            // Every device's ip must be non-null for this equals call. A null local address simply
            // matches no device.
            if (devices.get(i).ip.equals(localAddress)) {
                Device localDevice = devices.get(i);
                localDevice.name = localNickName;
                devices.set(0, localDevice);
                devices.set(i, firstDevice);
                break;
            }
        }
        // The adapter gets the list just reordered, so a matched local device shows as row 0.
        mResultAdapter = new ScanSubnetResultAdapter(this, devices);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRlvDevices.setLayoutManager(linearLayoutManager);
        mRlvDevices.setAdapter(mResultAdapter);
    }

    @Override
    public int getLayoutResID() {
        return R$layout.activity_scan_subnet_result;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected ScanSubnetResultPresenter bindPresenter() {
        return new ScanSubnetResultPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String getFuncValue() {
        return null;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    protected String getStateValue() {
        return null;
    }
}
