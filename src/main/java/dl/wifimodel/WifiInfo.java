/*
 * Serializable value for one network in range, with a quality label derived from its signal
 * strength.
 */
package dl.wifimodel;

import android.net.wifi.WifiManager;

import java.io.Serializable;

/** A network in range: its name, signal and whether it asks for a password. */
public class WifiInfo implements Serializable {
    private static final String[] QUALITIES = {"Weak", "Fair", "Good", "Excellent"};
    private final String ssid;
    private final int rssi;
    private final boolean locked;

    public WifiInfo(String ssid, int rssi, boolean locked) {
        this.ssid = ssid;
        this.rssi = rssi;
        this.locked = locked;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * calculateSignalLevel with four levels returns 0 to 3, so the index always fits the array:
     * the weakest signals map to Weak and the strongest to Excellent.
     */
    public String getQuality() {
        return QUALITIES[WifiManager.calculateSignalLevel(rssi, QUALITIES.length)];
    }
}
