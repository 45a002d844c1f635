package dl.w8;

import android.text.TextUtils;
import android.util.Log;

/** Event log: an event name with its key=value parameters. */
public class b {
    public static void a(String event, String... params) {
        Log.i("Event", event + " " + TextUtils.join(",", params));
    }
}
