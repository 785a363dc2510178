/*
 * Click listener for DeliverySelectionDialog whose type picks the action: 0 simply dismisses the
 * dialog, while any other value confirms the current selection. The dialog wires type 0 to its
 * close image and type 1 to its save text, and confirming reads selectedIndex, which onItemClick
 * keeps up to date.
 */
package app.delivery;

import android.view.View;


import app.binding.VariantViewBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class DeliveryClickListener implements View.OnClickListener {
    public final int type;
    public final DeliverySelectionDialog target;

    public DeliveryClickListener(DeliverySelectionDialog target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogFragment dialog = this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                DeliverySelectionDialog selectionDialog = this.target;
                Intrinsics.checkNotNullParameter(selectionDialog, "this$0");
                VariantViewBinding variantViewBinding = selectionDialog.binding;
                // binding is only set in onCreateView, so a click reaching this branch earlier
                // throws instead of confirming.
                if (variantViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only confirm when the save button is enabled.
                if (variantViewBinding.subtitleText.isEnabled()) {
                    // The listener is told the chosen index before dismiss() runs.
                    selectionDialog.listener.onSelectionConfirmed(selectionDialog.selectedIndex);
                    selectionDialog.dismiss();
                    break;
                }
                // A disabled save button leaves the dialog open and the listener uncalled.
                break;
        }
    }
}
