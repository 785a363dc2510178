/*
 * Closes a held AlertDialog when the view it is attached to is clicked; the action code passed in
 * with the dialog only picks a switch branch in onClick.
 */
package app.cart;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int action;

    @Override
    public final void onClick(View view) {
        // 0: city chooser dialog, otherwise: township chooser dialog
        switch (this.action) {
            case 0:
                // Both branches end the same way, so any action value dismisses the dialog.
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

    public DismissDialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
