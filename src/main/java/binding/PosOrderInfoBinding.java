/*
 * Keeps the voucher's order details: the cashier, counter, date, order id and voucher number text
 * views, plus the LinearLayout around the order id and the ConstraintLayout root. Each value is
 * stored exactly as passed, with no lookup or null check.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the include_pos_orderInfo part of fragment_p_o_s_voucher. */
public final class PosOrderInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout orderIdContainer;
    public final TextView tvPosCashier;
    public final TextView tvPosCounter;
    public final TextView tvPosDate;
    public final TextView tvPosOrderId;
    public final TextView tvPosVoucherNumber;

    public PosOrderInfoBinding(ConstraintLayout rootView, LinearLayout orderIdContainer, TextView tvPosCashier, TextView tvPosCounter, TextView tvPosDate, TextView tvPosOrderId, TextView tvPosVoucherNumber) {
        this.rootView = rootView;
        this.orderIdContainer = orderIdContainer;
        this.tvPosCashier = tvPosCashier;
        this.tvPosCounter = tvPosCounter;
        this.tvPosDate = tvPosDate;
        this.tvPosOrderId = tvPosOrderId;
        this.tvPosVoucherNumber = tvPosVoucherNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed first to the constructor.
        return rootView;
    }
}
