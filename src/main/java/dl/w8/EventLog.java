package dl.w8;

import android.text.TextUtils;
import android.util.Log;

/** Event log: an event name with its key=value parameters. */
public class EventLog {
    public static void log(String event, String... params) {
        Log.i("Event", event + " " + TextUtils.join(",", params));
    }
}
