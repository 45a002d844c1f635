package dl.y5;

import com.nw.network.subnet.Device;
import com.wl.wifilib.NetworkUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Sweeps this device's /24 for hosts that answer, reporting the percent done, then the hosts. */
public class a {
    private static final int HOSTS = 254;
    private static final int THREADS = 16;
    private static final int TIMEOUT_MS = 400;
    private final dl.x5.b view;
    private final dl.w5.a callback;
    private ExecutorService executor;
    private volatile boolean stopped;

    public a(dl.x5.b view, dl.w5.a callback) {
        this.view = view;
        this.callback = callback;
    }

    public void j() {
        InetAddress local = NetworkUtils.getLocalAddress();
        if (local == null) {
            callback.a(new ArrayList<Device>());
            return;
        }
        byte[] base = local.getAddress();
        List<Device> found = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger done = new AtomicInteger();
        executor = Executors.newFixedThreadPool(THREADS);
        for (int host = 1; host <= HOSTS; host++) {
            byte[] ip = base.clone();
            ip[3] = (byte) host;
            executor.execute(() -> {
                if (stopped) return;
                try {
                    InetAddress address = InetAddress.getByAddress(ip);
                    if (address.equals(local) || address.isReachable(TIMEOUT_MS)) {
                        found.add(new Device(address.getHostAddress(), null));
                    }
                } catch (Exception ignored) {
                    // an address that cannot be probed counts as silent
                }
                int count = done.incrementAndGet();
                if (stopped) return;
                callback.a(count * 100 / HOSTS);
                if (count == HOSTS) {
                    ArrayList<Device> devices = new ArrayList<>(found);
                    Collections.sort(devices, (d1, d2) -> Integer.compare(lastOctet(d1), lastOctet(d2)));
                    callback.a(devices);
                    executor.shutdown();
                }
            });
        }
    }

    private static int lastOctet(Device device) {
        return Integer.parseInt(device.a.substring(device.a.lastIndexOf('.') + 1));
    }

    /** Stops the sweep; nothing is reported after it. */
    public void e() {
        stopped = true;
        if (executor != null) executor.shutdownNow();
    }
}
