/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.zpinterstitialV2;

import android.app.Activity;

public class AdLoader {
    /** Shows an interstitial, then runs onDone; none ever fills, so onDone runs at once. */
    public static void showInterstitial(Activity activity, Runnable onDone) {
        onDone.run();
    }

    public static class AdScene {
    }
}
