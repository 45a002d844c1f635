/*
 * Shows the splash layout and posts the exit to the main looper, so it runs after onCreate
 * returns. It then shows an interstitial and leaves from its callback, or leaves at once. leave
 * starts the home screen and finishes the splash, so back does not return here.
 */
package com.vallelia.cleaner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.doads.zpinterstitialV2.AdLoader;
import com.express.gratify.wifimaster.assistant.R;

/** The launcher: shows the splash, then leaves for the home once onCreate is through. */
public class SplashActivity extends AppCompatActivity {

    /**
     * Returns false here, so the interstitial path runs only in a subclass that overrides it.
     */
    protected boolean canLoadHomeInterstitial() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (canLoadHomeInterstitial()) {
                AdLoader.showInterstitial(this, this::leave);
            } else {
                leave();
            }
        });
    }

    public void leave() {
        startActivity(new Intent(this, AbsHomeActivity.class));
        finish();
    }
}
