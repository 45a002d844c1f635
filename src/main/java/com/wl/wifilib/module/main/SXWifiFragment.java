/*
 * Drives the Wi-Fi home screen: a header for the current connection, a list of nearby networks,
 * shortcut tiles for cleaning tools, a reward-gated speed test and a native ad. Wi-Fi data comes
 * from WifiViewModel's LiveData; one observer passes each WifiResource to handleResource for the
 * list and empty state, then redraws the header and shows or hides the action rows. The lifecycle
 * fixes the order: onViewCreated runs initView then initData, onStart loads the ad and refreshes,
 * and onResume rescans APKs and recomputes the reminder badge. An APK scan callback adds up a byte
 * count, and the right-hand tile shows the result once the scan finishes.
 */
package com.wl.wifilib.module.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.b.common.util.DateFormatter;
import com.b.common.util.FeatureSwitch;
import com.b.common.util.SizeFormatter;
import com.doads.common.bean.ItemBean;
import com.doads.new1.AdLoaderFactory;
import com.doads.new1.NativeAdConfig;
import com.doads.new1.NativeAdListener;
import com.doads.new1.NativeAdLoader;
import com.doads.utils.AdUtils;
import com.doads.utils.DimenUtils;
import com.doads.zpinterstitialV2.RewardAdConfig;
import com.doads.zpinterstitialV2.RewardAdListener;
import com.doads.zpinterstitialV2.RewardLoader;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mf.mainfunctions.modules.antivirus.AntiVirusActivity;
import com.mf.mainfunctions.modules.apkmanager.ApkManagerActivity;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity;
import com.v.junk.JunkScanner;
import com.wl.wifilib.R;
import com.wl.wifilib.base.BaseWifiFragment;
import com.wl.wifilib.module.boost.WifiBoostActivity;
import com.wl.wifilib.module.main.adapter.MainModuleAdapter;
import com.wl.wifilib.module.main.adapter.WifiAdapter;
import com.wl.wifilib.module.speedtest.SpeedTestActivity;
import com.wl.wifilib.module.wifidetail.WifiDetailActivity;
import com.mf.mainfunctions.modules.scansubnet.ScanSubnetActivity;
import com.wl.wifilib.view.WifiSignalView;

import dl.apkcache.ApkScanCache;
import dl.apkmodel.ApkInfo;
import dl.tracker.EventTracker;
import dl.remoteconfig.RemoteConfig;
import dl.dialog.CommonDialog;
import dl.apkscan.ApkScanner;
import dl.wifimodel.WifiInfo;
import dl.resource.Resource.ResultState;
import dl.wifiresource.WifiResource;
import dl.rewardstats.RewardTracker;
import dl.helper.ActivityLauncher;
import dl.helper.PermissionHelper;
import dl.prefs.Prefs;
import dl.wifiswitch.WifiSwitcher;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is its own click listener and pull-to-refresh listener; initView registers it on
 * the tiles, the boost row, the subnet row and the refresh layout.
 */
public class SXWifiFragment extends BaseWifiFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = StringDecryptor.decrypt("");
    /**
     * Preference key holding the formatted date of the last earned reward; isTimeToReward compares
     * it with today's date and onAdRewarded writes it.
     */
    private static final String LAST_REWARD_SHOW_DATE = StringDecryptor.decrypt("");

    private View flLeft;
    private View flMiddle;
    private View flRight;
    private View rlTop;
    private RecyclerView rvWifi;
    private RecyclerView rvModule;
    private SwipeRefreshLayout refreshLayout;
    private WifiAdapter wifiAdapter;
    private MainModuleAdapter moduleAdapter;
    /**
     * Supplied from outside through setOnModuleClickListener and may be null, so onClick checks it
     * before each call.
     */
    private OnModuleClickListener onModuleClickListener;
    private ApkScanner apkScanner;

    private TextView tvWifiName;
    private TextView tvPhoneName;
    private TextView tvWifiState;
    private TextView tvUnlockPrivilege;
    private RelativeLayout rlBoostWrapper;
    private RelativeLayout rlScanSubnet;
    private RelativeLayout rlNetSpeed;
    private WifiSignalView wifiSignalView;
    private LinearLayout llNoWifi;
    private TextView noWifiMain;
    private TextView noWifiSub;
    private Button btnOpenWifi;
    private TextView tvQuality;
    private ImageView ivBoostRightnow;
    private FrameLayout mBannerAdContainer;
    private CardView mBannerAdCard;
    private String wifiName;
    /**
     * Created while the fragment is constructed, so it posts to that thread's looper; the scan
     * callback uses it to move UI work off whatever thread the scanner reports on.
     */
    private final Handler handler = new Handler();
    /**
     * Running total of APK bytes from onScanProgress. scanApks resets it to 0 before each scan, so
     * it only counts the current scan.
     */
    private long size = 0;
    /**
     * Index in the module grid that gets the reminder badge. It is read from preferences and reset
     * to 0 once the one-day reminder period runs out.
     */
    private int remindModulePosition = 0;
    /**
     * The reward prompt, built on first use and reused on later taps, so its listener must read
     * rewardResource rather than a captured argument.
     */
    private CommonDialog dialog;
    /**
     * Latest resource passed to showRewardDialog. The cached dialog and the reward callbacks read
     * it, so they always open the speed test for the most recent network.
     */
    private WifiResource rewardResource;
    /**
     * Holds the switcher whose state listener is registered, so the listener can be removed before
     * a new one is added and again in onDestroy.
     */
    private WifiSwitcher stateSwitcher;
    private LinearLayout llFuncWrapper;
    private WifiViewModel viewModel;
    private TextView tvSpeedDesc;
    private RewardLoader mZpRewardLoader;
    private RewardLoader.Scene mZpAdScene;
    private NativeAdLoader mNativeAdLoader;
    private NativeAdLoader.Scene mNativeAdScene;

    /**
     * Collects APK scan results: progress adds to size, finishing caches the list and updates the
     * right tile, and cancelling only clears the busy flag.
     */
    private final JunkScanner.ScanCallback apkScanCallback = new JunkScanner.ScanCallback() {
        @Override
        public void onScanProgress(int type, String currentPath, int progress, int total, long size) {
            // Adds each chunk rather than replacing the total. For example, progress sizes of
            // 2,000 and 3,000 bytes leave size at 5,000.
            SXWifiFragment.this.size += size;
        }

        @Override
        public void onScanFinished(List<ApkInfo> apkList) {
            // Clearing the flag first lets scanApks start again, and the timestamp holds off the
            // next scan in onResume for ten minutes.
            apkScanning = false;
            lastScanApkTime = System.currentTimeMillis();
            ApkScanCache.getInstance().setApkList(apkList);

            // The tile text and adapter are view objects, so the update goes through the handler
            // instead of running inside the callback.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showApkModule(size);
                }
            });
        }

        @Override
        public void onCancelled() {
            // Leaves lastScanApkTime untouched, so the next onResume can rescan as soon as
            // permissions allow.
            apkScanning = false;
        }

        @Override
        public void onSizeUpdated(long size) {
        }
    };
    /**
     * True when the last finished scan found APK bytes; onClick passes it to the right-tile
     * listener.
     */
    private boolean showApkClean;
    private long lastScanApkTime = 0L;
    /**
     * Guards scanApks against starting a second scan while one is running. The scan callback
     * clears it on finish or cancel.
     */
    boolean apkScanning = false;

    /**
     * Always hands the list to the adapter first, even on error, then picks one of three
     * empty-state layouts: error, non-empty list or empty list.
     */
    private void handleResource(WifiResource resource) {
        List<WifiInfo> list = resource.data;
        wifiAdapter.setData(list);
        // An error code other than the two below still shows the panel and button, but keeps
        // whatever texts and click action the panel had before.
        if (resource.state == ResultState.ERROR) {
            llNoWifi.setVisibility(View.VISIBLE);
            btnOpenWifi.setVisibility(View.VISIBLE);
            // Without permission the button asks the view model to rescan. With Wi-Fi off, the
            // button turns the radio on through WifiSwitcher.
            if (resource.getErrorCode() == WifiViewModel.ERROR_NO_PERMISSION) {
                noWifiMain.setText(R.string.wf_no_permission);
                noWifiSub.setText(R.string.wf_please_permission);
                btnOpenWifi.setVisibility(View.VISIBLE);
                btnOpenWifi.setOnClickListener(view -> viewModel.updateWifi());
            } else if (resource.getErrorCode() == WifiViewModel.ERROR_WIFI_OFF) {
                noWifiMain.setText(R.string.wf_wifi_is_closed);
                noWifiSub.setText(R.string.wf_need_open_wifi_to_search_wifi);
                btnOpenWifi.setVisibility(View.VISIBLE);
                btnOpenWifi.setOnClickListener(view -> WifiSwitcher.from(getActivity()).open());
            }
        } else if (list != null && list.size() > 0) {
            llNoWifi.setVisibility(View.GONE);
        } else {
            llNoWifi.setVisibility(View.VISIBLE);
            noWifiMain.setText(R.string.wf_search_no_wifi);
            noWifiSub.setText(R.string.wf_no_wifi_here);
            btnOpenWifi.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after initView, because the scanner callback and the observer write to the views
     * and adapters it looks up.
     */
    @SuppressLint("")
    private void initData() {
        apkScanner = new ApkScanner(getActivity());
        apkScanner.setCallback(apkScanCallback);
        //设置当前设备的名称，获取方式  Build.MODEL
        tvPhoneName.setText(StringDecryptor.decrypt("") + Build.MODEL);
        // NewInstanceFactory with the fragment as owner keeps one WifiViewModel per fragment
        // across configuration changes; init must be called before updateWifi or openWifi.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WifiViewModel.class);
        viewModel.init(this);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a late update never touches views that no longer exist.
        viewModel.getWifiResource().observe(getViewLifecycleOwner(), new Observer<WifiResource>() {
            @Override
            public void onChanged(final WifiResource wifiResource) {
                // The spinner follows the state on every update, so it stops by itself once a
                // LOADING result is followed by SUCCESS or ERROR.
                refreshLayout.setRefreshing(wifiResource.state == ResultState.LOADING);
                handleResource(wifiResource);
                // SUCCESS has three outcomes. With a current network and Wi-Fi on, it shows the
                // connected header. With a network but Wi-Fi off, it shows the closed state. With
                // no network, it greys out and adds the closed state if Wi-Fi is off.
                if (wifiResource.state == ResultState.SUCCESS) {
                    WifiInfo currWifiInfo = wifiResource.getWifiInfo();
                    if (currWifiInfo != null) {

                        // The radio is checked again here because the resource may describe a
                        // network from before Wi-Fi was turned off.
                        if (WifiSwitcher.from(getActivity()).isEnabled()) {
                            wifiName = wifiResource.getWifiInfo().getSsid();
                            tvWifiName.setText(wifiResource.getWifiInfo().getSsid());
                            tvWifiState.setText(StringDecryptor.decrypt(""));
                            tvWifiState.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));

                            tvQuality.setText(wifiResource.getWifiInfo().getQuality());
                            wifiSignalView.setWifiColor(ContextCompat.getColor(AppProxy.getAppContext(), R.color.main_wifi_color));

                            rlBoostWrapper.setVisibility(View.VISIBLE);
                            rlScanSubnet.setVisibility(View.VISIBLE);
                            llFuncWrapper.setVisibility(View.VISIBLE);

                            rlNetSpeed.setVisibility(View.VISIBLE);
                            // Replaces the click action that the LOADING or closed state set, so
                            // tapping the header opens the detail page for this network.
                            rlTop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), WifiDetailActivity.class);
                                    intent.putExtra(StringDecryptor.decrypt(""), wifiResource.getWifiInfo());
                                    startActivity(intent);
                                }
                            });

                            rlNetSpeed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The speed test goes through the reward dialog while
                                    // rewardOpen holds: ads enabled, fewer than two failed or
                                    // closed ads, no reward yet today, and the remote flag set.
                                    // Otherwise it opens directly.
                                    if (rewardOpen()) {
                                        showRewardDialog(wifiResource);
                                    } else {
                                        Intent intent = new Intent(getActivity(), SpeedTestActivity.class);
                                        intent.putExtra(StringDecryptor.decrypt(""), wifiResource.getWifiInfo());
                                        startActivity(intent);
                                    }
                                }
                            });
                            // Each SUCCESS update registers a new listener, so the old one is
                            // removed first; otherwise listeners would pile up on repeated
                            // refreshes.
                            if (stateSwitcher != null) {
                                stateSwitcher.removeStateListener();
                            }
                            stateSwitcher = WifiSwitcher.from(getActivity());
                            // Only reacts to Wi-Fi being turned off, hiding the action rows at
                            // once. Turning it back on waits for the next SUCCESS update.
                            stateSwitcher.addStateListener(enabled -> {
                                if (!enabled) {
                                    tvWifiState.setText(StringDecryptor.decrypt(""));
                                    rlBoostWrapper.setVisibility(View.GONE);
                                    rlScanSubnet.setVisibility(View.GONE);
                                    llFuncWrapper.setVisibility(View.GONE);
                                    rlNetSpeed.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // Wi-Fi is off even though a network was reported, so the header
                            // offers the open or retry action.
                            wifiIsClosed();
                        }

                    } else {
                        // Grey icon and hidden actions mean not connected; the closed-state click
                        // action is added only when the radio is off.
                        wifiSignalView.setWifiColor(Color.GRAY);
                        tvWifiName.setText(StringDecryptor.decrypt(""));
                        tvWifiState.setText(StringDecryptor.decrypt(""));
                        tvWifiState.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                        rlBoostWrapper.setVisibility(View.GONE);
                        rlScanSubnet.setVisibility(View.GONE);
                        llFuncWrapper.setVisibility(View.GONE);
                        rlNetSpeed.setVisibility(View.GONE);
                        if (!WifiSwitcher.from(getActivity()).isEnabled()) {
                            wifiIsClosed();
                        }
                    }

                } else if (wifiResource.state == ResultState.LOADING) {
                    // The header shows placeholder text while scanning, and its click action is
                    // removed so a tap cannot act on stale data.
                    tvWifiName.setText(StringDecryptor.decrypt(""));
                    tvWifiState.setText(StringDecryptor.decrypt(""));
                    rlTop.setOnClickListener(null);
                    wifiSignalView.setWifiColor(Color.GRAY);
                } else {
                    // ERROR, or any state other than SUCCESS and LOADING, shows the closed layout
                    // with its open or retry action.
                    wifiIsClosed();
                }
            }
        });
    }

    /**
     * Looks up every view the other methods use, then sets up both lists, the reminder badge,
     * click listeners and the three fixed tiles. It must finish before initData.
     */
    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        flLeft = view.findViewById(R.id.fl_module_left);
        flMiddle = view.findViewById(R.id.fl_module_middle);
        flRight = view.findViewById(R.id.fl_module_right);
        rvWifi = view.findViewById(R.id.rv_wifi_list);
        rvModule = view.findViewById(R.id.rlv_main_modules);
        tvWifiName = view.findViewById(R.id.tv_wifi_name);
        tvPhoneName = view.findViewById(R.id.tv_phone_name);
        ivBoostRightnow = view.findViewById(R.id.iv_boost_rightnow);
        tvWifiState = view.findViewById(R.id.tv_wifi_state);
        rlTop = view.findViewById(R.id.rl_top);
        rlBoostWrapper = view.findViewById(R.id.rl_boost_wrapper);
        tvUnlockPrivilege = view.findViewById(R.id.tv_unlock_privilege);
        // A stored flag, true by default, decides whether the unlock label shows; onResume reads
        // it again so changes made elsewhere appear on return.
        boolean show = Prefs.getBoolean(StringDecryptor.decrypt(""), true);
        tvUnlockPrivilege.setVisibility(show ? View.VISIBLE : View.GONE);
        rlScanSubnet = view.findViewById(R.id.rl_scan_subnet);
        wifiSignalView = view.findViewById(R.id.wifi_view);
        llNoWifi = view.findViewById(R.id.ll_no_wifi);
        noWifiMain = view.findViewById(R.id.tv_no_wifi_main);
        noWifiSub = view.findViewById(R.id.tv_no_wifi_sub);
        btnOpenWifi = view.findViewById(R.id.btn_open_wifi);
        rlNetSpeed = view.findViewById(R.id.rl_net_speed);
        tvQuality = view.findViewById(R.id.tv_quality);
        mBannerAdContainer = view.findViewById(R.id.fl_ad);
        mBannerAdCard = view.findViewById(R.id.card_ad);
        llFuncWrapper = view.findViewById(R.id.ll_fun_wrapper);
        tvSpeedDesc = view.findViewById(R.id.tv_speed_test);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWifi.setLayoutManager(linearLayoutManager);
        wifiAdapter = new WifiAdapter(getActivity());
        rvWifi.setAdapter(wifiAdapter);
        // Four columns, so the module adapter's items wrap into rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        remindModulePosition = Prefs.getInt(StringDecryptor.decrypt(""), 0);
        rvModule.setLayoutManager(gridLayoutManager);
        // Maps each tapped module to its screen. Any other enum value falls to default and does
        // nothing.
        moduleAdapter = new MainModuleAdapter(getActivity(), noticeModule -> {
            switch (noticeModule) {
                case JUNKCLEAN:
                    ActivityLauncher.launch(JunkCleanActivity.class, getActivity());
                    break;
                case APKMANAGER:
                    ActivityLauncher.launch(ApkManagerActivity.class, getActivity());
                    break;
                case WECHATCLEAN:
                    ActivityLauncher.launch(WxJunkCleanActivity.class, getActivity());
                    break;
                case BOOSTSPEED:
                    ActivityLauncher.launch(PhoneBoostActivity.class, getActivity());
                    break;
                case CPUCOOLER:
                    ActivityLauncher.launch(CpuCoolerActivity.class, getActivity());
                    break;
                case SAVEPOWER:
                    ActivityLauncher.launch(BatterySaverActivity.class, getActivity());
                    break;
                case SCANVIRUS:
                    ActivityLauncher.launch(AntiVirusActivity.class, getActivity());
                    break;
                case NOTIFYMANAGE:
                    ActivityLauncher.launch(NotifyOriActivity.class, getActivity());
                    break;
                default:
                    break;
            }

        });
        rvModule.setAdapter(moduleAdapter);

        // The same reminder reset as onResume. On the very first run the reset time is set to now,
        // so the one-day period starts then.
        String removed = Prefs.getString(StringDecryptor.decrypt(""));
        long lastTime = Prefs.getLong(StringDecryptor.decrypt(""));
        if (lastTime == 0) {
            lastTime = System.currentTimeMillis();
            Prefs.putLong(StringDecryptor.decrypt(""), lastTime);
        }
        // The period is 86,400,000 ms, one day. If the last reset was more than a day ago, the
        // removed list is cleared and the badge goes back to position 0.
        if (System.currentTimeMillis() - lastTime > REMIND_MODULE_PERIOD_TIMES) {
            removed = "";
            Prefs.putString(StringDecryptor.decrypt(""), "");
            remindModulePosition = 0;
            Prefs.putInt(StringDecryptor.decrypt(""), remindModulePosition);
            Prefs.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        }

        // The removed list is matched as text. If it contains the current position's digits the
        // badge is hidden (-1); for example, an empty list leaves position 0 badged.
        if (removed != null && removed.contains(remindModulePosition + "")) {
            moduleAdapter.setRemindPosition(-1);
        } else {
            moduleAdapter.setRemindPosition(remindModulePosition);
        }

        flLeft.setOnClickListener(this);
        ivBoostRightnow.setOnClickListener(this);
        flMiddle.setOnClickListener(this);
        flRight.setOnClickListener(this);
        rlBoostWrapper.setOnClickListener(this);
        rlScanSubnet.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The lookup may find nothing, so setModuleBackground skips a null view.
        setModuleBackground(flLeft.findViewById(R.id.fl_module_wrapper));
        setModuleBackground(flMiddle.findViewById(R.id.fl_module_wrapper));
        setModuleBackground(flRight.findViewById(R.id.fl_module_wrapper));

        setModules(flLeft, R.mipmap.icon_junk_clean, StringDecryptor.decrypt(""));
        // A feature flag picks the middle tile's icon and label; the right tile starts as the CPU
        // cooler until an APK scan finds something.
        if (FeatureSwitch.isEnabled(StringDecryptor.decrypt(""))) {
            setModules(flMiddle, R.mipmap.icon_wechat_clean, StringDecryptor.decrypt(""));
        } else {
            setModules(flMiddle, R.mipmap.icon_phone_boost, StringDecryptor.decrypt(""));
        }
        setModules(flRight, R.mipmap.icon_cpu_cooler, StringDecryptor.decrypt(""));
    }

    /**
     * True unless the stored reward date equals today's formatted date, so at most one reward
     * counts per calendar day as DateFormatter formats it.
     */
    private boolean isTimeToReward() {
        String lastDate = Prefs.getString(LAST_REWARD_SHOW_DATE);
        return !DateFormatter.format(System.currentTimeMillis()).equals(lastDate);
    }

    /**
     * Counts reward ads that failed or were closed during this fragment's lifetime. At two,
     * rewardOpen turns false until a new fragment instance starts from 0.
     */
    private int failedTimes = 0;

    /**
     * All four conditions must hold. For example, with ads on, one failure, no reward today and
     * the remote flag set, it returns true; after a second failure it returns false.
     */
    private boolean rewardOpen() {
        return AdUtils.isAdEnabled()
                && failedTimes < 2
                && isTimeToReward()
                && RemoteConfig.INSTANCE.getConfig().getCommon().speedTestVideo;
    }

    private void setModuleBackground(View view) {
        if (view != null) {
            view.setBackgroundResource(R.drawable.wf_ripple_module_left_bg);
        }
    }

    /**
     * The view must contain the icon and text ids used by the tile layout; the casts assume an
     * ImageView and a TextView.
     */
    private void setModules(View view, int res, String text) {
        ((ImageView) view.findViewById(R.id.iv_icon_left)).setImageResource(res);
        ((TextView) view.findViewById(R.id.tv_txt_left)).setText(text);
    }

    /**
     * Saves whether any APK bytes were found, then switches the right tile between an APK-clean
     * tile with a size label and the CPU cooler tile.
     */
    private void showApkModule(long size) {
        showApkClean = size > 0;
        Prefs.putBoolean(StringDecryptor.decrypt(""), showApkClean);
        TextView tvSize = flRight.findViewById(R.id.tv_size);
        // INVISIBLE rather than GONE keeps the size label's space, so the tile layout stays the
        // same when no size is shown.
        if (size > 0) {
            tvSize.setVisibility(View.VISIBLE);
            tvSize.setText(SizeFormatter.format(AppProxy.getAppContext(), size));
            setModules(flRight, R.mipmap.icon_apk_clean, StringDecryptor.decrypt(""));
        } else {
            tvSize.setVisibility(View.INVISIBLE);
            setModules(flRight, R.mipmap.icon_cpu_cooler, StringDecryptor.decrypt(""));
        }

        // Only true is passed on, so once the adapter shows the APK manager, this method never
        // hides it again.
        if (showApkClean && moduleAdapter != null) {
            moduleAdapter.setShowApkManager(showApkClean);
        }
    }

    /**
     * Sets the not-connected header and hides the action rows. Tapping the header rescans if Wi-Fi
     * is on, or asks the view model to turn it on.
     */
    @SuppressLint("")
    private void wifiIsClosed() {
        wifiSignalView.setWifiColor(Color.GRAY);
        tvWifiName.setText(StringDecryptor.decrypt(""));
        tvWifiState.setText(StringDecryptor.decrypt(""));
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WifiSwitcher.from(getActivity()).isEnabled()) {
                    viewModel.updateWifi();
                } else {
                    viewModel.openWifi();
                }
            }
        });
        rlBoostWrapper.setVisibility(View.GONE);
        rlScanSubnet.setVisibility(View.GONE);
        llFuncWrapper.setVisibility(View.GONE);
        rlNetSpeed.setVisibility(View.GONE);
    }

    /**
     * Saves the resource before showing, because the dialog listener built on the first call reads
     * rewardResource, not this argument.
     */
    private void showRewardDialog(WifiResource resource) {
        rewardResource = resource;
        // Built only once. Title, texts and listener stay fixed, and later calls only re-show it.
        if (dialog == null) {
            dialog = new CommonDialog(getActivity());
            dialog.setTitle(StringDecryptor.decrypt(""));
            dialog.setMessage(StringDecryptor.decrypt(""));
            dialog.setPositiveText(StringDecryptor.decrypt(""));
            dialog.setNegativeText(StringDecryptor.decrypt(""));
            dialog.setListener(new CommonDialog.Listener() {
                @Override
                public void onConfirm() {
                    // Starts loading the rewarded ad; the speed test opens from its rewarded or
                    // failed callback, not here.
                    showRewardVideo(rewardResource);
                    EventTracker.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                    EventTracker.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
            });
        }

        // Logged on every display, including when the cached dialog is reused.
        dialog.show();
        EventTracker.logEvent(StringDecryptor.decrypt(""));
    }

    /**
     * Creates the loader and scene on first use, then loads on every call; once ready,
     * onAdPrepared shows the ad right away.
     */
    private void showRewardVideo(WifiResource resource) {
        RewardTracker.logRequest(StringDecryptor.decrypt(""));
        if (mZpRewardLoader == null) {
            mZpRewardLoader = AdLoaderFactory.createRewardLoader(StringDecryptor.decrypt(""));
            mZpAdScene = new RewardLoader.Scene.Builder(new RewardAdListener() {
                @Override
                public void onAdPrepared() {
                    // Shown as soon as loading ends, so the ad appears without a second tap.
                    if (mZpRewardLoader != null)
                        mZpRewardLoader.show(getActivity(), null);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpressed() {
                    RewardTracker.logImpression(StringDecryptor.decrypt(""));
                }

                // A failed ad still opens the speed test so the user is not blocked, and the
                // counter moves toward the two-attempt limit in rewardOpen.
                @Override
                public void onAdFailed() {
                    RewardTracker.logRequest(StringDecryptor.decrypt(""));
                    failedTimes++;
                    Intent intent = new Intent(getActivity(), SpeedTestActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), rewardResource.getWifiInfo());
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    // Closing counts too, including after a reward, so two closed ads in one
                    // session also stop rewardOpen.
                    failedTimes++;
                }

                @Override
                public void onAdRewarded() {
                    // Saving today's date makes isTimeToReward false for the rest of the day, so
                    // later taps open the speed test without an ad.
                    Prefs.putString(LAST_REWARD_SHOW_DATE, DateFormatter.format(System.currentTimeMillis()));
                    Intent intent = new Intent(getActivity(), SpeedTestActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), rewardResource.getWifiInfo());
                    startActivity(intent);
                }

                @Override
                public void onAdVideoSkipped() {

                }
            }, new RewardAdConfig() {
                @NonNull
                @Override
                public String getAdPositionTag() {
                    return StringDecryptor.decrypt("");
                }

                @Nullable
                @Override
                public List<ItemBean> getAdRequestStrategy() {
                    return AdUtils.getAdRequestStrategy(getAdPositionTag());
                }

                @Nullable
                @Override
                public String getChanceKey() {
                    return null;
                }

                @Nullable
                @Override
                public String getChanceValue() {
                    return null;
                }
            }).build();
            mZpRewardLoader.setScene(mZpAdScene);
        }

        mZpRewardLoader.load(getActivity());
    }

    /**
     * Called on every onStart. The loader and scene are built only once, but the scene is set and
     * a new load starts on each call.
     */
    public void loadNativeAd() { //加载广告
        if (mNativeAdLoader == null) {
            mNativeAdLoader = AdLoaderFactory.createNativeLoader(StringDecryptor.decrypt(""));
            mNativeAdScene = new NativeAdLoader.Scene.Builder(new NativeAdListener() {
                @Override
                public void onAdPrepared() {
                    // If the loader cannot put the ad into the container, the container is hidden
                    // so no empty slot stays on screen.
                    if (!mNativeAdLoader.showAd(getActivity(), mBannerAdContainer)) {
                        if (mBannerAdContainer != null)
                            mBannerAdContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpressed() {

                }

                @Override
                public void onAdFailed() {

                }

                @Override
                public void onAdClosed() {
                    // The card around the ad is hidden as well; hiding only the container would
                    // leave an empty card.
                    if (mBannerAdContainer != null) {
                        mBannerAdContainer.setVisibility(View.GONE);
                        mBannerAdCard.setVisibility(View.GONE);
                    }
                }
            }, new NativeAdConfig() {
                @NonNull
                @Override
                public String getAdPositionTag() {
                    return StringDecryptor.decrypt("");
                }

                @Nullable
                @Override
                public List<ItemBean> getAdRequestStrategy() {
                    return AdUtils.getAdRequestStrategy(getAdPositionTag());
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
                public int getAdRequestAcceptedAdWidthInDp() {
                    // Width is derived from the screen by DimenUtils with an argument of 10;
                    // height is fixed at 64 dp.
                    return DimenUtils.getAdWidthDp(10);
                }

                @Override
                public int getAdRequestAcceptedAdHeightInDp() {
                    return 64;
                }
            }).build();
        }

        mNativeAdLoader.setScene(mNativeAdScene);
        mNativeAdLoader.load(getActivity());
    }

    /**
     * Dispatches by view id. The three tiles go to the outside listener if one is set; the rest
     * start screens directly.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_module_left) {
            if (onModuleClickListener != null) {
                onModuleClickListener.onLeftModuleClick(view);
            }
        } else if (view.getId() == R.id.fl_module_middle) {
            if (onModuleClickListener != null) {
                onModuleClickListener.onMiddleModuleClick(view);
            }
        } else if (view.getId() == R.id.fl_module_right) {
            if (onModuleClickListener != null) {
                onModuleClickListener.onRightModuleClick(view, showApkClean);
            }
        } else if (view.getId() == R.id.rl_boost_wrapper) {
            // Opening boost clears a stored flag before starting WifiBoostActivity with the
            // current network name, which is null until a SUCCESS update sets it.
            Prefs.putBoolean(StringDecryptor.decrypt(""), false);
            Intent intent = new Intent(getActivity(), WifiBoostActivity.class);
            intent.putExtra(StringDecryptor.decrypt(""), wifiName);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_scan_subnet) {
            EventTracker.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(""), wifiName);
            ActivityLauncher.launch(ScanSubnetActivity.class, getActivity(), intent);
        } else if (view.getId() == R.id.iv_boost_rightnow) {
            EventTracker.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            ActivityLauncher.launch(PhoneBoostActivity.class, getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wf_fragment_wifi, container, false);
    }

    /**
     * Releases the view model's resources and the Wi-Fi state listener when the fragment itself is
     * destroyed, not just its view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        if (stateSwitcher != null) {
            stateSwitcher.removeStateListener();
        }
    }

    @Override
    public void onRefresh() {
        // Above API 23, without the permission, the user is sent to settings instead of scanning;
        // otherwise the view model rescans and the observer gets the result.
        if (!PermissionHelper.isGranted() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            final CommonDialog dialog = new CommonDialog(getActivity());
            dialog.setMessage(StringDecryptor.decrypt(""));
            dialog.setTitle(StringDecryptor.decrypt(""));
            dialog.setListener(new CommonDialog.Listener() {
                @Override
                public void onConfirm() {
                    PermissionHelper.openSettings(getActivity());
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveText(StringDecryptor.decrypt(""));
            dialog.setNegativeText(StringDecryptor.decrypt(""));
            dialog.show();
        } else {
            viewModel.updateWifi();
        }
    }

    /**
     * Rescans APKs at most once every ten minutes and recomputes the reminder badge, so changes
     * made on other screens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // lastScanApkTime starts at 0, so the first resume with both permissions scans; after that
        // it needs more than 600,000 ms since the last finished scan.
        if (System.currentTimeMillis() - lastScanApkTime > TimeUnit.MINUTES.toMillis(10)
                && ContextCompat.checkSelfPermission(AppProxy.getAppContext(), StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppProxy.getAppContext(), StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
            scanApks();
        }

        boolean show = Prefs.getBoolean(StringDecryptor.decrypt(""), true);
        tvUnlockPrivilege.setVisibility(show ? View.VISIBLE : View.GONE);

        // The same reminder logic as initView, repeated so a day that passed while the app was in
        // the background resets the badge.
        remindModulePosition = Prefs.getInt(StringDecryptor.decrypt(""), 0);
        String removed = Prefs.getString(StringDecryptor.decrypt(""));
        long lastTime = Prefs.getLong(StringDecryptor.decrypt(""));
        if (lastTime == 0) {
            lastTime = System.currentTimeMillis();
            Prefs.putLong(StringDecryptor.decrypt(""), lastTime);
        }
        if (System.currentTimeMillis() - lastTime > REMIND_MODULE_PERIOD_TIMES) {
            removed = "";
            Prefs.putString(StringDecryptor.decrypt(""), "");
            remindModulePosition = 0;
            Prefs.putInt(StringDecryptor.decrypt(""), remindModulePosition);
            Prefs.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        }

        if (removed != null && removed.contains(remindModulePosition + "")) {
            moduleAdapter.setRemindPosition(-1);
        } else {
            moduleAdapter.setRemindPosition(remindModulePosition);
        }
    }

    /**
     * Runs after onViewCreated, so the views and view model exist. It reloads the ad, refreshes
     * Wi-Fi when both permissions are granted, and picks the speed test label to match rewardOpen.
     */
    @Override
    public void onStart() {
        super.onStart();

        loadNativeAd();

        // Calls onRefresh only with both permissions, so the settings dialog in onRefresh never
        // appears from here.
        if (ContextCompat.checkSelfPermission(AppProxy.getAppContext(), StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppProxy.getAppContext(), StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
            onRefresh();
        }
        if (rewardOpen()) {
            tvSpeedDesc.setText(StringDecryptor.decrypt(""));
        } else {
            tvSpeedDesc.setText(StringDecryptor.decrypt(""));
        }
    }

    /**
     * initView must run before initData; initData uses the adapters and text views that initView
     * looks up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    /**
     * Does nothing before initData creates the scanner or while a scan is running. Otherwise it
     * clears the total and the cached list, then starts a scan.
     */
    public void scanApks() {
        if (apkScanner == null) return;
        if (!apkScanning) {
            size = 0;
            // Clears the shared cache so nothing reads the previous scan's list until
            // onScanFinished stores the new one.
            ApkScanCache.getInstance().setApkList(null);
            apkScanner.startScan();
            apkScanning = true;
        }

    }

    /**
     * One day in milliseconds as a double; the long elapsed time is widened to double in the
     * comparison.
     */
    private static final double REMIND_MODULE_PERIOD_TIMES = 24 * 3600 * 1000d;

    /**
     * Should be set before the user taps a tile; until then, tile taps do nothing.
     */
    public void setOnModuleClickListener(OnModuleClickListener onModuleClickListener) {
        this.onModuleClickListener = onModuleClickListener;
    }

    /**
     * The host implements these to react to the three top tiles; the right tile also receives
     * whether the last scan found APK bytes.
     */
    public interface OnModuleClickListener {
        void onMiddleModuleClick(View view);

        void onRightModuleClick(View view, boolean show);

        void onLeftModuleClick(View view);
    }
}
