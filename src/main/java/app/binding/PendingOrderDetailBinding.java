/*
 * Holds the views of the pending-order detail screen and exposes many of them under a second set
 * of names. The constructor stores 45 views and then fills 25 alias fields from those same
 * arguments, so every alias and its original refer to one widget. No lookup, inflation or null
 * check happens here; the caller supplies views that have already been found.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_pending_order_detail. */
public final class PendingOrderDetailBinding implements ViewBinding {
    /**
     * The RelativeLayout that getRoot returns and that layoutContent also names.
     */
    public final RelativeLayout root;
    public final Button btnBuy;
    /**
     * Typed FrameLayout, so only View and ViewGroup methods are available through this field, not
     * Button's.
     */
    public final FrameLayout btnCancelOrderPOD;
    /**
     * A TextView, not an EditText; the same view is also reachable as tvShippingFeeDiscount.
     */
    public final TextView etDeliveryFeeBenefit;
    /**
     * The only EditText here, and it has no alias, so code must use this name to reach that field.
     */
    public final EditText etRemarkSC;
    public final ImageView expOrderDetail;
    public final ImageView expandDeliveryAddress;
    public final ImageView expandDeliveryService;
    public final ImageView icClosePendingMessage;
    public final ImageView iconBackPendingOD;
    public final ImageView ivCustomer;
    public final ImageView ivServiceLogo;
    public final LinearLayout layoutCODPendingOD;
    public final LinearLayout layoutCostAndPaymentPendingOD;
    public final RelativeLayout layoutDeliServiceInfoPendingOD;
    public final LinearLayout layoutDsService;
    public final ConstraintLayout layoutOrderCancelPendingOD;
    public final RelativeLayout layoutOrderItems;
    public final RelativeLayout layoutOrderPendingMessage;
    public final RelativeLayout layoutPaymentServiceTitle;
    public final LinearLayout layoutSellerMessage;
    public final RelativeLayout layoutTitle;
    /**
     * Typed TextView, unlike the other layout fields.
     */
    public final TextView layoutTitlePendingOD;
    public final RelativeLayout lyDeliverAddress;
    public final RelativeLayout lyDeliverName;
    /**
     * The same RadioButton as paymentServiceCheck, so checking it through either name changes a
     * single checked state.
     */
    public final RadioButton rdCod;
    public final RecyclerView rvPaymentService;
    public final RecyclerView rvPendingOrderItems;
    public final TextView tvCommercialTaxPendingOD;
    public final TextView tvCustomerName;
    public final TextView tvDMBenefitPr;
    public final TextView tvDeliveryAddressSC;
    public final TextView tvDeliveryFeePendingOD;
    public final TextView tvDiscountPendingOD;
    public final TextView tvEstArrival;
    public final TextView tvOrderDateDataPendingOD;
    public final TextView tvPhoneNumSC;
    public final TextView tvSellerRemark;
    public final TextView tvServiceDuration;
    public final TextView tvServiceFee;
    public final TextView tvServiceName;
    public final TextView tvServicePhoneNum;
    public final TextView tvSubTotalPendingOD;
    public final TextView tvTotalCostPendingOD;
    public final TextView tvVoucherNoDataPendingOD;
    // The same views under the names PendingOrderDetailRenderer reads.
    public final TextView tvVoucherNo;
    /**
     * imgUser mirrors ivCustomer, and imgDeliveryService mirrors ivServiceLogo.
     */
    public final ImageView imgUser;
    public final ImageView imgDeliveryService;
    public final TextView tvDeliveryServiceName;
    public final TextView tvDeliveryServiceFee;
    public final TextView tvDeliveryServicePhone;
    public final TextView tvOrderDate;
    public final TextView tvName;
    public final TextView tvAddress;
    public final TextView tvPhone;
    public final TextView tvDeliveryDays;
    public final TextView tvSubTotal;
    public final TextView tvDeliveryFee;
    public final TextView tvDiscount;
    public final TextView tvCommercialTax;
    /**
     * tvNetAmount is tvTotalCostPendingOD, while tvShippingFeeDiscount and tvMemberPointDiscount
     * are etDeliveryFeeBenefit and tvDMBenefitPr. Setting text through an alias overwrites what
     * was set through the original.
     */
    public final TextView tvNetAmount;
    public final TextView tvShippingFeeDiscount;
    public final TextView tvMemberPointDiscount;
    /**
     * rvProducts and rvPaymentServices are rvPendingOrderItems and rvPaymentService, so setting an
     * adapter through one name replaces the adapter set through the other.
     */
    public final RecyclerView rvProducts;
    public final RecyclerView rvPaymentServices;
    public final RadioButton paymentServiceCheck;
    /**
     * The three toggle aliases are the ImageViews expandDeliveryAddress, expOrderDetail and
     * expandDeliveryService, not buttons.
     */
    public final ImageView btnDeliverAddressToggle;
    public final ImageView btnOrderItemsToggle;
    public final ImageView btnDeliServiceInfoToggle;

    public final RelativeLayout layoutContent;

    /**
     * Stores the 45 arguments first and only then copies them into the alias fields. Since every
     * field is final, each alias is fixed at construction and cannot drift from its original. A
     * null argument leaves both of its names null.
     */
    public PendingOrderDetailBinding(RelativeLayout root, Button btnBuy, FrameLayout btnCancelOrderPOD, TextView etDeliveryFeeBenefit, EditText etRemarkSC, ImageView expOrderDetail, ImageView expandDeliveryAddress, ImageView expandDeliveryService, ImageView icClosePendingMessage, ImageView iconBackPendingOD, ImageView ivCustomer, ImageView ivServiceLogo, LinearLayout layoutCODPendingOD, LinearLayout layoutCostAndPaymentPendingOD, RelativeLayout layoutDeliServiceInfoPendingOD, LinearLayout layoutDsService, ConstraintLayout layoutOrderCancelPendingOD, RelativeLayout layoutOrderItems, RelativeLayout layoutOrderPendingMessage, RelativeLayout layoutPaymentServiceTitle, LinearLayout layoutSellerMessage, RelativeLayout layoutTitle, TextView layoutTitlePendingOD, RelativeLayout lyDeliverAddress, RelativeLayout lyDeliverName, RadioButton rdCod, RecyclerView rvPaymentService, RecyclerView rvPendingOrderItems, TextView tvCommercialTaxPendingOD, TextView tvCustomerName, TextView tvDMBenefitPr, TextView tvDeliveryAddressSC, TextView tvDeliveryFeePendingOD, TextView tvDiscountPendingOD, TextView tvEstArrival, TextView tvOrderDateDataPendingOD, TextView tvPhoneNumSC, TextView tvSellerRemark, TextView tvServiceDuration, TextView tvServiceFee, TextView tvServiceName, TextView tvServicePhoneNum, TextView tvSubTotalPendingOD, TextView tvTotalCostPendingOD, TextView tvVoucherNoDataPendingOD) {
        this.root = root;
        this.btnBuy = btnBuy;
        this.btnCancelOrderPOD = btnCancelOrderPOD;
        this.etDeliveryFeeBenefit = etDeliveryFeeBenefit;
        this.etRemarkSC = etRemarkSC;
        this.expOrderDetail = expOrderDetail;
        this.expandDeliveryAddress = expandDeliveryAddress;
        this.expandDeliveryService = expandDeliveryService;
        this.icClosePendingMessage = icClosePendingMessage;
        this.iconBackPendingOD = iconBackPendingOD;
        this.ivCustomer = ivCustomer;
        this.ivServiceLogo = ivServiceLogo;
        this.layoutCODPendingOD = layoutCODPendingOD;
        this.layoutCostAndPaymentPendingOD = layoutCostAndPaymentPendingOD;
        this.layoutDeliServiceInfoPendingOD = layoutDeliServiceInfoPendingOD;
        this.layoutDsService = layoutDsService;
        this.layoutOrderCancelPendingOD = layoutOrderCancelPendingOD;
        this.layoutOrderItems = layoutOrderItems;
        this.layoutOrderPendingMessage = layoutOrderPendingMessage;
        this.layoutPaymentServiceTitle = layoutPaymentServiceTitle;
        this.layoutSellerMessage = layoutSellerMessage;
        this.layoutTitle = layoutTitle;
        this.layoutTitlePendingOD = layoutTitlePendingOD;
        this.lyDeliverAddress = lyDeliverAddress;
        this.lyDeliverName = lyDeliverName;
        this.rdCod = rdCod;
        this.rvPaymentService = rvPaymentService;
        this.rvPendingOrderItems = rvPendingOrderItems;
        this.tvCommercialTaxPendingOD = tvCommercialTaxPendingOD;
        this.tvCustomerName = tvCustomerName;
        this.tvDMBenefitPr = tvDMBenefitPr;
        this.tvDeliveryAddressSC = tvDeliveryAddressSC;
        this.tvDeliveryFeePendingOD = tvDeliveryFeePendingOD;
        this.tvDiscountPendingOD = tvDiscountPendingOD;
        this.tvEstArrival = tvEstArrival;
        this.tvOrderDateDataPendingOD = tvOrderDateDataPendingOD;
        this.tvPhoneNumSC = tvPhoneNumSC;
        this.tvSellerRemark = tvSellerRemark;
        this.tvServiceDuration = tvServiceDuration;
        this.tvServiceFee = tvServiceFee;
        this.tvServiceName = tvServiceName;
        this.tvServicePhoneNum = tvServicePhoneNum;
        this.tvSubTotalPendingOD = tvSubTotalPendingOD;
        this.tvTotalCostPendingOD = tvTotalCostPendingOD;
        this.tvVoucherNoDataPendingOD = tvVoucherNoDataPendingOD;
        this.tvVoucherNo = tvVoucherNoDataPendingOD;
        this.imgUser = ivCustomer;
        this.imgDeliveryService = ivServiceLogo;
        // The delivery-service aliases map name, fee and phone to tvServiceName, tvServiceFee and
        // tvServicePhoneNum, in that order.
        this.tvDeliveryServiceName = tvServiceName;
        this.tvDeliveryServiceFee = tvServiceFee;
        this.tvDeliveryServicePhone = tvServicePhoneNum;
        this.tvOrderDate = tvOrderDateDataPendingOD;
        this.tvName = tvCustomerName;
        this.tvAddress = tvDeliveryAddressSC;
        this.tvPhone = tvPhoneNumSC;
        // tvDeliveryDays takes tvServiceDuration, and tvOrderDate takes tvOrderDateDataPendingOD;
        // tvEstArrival has no alias.
        this.tvDeliveryDays = tvServiceDuration;
        this.tvSubTotal = tvSubTotalPendingOD;
        this.tvDeliveryFee = tvDeliveryFeePendingOD;
        this.tvDiscount = tvDiscountPendingOD;
        this.tvCommercialTax = tvCommercialTaxPendingOD;
        this.tvNetAmount = tvTotalCostPendingOD;
        this.tvShippingFeeDiscount = etDeliveryFeeBenefit;
        this.tvMemberPointDiscount = tvDMBenefitPr;
        this.rvProducts = rvPendingOrderItems;
        this.rvPaymentServices = rvPaymentService;
        this.paymentServiceCheck = rdCod;
        this.btnDeliverAddressToggle = expandDeliveryAddress;
        this.btnOrderItemsToggle = expOrderDetail;
        this.btnDeliServiceInfoToggle = expandDeliveryService;
        // The cancel handler anchors its Snackbar on layoutContent, the root.
        this.layoutContent = root;
    }

    @Override
    public RelativeLayout getRoot() {
        // The same RelativeLayout that layoutContent holds.
        return root;
    }
}
