/*
 * Publishes Wi-Fi state through one LiveData. Each updateWifi call first sets LOADING, then ERROR
 * with a code when PermissionHelper reports no permission or Wi-Fi is off, else SUCCESS with the
 * scan results and the connected network. init must supply a fragment before updateWifi or
 * openWifi, and onDestroy drops it.
 */
package com.wl.wifilib.module.main;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dl.helper.PermissionHelper;
import dl.resource.Resource.ResultState;
import dl.wifimodel.WifiInfo;
import dl.wifiresource.WifiResource;
import dl.wifiswitch.WifiSwitcher;

import java.util.ArrayList;
import java.util.List;

/** Loads the networks in range and the connected one for the Wi-Fi tab. */
public class WifiViewModel extends ViewModel {
    /**
     * Error codes go in the resource's last argument; LOADING and SUCCESS carry 0.
     */
    public static final int ERROR_NO_PERMISSION = 11;
    public static final int ERROR_WIFI_OFF = 12;
    private final MutableLiveData<WifiResource> wifiResource = new MutableLiveData<>();
    private Fragment fragment;

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    public LiveData<WifiResource> getWifiResource() {
        return wifiResource;
    }

    public void updateWifi() {
        // setValue must run on the main thread and notifies observers at once, so they see LOADING
        // before the result within this same call.
        wifiResource.setValue(new WifiResource(ResultState.LOADING, null, null, 0));
        WifiManager wifiManager = (WifiManager) fragment.requireContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (!PermissionHelper.isGranted()) {
            wifiResource.setValue(new WifiResource(ResultState.ERROR, null, null, ERROR_NO_PERMISSION));
        } else if (!wifiManager.isWifiEnabled()) {
            wifiResource.setValue(new WifiResource(ResultState.ERROR, null, null, ERROR_WIFI_OFF));
        } else {
            List<WifiInfo> list = new ArrayList<>();
            for (ScanResult result : wifiManager.getScanResults()) {
                // A network counts as secured when its capabilities text contains WPA or WEP; for
                // example, [WPA2-PSK-CCMP][ESS] is secured and [ESS] alone is open.
                list.add(new WifiInfo(result.SSID, result.level, result.capabilities.contains("WPA")
                        || result.capabilities.contains("WEP")));
            }
            android.net.wifi.WifiInfo connection = wifiManager.getConnectionInfo();
            // A networkId of -1 means no current network, so connected stays null; otherwise the
            // SSID loses its quotes, so "Home" in quotes becomes Home, and the entry is marked
            // unsecured.
            WifiInfo connected = connection == null || connection.getNetworkId() == -1 ? null
                    : new WifiInfo(connection.getSSID().replace("\"", ""), connection.getRssi(), false);
            wifiResource.setValue(new WifiResource(ResultState.SUCCESS, list, connected, 0));
        }
    }

    public void openWifi() {
        WifiSwitcher.from(fragment.requireActivity()).open();
        // Refreshes right after asking WifiSwitcher to open Wi-Fi, so observers get a new state.
        updateWifi();
    }

    public void onDestroy() {
        // Drops the fragment so this ViewModel, which can outlive it, keeps no reference;
        // updateWifi afterwards needs init again.
        fragment = null;
    }
}
