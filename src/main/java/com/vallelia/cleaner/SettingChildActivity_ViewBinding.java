/*
 * Binds SettingChildActivity's toolbar and recycler view from the source view; each lookup throws
 * if the id is missing or the view has another type. unbind nulls both fields and its target
 * reference, so the activity no longer holds the views, and calling it again throws
 * IllegalStateException.
 */
package com.vallelia.cleaner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.express.gratify.wifimaster.assistant.R;

public class SettingChildActivity_ViewBinding implements Unbinder {
  private SettingChildActivity target;

  @UiThread
  public SettingChildActivity_ViewBinding(SettingChildActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecryptor.decrypt(""), Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, StringDecryptor.decrypt(""), RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingChildActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
