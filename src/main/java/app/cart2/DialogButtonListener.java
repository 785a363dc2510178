/*
 * Click listener that closes an AlertDialog, using mode to choose between dismiss and cancel.
 */
package app.cart2;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    // Selects the screen this listener serves and whether the dialog is dismissed or cancelled
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Modes 0, 1 and 3 dismiss. Modes 2 and 4 and any other value cancel, which also runs the
        // dialog's cancel listener before dismissing it.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.cancel();
                break;
            case 3:
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.cancel();
                break;
            default:
                this.dialog.cancel();
                break;
        }
    }

    public DialogButtonListener(AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.dialog = alertDialog;
    }
}
