/*
 * Shows a no-internet dialog whose retry button calls back to the caller. Unlike the loading
 * dialog, every show builds a new dialog and stores it in the field.
 */
package animation.notification;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.jalroza.mypet.R;

public final class NoInternetDialog {

    public FragmentActivity activity;
    public Dialog dialog;

    /**
     * The caller passes this to show and gets a call each time the retry button is tapped.
     */
    public static abstract interface RetryListener {
        public abstract void onRetry();
    }

    public NoInternetDialog(FragmentActivity activity2) {
        this.activity = activity2;
    }

    public final void show(RetryListener listener) {
        Window window;
        // The field is replaced on every call, so only the latest dialog can be reached through
        // it. Earlier ones are not dismissed here.
        this.dialog = new Dialog(activity);
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, and it is requested before the content view is
            // set.
            dialog2.requestWindowFeature(1);
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            dialog3.setContentView(R.layout.dialog_no_internet_layout);
        }
        Dialog dialog4 = this.dialog;
        Button button = null;
        if (dialog4 != null) {
            window = dialog4.getWindow();
        } else {
            window = null;
        }
        // Color 0 is fully transparent, so only the layout's own shapes show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog5 = this.dialog;
        if (dialog5 != null) {
            button = (Button) dialog5.findViewById(R.id.btnTryAgain);
        }
        if (button != null) {
            // Tapping retry only calls onRetry and leaves the dialog open. The listener dismisses
            // it through the dialog field if needed.
            button.setOnClickListener(v -> listener.onRetry());
        }
        Dialog dialog6 = this.dialog;
        if (dialog6 != null) {
            dialog6.show();
        }
    }
}
