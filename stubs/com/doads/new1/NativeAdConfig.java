/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.new1;

import com.doads.zpinterstitialV2.AdSlotHost;

public interface NativeAdConfig extends AdSlotHost {
    int getAdRequestAcceptedAdWidthInDp();

    int getAdRequestAcceptedAdHeightInDp();
}
