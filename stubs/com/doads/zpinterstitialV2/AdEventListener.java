/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.zpinterstitialV2;

public interface AdEventListener {
    void onAdPrepared();

    void onAdImpressed();

    void onAdClicked();

    void onAdRewarded();

    void onAdFailed();

    void onAdVideoSkipped();

    void onAdClosed();
}
