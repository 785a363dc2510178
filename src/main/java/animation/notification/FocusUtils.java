/*
 * Requests focus for a view and posts a ShowKeyboardRunnable once the view's window has focus,
 * waiting for that moment if needed.
 */
package animation.notification;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusUtils {

    public static final void requestFocusWhenReady(View view) {
        view.requestFocus();
        // If the window already has focus, the runnable is posted right away, and only if the
        // focus request succeeded.
        if (view.hasWindowFocus()) {
            if (view.isFocused()) {
                view.post(new ShowKeyboardRunnable(view, 0));
            }
        } else {
            // Otherwise the listener waits for the window to gain focus.
            view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    if (hasFocus) {
                        if (view.isFocused()) {
                            view.post(new ShowKeyboardRunnable(view, 0));
                        }
                        // The listener removes itself only after focus is gained, so events where
                        // focus is lost leave it in place.
                        view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    }
                }
            });
        }
    }
}
