/*
 * Click handler that hides the dialog held by an UpdateOrderDialog, which attaches it with mode 0
 * to its close icon and mode 1 to its cancel button. Both switch branches do the same thing, so
 * the mode does not change the outcome.
 */
package app.delivery;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final UpdateOrderDialog owner;

    public DialogDismissListener(UpdateOrderDialog updateOrderDialog, int mode) {
        this.mode = mode;
        this.owner = updateOrderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UpdateOrderDialog updateOrderDialog = this.owner;
                Intrinsics.checkNotNullParameter(updateOrderDialog, "this$0");
                Dialog dialog = updateOrderDialog.dialog;
                // hide() keeps the Dialog object and leaves the dialog field set;
                // UpdateOrderDialog.show later builds a new one because isShowing() is then false.
                if (dialog != null) {
                    dialog.hide();
                    return;
                }
                return;
            default:
                UpdateOrderDialog updateOrderDialog2 = this.owner;
                Intrinsics.checkNotNullParameter(updateOrderDialog2, "this$0");
                Dialog dialog2 = updateOrderDialog2.dialog;
                if (dialog2 != null) {
                    dialog2.hide();
                    return;
                }
                return;
        }
    }
}
