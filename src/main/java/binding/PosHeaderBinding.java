/*
 * Keeps the voucher's four header text views: city, owner phone, shop address and shop name. Their
 * ConstraintLayout root is returned by getRoot. The constructor only stores the references and the
 * int it receives; it looks nothing up and checks nothing.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the include_pos_header part of fragment_p_o_s_voucher. */
public final class PosHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvPosCity;
    public final TextView tvPosOwnerPhoneNumber;
    public final TextView tvPosShopAddress;
    public final TextView tvPosShopName;
    public final int variant;

    public PosHeaderBinding(ConstraintLayout rootView, TextView tvPosCity, TextView tvPosOwnerPhoneNumber, TextView tvPosShopAddress, TextView tvPosShopName, int variant) {
        this.rootView = rootView;
        this.tvPosCity = tvPosCity;
        this.tvPosOwnerPhoneNumber = tvPosOwnerPhoneNumber;
        this.tvPosShopAddress = tvPosShopAddress;
        this.tvPosShopName = tvPosShopName;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
