/*
 * Holds one settings entry, a title string resource and a type code that decides what a tap opens;
 * only TYPE_CHILDREN entries are given a nested list of entries.
 */
package com.b.common.manager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One settings item: its title and what a tap does. */
public class SettingBean implements Serializable {
    public static final int TYPE_ABOUT = 1;
    public static final int TYPE_CHILDREN = 2;
    public static final int TYPE_NOTIFICATION = 3;

    private final int titleRes;
    private final int type;
    /**
     * Kept as an ArrayList, which is Serializable, so SettingAdapter can put the list from
     * getChildren into an Intent.
     */
    private final ArrayList<SettingBean> children = new ArrayList<>();

    public SettingBean(int titleRes, int type) {
        this.titleRes = titleRes;
        this.type = type;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getType() {
        return type;
    }

    public List<SettingBean> getChildren() {
        return children;
    }
}
