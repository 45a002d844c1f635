/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.new1;

public interface NativeAdListener {
    void onAdPrepared();

    void onAdClicked();

    void onAdImpressed();

    void onAdFailed();

    void onAdClosed();
}
