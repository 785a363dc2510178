/*
 * Wraps a click callback and passes a click through only when at least debounceInterval
 * milliseconds have passed since the last click it accepted.
 */
package animation.notification;

import android.os.SystemClock;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<View, Unit> callback;
    public int debounceInterval = 5000;
    public long lastClickTime;

    public DebouncedClickListener(Function1<View, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // For example, with the default 5000 ms, a click accepted at 10000 ms blocks a click at
        // 14000 ms, and the next one at 15000 ms or later passes. lastClickTime starts at 0, so
        // the first click passes once the device has been up longer than the interval.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= ((long) this.debounceInterval)) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.callback.invoke(view);
        }
    }
}
