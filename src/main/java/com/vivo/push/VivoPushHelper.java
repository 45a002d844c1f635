/*
 * Starts vivo push only for one fixed package name and only when PushClient reports the device
 * supports it. It initializes the client and turns push on, then turns push on through
 * VUpsManager. Token registration with three fixed strings runs only from that second call's
 * callback.
 */
package com.vivo.push;

import com.vallelia.cleaner.StringDecryptor;
import com.vivo.push.ups.CodeResult;
import com.vivo.push.ups.TokenResult;
import com.vivo.push.ups.UPSRegisterCallback;
import com.vivo.push.ups.UPSTurnCallback;
import com.vivo.push.ups.VUpsManager;

import dl.core.AppContext;

/**
 * vivo push 初始化
 */
public class VivoPushHelper {

    private static final String AppID = StringDecryptor.decrypt("");
    private static final String AppKey = StringDecryptor.decrypt("");
    private static final String AppSecret = StringDecryptor.decrypt("");

    public void initVivoPush() {
        // Any other package name returns here without touching PushClient.
        if (StringDecryptor.decrypt("").equals(AppContext.context.getPackageName())) {
            if (PushClient.getInstance(AppContext.context).isSupport()) {
                PushClient.getInstance(AppContext.context).initialize();
                PushClient.getInstance(AppContext.context).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int i) {
                    }
                });
                VUpsManager.getInstance().turnOnPush(AppContext.context, new UPSTurnCallback() {
                    @Override
                    public void onResult(CodeResult codeResult) {
                        // Token registration needs return code 0 from the VUpsManager turn-on
                        // call; any other code ends the chain.
                        if (codeResult.getReturnCode() == 0) {
                            VUpsManager.getInstance().registerToken(
                                    AppContext.context,
                                    StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt(""),
                                    new UPSRegisterCallback() {

                                        @Override
                                        public void onResult(TokenResult tokenResult) {
                                            tokenResult.getReturnCode();
                                        }
                                    });
                        }
                    }
                });
            }
        }
    }

}
