/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.new1;

import com.doads.zpinterstitialV2.RewardLoader;

public class AdLoaderFactory {
    public static RewardLoader createRewardLoader(String positionTag) {
        return new RewardLoader();
    }

    public static NativeAdLoader createNativeLoader(String positionTag) {
        return new NativeAdLoader();
    }
}
