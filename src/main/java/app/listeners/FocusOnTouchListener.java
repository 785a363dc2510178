/*
 * Shared touch listener that gives the touched view focus when it lacks it, then returns false so
 * normal touch handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {

    public static final FocusOnTouchListener instance = new FocusOnTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        if (!view.hasFocus()) {
            view.requestFocus();
        }

        return false;
    }
}
