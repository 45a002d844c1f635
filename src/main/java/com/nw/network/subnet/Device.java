package com.nw.network.subnet;

import android.os.Parcel;
import android.os.Parcelable;

/** A host found on the subnet: a is its IP, e its brand or name (null when unknown). */
public class Device implements Parcelable {
    public String a;
    public String e;

    public Device(String ip, String name) {
        a = ip;
        e = name;
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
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
        dest.writeString(a);
        dest.writeString(e);
    }
}
