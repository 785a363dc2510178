/*
 * Holds the views of the voucher screen, including five nested bindings for its header, order
 * info, totals, paid and change parts. The constructor only stores what it is given, so every
 * reference is only as valid as the caller's lookups.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_p_o_s_voucher. */
public final class OrderDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout VoucherView;
    /**
     * Each include binding wraps its own root; reach the views inside through these fields.
     */
    public final PosChangeInfoBinding includeChangeInfo;
    public final PosPaidInfoBinding includePaidInfo;
    public final PosHeaderBinding includePosHeader;
    public final PosOrderInfoBinding includePosOrderInfo;
    public final PosTotalPriceBinding includeTotalPrice;
    public final ImageView ivPosQrCode;
    public final LinearLayout loadingLayout;
    /**
     * The list that holds the price lines.
     */
    public final RecyclerView rcPosPrice;
    public final RelativeLayout rlPrint;
    public final RelativeLayout rlSave;
    public final RelativeLayout rlShare;
    public final TextView tvFormatPrice;
    public final TextView tvNotes;
    public final TextView tvVoucherInfo;

    public OrderDetailBinding(RelativeLayout rootView, ConstraintLayout VoucherView, PosChangeInfoBinding includeChangeInfo, PosPaidInfoBinding includePaidInfo, PosHeaderBinding includePosHeader, PosOrderInfoBinding includePosOrderInfo, PosTotalPriceBinding includeTotalPrice, ImageView ivPosQrCode, LinearLayout loadingLayout, RecyclerView rcPosPrice, RelativeLayout rlPrint, RelativeLayout rlSave, RelativeLayout rlShare, TextView tvFormatPrice, TextView tvNotes, TextView tvVoucherInfo) {
        this.rootView = rootView;
        this.VoucherView = VoucherView;
        this.includeChangeInfo = includeChangeInfo;
        this.includePaidInfo = includePaidInfo;
        this.includePosHeader = includePosHeader;
        this.includePosOrderInfo = includePosOrderInfo;
        this.includeTotalPrice = includeTotalPrice;
        this.ivPosQrCode = ivPosQrCode;
        this.loadingLayout = loadingLayout;
        this.rcPosPrice = rcPosPrice;
        this.rlPrint = rlPrint;
        this.rlSave = rlSave;
        this.rlShare = rlShare;
        this.tvFormatPrice = tvFormatPrice;
        this.tvNotes = tvNotes;
        this.tvVoucherInfo = tvVoucherInfo;
        // The share and save listener names the voucher and the root this way.
        this.voucherView = VoucherView;
        this.rootLayout = rootView;
    }

    /**
     * These fields are declared after the constructor but are still blank finals, each assigned
     * exactly once there, as Java requires.
     */
    public final ConstraintLayout voucherView;
    public final RelativeLayout rootLayout;

    @Override
    public RelativeLayout getRoot() {
        // Returns the same layout as rootLayout.
        return rootView;
    }
}
