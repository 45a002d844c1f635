/*
 * Maps an action string to a screen class through a fixed table, filled once in the static block.
 * It then starts that screen with the payload's notification info as an extra. An action missing
 * from the table, null included, falls back to the home screen.
 */
package dl.navigation;

import android.app.Activity;
import android.content.Intent;

import com.mf.mainfunctions.modules.antivirus.AntiVirusActivity;
import com.mf.mainfunctions.modules.apkmanager.ApkManagerActivity;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity;
import com.vallelia.cleaner.AbsHomeActivity;

import dl.launch.Payload;

import java.util.HashMap;
import java.util.Map;

/** Opens the screen that a launch's action names; an action it does not know opens the home. */
public class Navigator {
    /**
     * Public so that the guide notification can put the same junk-clean action on its intent.
     */
    public static final String ACTION_JUNK_CLEAN = "junk_clean";
    private static final Map<String, Class<? extends Activity>> SCREENS = new HashMap<>();

    static {
        SCREENS.put(ACTION_JUNK_CLEAN, JunkCleanActivity.class);
        SCREENS.put("apk_manager", ApkManagerActivity.class);
        SCREENS.put("wechat_clean", WxJunkCleanActivity.class);
        SCREENS.put("phone_boost", PhoneBoostActivity.class);
        SCREENS.put("cpu_cooler", CpuCoolerActivity.class);
        SCREENS.put("battery_saver", BatterySaverActivity.class);
        SCREENS.put("anti_virus", AntiVirusActivity.class);
        SCREENS.put("notify_organizer", NotifyOriActivity.class);
    }

    public static void navigate(Activity activity, Payload payload) {
        // For example, "cpu_cooler" gives CpuCoolerActivity, while "Cpu_Cooler" or null finds no
        // entry, so the home screen opens.
        Class<? extends Activity> screen = SCREENS.get(payload.getAction());
        Intent intent = new Intent(activity, screen != null ? screen : AbsHomeActivity.class);
        // The extra is put under notification_info for whichever screen opens, the home screen
        // included.
        intent.putExtra("notification_info", payload.getNotificationInfo());
        activity.startActivity(intent);
    }
}
