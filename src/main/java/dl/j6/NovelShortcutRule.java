package dl.j6;

import android.app.Activity;

import dl.prefs.Prefs;

/** Whether to ask for the novel shortcut: only after the page was shown, and only once. */
public class NovelShortcutRule {
    public static boolean shouldRequest(Activity activity, long shownSince) {
        return activity != null && shownSince > 0 && !Prefs.getBoolean("has_request_icon_novel", false);
    }
}
