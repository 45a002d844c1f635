/*
 * A Parcelable holding a host's ip and name strings as public fields.
 */
package com.nw.network.subnet;

import android.os.Parcel;
import android.os.Parcelable;

/** A host found on the subnet: its IP, and its brand or name (null when unknown). */
public class Device implements Parcelable {
    public String ip;
    public String name;

    public Device(String ip, String name) {
        this.ip = ip;
        this.name = name;
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            // Reads in the same order writeToParcel writes, ip then name; changing one order
            // without the other swaps the two values.
            return new Device(in.readString(), in.readString());
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        // writeString accepts null, so a null name comes back from the parcel as null.
        dest.writeString(name);
    }
}
