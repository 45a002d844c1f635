/*
 * Robolectric tests of the novel screens. The old-novel entrance opens NovelManActivity with the
 * "Old" extra. Closing that entrance asks for confirmation first. The back arrow finishes the
 * screen. The novel page inside the home screen asks to pin its shortcut the first time it is
 * hidden after being shown, and only that once.
 */
package com.mf.mainfunctions.modules.novel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.b.common.util.NovelUtils;
import com.b.common.util.ShortcutUtils;
import com.mf.mainfunctions.R$id;
import com.mf.mainfunctions.modules.novel.NovelManActivity;
import com.vallelia.cleaner.AbsHomeActivity;
import com.wl.wifilib.R;

import dl.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NovelMLFragmentTest {

    /**
     * setup() runs create, start and resume, so the views can be clicked at once.
     */
    private static NovelManActivity novels() {
        return Robolectric.buildActivity(NovelManActivity.class).setup().get();
    }

    @Test
    public void theOldEntranceOpensTheNovelScreenWithOld() {
        NovelManActivity novels = novels();
        novels.findViewById(R$id.tv_old_novel).performClick();
        Intent intent = shadowOf(novels).getNextStartedActivity();
        assertEquals(NovelManActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("Old", false));
    }

    @Test
    public void closingTheOldEntranceAsksFirstAndConfirmHidesItForGood() {
        NovelManActivity novels = novels();
        View row = novels.findViewById(R$id.rl_old_novel);
        // Cancelling first must leave the row and the stored flag untouched.
        novels.findViewById(R$id.iv_close_old).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, row.getVisibility());
        assertTrue(NovelUtils.shouldShowOldEntrance());

        // The asserts that follow use the dialog captured earlier, so the same dialog instance
        // must be shown again.
        novels.findViewById(R$id.iv_close_old).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, row.getVisibility());
        assertFalse(NovelUtils.shouldShowOldEntrance());
    }

    @Test
    public void underTheNovelScreenTheBackArrowFinishesIt() {
        NovelManActivity novels = novels();
        View back = novels.findViewById(R$id.iv_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(novels.isFinishing());
    }

    /** The launcher answers each pin request through the receiver that requestPinShortcut names. */
    private static long pinResults(AbsHomeActivity home) {
        // A pin request counts as answered for each broadcast that names NovelShortcutReceiver;
        // broadcasts without a component are skipped.
        return shadowOf(home.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> intent.getComponent() != null && dl.h6.NovelShortcutReceiver.class.getName().equals(intent.getComponent().getClassName()))
                .count();
    }

    @Test
    public void hidingTheShownPageAsksOnceForTheShortcutAndHideToolbarHidesIt() {
        AbsHomeActivity home = Robolectric.buildActivity(AbsHomeActivity.class).setup().visible().get();
        // The decor is measured and laid out at 1080 by 1920 px and the looper is idled, so the
        // home's pages are attached before fragment 1 is taken as the novel page, the index that
        // StartTest also checks.
        home.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        NovelMLFragment page = (NovelMLFragment) home.getSupportFragmentManager().getFragments().get(1);

        // Hiding a page that was never shown must not ask.
        page.setUserVisibleHint(false);
        assertFalse("never shown: no request", ShortcutUtils.isShortcutPinned(home, "novelIcon"));
        page.setUserVisibleHint(true);
        page.setUserVisibleHint(false);
        assertTrue(ShortcutUtils.isShortcutPinned(home, "novelIcon"));
        assertTrue(Prefs.getBoolean("has_request_icon_novel", false));

        // Exactly one broadcast comes back for the one request.
        assertEquals(1, pinResults(home));
        page.setUserVisibleHint(true);
        page.setUserVisibleHint(false);
        // With has_request_icon_novel already set, a second show and hide must not send another
        // request.
        assertEquals("asked only once", 1, pinResults(home));

        page.hideToolbar(true);
        // hideToolbar(true) sets the toolbar to GONE, not just INVISIBLE.
        assertEquals(View.GONE, page.requireView().findViewById(R$id.toolbar).getVisibility());
    }
}
