/*
 * Extends SplashActivity so that, when the splash ends, an action carried in the launching intent
 * is handed to Navigator before the screen closes. onCreate reads a boolean extra marking a hot
 * start without a function. Only in that case may the home interstitial load, and an EventMessage
 * with code 1005 is posted.
 */
package com.vallelia.cleaner;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.notificationchecker.ui.componet.notification.NotificationUiInfo;

import dl.event.EventDispatcher;
import dl.event.EventMessage;
import dl.navigation.Navigator;
import dl.launch.Payload;

public class CallBackSplashActivity extends SplashActivity {
    private boolean isHotSplashWithOutFunction;

    @Override
    protected boolean canLoadHomeInterstitial() {
        return isHotSplashWithOutFunction;
    }

    @Override
    public void leave() {
        // Every branch ends in super.finish(); when an action is present, navigation is started
        // first, so the target screen opens as this one closes.
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getStringExtra(StringDecryptor.decrypt(""));

            if (action != null) {
                Payload payload = new Payload<>();
                payload.setAction(action);
                // The notification info is null when the extra is absent and is stored in the
                // payload as it is.
                NotificationUiInfo payloadNotificationInfo = intent.getParcelableExtra(StringDecryptor.decrypt(""));
                payload.setNotificationInfo(payloadNotificationInfo);
                Navigator.navigate(this, payload);
                super.finish();
            } else {
                super.finish();
            }
        } else {
            super.finish();
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 用来设置是否是热启动广告
        Intent intent = getIntent();
        if (intent == null) {
            isHotSplashWithOutFunction = false;
        } else {
            // Defaults to false when the extra is missing, so a plain launch neither allows the
            // home interstitial nor posts the event.
            isHotSplashWithOutFunction = intent.getBooleanExtra(StringDecryptor.decrypt(""), false);
        }
        if (isHotSplashWithOutFunction) {
            EventDispatcher.post(new EventMessage(1005));
        }
    }

}
