/*
 * Asks the launcher to pin a shortcut, and later checks for it by the same id string passed to
 * both methods.
 */
package com.b.common.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

/** Home-screen shortcuts. */
public class ShortcutUtils {
    /** Asks the launcher to pin a shortcut to target; receiver hears whether it was pinned. */
    public static void requestPinShortcut(Activity activity, String name, Class<?> target, int icon, String id, Class<?> receiver) {
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        // Returns without doing anything when there is no shortcut service or the launcher cannot
        // pin, so the receiver is never called then.
        if (manager == null || !manager.isRequestPinShortcutSupported()) return;
        Intent intent = new Intent(activity, target).setAction(Intent.ACTION_VIEW);
        ShortcutInfo info = new ShortcutInfo.Builder(activity, id)
                .setShortLabel(name)
                .setIcon(Icon.createWithResource(activity, icon))
                .setIntent(intent)
                .build();
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per receiver class
        // across requests; FLAG_IMMUTABLE keeps the system from changing the broadcast it sends
        // back once the shortcut is pinned.
        PendingIntent callback = PendingIntent.getBroadcast(activity, 0, new Intent(activity, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.requestPinShortcut(info, callback.getIntentSender());
    }

    /** Whether the shortcut with this id is pinned. */
    public static boolean isShortcutPinned(Context context, String id) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) return false;
        // Only this app's pinned shortcuts are listed; an id that matches none of them, or a null
        // id, gives false.
        for (ShortcutInfo info : manager.getPinnedShortcuts()) {
            if (info.getId().equals(id)) return true;
        }
        return false;
    }
}
