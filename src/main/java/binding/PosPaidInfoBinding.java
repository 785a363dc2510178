/*
 * Keeps the paid section of the voucher: the full price, paid price, points earned and total
 * points text views, plus the LinearLayout that holds the point row. Its LinearLayout root is
 * returned by getRoot. References are stored as passed.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the include_paidInfo part of fragment_p_o_s_voucher. */
public final class PosPaidInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout pointEarnLy;
    public final TextView tvPosFullPrice;
    public final TextView tvPosPaidPrice;
    public final TextView tvPosPointEarn;
    public final TextView tvPosTotalPoint;

    public PosPaidInfoBinding(LinearLayout rootView, LinearLayout pointEarnLy, TextView tvPosFullPrice, TextView tvPosPaidPrice, TextView tvPosPointEarn, TextView tvPosTotalPoint) {
        this.rootView = rootView;
        this.pointEarnLy = pointEarnLy;
        this.tvPosFullPrice = tvPosFullPrice;
        this.tvPosPaidPrice = tvPosPaidPrice;
        this.tvPosPointEarn = tvPosPointEarn;
        this.tvPosTotalPoint = tvPosTotalPoint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
