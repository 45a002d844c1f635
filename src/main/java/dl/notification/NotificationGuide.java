/*
 * Creates the notification channel where the platform needs one, then builds a pending intent to
 * the splash screen that carries the junk-clean action. It posts the notification under a fixed
 * id. The shared instance holds no state, so show can be called from any activity.
 */
package dl.notification;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.express.gratify.wifimaster.assistant.R;
import com.vallelia.cleaner.CallBackSplashActivity;
import com.vallelia.cleaner.StringDecryptor;

import dl.navigation.Navigator;

/** Posts the app's guide notification, whose tap opens the junk clean through the splash. */
public class NotificationGuide {
    /**
     * Fixed id, so a second show replaces the earlier notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "guide";
    private static final NotificationGuide INSTANCE = new NotificationGuide();

    public static NotificationGuide getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 on, and creating one with an id that already exists adds no
        // second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    activity.getString(R.string.notification_guide_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(activity, CallBackSplashActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), Navigator.ACTION_JUNK_CLEAN);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras. FLAG_IMMUTABLE is required for pending intents on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(activity.getString(R.string.notification_guide_title))
                .setContentText(activity.getString(R.string.notification_guide_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
