/*
 * Holds one network device's IP, host name, MAC address, signal and vendor, and makes it
 * Parcelable so it can pass through the binder listener calls. writeToParcel and the Parcel
 * constructor must keep the same field order: three strings, a float, then the vendor string.
 * Changing one without the other misreads every field after the change.
 */
package com.wl.wifilib;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallelia.cleaner.StringDecryptor;

import java.net.InetAddress;

public class Device implements Parcelable {
    public String ip = "";
    public String hostName = "";
    public String macAddress = "";
    public float signal = 0;
    private String vendor = "";

    public Device() {
    }

    public Device(InetAddress address) {
        this.ip = address.getHostAddress();
        // getCanonicalHostName can do a reverse name lookup, so this constructor may block on the
        // network.
        this.hostName = address.getCanonicalHostName();
    }

    protected Device(Parcel in) {
        ip = in.readString();
        hostName = in.readString();
        macAddress = in.readString();
        signal = in.readFloat();
        vendor = in.readString();
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public String getVendor() {
        // A null vendor, which can arrive through setVendor, is reported as a fixed string
        // instead.
        return vendor == null ? StringDecryptor.decrypt("") : vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + ip + '\'' +
                StringDecryptor.decrypt("") + hostName + '\'' +
                StringDecryptor.decrypt("") + macAddress + '\'' +
                StringDecryptor.decrypt("") + signal +
                StringDecryptor.decrypt("") + vendor + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and a float, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        dest.writeString(hostName);
        dest.writeString(macAddress);
        dest.writeFloat(signal);
        dest.writeString(vendor);
    }
}
