/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.utils;

import com.doads.common.bean.ItemBean;

import java.util.Collections;
import java.util.List;

public class AdUtils {
    public static boolean isAdEnabled() {
        return false;
    }

    public static List<ItemBean> getAdRequestStrategy(String positionTag) {
        return Collections.emptyList();
    }

    public static List<ItemBean> getRequestStrategy(String positionTag) {
        return getAdRequestStrategy(positionTag);
    }
}
