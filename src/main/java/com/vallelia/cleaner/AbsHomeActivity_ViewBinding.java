/*
 * Looks up five required views in the source view and assigns them to AbsHomeActivity's fields:
 * the tab layout, the home pager, the ad wrapper frame, the pop-up text and the interstitial ad
 * container. No listeners are set, so unbind only nulls those fields and its own target reference.
 */
package com.vallelia.cleaner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cc.widget.CustomViewPager;
import com.express.gratify.wifimaster.assistant.R;
import com.google.android.material.tabs.TabLayout;

public class AbsHomeActivity_ViewBinding implements Unbinder {
  private AbsHomeActivity target;

  @UiThread
  public AbsHomeActivity_ViewBinding(AbsHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the given
    // class, so the layout must define all five.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, StringDecryptor.decrypt(""), TabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, StringDecryptor.decrypt(""), CustomViewPager.class);
    target.flAdWrapper = Utils.findRequiredViewAsType(source, R.id.fl_ad, StringDecryptor.decrypt(""), FrameLayout.class);
    target.tvPop = Utils.findRequiredViewAsType(source, R.id.tv_earn_pop, StringDecryptor.decrypt(""), TextView.class);
    target.interAdContainer = Utils.findRequiredViewAsType(source, R.id.home_ad_container, StringDecryptor.decrypt(""), ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // nulling the fields again.
    this.target = null;

    target.tabLayout = null;
    target.vpHome = null;
    target.flAdWrapper = null;
    target.tvPop = null;
    target.interAdContainer = null;
  }
}
