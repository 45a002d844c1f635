package dl.t7;

import com.wl.wifilib.NetworkUtils;

import java.net.InetAddress;

/** This device's address on the network. */
public class a {
    public static final a a = new a();

    /** This device's IPv4 address as text, or null with no network. */
    public String a() {
        InetAddress address = NetworkUtils.getLocalAddress();
        return address == null ? null : address.getHostAddress();
    }
}
