/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.zpinterstitialV2;

public interface RewardAdConfig extends AdSlotHost {
}
