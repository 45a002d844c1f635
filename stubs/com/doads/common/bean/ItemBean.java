/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.common.bean;

/** One step of an ad request strategy. */
public class ItemBean {
}
