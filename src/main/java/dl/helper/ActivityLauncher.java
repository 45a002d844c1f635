/*
 * Starts a screen from an activity, optionally with a prepared intent; a null activity starts
 * nothing.
 */
package dl.helper;

import android.app.Activity;
import android.content.Intent;

public class ActivityLauncher {
    public static void launch(Class<? extends Activity> screen, Activity from) {
        launch(screen, from, new Intent());
    }

    public static void launch(Class<? extends Activity> screen, Activity from, Intent intent) {
        if (from == null) return;
        // setClass overwrites any target already on the intent but keeps its extras.
        intent.setClass(from, screen);
        from.startActivity(intent);
    }
}
