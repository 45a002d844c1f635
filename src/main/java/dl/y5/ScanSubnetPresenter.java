/*
 * Probes hosts 1 to 254 in the last octet of the local address on a pool of 16 threads. Unless
 * stopped, each task adds a host that answers to a shared synchronized list and then calls report.
 * report counts finished probes under the presenter's lock and passes the percent to the callback.
 * On the 254th probe it hands over the hosts sorted by last octet and shuts the pool. stopScan
 * sets a volatile flag that both the tasks and report check, and it interrupts the pool.
 */
package dl.y5;

import com.nw.network.subnet.Device;
import com.wl.wifilib.NetworkUtils;

import dl.w5.ScanSubnetCallback;
import dl.x5.ScanSubnetView;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sweeps this device's /24 for hosts that answer, reporting the percent done, then the hosts. */
public class ScanSubnetPresenter {
    /**
     * Last-octet values 1 to 254 are probed, so .0 and .255 are never probed; done reaches this
     * count only once every probe has reported.
     */
    private static final int HOSTS = 254;
    private static final int THREADS = 16;
    /**
     * Each probe waits up to 400 ms. 254 probes on 16 threads make 16 rounds, so a wholly silent
     * subnet takes roughly 6.4 s.
     */
    private static final int TIMEOUT_MS = 400;
    private final ScanSubnetCallback callback;
    private ExecutorService executor;
    /**
     * Volatile because pool threads read it while stopScan writes it from the caller's thread.
     */
    private volatile boolean stopped;
    /**
     * Only changed inside the synchronized report and reset at the start of each scan.
     */
    private int done;

    public ScanSubnetPresenter(ScanSubnetView view, ScanSubnetCallback callback) {
        this.callback = callback;
    }

    public void startScan() {
        // With no local address, the callback gets an empty list at once and no progress is
        // reported.
        InetAddress local = NetworkUtils.getLocalAddress();
        if (local == null) {
            callback.onScanFinished(new ArrayList<Device>());
            return;
        }
        byte[] base = local.getAddress();
        List<Device> found = Collections.synchronizedList(new ArrayList<>());
        done = 0;
        // A new pool is made for each scan, and stopScan shuts whichever pool was made last.
        executor = Executors.newFixedThreadPool(THREADS);
        for (int host = 1; host <= HOSTS; host++) {
            byte[] ip = base.clone();
            // The cast keeps the low eight bits, so host 200 becomes byte -56, whose bit pattern
            // 0xC8 is octet 200 again.
            ip[3] = (byte) host;
            executor.execute(() -> {
                if (stopped) return;
                try {
                    InetAddress address = InetAddress.getByAddress(ip);
                    // This device's own address is added without a probe, so it always appears in
                    // the result.
                    if (address.equals(local) || address.isReachable(TIMEOUT_MS)) {
                        found.add(new Device(address.getHostAddress(), null));
                    }
                } catch (Exception ignored) {
                    // an address that cannot be probed counts as silent
                }
                // This call sits outside the try, so a probe that threw still counts toward the
                // 254.
                report(found);
            });
        }
    }

    /** One more address probed: reports the percent in order, and the hosts after the last one. */
    private synchronized void report(List<Device> found) {
        if (stopped) return;
        done++;
        // Integer division: after 127 probes, 127 * 100 / 254 = 50, and 100 is reached only on the
        // last probe.
        callback.onProgress(done * 100 / HOSTS);
        if (done == HOSTS) {
            // Each task adds its host before calling report, so at the 254th report the list is
            // complete; the callback gets this separate copy.
            ArrayList<Device> devices = new ArrayList<>(found);
            Collections.sort(devices, (d1, d2) -> Integer.compare(lastOctet(d1), lastOctet(d2)));
            callback.onScanFinished(devices);
            executor.shutdown();
        }
    }

    private static int lastOctet(Device device) {
        return Integer.parseInt(device.ip.substring(device.ip.lastIndexOf('.') + 1));
    }

    /** Stops the sweep; nothing is reported after it. */
    public synchronized void stopScan() {
        stopped = true;
        // executor is null if the scan never started. shutdownNow interrupts probes still waiting,
        // and the stopped flag keeps report from passing anything on.
        if (executor != null) executor.shutdownNow();
    }
}
