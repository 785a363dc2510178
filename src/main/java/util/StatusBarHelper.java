package util;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.view.WindowCompat;

/**
 * Lets the screen draw under a transparent status bar; views that must stay clear of it add
 * the bar's height as a top margin (applyStatusBarTopMargin).
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void applyStatusBar(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** applyStatusBar under the member-card screen's name. */
    public static void setup(Activity activity) {
        applyStatusBar(activity);
    }
}
