/*
 * Reacts to each status update of an order-cancel request by driving the fragment's loading dialog
 * and user feedback. The status ordinal picks the branch. Ordinal 2 shows the dialog. Ordinal 1
 * dismisses it and shows the error text in a short Snackbar. Ordinal 0 dismisses it, shows a fixed
 * message in the fragment's chosen language form and finishes the host activity.
 */
package app.orderdetail;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import animation.notification.UiUtilsKt;
import app.binding.PendingOrderDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of cancelling a pending order.
 */
public final class PendingOrderCancelHandler extends Lambda implements Function1 {

    public final PendingOrderDetailFragment fragment;

    public PendingOrderCancelHandler(PendingOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast straight to Resource, so any other type throws ClassCastException
        // before a branch runs.
        Resource resource = (Resource) value;
        int ordinal = resource.getStatus().ordinal();
        // An ordinal other than 0, 1 or 2 falls through every branch and changes nothing on
        // screen.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    PendingOrderDetailFragment.getLoadingDialog(this.fragment).show();
                }
            } else {
                PendingOrderDetailFragment.getLoadingDialog(this.fragment).dismiss();
                PendingOrderDetailBinding pendingOrderDetailBinding = this.fragment.binding;
                if (pendingOrderDetailBinding == null) {
                    // A null binding throws UninitializedPropertyAccessException naming binding,
                    // so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Duration -1 is Snackbar.LENGTH_SHORT, and String.valueOf shows a null error
                // message as the text null.
                Snackbar.make(pendingOrderDetailBinding.layoutContent, String.valueOf(resource.getErrorMsg()), -1).show();
            }
        } else {
            PendingOrderDetailFragment.getLoadingDialog(this.fragment).dismiss();
            // The three language flags are tested in order, so at most one message is shown, and
            // with none set no message appears.
            if (this.fragment.isEnglish) {
                UiUtilsKt.showMessage(this.fragment.requireContext(), "Successfully order canceled.");
            } else if (this.fragment.isMyanmarUnicode) {
                UiUtilsKt.showMessage(this.fragment.requireContext(), "\u1021\u1031\u102c\u103a\u1012\u102b \u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1001\u103c\u1004\u103a\u1038 \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a");
            } else if (this.fragment.isZawgyi) {
                UiUtilsKt.showMessage(this.fragment.requireContext(), "\u1031\u1021\u102c\u1039\u1012\u102b \u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u103b\u1001\u1004\u1039\u1038 \u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1015\u102b\u101e\u100a\u1039");
            }
            // Finishing runs after the message step in this branch, so the activity closes even
            // when no flag matched.
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
