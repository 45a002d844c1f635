package dl.h6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears that the novel shortcut was pinned. */
public class NovelShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        dl.w8.EventLog.log("Shortcut_Novels", "result=pinned");
    }
}
