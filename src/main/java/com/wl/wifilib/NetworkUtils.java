/*
 * Checks address strings against three patterns and lists the device's non-loopback IPv4 addresses
 * across all network interfaces. Each validator returns false for null before matching.
 * isIpAddress accepts a string that matches either the IPv4 or the IPv6 pattern. getLocalAddress
 * takes the first address getLocalAddresses finds, or null when there is none.
 */
package com.wl.wifilib;

import com.vallelia.cleaner.StringDecryptor;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.regex.Pattern;

public class NetworkUtils {
    private static final Pattern macPattern = Pattern.compile(StringDecryptor.decrypt(""));
    private static final Pattern ipv4Pattern = Pattern.compile(StringDecryptor.decrypt(""));
    private static final Pattern ipv6Pattern = Pattern.compile(StringDecryptor.decrypt(""));

    public static boolean isMacAddress(String mac) {
        return null != mac && macPattern.matcher(mac).matches();
    }

    public static boolean isIpAddress(String ipv4) {
        return (null != ipv4) && (isIpv4Address(ipv4) || isIpv6Address(ipv4));
    }

    public static boolean isIpv6Address(String ipv6) {
        return (null != ipv6) && ipv6Pattern.matcher(ipv6).matches();
    }

    public static boolean isIpv4Address(String ipv4) {
        return (null != ipv4) && ipv4Pattern.matcher(ipv4).matches();
    }

    public static InetAddress getLocalAddress() {
        ArrayList<InetAddress> arrayList = getLocalAddresses();
        if (arrayList == null) {
            return null;
        } else {
            // The order follows the interface enumeration, so "first" means the first listed
            // interface that has a non-loopback IPv4 address.
            return arrayList.size() > 0 ? arrayList.get(0) : null;
        }
    }

    public static ArrayList<InetAddress> getLocalAddresses() {
        ArrayList<InetAddress> result = new ArrayList();

        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();

            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();

                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        result.add(inetAddress);
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException stops the enumeration; addresses gathered before it are still
            // returned.
            e.printStackTrace();
        }

        return result;
    }
}
