package dl.t7;

import com.wl.wifilib.NetworkUtils;

import java.net.InetAddress;

/** This device's address on the network. */
public class LocalAddress {
    public static final LocalAddress INSTANCE = new LocalAddress();

    /** This device's IPv4 address as text, or null with no network. */
    public String getIpAddress() {
        InetAddress address = NetworkUtils.getLocalAddress();
        return address == null ? null : address.getHostAddress();
    }
}
