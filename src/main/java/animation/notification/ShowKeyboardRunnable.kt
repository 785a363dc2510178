package animation.notification

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.chat.network.ApiConstants

/**
 * Shows the soft keyboard for [view] when run.
 *
 * @property view the view that receives the keyboard input
 * @property mode selects the branch to run
 */
class ShowKeyboardRunnable(val view: View, val mode: Int) : Runnable {

    /**
     * Both branches send the same SHOW_IMPLICIT request, so mode does not change the outcome. The
     * keyboard appears only if view is focused and the system honours an implicit request.
     */
    override fun run() {
        when (mode) {
            0 -> {
                with(
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager,
                ) {
                    showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

                }
            }
            else -> {
                val apiConstants = ApiConstants
                with(
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager,
                ) {
                    showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

                }

            }
        }
    }

}
