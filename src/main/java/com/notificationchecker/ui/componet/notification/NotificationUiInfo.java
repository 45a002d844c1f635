/*
 * A Parcelable with no fields: writeToParcel writes nothing and createFromParcel returns a new
 * instance, so sending one through an Intent passes only the fact that it is there.
 */
package com.notificationchecker.ui.componet.notification;

import android.os.Parcel;
import android.os.Parcelable;

/** The notification a launch came from, handed on with the screen it opens. */
public class NotificationUiInfo implements Parcelable {
    public static final Creator<NotificationUiInfo> CREATOR = new Creator<NotificationUiInfo>() {
        @Override
        public NotificationUiInfo createFromParcel(Parcel in) {
            return new NotificationUiInfo();
        }

        @Override
        public NotificationUiInfo[] newArray(int size) {
            return new NotificationUiInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
