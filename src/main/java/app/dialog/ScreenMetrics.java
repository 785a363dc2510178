/*
 * Reads the default display's width in pixels once, at construction. ConfirmDialog keeps a single
 * shared instance in the static field and sizes its window from that width.
 */
package app.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 디바이스 화면 대한 UI 정보 제공
 */
public final class ScreenMetrics {
    public static ScreenMetrics instance;
    public int screenWidth;

    public ScreenMetrics(Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
    }
}
