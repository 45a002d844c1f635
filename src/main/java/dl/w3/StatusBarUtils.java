package dl.w3;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Status bar look. */
public class StatusBarUtils {
    /** Dark status bar icons, for a light page. */
    public static void setLightStatusBar(Activity activity) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Colours the status bar, darkened by alpha (0 keeps the colour, 255 is black). */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        float keep = 1 - alpha / 255f;
        activity.getWindow().setStatusBarColor(Color.rgb((int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }
}
