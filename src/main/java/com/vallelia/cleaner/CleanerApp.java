/*
 * At process start, hands the application to AppProxy and ContextHolder for code that has no
 * context of its own.
 */
package com.vallelia.cleaner;

import android.app.Application;

import com.kunyu.lib.app_proxy.app.AppProxy;

public class CleanerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppProxy.setAppContext(this);
        dl.w8.ContextHolder.context = this;
    }
}
