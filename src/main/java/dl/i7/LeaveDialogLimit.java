package dl.i7;

import dl.prefs.Prefs;

import java.util.concurrent.TimeUnit;

/** The leave dialog is offered once a day at most: after it is answered, not again for a day. */
public class LeaveDialogLimit {
    private static final String KEY_ANSWERED = "leave_dialog_answered_time";

    public static boolean canOffer() {
        return System.currentTimeMillis() - Prefs.getLong(KEY_ANSWERED) > TimeUnit.DAYS.toMillis(1);
    }

    public static void markAnswered() {
        Prefs.putLong(KEY_ANSWERED, System.currentTimeMillis());
    }
}
