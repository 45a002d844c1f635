/*
 * Runs the real sweep. The percent text is sampled while real time passes, and the test checks
 * that it rises strictly to 100 and that the screen then hands over to ScanSubnetResultActivity
 * listing exactly this host and the peer. Leaving through back or the toolbar arrow must stop the
 * sweep with no hand-over and no further percent. A result built by hand checks that this device's
 * row is moved to the top.
 */
package com.mf.mainfunctions.modules.scansubnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R$id;
import com.nw.network.subnet.Device;
import com.vallelia.cleaner.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs inside the network namespaces that run-tests.sh makes: this host 10.77.0.1, a peer 10.77.0.2. */
@RunWith(RobolectricTestRunner.class)
public class ScanSubnetActivityTest {
    private String local;

    @Before
    public void insideTheTestNamespace() {
        // Precondition for each test: if the address is outside 10.77.0.x, the test fails at once
        // with the address in the message.
        local = dl.t7.LocalAddress.INSTANCE.getIpAddress();
        assertTrue("the sweep probes real hosts: run the tests through run-tests.sh, not " + local,
                local != null && local.startsWith("10.77.0."));
    }

    private static Intent asTheWifiTabStartsIt() {
        // The value "HomeWifi" is stored under whatever key StringDecryptor.decrypt returns here.
        return new Intent().putExtra(StringDecryptor.decrypt(""), "HomeWifi");
    }

    /**
     * Probes run on pool threads in real time, so this sleeps in 20 ms steps and drains the main
     * looper after each one so that posted UI updates land.
     */
    private static void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null until the list has been laid out, which is
        // why showResult measures and lays it out.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static RecyclerView showResult(Intent intent) {
        ScanSubnetResultActivity result = Robolectric.buildActivity(ScanSubnetResultActivity.class, intent).setup().visible().get();
        RecyclerView list = result.findViewById(R$id.rlv_devices);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void sweepReportsRisingPercentsThenListsThisDeviceAndTheStranger() throws Exception {
        ScanSubnetActivity scan = Robolectric.buildActivity(ScanSubnetActivity.class, asTheWifiTabStartsIt()).setup().get();
        TextView percent = scan.findViewById(R$id.tv_percent);
        List<Integer> seen = new ArrayList<>();
        Intent next = null;
        // Polls for up to 60 s, stopping as soon as the scan screen has started its next activity.
        for (long end = System.currentTimeMillis() + 60000; next == null && System.currentTimeMillis() < end; ) {
            idleFor(50);
            int value = Integer.parseInt(percent.getText().toString());
            // Only changes are recorded, so a percent read twice in a row appears once.
            if (seen.isEmpty() || seen.get(seen.size() - 1) != value) seen.add(value);
            next = shadowOf(scan).getNextStartedActivity();
        }
        assertTrue("percents " + seen, seen.size() > 2 && seen.get(seen.size() - 1) == 100);
        // Because repeats were dropped, a strict rise confirms that the percents never went back
        // down.
        for (int i = 1; i < seen.size(); i++) assertTrue("percents " + seen, seen.get(i) > seen.get(i - 1));
        assertEquals(ScanSubnetResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());

        RecyclerView list = showResult(next);
        // Two rows: this host, found without a probe, and the peer 10.77.0.2.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(local, row(list, 0, R$id.tv_ip).getText().toString());
        assertEquals("本机", row(list, 0, R$id.tv_device_relation).getText().toString());
        // The device model followed by the "my device" suffix labels this device's row.
        assertEquals(com.blankj.utilcode.util.DeviceUtils.getModel() + "（我的设备）", row(list, 0, R$id.tv_brand).getText().toString());
        assertEquals("10.77.0.2", row(list, 1, R$id.tv_ip).getText().toString());
        assertEquals("陌生", row(list, 1, R$id.tv_device_relation).getText().toString());
    }

    @Test
    public void backDuringTheSweepStopsIt() throws Exception {
        leavingDuringTheSweepStopsIt(ScanSubnetActivity::onBackPressed);
    }

    @Test
    public void theToolbarArrowDuringTheSweepStopsIt() throws Exception {
        leavingDuringTheSweepStopsIt(scan -> {
            Toolbar toolbar = scan.findViewById(R$id.toolbar);
            // The toolbar's navigation arrow is its ImageButton child, so every ImageButton child
            // is clicked.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
        });
    }

    private void leavingDuringTheSweepStopsIt(Consumer<ScanSubnetActivity> leave) throws Exception {
        ScanSubnetActivity scan = Robolectric.buildActivity(ScanSubnetActivity.class, asTheWifiTabStartsIt()).setup().get();
        // 300 ms gives the sweep time to start before the screen is left.
        idleFor(300);
        leave.accept(scan);
        assertTrue(scan.isFinishing());
        String stoppedAt = ((TextView) scan.findViewById(R$id.tv_percent)).getText().toString();
        // 8 s of further looper draining: if any probe reported after the stop, a hand-over or a
        // changed percent would show up here.
        idleFor(8000);
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals(stoppedAt, ((TextView) scan.findViewById(R$id.tv_percent)).getText().toString());
    }

    @Test
    public void theResultMovesThisDeviceToTheTop() {
        ArrayList<Device> devices = new ArrayList<>();
        // This device is listed last. The expected rows are this device first, then .9, then .5,
        // so the other two come out in reverse of their input order.
        devices.add(new Device("10.77.0.5", "苹果"));
        devices.add(new Device("10.77.0.9", null));
        devices.add(new Device(local, null));
        RecyclerView list = showResult(new Intent().putParcelableArrayListExtra("devices", devices));
        assertEquals(local, row(list, 0, R$id.tv_ip).getText().toString());
        assertEquals("本机", row(list, 0, R$id.tv_device_relation).getText().toString());
        assertEquals("10.77.0.9", row(list, 1, R$id.tv_ip).getText().toString());
        assertEquals("10.77.0.5", row(list, 2, R$id.tv_ip).getText().toString());
        // A brand that was given is shown as it is.
        assertEquals("苹果", row(list, 2, R$id.tv_brand).getText().toString());
        assertEquals("陌生", row(list, 2, R$id.tv_device_relation).getText().toString());
    }
}
