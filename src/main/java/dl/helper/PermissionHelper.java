/*
 * Checks the fine location permission against the application context, so no activity is needed.
 * It can also open this app's system settings page, where the permission can be granted by hand.
 */
package dl.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.kunyu.lib.app_proxy.app.AppProxy;

/** The location permission that Wi-Fi scans need. */
public class PermissionHelper {
    public static boolean isGranted() {
        return ContextCompat.checkSelfPermission(AppProxy.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void openSettings(Activity activity) {
        if (activity == null) return;
        // Uses the package scheme with this app's package name to reach the app's own details
        // page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
