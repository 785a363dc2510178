/*
 * Click handler bound to a PaymentHistoryDialog that closes it, with the mode chosen at
 * construction: mode 0 first calls the dialog listener's onReject, and any other mode only
 * dismisses. The owner is checked for null before use, so a null owner throws instead of acting.
 */
package app.delivery;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentHistoryDialog owner;

    public PaymentButtonClickListener(PaymentHistoryDialog paymentHistoryDialog, int mode) {
        this.mode = mode;
        this.owner = paymentHistoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 notifies the listener of the rejection before calling dismiss(). Every
        // other mode only calls dismiss().
        switch (this.mode) {
            case 0:
                PaymentHistoryDialog paymentHistoryDialog = this.owner;
                Intrinsics.checkNotNullParameter(paymentHistoryDialog, "this$0");
                paymentHistoryDialog.listener.onReject();
                // onReject runs before dismiss(), so the listener sees the rejection while the
                // dialog is still attached.
                paymentHistoryDialog.dismiss();
                return;
            default:
                PaymentHistoryDialog paymentHistoryDialog2 = this.owner;
                Intrinsics.checkNotNullParameter(paymentHistoryDialog2, "this$0");
                paymentHistoryDialog2.dismiss();
                return;
        }
    }
}
