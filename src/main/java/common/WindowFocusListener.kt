package common

import android.view.View
import android.view.ViewTreeObserver
import animation.notification.ShowKeyboardRunnable

/** Shows the keyboard for the view once its window gains focus, then removes itself. */
class WindowFocusListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (view.isFocused) view.post(ShowKeyboardRunnable(view, 1))
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
