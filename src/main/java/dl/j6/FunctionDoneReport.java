package dl.j6;

import android.content.Context;

/** Reports a finished function with the amount it handled. */
public class FunctionDoneReport {
    public static void report(Context context, String function, Long amount) {
        dl.w8.EventLog.log("Function_Done", "Func=" + function, "Amount=" + amount);
    }
}
