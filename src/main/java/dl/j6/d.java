package dl.j6;

import android.content.Context;

/** Reports a finished function with the amount it handled. */
public class d {
    public static void a(Context context, String function, Long amount) {
        dl.w8.b.a("Function_Done", "Func=" + function, "Amount=" + amount);
    }
}
