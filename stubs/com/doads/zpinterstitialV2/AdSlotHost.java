/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.zpinterstitialV2;

import com.doads.common.bean.ItemBean;

import java.util.List;

public interface AdSlotHost {
    List<ItemBean> getAdRequestStrategy();

    String getAdPositionTag();

    String getChanceKey();

    String getChanceValue();
}
