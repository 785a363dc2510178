/*
 * Click handler that closes a dialog, with a kind code fixed at construction choosing between
 * dismissing and hiding it.
 */
package app.landing;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogButtonListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 2 hides the dialog, which keeps it available to show again; kinds 0 and 1 and
        // every other value dismiss it.
        switch (this.kind) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.hide();
                return;
            }
            default: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
