/*
 * Wraps the system WifiManager: it reads whether Wi-Fi is on, asks for it to be turned on, and
 * registers a broadcast receiver for Wi-Fi state changes. The receiver field holds one
 * registration, so pair each addStateListener with removeStateListener.
 */
package dl.wifiswitch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

/** Reads and turns on the Wi-Fi radio, and tells listeners when it goes on or off. */
public class WifiSwitcher {
    public interface StateListener {
        void onStateChanged(boolean enabled);
    }

    private final Context context;
    private final WifiManager wifiManager;
    private BroadcastReceiver receiver;

    private WifiSwitcher(Context context) {
        // Keeps the application context, so the activity passed to from is not retained and the
        // receiver lives on the app context.
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiSwitcher from(Activity activity) {
        return new WifiSwitcher(activity);
    }

    public boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public void open() {
        wifiManager.setWifiEnabled(true);
    }

    public void addStateListener(StateListener listener) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                // Only the fully enabled state counts as on; the enabling, disabling and unknown
                // states all report false.
                listener.onStateChanged(state == WifiManager.WIFI_STATE_ENABLED);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    public void removeStateListener() {
        // The null check lets removal run twice, or before any add, without unregisterReceiver
        // being reached.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
