/*
 * Binds AboutActivity's toolbar and ad container fields from the source view and routes clicks on
 * the privacy and service views to the activity's onClick through DebouncingOnClickListener. It
 * keeps the target and both clickable views so that unbind can clear the fields and detach the
 * listeners. unbind works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.vallelia.cleaner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.express.gratify.wifimaster.assistant.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View privacyView;

  private View serviceView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity activity, View source) {
    target = activity;

    // Each required lookup throws if the id is missing or the view is of another type; the decoded
    // string is the field description used in that failure.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecryptor.decrypt(""), Toolbar.class);
    activity.mContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, StringDecryptor.decrypt(""), ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_privacy, StringDecryptor.decrypt(""));
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, StringDecryptor.decrypt(""));
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    this.target = null;

    target.toolbar = null;
    target.mContainer = null;

    // Listeners are removed before the references are dropped, so a late click can no longer call
    // into the released activity.
    privacyView.setOnClickListener(null);
    privacyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
