/*
 * Robolectric tests for SXWifiFragment as it sits inside AbsHomeActivity. Before each test,
 * openHome starts the activity, lays it out and keeps the fragment and its root view in the shared
 * fields. Each test then clicks a view or calls a fragment method and checks either the views or
 * the next intent the activity started, which it reads through nextScreen.
 */
package com.wl.wifilib.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.b.common.util.SizeFormatter;
import com.mf.mainfunctions.modules.antivirus.AntiVirusActivity;
import com.mf.mainfunctions.modules.apkmanager.ApkManagerActivity;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.scansubnet.ScanSubnetActivity;
import com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity;
import com.vallelia.cleaner.AbsHomeActivity;
import com.wl.wifilib.R;
import com.wl.wifilib.module.boost.WifiBoostActivity;
import com.wl.wifilib.module.main.adapter.MainModuleAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SXWifiFragmentTest {
    private AbsHomeActivity home;
    private SXWifiFragment fragment;
    private View page;

    @Before
    public void openHome() {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so that views can be measured and clicked.
        home = Robolectric.buildActivity(AbsHomeActivity.class).setup().visible().get();
        // The fragment is read only after layOut has idled the main looper, so work posted during
        // startup has run. get(0) takes the first fragment the manager lists and throws if the
        // list is empty.
        layOut();
        fragment = (SXWifiFragment) home.getSupportFragmentManager().getFragments().get(0);
        page = fragment.requireView();
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 1920 pixels. Without this the
     * RecyclerView binds no items, and findViewHolderForAdapterPosition would return null.
     */
    private void layOut() {
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next recorded intent off the queue, so each call returns a different intent. It
     * gives the class name for an explicit intent, the action for one without a component, such as
     * the settings intent, and null when nothing was started.
     */
    private String nextScreen() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Assumes that id is a TextView inside the fragment's view; a missing id makes this throw.
     */
    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pullToRefreshWithoutLocationPermissionOpensThePermissionDialog() {
        // No location permission is granted here, so the refresh shows the permission dialog. Its
        // positive button must close the dialog and start the app-details settings action.
        fragment.onRefresh();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen());
    }

    @Test
    public void wifiOffShowsTheClosedTextsAndTheOpenButtonTurnsWifiOn() {
        // Granting fine location lets the refresh get past the permission dialog to the Wi-Fi
        // state check.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) home.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        fragment.onRefresh();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_wifi).getVisibility());
        assertEquals(home.getString(R.string.wf_wifi_is_closed), text(R.id.tv_no_wifi_main));
        assertEquals(home.getString(R.string.wf_need_open_wifi_to_search_wifi), text(R.id.tv_no_wifi_sub));
        page.findViewById(R.id.btn_open_wifi).performClick();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void theGridOpensEachOfTheEightFunctions() {
        RecyclerView grid = page.findViewById(R.id.rlv_main_modules);
        ((MainModuleAdapter) grid.getAdapter()).setShowApkManager(true);
        layOut();
        Class<?>[] screens = {JunkCleanActivity.class, ApkManagerActivity.class, WxJunkCleanActivity.class,
                PhoneBoostActivity.class, CpuCoolerActivity.class, BatterySaverActivity.class,
                AntiVirusActivity.class, NotifyOriActivity.class};
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Position i must open screens[i], so the test also fixes the order of the grid.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void eachTileOpensItsFunctionThroughTheHomesListener() {
        // The three tiles are clicked one at a time, and each intent is checked before the next
        // click, because nextScreen consumes them in order.
        page.findViewById(R.id.fl_module_left).performClick();
        assertEquals(JunkCleanActivity.class.getName(), nextScreen());
        page.findViewById(R.id.fl_module_middle).performClick();
        assertEquals(WxJunkCleanActivity.class.getName(), nextScreen());
        page.findViewById(R.id.fl_module_right).performClick();
        assertEquals(CpuCoolerActivity.class.getName(), nextScreen());
    }

    @Test
    public void boostBoostNowAndScanSubnetOpenTheirScreens() {
        page.findViewById(R.id.rl_boost_wrapper).performClick();
        assertEquals(WifiBoostActivity.class.getName(), nextScreen());
        page.findViewById(R.id.iv_boost_rightnow).performClick();
        assertEquals(PhoneBoostActivity.class.getName(), nextScreen());
        page.findViewById(R.id.rl_scan_subnet).performClick();
        assertEquals(ScanSubnetActivity.class.getName(), nextScreen());
    }

    @Test
    public void scanApksShowsTheApkTileWithTheSummedSize() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        // a.apk (1000 bytes) and Download/b.APK (2500) add up to the expected 3500. The extension
        // match therefore ignores case and reaches subfolders, while notes.txt (700) must not
        // count.
        write(new File(storage, "a.apk"), 1000);
        write(new File(storage, "Download/b.APK"), 2500);
        write(new File(storage, "notes.txt"), 700);
        fragment.scanApks();
        View tile = page.findViewById(R.id.fl_module_right);
        TextView size = tile.findViewById(R.id.tv_size);
        // Waits up to 5000 ms, idling the main looper every 20 ms so posted UI updates run, until
        // the size label turns visible. If it never does, the next assert fails.
        for (long end = System.currentTimeMillis() + 5000; size.getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals(SizeFormatter.format(RuntimeEnvironment.getApplication(), 3500), size.getText().toString());
        tile.performClick();
        assertEquals(ApkManagerActivity.class.getName(), nextScreen());
    }

    /**
     * Creates any missing parent folders, such as Download, then writes that many zero bytes so
     * the file's length equals the count.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
