/*
 * Holds the views of a cart and checkout screen: totals, delivery and payment sections, product
 * lists, point usage and nested bindings for included layouts. Every view arrives ready-made
 * through the single constructor; the class looks nothing up itself. Six constructor arguments
 * (rootLayout, btnBuy, fragmentShoppingCart, tvClearCart, tvError and viewPodOTP) are handed to
 * the DeliveryDataBinding constructor. Of those six, only rootLayout is also kept in a field here,
 * and getRoot returns it. All fields are final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;


/**
 * Extends DeliveryDataBinding rather than implementing ViewBinding directly. This class keeps no
 * field for btnBuy, fragmentShoppingCart, tvClearCart, tvError or viewPodOTP, so code needing them
 * cannot reach them through fields declared here.
 */
public final class DetailScreenBinding extends DeliveryDataBinding {
  /**
   * This is the view getRoot returns. fragmentShoppingCart, isUsedMemberpoint, layoutNoDeliveryService and
   * rlCartContainer are also RelativeLayouts, so the type alone does not single out the root;
   * only this field is returned.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton btnPostOrder;

  @NonNull
  public final MaterialButton btnShop;

  /**
   * Typed only as View, so only View methods are available without a cast. The same holds for
   * issueView, selectionDeliService and selectionOtherOption.
   */
  @NonNull
  public final View dividerItemList;

  /**
   * Apart from etPaymentRemark, the fields prefixed et are plain TextViews, not EditTexts, despite
   * the shared prefix.
   */
  @NonNull
  public final TextView etBenefitDeliNote;

  @NonNull
  public final TextView etDeliveryFee;

  @NonNull
  public final TextView etDeliveryFeeBenefit;

  @NonNull
  public final TextView etDeliveryWeightFee;

  @NonNull
  public final TextView etNetAmount;

  /**
   * The only EditText among the fields, so it is the one field here typed for text entry.
   */
  @NonNull
  public final EditText etPaymentRemark;

  @NonNull
  public final TextView etRemarkSC;

  @NonNull
  public final TextView etTotalNetAmount;

  @NonNull
  public final ConstraintLayout freeDeliveryLy;

  @NonNull
  public final ImageView icEditAddressSC;

  @NonNull
  public final ImageView icEditDeliSer;

  @NonNull
  public final ImageView icEditDeliveryDate;

  @NonNull
  public final ImageView imgBg;

  /**
   * A nested binding object is kept whole. Its own views are reached through it, not through
   * fields of this class. viewPodEditPhoneNumber and viewPodOTP follow the same pattern with their own
   * binding types.
   */
  @NonNull
  public final NotificationViewBinding includeDeliService;

  @NonNull
  public final RelativeLayout isUsedMemberpoint;

  @NonNull
  public final LinearLayout issueLy;

  @NonNull
  public final View issueView;

  @NonNull
  public final ImageView ivBackCart;

  @NonNull
  public final ImageView ivClosePoint;

  @NonNull
  public final ImageView ivPayment;

  /**
   * layoutBenefitDiscount to layoutLandMartk differ only by the ordinal in their names. All eight are
   * LinearLayouts passed one after another.
   */
  @NonNull
  public final LinearLayout layoutBenefitDiscount;

  @NonNull
  public final LinearLayout layoutCOD;

  @NonNull
  public final LinearLayout layoutDeliServiceTab;

  @NonNull
  public final LinearLayout layoutDeliveryCost;

  @NonNull
  public final LinearLayout layoutDeliveryCostBenefit;

  @NonNull
  public final LinearLayout layoutDeliveryService;

  @NonNull
  public final LinearLayout layoutDeliveryTime;

  @NonNull
  public final LinearLayout layoutLandMartk;

  @NonNull
  public final RelativeLayout layoutNoDeliveryService;

  @NonNull
  public final LinearLayout layoutOtherOptionTab;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutShoppingCart;

  @NonNull
  public final LinearLayout layoutTotalCost;

  @NonNull
  public final LinearLayout layoutTotalPointEarned;

  @NonNull
  public final LinearLayout layoutTotalWeight;

  @NonNull
  public final LinearLayout layoutTwoDeliService;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llPurchaseMemberPoint;

  /**
   * Unlike the LinearLayout fields around it, codLayout is a ConstraintLayout, as is pickUpLayout,
   * so their children carry ConstraintLayout layout parameters.
   */
  @NonNull
  public final ConstraintLayout codLayout;

  @NonNull
  public final LinearLayout lyFromToExist;

  @NonNull
  public final ConstraintLayout pickUpLayout;

  @NonNull
  public final LinearLayout lyWeightInfo;

  @NonNull
  public final LinearLayout noCartLy;

  /**
   * Although it is a scroll container, nsvCart is not the root; getRoot returns rootLayout.
   */
  @NonNull
  public final NestedScrollView nsvCart;

  @NonNull
  public final LinearLayout paymentRemarkLy;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * rdCod and rdPick are CheckBoxes, not RadioButtons in a RadioGroup, so nothing in the view
   * system keeps them mutually exclusive. Any one-of choice between them has to be enforced by the
   * code that handles their clicks.
   */
  @NonNull
  public final CheckBox rdCod;

  @NonNull
  public final CheckBox rdPick;

  @NonNull
  public final RelativeLayout rlCartContainer;

  /**
   * The four RecyclerView fields each need an adapter and a layout manager set by the screen; the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvOtherOptionServiceList;

  @NonNull
  public final RecyclerView rvPaymentType;

  @NonNull
  public final RecyclerView rvSelectedProductIssueListSC;

  @NonNull
  public final RecyclerView rvSelectedProductListSC;

  @NonNull
  public final MaterialButton selectDeliveryBtn;

  @NonNull
  public final View selectionDeliService;

  @NonNull
  public final View selectionOtherOption;

  /**
   * tvCartItemsCount to tvNotAllowToUsePoints and tvPhoneNumSC to txtPointEarn are 26 TextViews that differ only by
   * the number in their names. That number is the only thing that tells them apart in code.
   */
  @NonNull
  public final TextView tvCartItemsCount;

  @NonNull
  public final TextView tvChoosePayment;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvDMBenefitPr;

  @NonNull
  public final TextView tvDeliFree;

  @NonNull
  public final TextView tvDeliFreeNote;

  @NonNull
  public final TextView tvDeliveryAddressSC;

  @NonNull
  public final TextView tvDeliveryDuration;

  @NonNull
  public final TextView tvDeliveryWeightCostOrderDetail;

  @NonNull
  public final TextView tvIssueCartItemsCount;

  @NonNull
  public final TextView tvLandMartkSC;

  @NonNull
  public final TextView tvNoProductInCart;

  @NonNull
  public final TextView tvNotAllowToUsePoints;

  @NonNull
  public final TextView tvPhoneNumSC;

  @NonNull
  public final TextView tvPurchaseMp;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTextUsed;

  @NonNull
  public final TextView tvTotalOrderDetail;

  @NonNull
  public final TextView tvTotalPointEarn;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvUsedPoint;

  @NonNull
  public final TextView tvWeightLimitDesc;

  @NonNull
  public final TextView txtPointEarn;

  @NonNull
  public final LinearLayout usedPointandCouponLy;

  @NonNull
  public final SelectAddressBinding viewPodEditPhoneNumber;

  /**
   * The six arguments meant for super are mixed in among the others, and views are matched by
   * position. Several neighbouring parameters share a type, such as the long run of TextViews, so
   * a misplaced argument still compiles and only shows up as the wrong view on screen.
   */
  public DetailScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnBuy,
      @NonNull MaterialButton btnPostOrder, @NonNull MaterialButton btnShop,
      @NonNull View dividerItemList, @NonNull TextView etBenefitDeliNote, @NonNull TextView etDeliveryFee,
      @NonNull TextView etDeliveryFeeBenefit, @NonNull TextView etDeliveryWeightFee, @NonNull TextView etNetAmount,
      @NonNull EditText etPaymentRemark, @NonNull TextView etRemarkSC, @NonNull TextView etTotalNetAmount,
      @NonNull RelativeLayout fragmentShoppingCart, @NonNull ConstraintLayout freeDeliveryLy,
      @NonNull ImageView icEditAddressSC, @NonNull ImageView icEditDeliSer, @NonNull ImageView icEditDeliveryDate,
      @NonNull ImageView imgBg, @NonNull NotificationViewBinding includeDeliService,
      @NonNull RelativeLayout isUsedMemberpoint, @NonNull LinearLayout issueLy,
      @NonNull View issueView, @NonNull ImageView ivBackCart, @NonNull ImageView ivClosePoint,
      @NonNull ImageView ivPayment, @NonNull LinearLayout layoutBenefitDiscount,
      @NonNull LinearLayout layoutCOD, @NonNull LinearLayout layoutDeliServiceTab,
      @NonNull LinearLayout layoutDeliveryCost, @NonNull LinearLayout layoutDeliveryCostBenefit,
      @NonNull LinearLayout layoutDeliveryService, @NonNull LinearLayout layoutDeliveryTime,
      @NonNull LinearLayout layoutLandMartk, @NonNull RelativeLayout layoutNoDeliveryService,
      @NonNull LinearLayout layoutOtherOptionTab, @NonNull LinearLayout layoutPayment,
      @NonNull LinearLayout layoutShoppingCart, @NonNull LinearLayout layoutTotalCost,
      @NonNull LinearLayout layoutTotalPointEarned, @NonNull LinearLayout layoutTotalWeight,
      @NonNull LinearLayout layoutTwoDeliService, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llPurchaseMemberPoint, @NonNull ConstraintLayout codLayout,
      @NonNull LinearLayout lyFromToExist, @NonNull ConstraintLayout pickUpLayout,
      @NonNull LinearLayout lyWeightInfo, @NonNull LinearLayout noCartLy,
      @NonNull NestedScrollView nsvCart, @NonNull LinearLayout paymentRemarkLy,
      @NonNull ProgressBar progressIndicator, @NonNull CheckBox rdCod,
      @NonNull CheckBox rdPick, @NonNull RelativeLayout rlCartContainer,
      @NonNull RecyclerView rvOtherOptionServiceList, @NonNull RecyclerView rvPaymentType,
      @NonNull RecyclerView rvSelectedProductIssueListSC, @NonNull RecyclerView rvSelectedProductListSC,
      @NonNull MaterialButton selectDeliveryBtn, @NonNull View selectionDeliService,
      @NonNull View selectionOtherOption, @NonNull TextView tvCartItemsCount, @NonNull TextView tvChoosePayment,
      @NonNull TextView tvClearCart, @NonNull TextView tvCompletePercent, @NonNull TextView tvContactNumber,
      @NonNull TextView tvDMBenefitPr, @NonNull TextView tvDeliFree, @NonNull TextView tvDeliFreeNote,
      @NonNull TextView tvDeliveryAddressSC, @NonNull TextView tvDeliveryDuration, @NonNull TextView tvDeliveryWeightCostOrderDetail,
      @NonNull TextView tvError, @NonNull TextView tvIssueCartItemsCount, @NonNull TextView tvLandMartkSC,
      @NonNull TextView tvNoProductInCart, @NonNull TextView tvNotAllowToUsePoints, @NonNull TextView tvPhoneNumSC,
      @NonNull TextView tvPurchaseMp, @NonNull TextView tvSaveMoney, @NonNull TextView tvTextUsed,
      @NonNull TextView tvTotalOrderDetail, @NonNull TextView tvTotalPointEarn, @NonNull TextView tvTotalWeight,
      @NonNull TextView tvUsedPoint, @NonNull TextView tvWeightLimitDesc, @NonNull TextView txtPointEarn,
      @NonNull LinearLayout usedPointandCouponLy, @NonNull SelectAddressBinding viewPodEditPhoneNumber,
      @NonNull OtpDialogBinding viewPodOTP) {
    // Java requires the super call first. rootLayout is both handed to super and stored below.
    super(rootLayout, btnBuy, fragmentShoppingCart, tvClearCart, tvError, viewPodOTP);
    this.rootLayout = rootLayout;
    this.btnPostOrder = btnPostOrder;
    this.btnShop = btnShop;
    this.dividerItemList = dividerItemList;
    this.etBenefitDeliNote = etBenefitDeliNote;
    this.etDeliveryFee = etDeliveryFee;
    this.etDeliveryFeeBenefit = etDeliveryFeeBenefit;
    this.etDeliveryWeightFee = etDeliveryWeightFee;
    this.etNetAmount = etNetAmount;
    this.etPaymentRemark = etPaymentRemark;
    this.etRemarkSC = etRemarkSC;
    this.etTotalNetAmount = etTotalNetAmount;
    this.freeDeliveryLy = freeDeliveryLy;
    this.icEditAddressSC = icEditAddressSC;
    this.icEditDeliSer = icEditDeliSer;
    this.icEditDeliveryDate = icEditDeliveryDate;
    this.imgBg = imgBg;
    this.includeDeliService = includeDeliService;
    this.isUsedMemberpoint = isUsedMemberpoint;
    this.issueLy = issueLy;
    this.issueView = issueView;
    this.ivBackCart = ivBackCart;
    this.ivClosePoint = ivClosePoint;
    this.ivPayment = ivPayment;
    this.layoutBenefitDiscount = layoutBenefitDiscount;
    this.layoutCOD = layoutCOD;
    this.layoutDeliServiceTab = layoutDeliServiceTab;
    this.layoutDeliveryCost = layoutDeliveryCost;
    this.layoutDeliveryCostBenefit = layoutDeliveryCostBenefit;
    this.layoutDeliveryService = layoutDeliveryService;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutLandMartk = layoutLandMartk;
    this.layoutNoDeliveryService = layoutNoDeliveryService;
    this.layoutOtherOptionTab = layoutOtherOptionTab;
    this.layoutPayment = layoutPayment;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutTotalCost = layoutTotalCost;
    this.layoutTotalPointEarned = layoutTotalPointEarned;
    this.layoutTotalWeight = layoutTotalWeight;
    this.layoutTwoDeliService = layoutTwoDeliService;
    this.llPurchase = llPurchase;
    this.llPurchaseMemberPoint = llPurchaseMemberPoint;
    this.codLayout = codLayout;
    this.lyFromToExist = lyFromToExist;
    this.pickUpLayout = pickUpLayout;
    this.lyWeightInfo = lyWeightInfo;
    this.noCartLy = noCartLy;
    this.nsvCart = nsvCart;
    this.paymentRemarkLy = paymentRemarkLy;
    this.progressIndicator = progressIndicator;
    this.rdCod = rdCod;
    this.rdPick = rdPick;
    this.rlCartContainer = rlCartContainer;
    this.rvOtherOptionServiceList = rvOtherOptionServiceList;
    this.rvPaymentType = rvPaymentType;
    this.rvSelectedProductIssueListSC = rvSelectedProductIssueListSC;
    this.rvSelectedProductListSC = rvSelectedProductListSC;
    this.selectDeliveryBtn = selectDeliveryBtn;
    this.selectionDeliService = selectionDeliService;
    this.selectionOtherOption = selectionOtherOption;
    this.tvCartItemsCount = tvCartItemsCount;
    this.tvChoosePayment = tvChoosePayment;
    this.tvCompletePercent = tvCompletePercent;
    this.tvContactNumber = tvContactNumber;
    this.tvDMBenefitPr = tvDMBenefitPr;
    this.tvDeliFree = tvDeliFree;
    this.tvDeliFreeNote = tvDeliFreeNote;
    this.tvDeliveryAddressSC = tvDeliveryAddressSC;
    this.tvDeliveryDuration = tvDeliveryDuration;
    this.tvDeliveryWeightCostOrderDetail = tvDeliveryWeightCostOrderDetail;
    this.tvIssueCartItemsCount = tvIssueCartItemsCount;
    this.tvLandMartkSC = tvLandMartkSC;
    this.tvNoProductInCart = tvNoProductInCart;
    this.tvNotAllowToUsePoints = tvNotAllowToUsePoints;
    this.tvPhoneNumSC = tvPhoneNumSC;
    this.tvPurchaseMp = tvPurchaseMp;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTextUsed = tvTextUsed;
    this.tvTotalOrderDetail = tvTotalOrderDetail;
    this.tvTotalPointEarn = tvTotalPointEarn;
    this.tvTotalWeight = tvTotalWeight;
    this.tvUsedPoint = tvUsedPoint;
    this.tvWeightLimitDesc = tvWeightLimitDesc;
    this.txtPointEarn = txtPointEarn;
    this.usedPointandCouponLy = usedPointandCouponLy;
    this.viewPodEditPhoneNumber = viewPodEditPhoneNumber;
  }

  /**
   * Dispatch is dynamic, so callers holding this object as a DeliveryDataBinding or a ViewBinding
   * also get rootLayout here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
