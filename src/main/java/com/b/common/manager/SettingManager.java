/*
 * Builds the settings list for SettingAdapter from one shared instance, with a fresh list on each
 * call.
 */
package com.b.common.manager;

import android.content.Context;

import com.express.gratify.wifimaster.assistant.R;

import java.util.ArrayList;
import java.util.List;

/** The settings list: notifications, a group of more items, and About. */
public class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Context is not read; the list holds three entries in order: notification, a group whose only
     * child is About, then About itself, so About shows both directly and inside the group.
     */
    public List<SettingBean> getSettingList(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(R.string.setting_notification, SettingBean.TYPE_NOTIFICATION));
        SettingBean more = new SettingBean(R.string.setting_more, SettingBean.TYPE_CHILDREN);
        more.getChildren().add(new SettingBean(R.string.nav_about, SettingBean.TYPE_ABOUT));
        list.add(more);
        list.add(new SettingBean(R.string.nav_about, SettingBean.TYPE_ABOUT));
        return list;
    }
}
