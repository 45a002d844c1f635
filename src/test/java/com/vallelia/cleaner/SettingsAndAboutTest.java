/*
 * Robolectric tests of settings and About. The settings list shows notification, more and about;
 * the more row opens a child list holding about, and both about rows open AboutActivity. Quick
 * taps on About's toolbar reveal a hidden view, and privacy opens WebActivity on the URL from the
 * intent. Coming back from the notification settings posts a guide notification whose tap goes
 * through CallBackSplashActivity to JunkCleanActivity.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;

import dl.notification.NotificationGuide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    /**
     * Rows have view holders only after measure and layout, so every row lookup goes through this
     * method first.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String rowText(RecyclerView list, int position) {
        // Each row's item view is itself the TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private static Intent tapRow(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns and gives null if nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AbsSettingActivity settings() {
        return Robolectric.buildActivity(AbsSettingActivity.class).setup().get();
    }

    @Test
    public void theSettingsListShowsItsItemsAndAboutOpensAbout() {
        AbsSettingActivity settings = settings();
        RecyclerView list = laidOut(settings.settingRv);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(settings.getString(R.string.setting_notification), rowText(list, 0));
        assertEquals(settings.getString(R.string.setting_more), rowText(list, 1));
        assertEquals(settings.getString(R.string.nav_about), rowText(list, 2));
        assertEquals(AboutActivity.class.getName(), tapRow(settings, list, 2).getComponent().getClassName());
    }

    @Test
    public void theItemWithChildrenOpensTheChildScreenListingThem() {
        AbsSettingActivity settings = settings();
        // Row 1, the more item, has children, so it opens the child screen and not a function.
        Intent intent = tapRow(settings, laidOut(settings.settingRv), 1);
        assertEquals(SettingChildActivity.class.getName(), intent.getComponent().getClassName());
        SettingChildActivity child = Robolectric.buildActivity(SettingChildActivity.class, intent).setup().get();
        RecyclerView list = laidOut(child.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(child.getString(R.string.nav_about), rowText(list, 0));
        assertEquals(AboutActivity.class.getName(), tapRow(child, list, 0).getComponent().getClassName());
    }

    @Test
    public void quickTapsOnAboutsToolbarShowTheIdOnceTheCountReachesFour() throws InterruptedException {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View hidden = about.findViewById(R.id.tv_hide);
        // Worked trace: three quick taps, then a 600 ms gap, then the slow tap plus three more
        // leave the view hidden. One further tap, the fifth after the gap, shows it, so the slow
        // tap restarts the count rather than adding to it.
        for (int i = 0; i < 3; i++) about.toolbar.performClick();
        Thread.sleep(600);
        about.toolbar.performClick();
        for (int i = 0; i < 3; i++) about.toolbar.performClick();
        assertEquals("a slow tap started the count again", View.GONE, hidden.getVisibility());
        about.toolbar.performClick();
        assertEquals(View.VISIBLE, hidden.getVisibility());
    }

    @Test
    public void privacyOpensTheWebScreen() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tv_privacy).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        // The page must load exactly the string the intent carries under the decrypted key.
        assertEquals(intent.getStringExtra(StringDecryptor.decrypt("")), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void returningFromNotificationSettingsPostsTheGuideWhoseTapOpensItsFunction() {
        AbsSettingActivity settings = settings();
        tapRow(settings, laidOut(settings.settingRv), 0);
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, request.intent.getAction());
        // The notification settings are opened for a result with request code 126.
        assertEquals(126, request.requestCode);
        // Sends RESULT_OK back as if the user had returned from the system screen.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null);

        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification guide = shadowOf(manager).getNotification(NotificationGuide.NOTIFICATION_ID);
        // getSavedIntent gives the intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(guide.contentIntent).getSavedIntent();
        assertEquals(CallBackSplashActivity.class.getName(), tap.getComponent().getClassName());
        CallBackSplashActivity splash = Robolectric.buildActivity(CallBackSplashActivity.class, tap).setup().get();
        // The splash moves on through work posted to the main looper, so the looper is idled
        // before checking what it started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JunkCleanActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
