/*
 * Keeps the voucher's totals section: seventeen views plus the LinearLayout root. They cover
 * delivery weight cost, total weight, the delivery and product benefit rows, delivery price,
 * discount, points and total. The constructor assigns all eighteen arguments, in order, to fields
 * of the same name and checks none of them. getRoot returns the root LinearLayout.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the include_totalPrice part of fragment_p_o_s_voucher. */
public final class PosTotalPriceBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * These five LinearLayouts are containers, separate from the text views that follow.
     */
    public final LinearLayout layoutDeliveryWeightCost;
    public final LinearLayout llWeightContainer;
    public final LinearLayout lyPoint;
    public final LinearLayout lybenefitDeli;
    public final LinearLayout lybenefitPd;
    /**
     * Twelve text views follow. Labels and prices are kept as separate fields, for example
     * tvPosBenefitDeliText beside tvPosBenefitDeliPrice.
     */
    public final TextView tvDeliveryWeightCostOrderDetail;
    public final TextView tvPOSTotalWeight;
    public final TextView tvPosBenefitDeliPrice;
    public final TextView tvPosBenefitDeliText;
    public final TextView tvPosBenefitPdPrice;
    public final TextView tvPosDeliveryPrice;
    public final TextView tvPosDiscount;
    public final TextView tvPosDiscountPrice;
    public final TextView tvPosPoint;
    public final TextView tvPosPointPr;
    public final TextView tvPosTotal;
    public final TextView tvPosTotalPrice;

    public PosTotalPriceBinding(LinearLayout rootView, LinearLayout layoutDeliveryWeightCost, LinearLayout llWeightContainer, LinearLayout lyPoint, LinearLayout lybenefitDeli, LinearLayout lybenefitPd, TextView tvDeliveryWeightCostOrderDetail, TextView tvPOSTotalWeight, TextView tvPosBenefitDeliPrice, TextView tvPosBenefitDeliText, TextView tvPosBenefitPdPrice, TextView tvPosDeliveryPrice, TextView tvPosDiscount, TextView tvPosDiscountPrice, TextView tvPosPoint, TextView tvPosPointPr, TextView tvPosTotal, TextView tvPosTotalPrice) {
        this.rootView = rootView;
        this.layoutDeliveryWeightCost = layoutDeliveryWeightCost;
        this.llWeightContainer = llWeightContainer;
        this.lyPoint = lyPoint;
        this.lybenefitDeli = lybenefitDeli;
        this.lybenefitPd = lybenefitPd;
        this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail;
        this.tvPOSTotalWeight = tvPOSTotalWeight;
        this.tvPosBenefitDeliPrice = tvPosBenefitDeliPrice;
        this.tvPosBenefitDeliText = tvPosBenefitDeliText;
        this.tvPosBenefitPdPrice = tvPosBenefitPdPrice;
        this.tvPosDeliveryPrice = tvPosDeliveryPrice;
        this.tvPosDiscount = tvPosDiscount;
        this.tvPosDiscountPrice = tvPosDiscountPrice;
        this.tvPosPoint = tvPosPoint;
        this.tvPosPointPr = tvPosPointPr;
        this.tvPosTotal = tvPosTotal;
        this.tvPosTotalPrice = tvPosTotalPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
