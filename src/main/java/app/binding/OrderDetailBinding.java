/*
 * Holds the views of the order-detail screen, passed in ready-made by the caller; nothing here
 * inflates a layout or looks views up. The two included layouts arrive as AddressFormBinding and
 * OrderActionsBinding and are wrapped at once in the nested Notification and Points classes, which
 * copy out the view references the screen reads. Several fields are second names for views already
 * stored under another field, so an alias and its original always refer to one widget.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout fragment_order_detail, built by OrderDetailFragment.onCreateView. */
public final class OrderDetailBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; the constructor takes it as its first argument.
     */
    public final LinearLayout root;
    public final MaterialButton btnCancelOrder;
    public final ImageView expandDeliveryAddress;
    public final ImageView expandOrderDetail;
    public final ImageView expandPaymentHistory;
    public final ImageView iconBackOrderDetail;
    public final ImageView iconCancel;
    public final ImageView iconOrdered;
    public final ImageView iconPackaged;
    public final ImageView iconSending;
    public final ImageView iconSent;
    /**
     * Not the AddressFormBinding passed in, but a Notification built from it in the constructor,
     * so callers reach the include's views through the wrapper's field names.
     */
    public final Notification includeNotification;
    /**
     * Likewise a Points wrapper around the OrderActionsBinding argument; that binding's own root
     * is reachable only through asConstraintLayout.
     */
    public final Points includePointLy;
    public final ImageView ivCancel;
    public final ImageView ivDeliService;
    public final ImageView ivPackaged;
    public final ImageView ivSending;
    public final ImageView ivSent;
    public final LinearLayout layoutBenefitCost;
    public final LinearLayout layoutBenefitTotal;
    public final RelativeLayout layoutDeliveryAddress;
    public final LinearLayout layoutDeliveryCost;
    public final LinearLayout layoutDeliveryWeightCost;
    public final LinearLayout layoutFourIcon;
    public final LinearLayout layoutFourLabel;
    public final LinearLayout layoutFourTrangle;
    public final MaterialButton layoutGetVoucher;
    public final LinearLayout layoutLandMartOrd;
    public final LinearLayout layoutOrderDetail;
    public final RelativeLayout layoutServiceItem;
    public final LinearLayout layoutTempTotalCost;
    public final LinearLayout layoutTotalPointEarned;
    public final LinearLayout layoutTotalWeight;
    public final MaterialCardView lyRemarkSellerNote;
    public final RelativeLayout orderToolBar;
    public final LinearLayout parentLayout;
    public final RecyclerView rvOrderItem;
    public final RecyclerView rvPaymentInfo;
    public final TextView tvAboveAmt;
    public final TextView tvAddress;
    public final TextView tvBenefitDeliveryOrderDetail;
    public final TextView tvBenefitTotalOrderDetail;
    public final TextView tvCancelLabel;
    public final TextView tvDate;
    public final TextView tvDeliServiceName;
    public final TextView tvDeliServicePhoneNo;
    public final TextView tvDeliveryCost;
    public final TextView tvDeliveryCostOrderDetail;
    public final TextView tvDeliveryDateOD;
    public final TextView tvDeliveryDuration;
    public final TextView tvDeliveryWeightCostOrderDetail;
    public final TextView tvEstDeliveryRange;
    public final TextView tvItemCount;
    public final TextView tvLandMartkOr;
    public final TextView tvNoService;
    public final TextView tvOrdered;
    public final TextView tvPackaged;
    public final TextView tvPhoneNum;
    /**
     * An EditText rather than a TextView; the same instance is also stored as remarkSellerNoteText
     * and scrollView, so text or listeners set through any of the three names act on one view.
     */
    public final EditText tvRemarkOrderDetail;
    public final TextView tvRemarkOrderStatus;
    public final TextView tvSending;
    public final TextView tvSent;
    public final TextView tvTempTotal;
    public final TextView tvTotalCostOrderDetail;
    public final TextView tvTotalOrderDetail;
    public final TextView tvTotalPointOrderDetail;
    public final TextView tvTotalText;
    public final TextView tvTotalWeight;
    public final TextView tvVoucherNo;
    public final TextView txtPointEarn;
    /** The listeners' names for the toggles, the seller-note text and the scrolling remark. */
    public final ImageView ivDeliveryAddressToggle;
    public final ImageView ivOrderDetailToggle;
    public final ImageView ivPaymentInfoToggle;
    public final EditText remarkSellerNoteText;
    public final EditText scrollView;

    /**
     * Stores each argument in the field of the same name, except the two include bindings, which
     * are wrapped. Notification and Points read the include's fields immediately, so passing null
     * for either include throws NullPointerException here, while a null plain view is stored as
     * null without complaint.
     */
    public OrderDetailBinding(LinearLayout root, MaterialButton btnCancelOrder, ImageView expandDeliveryAddress, ImageView expandOrderDetail, ImageView expandPaymentHistory, ImageView iconBackOrderDetail, ImageView iconCancel, ImageView iconOrdered, ImageView iconPackaged, ImageView iconSending, ImageView iconSent, AddressFormBinding includeNotification, OrderActionsBinding includePointLy, ImageView ivCancel, ImageView ivDeliService, ImageView ivPackaged, ImageView ivSending, ImageView ivSent, LinearLayout layoutBenefitCost, LinearLayout layoutBenefitTotal, RelativeLayout layoutDeliveryAddress, LinearLayout layoutDeliveryCost, LinearLayout layoutDeliveryWeightCost, LinearLayout layoutFourIcon, LinearLayout layoutFourLabel, LinearLayout layoutFourTrangle, MaterialButton layoutGetVoucher, LinearLayout layoutLandMartOrd, LinearLayout layoutOrderDetail, RelativeLayout layoutServiceItem, LinearLayout layoutTempTotalCost, LinearLayout layoutTotalPointEarned, LinearLayout layoutTotalWeight, MaterialCardView lyRemarkSellerNote, RelativeLayout orderToolBar, LinearLayout parentLayout, RecyclerView rvOrderItem, RecyclerView rvPaymentInfo, TextView tvAboveAmt, TextView tvAddress, TextView tvBenefitDeliveryOrderDetail, TextView tvBenefitTotalOrderDetail, TextView tvCancelLabel, TextView tvDate, TextView tvDeliServiceName, TextView tvDeliServicePhoneNo, TextView tvDeliveryCost, TextView tvDeliveryCostOrderDetail, TextView tvDeliveryDateOD, TextView tvDeliveryDuration, TextView tvDeliveryWeightCostOrderDetail, TextView tvEstDeliveryRange, TextView tvItemCount, TextView tvLandMartkOr, TextView tvNoService, TextView tvOrdered, TextView tvPackaged, TextView tvPhoneNum, EditText tvRemarkOrderDetail, TextView tvRemarkOrderStatus, TextView tvSending, TextView tvSent, TextView tvTempTotal, TextView tvTotalCostOrderDetail, TextView tvTotalOrderDetail, TextView tvTotalPointOrderDetail, TextView tvTotalText, TextView tvTotalWeight, TextView tvVoucherNo, TextView txtPointEarn) {
        this.root = root;
        this.btnCancelOrder = btnCancelOrder;
        this.expandDeliveryAddress = expandDeliveryAddress;
        this.expandOrderDetail = expandOrderDetail;
        this.expandPaymentHistory = expandPaymentHistory;
        this.iconBackOrderDetail = iconBackOrderDetail;
        this.iconCancel = iconCancel;
        this.iconOrdered = iconOrdered;
        this.iconPackaged = iconPackaged;
        this.iconSending = iconSending;
        this.iconSent = iconSent;
        // The wrapper copies the include's view references once, at this point, and keeps no
        // reference to the AddressFormBinding itself.
        this.includeNotification = new Notification(includeNotification);
        this.includePointLy = new Points(includePointLy);
        this.ivCancel = ivCancel;
        this.ivDeliService = ivDeliService;
        this.ivPackaged = ivPackaged;
        this.ivSending = ivSending;
        this.ivSent = ivSent;
        this.layoutBenefitCost = layoutBenefitCost;
        this.layoutBenefitTotal = layoutBenefitTotal;
        this.layoutDeliveryAddress = layoutDeliveryAddress;
        this.layoutDeliveryCost = layoutDeliveryCost;
        this.layoutDeliveryWeightCost = layoutDeliveryWeightCost;
        this.layoutFourIcon = layoutFourIcon;
        this.layoutFourLabel = layoutFourLabel;
        this.layoutFourTrangle = layoutFourTrangle;
        this.layoutGetVoucher = layoutGetVoucher;
        this.layoutLandMartOrd = layoutLandMartOrd;
        this.layoutOrderDetail = layoutOrderDetail;
        this.layoutServiceItem = layoutServiceItem;
        this.layoutTempTotalCost = layoutTempTotalCost;
        this.layoutTotalPointEarned = layoutTotalPointEarned;
        this.layoutTotalWeight = layoutTotalWeight;
        this.lyRemarkSellerNote = lyRemarkSellerNote;
        this.orderToolBar = orderToolBar;
        this.parentLayout = parentLayout;
        this.rvOrderItem = rvOrderItem;
        this.rvPaymentInfo = rvPaymentInfo;
        this.tvAboveAmt = tvAboveAmt;
        this.tvAddress = tvAddress;
        this.tvBenefitDeliveryOrderDetail = tvBenefitDeliveryOrderDetail;
        this.tvBenefitTotalOrderDetail = tvBenefitTotalOrderDetail;
        this.tvCancelLabel = tvCancelLabel;
        this.tvDate = tvDate;
        this.tvDeliServiceName = tvDeliServiceName;
        this.tvDeliServicePhoneNo = tvDeliServicePhoneNo;
        this.tvDeliveryCost = tvDeliveryCost;
        this.tvDeliveryCostOrderDetail = tvDeliveryCostOrderDetail;
        this.tvDeliveryDateOD = tvDeliveryDateOD;
        this.tvDeliveryDuration = tvDeliveryDuration;
        this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail;
        this.tvEstDeliveryRange = tvEstDeliveryRange;
        this.tvItemCount = tvItemCount;
        this.tvLandMartkOr = tvLandMartkOr;
        this.tvNoService = tvNoService;
        this.tvOrdered = tvOrdered;
        this.tvPackaged = tvPackaged;
        this.tvPhoneNum = tvPhoneNum;
        this.tvRemarkOrderDetail = tvRemarkOrderDetail;
        this.tvRemarkOrderStatus = tvRemarkOrderStatus;
        this.tvSending = tvSending;
        this.tvSent = tvSent;
        this.tvTempTotal = tvTempTotal;
        this.tvTotalCostOrderDetail = tvTotalCostOrderDetail;
        this.tvTotalOrderDetail = tvTotalOrderDetail;
        this.tvTotalPointOrderDetail = tvTotalPointOrderDetail;
        this.tvTotalText = tvTotalText;
        this.tvTotalWeight = tvTotalWeight;
        this.tvVoucherNo = tvVoucherNo;
        this.txtPointEarn = txtPointEarn;
        // Each alias pair names one view: ivDeliveryAddressToggle is expandDeliveryAddress,
        // ivOrderDetailToggle is expandOrderDetail and ivPaymentInfoToggle is
        // expandPaymentHistory. A click listener set through one name replaces one set through the
        // other.
        this.ivDeliveryAddressToggle = expandDeliveryAddress;
        this.ivOrderDetailToggle = expandOrderDetail;
        this.ivPaymentInfoToggle = expandPaymentHistory;
        // remarkSellerNoteText and scrollView both take tvRemarkOrderDetail, giving one EditText
        // three field names.
        this.remarkSellerNoteText = tvRemarkOrderDetail;
        this.scrollView = tvRemarkOrderDetail;
    }

    /** The notification include (AddressFormBinding's first layout) under the names the screen uses. */
    public static final class Notification {
        /**
         * Copied one by one from the AddressFormBinding in the constructor below.
         */
        public final android.view.ViewGroup rootContainer;
        public final View sectionOne;
        public final View sectionTwo;
        public final View sectionThree;
        public final TextView titleText;
        public final View imageOne;
        public final View imageThree;
        public final View imageFive;
        public final View sectionFour;
        /**
         * The four noti fields are not separate views: notiCheck, notiFail, notiOrderCancel and
         * notiSuccess reuse rootContainer, sectionOne, sectionTwo and sectionThree. Setting
         * visibility on notiCheck therefore changes the whole include root.
         */
        public final View notiCheck;
        public final View notiFail;
        public final View notiOrderCancel;
        public final View notiSuccess;

        /**
         * Package-private, so only code in app.binding, such as OrderDetailBinding's constructor,
         * can build one. Every field of b is read at once, so b must be non-null.
         */
        Notification(AddressFormBinding b) {
            rootContainer = b.rootContainer;
            sectionOne = b.sectionOne;
            sectionTwo = b.sectionTwo;
            sectionThree = b.sectionThree;
            titleText = b.titleText;
            imageOne = b.imageOne;
            imageThree = b.imageThree;
            // imageFive needs an explicit cast to View. If the include's field holds something
            // that is not a View, this line throws ClassCastException while OrderDetailBinding is
            // being constructed.
            imageFive = (View) b.imageFive;
            // sectionFour is filled from the include's imageTwo, not from a section field.
            sectionFour = b.imageTwo;
            notiCheck = b.rootContainer;
            notiFail = b.sectionOne;
            notiOrderCancel = b.sectionTwo;
            notiSuccess = b.sectionThree;
        }
    }

    /** The points include: the saved-money and used-points texts. */
    public static final class Points {
        /**
         * Both cards come from the OrderActionsBinding and are exposed as plain Views.
         */
        public final View voucherCard;
        public final View deleteOrderCard;
        /**
         * Kept private; callers reach it only through asConstraintLayout.
         */
        private final android.view.ViewGroup root;

        Points(OrderActionsBinding b) {
            voucherCard = b.cardGetVoucher;
            deleteOrderCard = b.cardDeleteOrder;
            root = b.rootView;
        }

        /**
         * Returns the include's root typed as View; a caller that needs a ConstraintLayout must
         * cast the result itself.
         */
        public View asConstraintLayout() {
            return root;
        }
    }

    /**
     * Returns the LinearLayout passed first to the constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
