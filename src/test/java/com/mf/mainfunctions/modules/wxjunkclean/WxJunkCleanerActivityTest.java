/*
 * Writes two 2048-byte files under the WeChat cache and xlog paths in external storage.
 * WxJunkCleanActivity finishes during setup and starts WxJunkCleanerActivity, and the test
 * captures that intent. The tests check that both files are deleted, that a countdown finishes the
 * screen, and that the done path stores a positive function_last_run_15 and logs the cleaned
 * amount. They also cover the leave dialog offered on back and a start with no intent.
 */
package com.mf.mainfunctions.modules.wxjunkclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.R$id;
import com.mf.mainfunctions.R$string;

import dl.prefs.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WxJunkCleanerActivityTest {
    /**
     * These files are set by collectJunk so that the test can check afterwards that they were
     * deleted.
     */
    private File cache;
    private File log;

    /** What the grid's WeChat item opens gathers the junk and starts the cleaner with it. */
    private Intent collectJunk() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        cache = write(new File(storage, "Android/data/com.tencent.mm/cache/img/1.tmp"));
        log = write(new File(storage, "tencent/MicroMsg/xlog/a.xlog"));
        WxJunkCleanActivity collect = Robolectric.buildActivity(WxJunkCleanActivity.class).setup().get();
        // The collector finishes on its own during setup, and its started intent carries the junk
        // to the cleaner.
        assertTrue(collect.isFinishing());
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(WxJunkCleanerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Zero bytes, 2048 per file, so the two files make 4096 bytes, the amount the done
            // event must report.
            out.write(new byte[2048]);
        }
        return file;
    }

    private static boolean doneReported() {
        // A positive time under this key means the done path ran.
        return Prefs.getLong("function_last_run_15") > 0;
    }

    @Test
    public void theWeChatJunkIsDeletedAndTheScreenFinishesAfterTheCountdown() throws Exception {
        WxJunkCleanerActivity cleaner = Robolectric.buildActivity(WxJunkCleanerActivity.class, collectJunk()).setup().get();
        // Polls for up to 5 s, only sleeping and never idling the main looper, until both files
        // are gone.
        for (long end = System.currentTimeMillis() + 5000; (cache.exists() || log.exists()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertFalse(cache.exists());
        assertFalse(log.exists());
        // Robolectric runs the countdown's frames while the screen is made visible.
        assertEquals(cleaner.getString(R$string.wx_clean_clean_comleted),
                ((TextView) cleaner.findViewById(R$id.tv_desc)).getText().toString());
        // The completed text is already shown but the screen is still open; only one more second
        // on the main looper finishes it.
        assertFalse(cleaner.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(cleaner.isFinishing());
        assertTrue(doneReported());
        // The two 2048-byte files, not a fixed amount.
        assertTrue(ShadowLog.getLogsForTag("Event").stream()
                .anyMatch(item -> item.msg.endsWith("Func=doneWxJunkClean,Amount=4096")));
    }

    @Test
    public void backDuringCleaningOffersTheLeaveDialogWhoseJumpFinishesWithTheDoneReport() throws Exception {
        // The lifecycle is driven by hand without visible(), so the countdown frames do not run
        // and cleaning is still under way when back is pressed.
        WxJunkCleanerActivity cleaner = Robolectric.buildActivity(WxJunkCleanerActivity.class, collectJunk())
                .create().start().postCreate(null).resume().get();
        cleaner.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(cleaner.isFinishing());
        dialog.findViewById(R.id.btn_leave_jump).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cleaner.isFinishing());
        assertTrue(doneReported());
        // After the jump, LeaveDialogLimit reports that the dialog cannot be offered again.
        assertFalse("answered today: not offered again", dl.i7.LeaveDialogLimit.canOffer());
    }

    @Test
    public void startedWithoutGroupsItFinishesThroughTheDonePath() {
        // The leave dialog is marked as answered before the screen is built without an intent.
        dl.i7.LeaveDialogLimit.markAnswered();
        WxJunkCleanerActivity cleaner = Robolectric.buildActivity(WxJunkCleanerActivity.class).setup().get();
        assertTrue(cleaner.isFinishing());
        assertTrue(doneReported());
    }
}
