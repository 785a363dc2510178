/*
 * Holds typed references to the views of the reward-cart layout, so screen code can reach them
 * without doing its own lookups. inflate is the entry point. It inflates the layout without
 * attaching it to a parent and looks up each required view in a fixed order. It stops with a
 * NullPointerException naming the first ID it cannot find. Some of the views it finds are only
 * checked for presence. The rest, along with bindings built for the cart item, the toolbar, the
 * delivery-service include and the two pod includes, go to the constructor, which stores them,
 * points a second set of alias fields at the same objects and derives three more references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot must return the inflated root. Every field is final and is
 * set once in the constructor, so a binding never switches to another view tree after it is built.
 */
public final class RewardCartBinding implements ViewBinding {
  /**
   * The inflated root, reached again through getRoot, b and the rootView alias.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnRedeemPoint;

  /**
   * The cart item row, wrapped in a ChatBoxBinding whose twelve child views inflate checks inside
   * the cart item rather than across the whole screen.
   */
  @NonNull
  public final ChatBoxBinding cartItem;

  @NonNull
  public final View dividerChoosePService;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final EditText paymentRemark;

  @NonNull
  public final TextView remarkSC;

  @NonNull
  public final TextView rewardBenefit;

  @NonNull
  public final ConstraintLayout freeDeliveryLayout;

  @NonNull
  public final ImageView editAddressIcon;

  @NonNull
  public final ImageView editDeliveryServiceIcon;

  @NonNull
  public final ImageView editDeliveryDateIcon;

  /**
   * The delivery-service include, bound through NotificationViewBinding.bind after inflate
   * confirms the include exists.
   */
  @NonNull
  public final NotificationViewBinding includeDeliService;

  @NonNull
  public final LinearLayout codLayout;

  @NonNull
  public final LinearLayout deliveryCostLayout;

  @NonNull
  public final LinearLayout deliveryServiceLayout;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final LinearLayout deliveryWeightCostLayout;

  @NonNull
  public final LinearLayout landMartkLayout;

  @NonNull
  public final RelativeLayout noDeliveryServiceLayout;

  @NonNull
  public final ConstraintLayout paymentLayout;

  /**
   * The toolbar include. inflate builds it directly from its root and its back icon, so the back
   * icon is the only toolbar child checked here.
   */
  @NonNull
  public final PaymentTypeItemBinding toolbarBinding;

  @NonNull
  public final LinearLayout totalWeightLayout;

  @NonNull
  public final ConstraintLayout codButtonLayout;

  @NonNull
  public final LinearLayout weightInfoLayout;

  @NonNull
  public final LinearLayout paymentRemarkLayout;

  /**
   * Backed by the rd_cod view, which inflate casts to CheckBox.
   */
  @NonNull
  public final CheckBox codCheckBox;

  /**
   * Backed by rlCartContainer. The placeOrderBtn alias also points at this view.
   */
  @NonNull
  public final ConstraintLayout cartContainer;

  @NonNull
  public final RecyclerView paymentTypeList;

  @NonNull
  public final MaterialButton selectDeliveryButton;

  @NonNull
  public final TextView choosePaymentService;

  @NonNull
  public final TextView deliveryAddressSC;

  @NonNull
  public final TextView deliveryDuration;

  @NonNull
  public final TextView deliveryWeightCostOrderDetail;

  @NonNull
  public final TextView landMartkSC;

  @NonNull
  public final TextView phoneNumSC;

  @NonNull
  public final TextView rewardPointView;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView weightLimitDesc;

  @NonNull
  public final TextView exchangeText;

  /**
   * Backed by the viewPodEditPhoneNumber include. The aliases viewPodPhone and
   * viewPodEditPhoneNumber both refer to this same binding object.
   */
  @NonNull
  public final SelectAddressBinding podEditPhoneNumber;

  @NonNull
  public final OtpDialogBinding podOtp;

  // The names the reward-cart screen and its listeners use for the views above.
  public final TextView tvChoosePaymentService;
  public final RecyclerView rvPaymentType;
  public final LinearLayout layoutCOD;
  public final LinearLayout layoutDeliveryService;
  public final LinearLayout paymentRemarkLy;
  public final OtpDialogBinding viewPodOTP;
  /**
   * Points at the same object as viewPodEditPhoneNumber and podEditPhoneNumber, so a change made
   * through any of the three shows through the others.
   */
  public final SelectAddressBinding viewPodPhone;
  public final SelectAddressBinding viewPodEditPhoneNumber;
  public final ImageView icEditDeliSer;
  public final MaterialButton selectDeliveryBtn;
  /**
   * Refers to the cartContainer view, so clicks or visibility set here act on that container.
   */
  public final ConstraintLayout placeOrderBtn;
  public final TextView tvDeliveryDays;
  /**
   * Points at the netAmount view (etNetAmount), not at deliveryFee. Fee-related text written
   * through this alias lands in that view.
   */
  public final TextView tvTotalDeliveryFee;
  public final TextView tvDeliveryFee;
  public final TextView tvDeliveryWeightCostOrderDetail;
  public final LinearLayout layoutDeliveryWeightCost;
  public final ConstraintLayout layoutPayment;
  public final RelativeLayout layoutNoDeliveryService;
  public final LinearLayout layoutLandMartk;
  public final LinearLayout lyWeightInfo;
  public final LinearLayout layoutTotalWeight;
  public final TextView etRemarkSC;
  public final TextView tvWeightInfo;
  public final TextView tvTotalWeight;
  /**
   * Points at the rewardPointView view (tv_reward_point).
   */
  public final TextView tvTotalPoint;
  public final TextView tvPhoneNo;
  public final TextView tvLandmark;
  public final TextView tvExchangeLabel;
  public final TextView tvDeliveryAddress;
  /**
   * The same object as rootLayout, kept under a second name. Both getRoot and b return it.
   */
  public final ConstraintLayout rootView;
  public final EditText remarkEditText;
  public final PaymentTypeItemBinding layoutToolbar;
  public final LinearLayout layoutDeliveryTime;
  public final LinearLayout layoutDeliveryCost;
  public final ImageView icEditPhone;
  public final ImageView icEditAddress;
  public final ConstraintLayout freeDeliveryLy;
  /**
   * Not an alias of a constructor argument. The constructor fills it by searching the root's
   * subtree for tv_deli_free.
   */
  public final TextView tvDeliveryFeeDiscount;
  /**
   * Filled by a subtree search for layoutDeliveryAddress. It is typed as a plain View even though
   * inflate casts that ID to RelativeLayout.
   */
  public final View lyAddress;
  /**
   * A second binding over the cart item's root, built in the constructor from cartItem rather than
   * passed in.
   */
  public final CartItemBinding rewardItem;

  /**
   * Stores each argument unchanged and then sets the alias fields from the same parameters, so
   * each alias and its source field hold the same reference. Two fields are then filled by lookups
   * below the root, and rewardItem is built from the cart item. The constructor checks nothing
   * itself. The guarantee that the views exist comes from inflate, and any other caller must pass
   * non-null arguments as the annotations require.
   */
  public RewardCartBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnRedeemPoint, @NonNull ChatBoxBinding cartItem,
      @NonNull View dividerChoosePService, @NonNull TextView deliveryFee,
      @NonNull TextView netAmount, @NonNull EditText paymentRemark, @NonNull TextView remarkSC,
      @NonNull TextView rewardBenefit, @NonNull ConstraintLayout freeDeliveryLayout,
      @NonNull ImageView editAddressIcon, @NonNull ImageView editDeliveryServiceIcon,
      @NonNull ImageView editDeliveryDateIcon, @NonNull NotificationViewBinding includeDeliService,
      @NonNull LinearLayout codLayout, @NonNull LinearLayout deliveryCostLayout,
      @NonNull LinearLayout deliveryServiceLayout, @NonNull LinearLayout deliveryTimeLayout,
      @NonNull LinearLayout deliveryWeightCostLayout, @NonNull LinearLayout landMartkLayout,
      @NonNull RelativeLayout noDeliveryServiceLayout, @NonNull ConstraintLayout paymentLayout,
      @NonNull PaymentTypeItemBinding toolbarBinding, @NonNull LinearLayout totalWeightLayout,
      @NonNull ConstraintLayout codButtonLayout, @NonNull LinearLayout weightInfoLayout,
      @NonNull LinearLayout paymentRemarkLayout, @NonNull CheckBox codCheckBox,
      @NonNull ConstraintLayout cartContainer, @NonNull RecyclerView paymentTypeList,
      @NonNull MaterialButton selectDeliveryButton, @NonNull TextView choosePaymentService,
      @NonNull TextView deliveryAddressSC, @NonNull TextView deliveryDuration,
      @NonNull TextView deliveryWeightCostOrderDetail, @NonNull TextView landMartkSC,
      @NonNull TextView phoneNumSC, @NonNull TextView rewardPointView,
      @NonNull TextView totalWeight, @NonNull TextView weightLimitDesc,
      @NonNull TextView exchangeText, @NonNull SelectAddressBinding podEditPhoneNumber,
      @NonNull OtpDialogBinding podOtp) {
    this.rootLayout = rootLayout;
    this.btnRedeemPoint = btnRedeemPoint;
    this.cartItem = cartItem;
    this.dividerChoosePService = dividerChoosePService;
    this.deliveryFee = deliveryFee;
    this.netAmount = netAmount;
    this.paymentRemark = paymentRemark;
    this.remarkSC = remarkSC;
    this.rewardBenefit = rewardBenefit;
    this.freeDeliveryLayout = freeDeliveryLayout;
    this.editAddressIcon = editAddressIcon;
    this.editDeliveryServiceIcon = editDeliveryServiceIcon;
    this.editDeliveryDateIcon = editDeliveryDateIcon;
    this.includeDeliService = includeDeliService;
    this.codLayout = codLayout;
    this.deliveryCostLayout = deliveryCostLayout;
    this.deliveryServiceLayout = deliveryServiceLayout;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.deliveryWeightCostLayout = deliveryWeightCostLayout;
    this.landMartkLayout = landMartkLayout;
    this.noDeliveryServiceLayout = noDeliveryServiceLayout;
    this.paymentLayout = paymentLayout;
    this.toolbarBinding = toolbarBinding;
    this.totalWeightLayout = totalWeightLayout;
    this.codButtonLayout = codButtonLayout;
    this.weightInfoLayout = weightInfoLayout;
    this.paymentRemarkLayout = paymentRemarkLayout;
    this.codCheckBox = codCheckBox;
    this.cartContainer = cartContainer;
    this.paymentTypeList = paymentTypeList;
    this.selectDeliveryButton = selectDeliveryButton;
    this.choosePaymentService = choosePaymentService;
    this.deliveryAddressSC = deliveryAddressSC;
    this.deliveryDuration = deliveryDuration;
    this.deliveryWeightCostOrderDetail = deliveryWeightCostOrderDetail;
    this.landMartkSC = landMartkSC;
    this.phoneNumSC = phoneNumSC;
    this.rewardPointView = rewardPointView;
    this.totalWeight = totalWeight;
    this.weightLimitDesc = weightLimitDesc;
    this.exchangeText = exchangeText;
    this.podEditPhoneNumber = podEditPhoneNumber;
    this.podOtp = podOtp;
    // Alias assignments read the parameters, not the fields above, so their order relative to the
    // plain assignments does not matter.
    this.tvChoosePaymentService = choosePaymentService;
    this.rvPaymentType = paymentTypeList;
    this.layoutCOD = codLayout;
    this.layoutDeliveryService = deliveryServiceLayout;
    this.paymentRemarkLy = paymentRemarkLayout;
    this.viewPodOTP = podOtp;
    this.viewPodPhone = podEditPhoneNumber;
    this.viewPodEditPhoneNumber = podEditPhoneNumber;
    this.icEditDeliSer = editDeliveryServiceIcon;
    this.selectDeliveryBtn = selectDeliveryButton;
    this.placeOrderBtn = cartContainer;
    this.tvDeliveryDays = deliveryDuration;
    this.tvTotalDeliveryFee = netAmount;
    this.tvDeliveryFee = deliveryFee;
    this.tvDeliveryWeightCostOrderDetail = deliveryWeightCostOrderDetail;
    this.layoutDeliveryWeightCost = deliveryWeightCostLayout;
    this.layoutPayment = paymentLayout;
    this.layoutNoDeliveryService = noDeliveryServiceLayout;
    this.layoutLandMartk = landMartkLayout;
    this.lyWeightInfo = weightInfoLayout;
    this.layoutTotalWeight = totalWeightLayout;
    this.etRemarkSC = remarkSC;
    this.tvWeightInfo = weightLimitDesc;
    this.tvTotalWeight = totalWeight;
    this.tvTotalPoint = rewardPointView;
    this.tvPhoneNo = phoneNumSC;
    this.tvLandmark = landMartkSC;
    this.tvExchangeLabel = exchangeText;
    this.tvDeliveryAddress = deliveryAddressSC;
    this.rootView = rootLayout;
    this.remarkEditText = paymentRemark;
    this.layoutToolbar = toolbarBinding;
    this.layoutDeliveryTime = deliveryTimeLayout;
    this.layoutDeliveryCost = deliveryCostLayout;
    // icEditPhone is given the editDeliveryDateIcon view (icEditDeliveryDate), so it shares that
    // view with the field of that name.
    this.icEditPhone = editDeliveryDateIcon;
    this.icEditAddress = editAddressIcon;
    this.freeDeliveryLy = freeDeliveryLayout;
    // findViewById searches the whole subtree under the root. When the binding comes from inflate,
    // tv_deli_free has already been checked and this is not null. A caller of the public
    // constructor whose layout lacks the ID gets null here.
    this.tvDeliveryFeeDiscount = rootLayout.findViewById(R.id.tv_deli_free);
    // The same subtree search, for layoutDeliveryAddress. inflate checks this ID, so it is present
    // after inflate.
    this.lyAddress = rootLayout.findViewById(R.id.layoutDeliveryAddress);
    // The cast needs the cart item binding's rootView to be a RelativeLayout, otherwise this
    // throws ClassCastException. inflate builds cartItem with the RelativeLayout cart item view as
    // its root.
    this.rewardItem = CartItemBinding.bindRewardItem((RelativeLayout) cartItem.rootView);
  }

  /**
   * Required by ViewBinding. It returns the root that inflate inflated, or the rootLayout passed
   * to the constructor.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returns the same root as getRoot, typed only as View.
   */
  @NonNull
  public final View b() {
    return rootLayout;
  }

  /**
   * Passing parent gives the root layout parameters from that parent, but attachToParent is false,
   * so the caller must still add getRoot to a container. Any missing required view makes this
   * throw instead of returning a partly filled binding.
   */
  @NonNull
  public static RewardCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated before any checks run. If a check fails, this view is dropped and
    // nothing is returned.
    View rootView = inflater.inflate(R.layout.fragment_reward_cart, parent, false);
    int id;
    // Each successful lookup falls through to the next one. A missing view breaks out of this
    // block, which skips the return at the end and reaches the throw after the block. Because of
    // that, the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing. For example, if btnRedeemPoint is absent, the message resolves
      // R.id.btnRedeemPoint.
      id = R.id.btnRedeemPoint;
      // findChildViewById searches below rootView, and a null result is treated as missing. A view
      // that exists but is not a Button fails on the cast with ClassCastException instead of the
      // missing-ID message.
      Button btnRedeemPoint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemPoint == null) {
        break missingId;
      }

      id = R.id.cartItemLy;
      // Kept as a plain View here. It is cast to RelativeLayout only when the ChatBoxBinding is
      // built.
      View cartItemLy = ViewBindings.findChildViewById(rootView, id);
      if (cartItemLy == null) {
        break missingId;
      }
      // The cart item's children are looked up in the cart item itself and reported against it.
      ChatBoxBinding cartItem;
      // A nested pair of blocks handles the cart item the same way as the outer one. break
      // cartItemFound skips the child-failure throw on success, while break missingChildId falls
      // into it.
      cartItemFound: {
        int childId;
        missingChildId: {
          // childId is tracked apart from id, so a missing child reports the child's own ID rather
          // than cartItemLy.
          childId = R.id.PlusSign;
          // Children are searched only below cartItemLy. A view with the same ID elsewhere on the
          // screen would not satisfy this check.
          TextView plusSign = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (plusSign == null) {
            break missingChildId;
          }

          childId = R.id.btn_delete;
          ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (btnDelete == null) {
            break missingChildId;
          }

          childId = R.id.iv_photo;
          ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (ivPhoto == null) {
            break missingChildId;
          }

          childId = R.id.llWeightCart;
          LinearLayout llWeightCart = (LinearLayout) ViewBindings.findChildViewById(cartItemLy, childId);
          if (llWeightCart == null) {
            break missingChildId;
          }

          childId = R.id.rewardItemCost;
          TextView rewardItemCost = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (rewardItemCost == null) {
            break missingChildId;
          }

          childId = R.id.rewardItemOriginalCost;
          TextView rewardItemOriginalCost = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (rewardItemOriginalCost == null) {
            break missingChildId;
          }

          childId = R.id.rewardItemPoint;
          TextView rewardItemPoint = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (rewardItemPoint == null) {
            break missingChildId;
          }

          childId = R.id.tv_attribute;
          TextView tvAttribute = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (tvAttribute == null) {
            break missingChildId;
          }

          childId = R.id.tv_end_date;
          TextView tvEndDate = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (tvEndDate == null) {
            break missingChildId;
          }

          childId = R.id.tv_name;
          TextView tvName = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (tvName == null) {
            break missingChildId;
          }

          childId = R.id.tvWeightCart;
          TextView tvWeightCart = (TextView) ViewBindings.findChildViewById(cartItemLy, childId);
          if (tvWeightCart == null) {
            break missingChildId;
          }

          childId = R.id.view_product_detail;
          LinearLayout viewProductDetail = (LinearLayout) ViewBindings.findChildViewById(cartItemLy, childId);
          if (viewProductDetail == null) {
            break missingChildId;
          }

          // The twelve found children go to ChatBoxBinding in this order. The cast of cartItemLy
          // to RelativeLayout throws ClassCastException if the cart item root is another layout
          // type.
          cartItem = new ChatBoxBinding((RelativeLayout) cartItemLy, plusSign, btnDelete, ivPhoto,
              llWeightCart, rewardItemCost, rewardItemOriginalCost, rewardItemPoint, tvAttribute,
              tvEndDate, tvName, tvWeightCart, viewProductDetail);
          // Leaves the outer labelled block. This keeps the child-failure throw below for the case
          // where a child lookup broke out.
          break cartItemFound;
        }
        // Reached only when a child lookup broke out. The name is resolved from the cart item's
        // resources, using the last childId assigned.
        String missingChild = cartItemLy.getResources().getResourceName(childId);
        // This throws directly instead of breaking to missingId, so the outer ID reporting is
        // skipped for cart item children.
        throw new NullPointerException("Missing required view with ID: ".concat(missingChild));
      }

      // From here the dividers are checked only for presence. They are not passed to the
      // constructor, but their absence still makes inflate throw.
      id = R.id.deliveryServiceLine;
      View deliveryServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (deliveryServiceLine == null) {
        break missingId;
      }

      id = R.id.dividerAddress;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.dividerAddressData;
      View dividerAddressData = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddressData == null) {
        break missingId;
      }

      id = R.id.dividerChoosePService;
      View dividerChoosePService = ViewBindings.findChildViewById(rootView, id);
      if (dividerChoosePService == null) {
        break missingId;
      }

      id = R.id.dividerDeliDate;
      View dividerDeliDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliDate == null) {
        break missingId;
      }

      id = R.id.dividerDeliInfo;
      View dividerDeliInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliInfo == null) {
        break missingId;
      }

      id = R.id.dividerItems;
      View dividerItems = ViewBindings.findChildViewById(rootView, id);
      if (dividerItems == null) {
        break missingId;
      }

      id = R.id.dividerPayment;
      View dividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayment == null) {
        break missingId;
      }

      // The et_delivery_fee ID is cast to TextView, not EditText. Only TextView behaviour is
      // available through deliveryFee and the tvDeliveryFee alias.
      id = R.id.et_delivery_fee;
      TextView deliveryFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.etNetAmount;
      TextView netAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.et_payment_remark;
      // The only EditText kept from this layout. It becomes paymentRemark and the remarkEditText
      // alias.
      EditText paymentRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentRemark == null) {
        break missingId;
      }

      // Despite the et prefix, etRemarkSC is cast to TextView, and the etRemarkSC field keeps that
      // type.
      id = R.id.etRemarkSC;
      TextView remarkSC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkSC == null) {
        break missingId;
      }

      id = R.id.et_reward_benefit;
      TextView rewardBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardBenefit == null) {
        break missingId;
      }

      id = R.id.freeDeliveryLy;
      ConstraintLayout freeDeliveryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.icEditAddressSC;
      ImageView editAddressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editAddressIcon == null) {
        break missingId;
      }

      id = R.id.icEditDeliSer;
      ImageView editDeliveryServiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editDeliveryServiceIcon == null) {
        break missingId;
      }

      id = R.id.icEditDeliveryDate;
      ImageView editDeliveryDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editDeliveryDateIcon == null) {
        break missingId;
      }

      id = R.id.iconCartSC;
      ImageView iconCartSC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCartSC == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_pick;
      ImageView imgBgPick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBgPick == null) {
        break missingId;
      }

      // The include's root is checked first so that a missing include reports its own ID. Only
      // after that is it handed to NotificationViewBinding.bind.
      id = R.id.includeDeliService;
      View includeDeliService = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliService == null) {
        break missingId;
      }
      // Binding happens at once, in lookup order, so a failure inside bind surfaces before the
      // later views are checked.
      NotificationViewBinding includeDeliServiceBinding = NotificationViewBinding.bind(includeDeliService);

      // The delivery and free-delivery images, and kkADelView below, are also checked only for
      // presence and are not kept.
      id = R.id.ivDelivery;
      ImageView ivDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.ivFreeDeli;
      ImageView ivFreeDeli = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeDeli == null) {
        break missingId;
      }

      id = R.id.kkADelView;
      View kkADelView = ViewBindings.findChildViewById(rootView, id);
      if (kkADelView == null) {
        break missingId;
      }

      id = R.id.layoutAddressData;
      LinearLayout layoutAddressData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressData == null) {
        break missingId;
      }

      id = R.id.layoutCOD;
      LinearLayout codLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliDate;
      RelativeLayout layoutDeliDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliDate == null) {
        break missingId;
      }

      id = R.id.layoutDeliInfo;
      RelativeLayout layoutDeliInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliInfo == null) {
        break missingId;
      }

      id = R.id.layoutDeliServiceTab;
      LinearLayout layoutDeliServiceTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliServiceTab == null) {
        break missingId;
      }

      // This presence check lets the constructor's later findViewById for layoutDeliveryAddress
      // rely on the view being there.
      id = R.id.layoutDeliveryAddress;
      RelativeLayout layoutDeliveryAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryCost;
      LinearLayout deliveryCostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryService;
      LinearLayout deliveryServiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryServiceLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTime;
      LinearLayout deliveryTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryWeightCost;
      LinearLayout deliveryWeightCostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryWeightCostLayout == null) {
        break missingId;
      }

      id = R.id.layoutLandMartk;
      LinearLayout landMartkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (landMartkLayout == null) {
        break missingId;
      }

      id = R.id.layoutNoDeliveryService;
      RelativeLayout noDeliveryServiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryServiceLayout == null) {
        break missingId;
      }

      id = R.id.layoutOtherOptionTab;
      LinearLayout layoutOtherOptionTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherOptionTab == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      ConstraintLayout paymentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.layoutRewardPoint;
      LinearLayout layoutRewardPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardPoint == null) {
        break missingId;
      }

      // The toolbar include is checked for presence here, and its back icon is then checked
      // separately below.
      id = R.id.layoutToolbarRwCart;
      View layoutToolbarRwCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarRwCart == null) {
        break missingId;
      }
      // Looked up below the toolbar root only, with the ID passed directly, so the shared id
      // variable still holds the toolbar's ID.
      ImageView iconBack = (ImageView) ViewBindings.findChildViewById(layoutToolbarRwCart, R.id.iconBack);
      if (iconBack == null) {
        // Throws directly rather than breaking to missingId, because id names the toolbar and
        // would report the wrong view.
        String missingChild = layoutToolbarRwCart.getResources().getResourceName(R.id.iconBack);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChild));
      }
      // The cast requires the toolbar include's root to be a RelativeLayout. The third argument is
      // passed through as given.
      PaymentTypeItemBinding toolbarBinding =
          new PaymentTypeItemBinding((RelativeLayout) layoutToolbarRwCart, iconBack, 1);

      id = R.id.layoutTotalCost;
      LinearLayout layoutTotalCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalCost == null) {
        break missingId;
      }

      id = R.id.layoutTotalWeight;
      LinearLayout totalWeightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalWeightLayout == null) {
        break missingId;
      }

      id = R.id.layoutTwoDeliService;
      LinearLayout layoutTwoDeliService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoDeliService == null) {
        break missingId;
      }

      id = R.id.lb_delivery_date;
      TextView lbDeliveryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ly_cod_btn;
      ConstraintLayout codButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codButtonLayout == null) {
        break missingId;
      }

      id = R.id.ly_pick_btn;
      ConstraintLayout lyPickBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPickBtn == null) {
        break missingId;
      }

      id = R.id.ly_weight_info;
      LinearLayout weightInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightInfoLayout == null) {
        break missingId;
      }

      id = R.id.payment_remark_ly;
      LinearLayout paymentRemarkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentRemarkLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The radio group and its four buttons are checked only for presence, so the layout must
      // keep all five IDs for inflate to succeed.
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      // The rd_cod ID resolves to a CheckBox here and becomes codCheckBox. rd_pick, checked next,
      // is not kept.
      id = R.id.rd_cod;
      CheckBox codCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (codCheckBox == null) {
        break missingId;
      }

      id = R.id.rd_pick;
      CheckBox rdPick = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rdPick == null) {
        break missingId;
      }

      id = R.id.rlCartContainer;
      ConstraintLayout cartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.rvGetRewardItemList;
      RecyclerView rvGetRewardItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGetRewardItemList == null) {
        break missingId;
      }

      id = R.id.rvOtherOptionServiceList;
      RecyclerView rvOtherOptionServiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOptionServiceList == null) {
        break missingId;
      }

      // Of the four RecyclerViews checked, only rvPaymentType is kept, as paymentTypeList and the
      // rvPaymentType alias.
      id = R.id.rvPaymentType;
      RecyclerView paymentTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeList == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.selectDeliveryBtn;
      MaterialButton selectDeliveryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryButton == null) {
        break missingId;
      }

      id = R.id.selectionDeliService;
      View selectionDeliService = ViewBindings.findChildViewById(rootView, id);
      if (selectionDeliService == null) {
        break missingId;
      }

      id = R.id.selectionOtherOption;
      View selectionOtherOption = ViewBindings.findChildViewById(rootView, id);
      if (selectionOtherOption == null) {
        break missingId;
      }

      id = R.id.tvChoosePaymentService;
      TextView choosePaymentService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentService == null) {
        break missingId;
      }

      id = R.id.tv_complete_percent;
      TextView tvCompletePercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePercent == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // Checked here, though the local is not passed on. The constructor finds this view again
      // through findViewById and stores it as tvDeliveryFeeDiscount.
      id = R.id.tv_deli_free;
      TextView tvDeliFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliFree == null) {
        break missingId;
      }

      id = R.id.tv_deli_free_note;
      TextView tvDeliFreeNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliFreeNote == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressSC;
      TextView deliveryAddressSC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressSC == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDuration;
      TextView deliveryDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryDuration == null) {
        break missingId;
      }

      id = R.id.tvDeliveryWeightCostOrderDetail;
      TextView deliveryWeightCostOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryWeightCostOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvLandMartkSC;
      TextView landMartkSC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landMartkSC == null) {
        break missingId;
      }

      id = R.id.tvNoServiceTxt1;
      TextView tvNoServiceTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoServiceTxt1 == null) {
        break missingId;
      }

      id = R.id.tvNoServiceTxt2;
      TextView tvNoServiceTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoServiceTxt2 == null) {
        break missingId;
      }

      id = R.id.tvOrRewcart;
      TextView tvOrRewcart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrRewcart == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumSC;
      TextView phoneNumSC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumSC == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView rewardPointView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardPointView == null) {
        break missingId;
      }

      id = R.id.tvRwCartTitle;
      TextView tvRwCartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRwCartTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView totalWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalWeight == null) {
        break missingId;
      }

      id = R.id.tvTotalWeightLbl;
      TextView tvTotalWeightLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeightLbl == null) {
        break missingId;
      }

      id = R.id.tvWeightLimitDesc;
      TextView weightLimitDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightLimitDesc == null) {
        break missingId;
      }

      id = R.id.txtDelDes;
      TextView txtDelDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDelDes == null) {
        break missingId;
      }

      id = R.id.txt_exchange;
      TextView exchangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      // The include's root is confirmed first so that a missing include reports its own ID before
      // SelectAddressBinding.bind is called.
      id = R.id.viewPodEditPhoneNumber;
      View viewPodEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPodEditPhoneNumber == null) {
        break missingId;
      }
      // The one binding built here is stored as podEditPhoneNumber and shared with both phone
      // aliases.
      SelectAddressBinding podEditPhoneNumber = SelectAddressBinding.bind(viewPodEditPhoneNumber);

      // The last lookup. If it succeeds, every required ID on the screen has been found.
      id = R.id.viewPodOTP;
      View viewPodOTP = ViewBindings.findChildViewById(rootView, id);
      if (viewPodOTP == null) {
        break missingId;
      }
      // Bound the same way as the phone include, after its root has been confirmed.
      OtpDialogBinding podOtp = OtpDialogBinding.bind(viewPodOTP);

      // Reached only when no lookup broke out. The root is cast to ConstraintLayout, so the
      // layout's top element must be one.
      return new RewardCartBinding((ConstraintLayout) rootView, btnRedeemPoint, cartItem,
          dividerChoosePService, deliveryFee, netAmount, paymentRemark, remarkSC, rewardBenefit,
          freeDeliveryLayout, editAddressIcon, editDeliveryServiceIcon, editDeliveryDateIcon,
          includeDeliServiceBinding, codLayout, deliveryCostLayout, deliveryServiceLayout,
          deliveryTimeLayout, deliveryWeightCostLayout, landMartkLayout, noDeliveryServiceLayout,
          paymentLayout, toolbarBinding, totalWeightLayout, codButtonLayout, weightInfoLayout,
          paymentRemarkLayout, codCheckBox, cartContainer, paymentTypeList, selectDeliveryButton,
          choosePaymentService, deliveryAddressSC, deliveryDuration,
          deliveryWeightCostOrderDetail, landMartkSC, phoneNumSC, rewardPointView, totalWeight,
          weightLimitDesc, exchangeText, podEditPhoneNumber, podOtp);
    }
    // id holds the ID assigned just before the failing lookup, which makes this name the first
    // missing view in lookup order. Views later in the order are never checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
