/*
 * Binds AbsSettingActivity's toolbar and settings RecyclerView from the source view; each lookup
 * throws if its id is missing or the view has another type. unbind nulls both fields and the
 * target, and calling it a second time throws IllegalStateException.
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

public class AbsSettingActivity_ViewBinding implements Unbinder {
  private AbsSettingActivity target;

  @UiThread
  public AbsSettingActivity_ViewBinding(AbsSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecryptor.decrypt(""), Toolbar.class);
    target.settingRv = Utils.findRequiredViewAsType(source, R.id.setting_rv, StringDecryptor.decrypt(""), RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    this.target = null;

    target.toolbar = null;
    target.settingRv = null;
  }
}
