/*
 * Shows one shop order on screen and lets the user act on it. onCreateView looks up every required
 * view and builds the binding, and it also reads the points label. onViewCreated then reads the
 * language flags, wires the click handlers and calls loadOrderDetail, which requests the order
 * whose id is the view model's pageStep and observes the result. bindOrderDetail turns an
 * OrderDetailResponse into the screen: progress steps, notification banner, delivery and address
 * block, item and payment lists, and a price summary that takes off member, delivery and point
 * discounts. The binding, language flags and pointsLabel must be set before bindOrderDetail runs,
 * since nearly every text branch reads them. Item taps and pay-again events come back through the
 * two adapter callbacks.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.ui2.OrderItemAdapter;
import app.order.ui2.PaymentInfoAdapter;

import app.api.ProductOrderApi;

import backpress.BackPressCallbacks;

import app.binding.AddressFormBinding;
import app.binding.OrderActionsBinding;
import app.binding.OrderDetailBinding;

import builders.Builders;

import calls.CallEnqueuer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.OrderItem;
import com.jalroza.centrailized.model.response.PaymentInfo;
import com.jalroza.centrailized.model.response.WeightOrderDetailVO;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import animation.notification.ApiEndpoints;
import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.cart2.DismissDialogListener;


import html.HtmlTextUtil;

import retrofit2.Call;


import app.orderdetail.ExitToMainListener;
import app.orderdetail.OrderDetailActionListener;
import app.orderdetail.OrderDetailObserver;
import app.orderdetail.OrderStepClickListener;
import app.orderdetail.ReturnToMainListener;
import app.orderdetail.ScrollTouchListener;

import app.cart.PriceFormatter;

import app.repository.ApiCalls;
import app.repository.ShopRepository;

import res.AppResources;


import textutil.TextFunctions;

import textviews.TextSetters;

import app.viewmodel2.OrderViewModel;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as the listener for both list adapters; bindOrderDetail passes this fragment into each new
 * OrderItemAdapter and PaymentInfoAdapter it creates, so onItemClick, onPayAgainShown and
 * onPayAgainSubmit only fire after a bind.
 */
public final class OrderDetailFragment extends Fragment implements PaymentInfoAdapter.OnPaymentActionListener, OrderItemAdapter.OnItemClickListener {
   public static final int INITIAL_STATE = 0;
   // The name the dialog dismiss listener reads.
   public static final int staticValue = INITIAL_STATE;
   /**
    * Assigned only on the success path of onCreateView, after every required child view was found;
    * the other methods use it without a null check, so none of them may run before onCreateView
    * has returned.
    */
   public OrderDetailBinding binding;
   /**
    * Nothing is built at construction; the first getViewModel call resolves the OrderViewModel
    * through the three producer objects, and ViewModelLazy then keeps returning that same
    * instance.
    */
   public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
         Reflection.getOrCreateKotlinClass(OrderViewModel.class), new OrderDetailViewModelStoreProducer(this),
         new OrderDetailActivityStoreProducer(this), new OrderDetailFactoryProducer(this));
   /**
    * Created in onCreateView; onViewCreated reads the "unicode", "zawgyi" and "english" booleans
    * from its preferences, so it must exist before onViewCreated runs.
    */
   public LanguagePrefs langPrefs;
   /**
    * Built in onViewCreated from the host activity with requireActivity, so it is null until the
    * view has been created.
    */
   public LoadingDialog sessionHelper;
   /**
    * Wraps a DataPrefs that is created on first getValue, which happens in onCreateView when the
    * points label is read.
    */
   public final Lazy prefsHolder;
   /**
    * The three language flags are filled in onViewCreated and all default to false. More than one
    * may be true, and each text block in bindOrderDetail checks them in its own order, so which
    * flag wins depends on the block.
    */
   public boolean isEnglish;
   public boolean isUnicode;
   public boolean isZawgyi;
   /**
    * bindOrderDetail only ever sets this to true, in the deleted-order branch. Later steps of the
    * same bind read it to keep the voucher and cancel buttons hidden.
    */
   public boolean isDeleted;
   /**
    * Copied from the response at the start of every bind. The free-delivery choice, the
    * member-delivery benefit and the reward-style total texts all branch on it.
    */
   public boolean isProductReward;
   /**
    * Each of these note flags is set to true when bindOrderDetail writes the matching seller note
    * into the shared lyRemarkSellerNote card: the take note for status 2, sending for 3, sent for
    * 4, and the cancel note for deleted orders.
    */
   public boolean hasTakeNote;
   public boolean hasSendingNote;
   public boolean hasSentNote;
   public boolean hasCancelNote;
   public boolean isAwaitingConfirmation;
   /**
    * True for deleted orders. When the latest payment status is 1 or 2 it also becomes true for
    * order status 2, 3 or 4. The status-2 payment branch assigns it outright, so that branch can
    * also turn it back to false.
    */
   public boolean isOrderClosed;
   public boolean isCancelPending;
   public boolean hasExtraFlag;
   /** Whether the order-detail and payment-info sections are folded (OrderStepClickListener toggles them). */
   public boolean isOrderDetailCollapsed;
   public boolean isPaymentInfoCollapsed;
   /**
    * Replaced by a fresh adapter on every bindOrderDetail call and attached to rvOrderItem.
    */
   public OrderItemAdapter orderItemAdapter;
   /**
    * Holds an empty string until onCreateView reads the "Paws" preference. It is appended to the
    * earned, used and total point texts, so those texts depend on onCreateView having run.
    */
   public String pointsLabel;
   /**
    * Null until the first bind. onPayAgainShown calls notifyDataSetChanged on it, so that callback
    * needs a completed bind first.
    */
   public PaymentInfoAdapter paymentInfoAdapter;

   /**
    * The DataPrefs construction is wrapped in a lazy initializer instead of running here.
    * requireContext throws while the fragment is not yet attached, which is the state during
    * construction.
    */
   public OrderDetailFragment() {
      super();
      // A zero-argument Kotlin Lambda, so LazyKt.lazy can call invoke once on first access.
      final class SharedPrefsInitializer extends Lambda implements Function0 {
         public SharedPrefsInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // Runs on the first prefsHolder.getValue, in onCreateView, when the fragment is
            // attached and requireContext succeeds.
            return new DataPrefs(OrderDetailFragment.this.requireContext());
         }
      }
      SharedPrefsInitializer initializer = new SharedPrefsInitializer();
      // Kotlin's default lazy computes the value once and caches it, so every later getValue
      // returns the same DataPrefs.
      this.prefsHolder = kotlin.LazyKt.lazy(initializer);
      this.pointsLabel = "";
   }

   /**
    * The first call creates or fetches the view model through the lazy field; later calls return
    * the cached one.
    */
   public final OrderViewModel getViewModel() {
      return (OrderViewModel) this.viewModel.getValue();
   }

   /**
    * Requests the order detail through the repository's mypetApiSecond API, using the view model's
    * pageStep as the order id, and hands the response stream to an observer bound to the view
    * lifecycle.
    */
   public final void loadOrderDetail() {
      OrderViewModel model = getViewModel();
      ShopRepository repository = model.repository;
      int orderId = model.pageStep;
      ProductOrderApi api = repository.mypetApiSecond;
      // Builds the Retrofit call from the ApiEndpoints.orderDetail value and the order id; nothing
      // is sent until it is enqueued below.
      Call<OrderDetailResponse> call = api.getOrderByVersion(ApiEndpoints.orderDetail, orderId);
      // The callback owns the MutableLiveData that the enqueue step fills with Resource values, so
      // the same callback object must be passed to both the enqueue and the observe step.
      NetworkCallback callback = ApiCalls.newCallback(call, "call");
      MutableLiveData liveData = callback.result;
      CallEnqueuer.enqueue(Resource.Companion, liveData, call, callback);
      // Uses the view lifecycle owner instead of the fragment, so LiveData stops delivering once
      // the view is destroyed. Each call adds a new observer on that call's own LiveData.
      callback.result.observe(getViewLifecycleOwner(), new OrderDetailObserver(this, 0));
   }

   @SuppressLint("SetTextI18n")
   public final void bindOrderDetail(OrderDetailResponse response) {
      // Stored first because the free-delivery choice just below and the member-delivery branch
      // later both read the field.
      isProductReward = response.isProductReward();
      Collection orderItems = response.getOrderItem();
      // A null or empty item list hides the count label instead of showing zero.
      if (orderItems != null && !orderItems.isEmpty()) {
         binding.tvItemCount.setVisibility(View.VISIBLE);
         TextView itemCountView = binding.tvItemCount;
         StringBuilder itemCountBuilder;
         String itemSuffix;
         // A single item builds "(" + size + ") item". Any other count builds size + " items", so
         // 3 gives "3 items".
         if (response.getOrderItem().size() == 1) {
            itemCountBuilder = Builders.startWith('(');
            itemCountBuilder.append(response.getOrderItem().size());
            itemSuffix = ") item";
         } else {
            itemCountBuilder = new StringBuilder();
            itemCountBuilder.append(response.getOrderItem().size());
            itemSuffix = " items";
         }
         TextSetters.appendAndSet(itemCountBuilder, itemSuffix, itemCountView);
      } else {
         binding.tvItemCount.setVisibility(View.GONE);
      }

      // With a threshold of zero, only product-reward orders can be free, and then only through
      // isFreeDelivery. Otherwise the items total decides: for example, a threshold of 30000 and a
      // total of 35000 gives free delivery, while 25000 does not.
      boolean freeDelivery;
      if (response.getTotalAmtForFreeDeli() == 0) {
         if (isProductReward) {
            freeDelivery = response.isFreeDelivery();
         } else {
            freeDelivery = false;
         }
      } else if (response.getTotalAmt() >= response.getTotalAmtForFreeDeli()) {
         freeDelivery = true;
      } else {
         freeDelivery = false;
      }

      // The weight's final fee, or 0.0 when there is no weight object or its fee is null. The
      // price summary below subtracts it from, or adds it to, the delivery figures.
      WeightOrderDetailVO weight = response.getWeight();
      Double finalWeightFee;
      double weightFee;
      if (weight != null && (finalWeightFee = weight.getFinalWeightFee()) != null) {
         weightFee = finalWeightFee;
      } else {
         weightFee = 0.0;
      }

      // A delivery service id of zero switches to the no-service label and hides the service row;
      // any other id fills the row with logo, name, fee, estimate and phone.
      if (response.getDeliveryInfo().getDeliveryService().getId() != 0) {
         RequestBuilder<Drawable> requestBuilder = Glide.with(this)
               .load(response.getDeliveryInfo().getDeliveryService().getImgPath())
               .placeholder(R.drawable.loading_order);
         requestBuilder.into(binding.ivDeliService);
         binding.tvDeliServiceName.setText(response.getDeliveryInfo().getDeliveryService().getName());
         TextView deliveryCostView = binding.tvDeliveryCost;
         StringBuilder deliveryCostBuilder = new StringBuilder();
         // The fee is cast to long before formatting, so any fraction is dropped: 2500.9 shows as
         // 2500.
         PriceFormatter.setPriceText((long) response.getDeliveryFee(), deliveryCostBuilder, " Ks", deliveryCostView);
         // Shows the raw from/to estimate days, for example 2 and 5 give "2 Days - 5 Days",
         // independent of the language flags used for tvDeliveryDuration later.
         binding.tvEstDeliveryRange.setText(response.getDeliveryInfo().getDeliveryService().getFromEstDeliveryDay() + " Days - "
               + response.getDeliveryInfo().getDeliveryService().getToEstDeliveryDay() + " Days");
         binding.tvDeliServicePhoneNo.setText(String.valueOf(response.getDeliveryInfo().getDeliveryService().getPhNo()));
      } else {
         binding.tvNoService.setVisibility(View.VISIBLE);
         binding.layoutServiceItem.setVisibility(View.GONE);
      }

      ((PaymentInfo) response.getPaymentInfo().get(response.getPaymentInfo().size() - 1)).getPaymentService()
            .getName().equals("\u1021\u102d\u1019\u103a\u1021\u101b\u1031\u102c\u1000\u103a");

      // Deleted orders show only notification sectionTwo, hide the cancel and voucher buttons, and
      // mark the order closed and deleted before any later step reads those flags.
      if (response.isDeleted()) {
         binding.includeNotification.sectionThree.setVisibility(View.GONE);
         binding.includeNotification.sectionOne.setVisibility(View.GONE);
         binding.includeNotification.rootContainer.setVisibility(View.GONE);
         binding.includeNotification.sectionTwo.setVisibility(View.VISIBLE);
         binding.btnCancelOrder.setVisibility(View.GONE);
         binding.layoutGetVoucher.setVisibility(View.GONE);
         isOrderClosed = true;
         isDeleted = true;
         // the seller cancelled the order, not the buyer
         if (response.getUserId() != Integer.parseInt(response.getOrderCancelBy())) {
            // Reached only when getOrderCancelBy parses to an int different from the user id;
            // Integer.parseInt throws NumberFormatException for null or non-numeric text. This
            // default message is kept for isUnicode and when no flag is set; isZawgyi is checked
            // before isEnglish, so it wins if both are true.
            String cancelMessage = "\u101a\u1001\u102f\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u101b\u1031\u102c\u1004\u103a\u1038\u101e\u1030\u1018\u1000\u103a\u1019\u103e \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a";
            TextView titleView;
            if (isZawgyi) {
               titleView = binding.includeNotification.titleText;
               cancelMessage = "\u101a\u1001\u102f\u1031\u1021\u102c\u1039\u1012\u102b\u1000\u102d\u102f \u1031\u101b\u102c\u1004\u1039\u1038\u101e\u1030\u1018\u1000\u1039\u1019\u103d \u1015\u101a\u1039\u1016\u103a\u1000\u1039\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039";
            } else if (isUnicode) {
               titleView = binding.includeNotification.titleText;
            } else if (isEnglish) {
               titleView = binding.includeNotification.titleText;
               cancelMessage = "The order has now been cancelled by the seller";
            } else {
               titleView = binding.includeNotification.titleText;
            }
            titleView.setText(cancelMessage);
         }
         // The fourth progress step's icon, label and marker rows are hidden and the cancel icon
         // and label shown in their place.
         binding.layoutFourIcon.setVisibility(View.GONE);
         binding.layoutFourLabel.setVisibility(View.GONE);
         binding.layoutFourTrangle.setVisibility(View.GONE);
         binding.iconCancel.setVisibility(View.VISIBLE);
         binding.tvCancelLabel.setVisibility(View.VISIBLE);
         String cancelNote = response.getCancelNote();
         // A null or empty cancel note leaves the remark card and hasCancelNote untouched.
         if (cancelNote != null && cancelNote.length() != 0) {
            binding.ivCancel.setVisibility(View.VISIBLE);
            binding.lyRemarkSellerNote.setVisibility(View.VISIBLE);
            // The cancel note goes into the shared remark view; the order-status switch below
            // writes into the same view, so a step note there replaces this text.
            binding.tvRemarkOrderStatus.setText(response.getCancelNote(), TextView.BufferType.EDITABLE);
            hasCancelNote = true;
         }
      } else {
         // the notification banner follows the status of the latest payment
         int paymentStatusId = ((PaymentInfo) response.getPaymentInfo().get(response.getPaymentInfo().size() - 1))
               .getPaymentStatus().getId();
         // Branches on the latest payment's status id: 1 is handled in the outer else, 2 in the
         // middle else, 3 in the innermost block, and any other id leaves the banner sections as
         // they are.
         if (paymentStatusId != 1) {
            if (paymentStatusId != 2) {
               if (paymentStatusId == 3) {
                  // Status 3 shows only sectionOne of the banner.
                  binding.includeNotification.rootContainer.setVisibility(View.GONE);
                  binding.includeNotification.sectionOne.setVisibility(View.VISIBLE);
                  binding.includeNotification.sectionThree.setVisibility(View.GONE);
                  binding.includeNotification.sectionTwo.setVisibility(View.GONE);
               }
            } else {
               // Status 2 hides rootContainer and shows the voucher button unless the order was
               // marked deleted.
               binding.includeNotification.rootContainer.setVisibility(View.GONE);
               binding.layoutGetVoucher.setVisibility(!isDeleted ? View.VISIBLE : View.GONE);
               // The literal comes first in equals, so a null service name counts as different.
               // When the latest payment service's name differs from this fixed string, only
               // sectionThree is shown; when it matches, every section stays hidden.
               if (!"\u1021\u102d\u1019\u103a\u1021\u101b\u1031\u102c\u1000\u103a".equals(
                     ((PaymentInfo) response.getPaymentInfo().get(response.getPaymentInfo().size() - 1))
                           .getPaymentService().getName())) {
                  binding.includeNotification.sectionThree.setVisibility(View.VISIBLE);
                  binding.includeNotification.sectionOne.setVisibility(View.GONE);
                  binding.includeNotification.rootContainer.setVisibility(View.GONE);
                  binding.includeNotification.sectionTwo.setVisibility(View.GONE);
               }
               // Assigned rather than only set to true, so a status-2 payment on an order in any
               // other status clears a value left from an earlier bind.
               isOrderClosed = response.getOrderStatus().getId() == 2 || response.getOrderStatus().getId() == 3
                     || response.getOrderStatus().getId() == 4;
            }
         } else {
            // Status 1 shows only rootContainer, plus the voucher button for orders not deleted.
            binding.includeNotification.rootContainer.setVisibility(View.VISIBLE);
            binding.includeNotification.sectionOne.setVisibility(View.GONE);
            binding.includeNotification.sectionThree.setVisibility(View.GONE);
            binding.includeNotification.sectionTwo.setVisibility(View.GONE);
            binding.layoutGetVoucher.setVisibility(!isDeleted ? View.VISIBLE : View.GONE);
            // Only order statuses 2, 3 and 4 close the order here; status 1 leaves isOrderClosed
            // as it was.
            if (response.getOrderStatus().getId() == 2 || response.getOrderStatus().getId() == 3
                  || response.getOrderStatus().getId() == 4) {
               isOrderClosed = true;
            }
         }
      }

      // Collects every payment's status id, not only the latest, so that hasPendingPayment sees a
      // status 1 anywhere in the history.
      ArrayList<Integer> paymentStatusIds = new ArrayList<>();
      int paymentCount = response.getPaymentInfo().size();
      for (int index = 0; index < paymentCount; index++) {
         paymentStatusIds.add(Integer.valueOf(((PaymentInfo) response.getPaymentInfo().get(index)).getPaymentStatus().getId()));
      }
      // True if any payment has status id 1. It is passed into the PaymentInfoAdapter built
      // further down.
      boolean hasPendingPayment = paymentStatusIds.contains(1);
      // The voucher number is shown with a leading '#'.
      binding.tvVoucherNo.setText(Builders.startWith('#').append(response.getVoucherNo()).toString());

      // e.g. "2024-01-05T15:30" becomes "5 Jan 2024 at 3:30 PM"
      List dateTimeParts = TextFunctions.split(response.getOrderDate(), new String[]{"T"}, 0, 6);
      // Splits the date half on '-' into year, month and day, and the time half on ':' into hour,
      // minute and any further parts, which are ignored. An order date without 'T' makes get(1)
      // throw.
      List dateParts = TextFunctions.split((CharSequence) dateTimeParts.get(0), new String[]{"-"}, 0, 6);
      List timeParts = TextFunctions.split((CharSequence) dateTimeParts.get(1), new String[]{":"}, 0, 6);
      // Chosen from the numeric hour, so "09" gives AM and "12" gives PM.
      String amPm = Integer.parseInt((String) timeParts.get(0)) < 12 ? "AM" : "PM";
      char[] dayChars = ((String) dateParts.get(2)).toCharArray();
      char[] monthChars = ((String) dateParts.get(1)).toCharArray();
      // Drops a leading zero from the day, so "05" becomes "5" while "15" is kept. A day starting
      // with '0' must be at least two characters long.
      String day = dayChars[0] == '0' ? String.valueOf(dayChars[1]) : (String) dateParts.get(2);
      String month;
      // Months "01" to "09" are matched on their second character and "10" to "12" on the whole
      // string. Any other value, such as "1" or "13", leaves the month as an empty string.
      if (monthChars[0] == '0') {
         switch (monthChars[1]) {
            case '1':
               month = "Jan";
               break;
            case '2':
               month = "Feb";
               break;
            case '3':
               month = "Mar";
               break;
            case '4':
               month = "April";
               break;
            case '5':
               month = "May";
               break;
            case '6':
               month = "Jun";
               break;
            case '7':
               month = "July";
               break;
            case '8':
               month = "Aug";
               break;
            case '9':
               month = "Sep";
               break;
            default:
               month = "";
               break;
         }
      } else {
         switch ((String) dateParts.get(1)) {
            case "10":
               month = "Oct";
               break;
            case "11":
               month = "Nov";
               break;
            case "12":
               month = "Dec";
               break;
            default:
               month = "";
               break;
         }
      }
      String hour;
      // Converts the 24-hour text for display: "00" or "0" becomes "12", and "13" to "23" lose 12,
      // so "18" becomes "6". Every other value is shown unchanged, leading zero included, so "09"
      // stays "09".
      switch ((String) timeParts.get(0)) {
         case "00":
         case "0":
            hour = "12";
            break;
         case "13":
            hour = "1";
            break;
         case "14":
            hour = "2";
            break;
         case "15":
            hour = "3";
            break;
         case "16":
            hour = "4";
            break;
         case "17":
            hour = "5";
            break;
         case "18":
            hour = "6";
            break;
         case "19":
            hour = "7";
            break;
         case "20":
            hour = "8";
            break;
         case "21":
            hour = "9";
            break;
         case "22":
            hour = "10";
            break;
         case "23":
            hour = "11";
            break;
         default:
            hour = (String) timeParts.get(0);
            break;
      }
      // The minutes are used exactly as received, so a time of "00:05" comes out as "12:05 AM"
      // after the hour mapping.
      String orderDateText = day + " " + month + " " + (String) dateParts.get(0) + " at " + hour + ":"
            + (String) timeParts.get(1) + " " + amPm;
      binding.tvDate.setText(orderDateText);

      // The earned-points row is hidden when the total is zero, but its text is still filled in
      // either case.
      binding.layoutTotalPointEarned.setVisibility(response.getTotalEarnPoint() != 0 ? View.VISIBLE : View.GONE);
      binding.tvTotalPointOrderDetail.setText(Builders.startWith('+')
            .append(UiUtilsKt.formatNumberWithSeparators(response.getTotalEarnPoint())).append(' ').append(pointsLabel)
            .toString());
      // A new adapter is created on each bind, with this fragment as its click listener so taps
      // reach onItemClick.
      this.orderItemAdapter = new OrderItemAdapter(response.getOrderItem(), response.isProductReward(),
            response.getTotalPoint(), this, pointsLabel);
      binding.rvOrderItem.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.rvOrderItem.setAdapter(this.orderItemAdapter);

      // Lights the progress steps cumulatively: status 1 selects only the first icon and shows the
      // cancel button for orders not deleted, and 2, 3 and 4 select one more step each. Each of 2
      // to 4 shows its own seller note if present. Any other id changes nothing.
      switch (response.getOrderStatus().getId()) {
         case 1:
            binding.iconOrdered.setSelected(true);
            binding.tvOrdered.setTextColor(AppResources.activeColor(requireContext()));
            binding.iconPackaged.setSelected(false);
            binding.iconSending.setSelected(false);
            binding.iconSent.setSelected(false);
            // Even for status 1, a deleted order keeps the cancel button hidden, consistent with
            // the deleted branch above.
            binding.btnCancelOrder.setVisibility(!isDeleted ? View.VISIBLE : View.GONE);
            break;
         case 2:
            binding.iconOrdered.setSelected(true);
            binding.iconPackaged.setSelected(true);
            binding.btnCancelOrder.setVisibility(View.GONE);
            binding.tvOrdered.setTextColor(AppResources.activeColor(requireContext()));
            binding.tvPackaged.setTextColor(AppResources.activeColor(requireContext()));
            binding.iconSending.setSelected(false);
            binding.iconSent.setSelected(false);
            String takeNote = response.getTakeNote();
            // A null or empty take note leaves the remark card as it was; the same rule holds for
            // the sending and sent notes below.
            if (takeNote != null && takeNote.length() != 0) {
               binding.ivPackaged.setVisibility(View.VISIBLE);
               binding.lyRemarkSellerNote.setVisibility(View.VISIBLE);
               binding.tvRemarkOrderStatus.setText(response.getTakeNote(), TextView.BufferType.EDITABLE);
               hasTakeNote = true;
            }
            break;
         case 3:
            binding.btnCancelOrder.setVisibility(View.GONE);
            binding.iconOrdered.setSelected(true);
            binding.iconPackaged.setSelected(true);
            binding.iconSending.setSelected(true);
            binding.tvOrdered.setTextColor(AppResources.activeColor(requireContext()));
            binding.tvPackaged.setTextColor(AppResources.activeColor(requireContext()));
            binding.tvSending.setTextColor(AppResources.activeColor(requireContext()));
            binding.iconSent.setSelected(false);
            String sendingNote = response.getSendingNote();
            if (sendingNote != null && sendingNote.length() != 0) {
               binding.ivSending.setVisibility(View.VISIBLE);
               binding.lyRemarkSellerNote.setVisibility(View.VISIBLE);
               binding.tvRemarkOrderStatus.setText(response.getSendingNote(), TextView.BufferType.EDITABLE);
               hasSendingNote = true;
            }
            break;
         case 4:
            binding.btnCancelOrder.setVisibility(View.GONE);
            binding.iconOrdered.setSelected(true);
            binding.iconPackaged.setSelected(true);
            binding.iconSending.setSelected(true);
            binding.iconSent.setSelected(true);
            binding.tvOrdered.setTextColor(AppResources.activeColor(requireContext()));
            binding.tvPackaged.setTextColor(AppResources.activeColor(requireContext()));
            binding.tvSending.setTextColor(AppResources.activeColor(requireContext()));
            binding.tvSent.setTextColor(AppResources.activeColor(requireContext()));
            String sentNote = response.getSentNote();
            if (sentNote != null && sentNote.length() != 0) {
               binding.ivSent.setVisibility(View.VISIBLE);
               binding.lyRemarkSellerNote.setVisibility(View.VISIBLE);
               binding.tvRemarkOrderStatus.setText(response.getSentNote(), TextView.BufferType.EDITABLE);
               hasSentNote = true;
            }
            break;
         default:
            break;
      }

      // The fallback lower bound for the delivery-duration text; it is replaced by the service's
      // own from-day when that is positive.
      int fromDay = 3;
      String landMark = response.getDeliveryInfo().getLandMark();
      // The landmark row appears only for a non-empty landmark.
      if (landMark != null && landMark.length() != 0) {
         binding.layoutLandMartOrd.setVisibility(View.VISIBLE);
         binding.tvLandMartkOr.setText(response.getDeliveryInfo().getLandMark());
      } else {
         binding.layoutLandMartOrd.setVisibility(View.GONE);
      }

      TextView addressView = binding.tvAddress;
      StringBuilder addressBuilder;
      String address;
      // for these two cities the township is shown as well
      if (response.getDeliveryInfo().getCityId() != 260 && response.getDeliveryInfo().getCityId() != 104) {
         addressBuilder = new StringBuilder();
         address = response.getDeliveryInfo().getAddress();
      } else {
         addressBuilder = new StringBuilder();
         addressBuilder.append(response.getDeliveryInfo().getAddress());
         addressBuilder.append(" \u104a ");
         address = response.getDeliveryInfo().getTownshipName();
      }
      // Every address ends with the same separator and the city name. For other cities the text is
      // address, separator, city; for the two listed ids the township sits between address and
      // city.
      addressView.setText(addressBuilder.append(address).append(" \u104a ").append(response.getDeliveryInfo().getCityName())
            .toString());
      binding.tvPhoneNum.setText(response.getDeliveryInfo().getPhNo());
      // Keeps the remark field enabled so its text renders normally.
      // setFocusableInTouchMode(false) and clearFocus stop a tap from focusing it for typing; the
      // touch listener added in onViewCreated handles scrolling instead.
      binding.tvRemarkOrderDetail.setEnabled(true);
      binding.tvRemarkOrderDetail.setFocusableInTouchMode(false);
      binding.tvRemarkOrderDetail.clearFocus();
      String remark = response.getDeliveryInfo().getRemark();
      if (remark != null && remark.length() != 0) {
         // A remark containing "PickUp" turns payment on in the view model and is shown with that
         // marker text removed; any other non-empty remark turns it off and is shown as is.
         if (response.getDeliveryInfo().getRemark().contains("PickUp")) {
            getViewModel().setPaymentEnabled(true);
            String remarkText = TextFunctions.removeText(response.getDeliveryInfo().getRemark(), "PickUp");
            binding.tvRemarkOrderDetail.setText(remarkText, TextView.BufferType.EDITABLE);
         } else {
            getViewModel().setPaymentEnabled(false);
            binding.tvRemarkOrderDetail.setText(String.valueOf(response.getDeliveryInfo().getRemark()),
                  TextView.BufferType.EDITABLE);
         }
      } else {
         // An empty or null remark hides the field and leaves the view model's payment flag
         // unchanged from before.
         binding.tvRemarkOrderDetail.setVisibility(View.GONE);
      }
      binding.tvDeliveryDateOD.setText(String.valueOf(response.getDeliveryInfo().getDeliveryDate()));

      // Must come after the remark step, because that step sets the view model's payment flag that
      // is passed into the adapter here along with hasPendingPayment.
      this.paymentInfoAdapter = new PaymentInfoAdapter(response.getPaymentInfo(), getViewModel(), hasPendingPayment, this,
            getViewModel().getPaymentEnabled());
      binding.rvPaymentInfo.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.rvPaymentInfo.setAdapter(this.paymentInfoAdapter);

      // A positive from-day uses both service estimates. Otherwise the range falls back to 3 to 6,
      // for example "3 day - 6 day" with isEnglish.
      int fromEstDeliveryDay = response.getDeliveryInfo().getDeliveryService().getFromEstDeliveryDay();
      int toEstDeliveryDay;
      if (fromEstDeliveryDay > 0) {
         toEstDeliveryDay = response.getDeliveryInfo().getDeliveryService().getToEstDeliveryDay();
         fromDay = fromEstDeliveryDay;
      } else {
         toEstDeliveryDay = 6;
      }
      TextView durationView;
      StringBuilder durationBuilder;
      String durationSuffix;
      // isEnglish is checked before isUnicode and isZawgyi. When none of the three flags is set,
      // tvDeliveryDuration keeps whatever text the layout gave it.
      if (isEnglish) {
         durationView = binding.tvDeliveryDuration;
         durationBuilder = new StringBuilder();
         durationBuilder.append(fromDay);
         durationBuilder.append(" day - ");
         durationBuilder.append(toEstDeliveryDay);
         durationSuffix = " day";
         TextSetters.appendAndSet(durationBuilder, durationSuffix, durationView);
      } else if (isUnicode) {
         durationView = binding.tvDeliveryDuration;
         durationBuilder = new StringBuilder();
         durationBuilder.append(fromDay);
         durationBuilder.append(" \u101b\u1000\u103a - ");
         durationBuilder.append(toEstDeliveryDay);
         durationSuffix = " \u101b\u1000\u103a";
         TextSetters.appendAndSet(durationBuilder, durationSuffix, durationView);
      } else if (isZawgyi) {
         durationView = binding.tvDeliveryDuration;
         durationBuilder = new StringBuilder();
         durationBuilder.append(fromDay);
         durationBuilder.append(" \u101b\u1000\u1039 - ");
         durationBuilder.append(toEstDeliveryDay);
         durationSuffix = " \u101b\u1000\u1039";
         TextSetters.appendAndSet(durationBuilder, durationSuffix, durationView);
      }

      // A percentage discount takes priority over an amount-off discount. For example, 10 percent
      // of a 10000 total gives 1000, while an amount-off of 500 alone gives 500. With neither
      // positive the benefit row is hidden and the value stays 0.0.
      double memberDiscount;
      if (!(response.getMemberPointAmountOffDiscount() > 0.0) && !(response.getMemberPointPercentageDiscount() > 0.0)) {
         binding.layoutBenefitTotal.setVisibility(View.GONE);
         memberDiscount = 0.0;
      } else {
         if (response.getMemberPointPercentageDiscount() > 0.0) {
            double memberPointPercentageDiscount = response.getMemberPointPercentageDiscount();
            memberDiscount = response.getTotalAmt() * memberPointPercentageDiscount / 100;
         } else {
            memberDiscount = response.getMemberPointAmountOffDiscount();
         }
         binding.layoutBenefitTotal.setVisibility(View.VISIBLE);
         TextView benefitTotalView = binding.tvBenefitTotalOrderDetail;
         // Shown as a negative amount with the fraction dropped by the long cast.
         PriceFormatter.setPriceText((long) memberDiscount, Builders.startWith('-'), " Ks", benefitTotalView);
      }

      // Three cases: free delivery shows the fee benefit but keeps the discount at zero, because
      // the grand total drops the fee instead; a member delivery benefit puts an actual amount
      // into the discount; otherwise the benefit row is hidden.
      double deliveryDiscount;
      if (freeDelivery) {
         binding.layoutBenefitCost.setVisibility(View.VISIBLE);
         // A zero threshold uses the generic benefit label; otherwise the threshold is formatted
         // with separators inside "Delivery Fee (Above ...)".
         binding.tvAboveAmt.setText(response.getTotalAmtForFreeDeli() == 0 ? "Delivery Fee Benefit"
               : new StringBuilder("Delivery Fee (Above ")
                     .append(UiUtilsKt.formatNumberWithSeparators(response.getTotalAmtForFreeDeli())).append(')').toString());
         TextView benefitDeliveryView = binding.tvBenefitDeliveryOrderDetail;
         StringBuilder benefitDeliveryBuilder = Builders.startWith('-');
         // The benefit excludes the weight fee. For example, a fee of 3000 with a weight fee of
         // 500 shows a benefit of 2500, and the 500 appears in its own weight row.
         PriceFormatter.setPriceText((long) (response.getDeliveryFee() - weightFee), benefitDeliveryBuilder, " Ks",
               benefitDeliveryView);
         // The weight-cost row appears only when a positive weight fee exists.
         if (weightFee > 0.0) {
            binding.layoutDeliveryWeightCost.setVisibility(View.VISIBLE);
            TextView weightCostView = binding.tvDeliveryWeightCostOrderDetail;
            PriceFormatter.setPriceText((long) weightFee, new StringBuilder(), " Ks", weightCostView);
         }
         deliveryDiscount = 0.0;
      } else if (!isProductReward && (response.isFreeDelivery() || response.getMemberPointShippingFeeAmountOff() > 0.0)) {
         // Only non-reward orders reach this branch. isFreeDelivery wins over the shipping
         // amount-off, and the amount-off applies only when the delivery fee is positive.
         boolean memberFreeDelivery = response.isFreeDelivery();
         double deliveryFee = response.getDeliveryFee();
         if (memberFreeDelivery) {
            // For example, a fee of 3000 with a weight fee of 500 yields a delivery discount of
            // 2500.
            deliveryDiscount = deliveryFee - weightFee;
         } else if (deliveryFee > 0.0) {
            deliveryDiscount = response.getMemberPointShippingFeeAmountOff();
         } else {
            deliveryDiscount = 0.0;
         }
         binding.layoutBenefitCost.setVisibility(View.VISIBLE);
         binding.tvAboveAmt.setText("Delivery Fee (Member benefit)");
         // Fees of 1.0 or less show a bare "-" even if a discount was computed.
         binding.tvBenefitDeliveryOrderDetail.setText(response.getDeliveryFee() > 1.0
               ? PriceFormatter.appendPrice((long) deliveryDiscount, Builders.startWith('-'), " Ks") : "-");
      } else {
         binding.layoutBenefitCost.setVisibility(View.GONE);
         deliveryDiscount = 0.0;
      }

      // Reward orders relabel the total as exchanged points. isUnicode is checked before
      // isEnglish, and the last branch serves both isZawgyi and the no-flag case.
      if (isProductReward) {
         TextView totalTextView = binding.tvTotalText;
         StringBuilder exchangedBuilder;
         String exchangedPrefix;
         if (isUnicode) {
            exchangedBuilder = new StringBuilder();
            exchangedPrefix = "\u101c\u1032\u101c\u103e\u101a\u103a\u101e\u1031\u102c ";
         } else if (isEnglish) {
            exchangedBuilder = new StringBuilder();
            exchangedPrefix = "Exchanged ";
         } else {
            exchangedBuilder = new StringBuilder();
            exchangedPrefix = "\u101c\u1032\u101c\u103d\u101a\u1039\u1031\u101e\u102c ";
         }
         TextSetters.appendAndSet(exchangedBuilder.append(exchangedPrefix), pointsLabel, totalTextView);
      }

      // amount paid with points, capped by what the points may cover
      double totalAmt = response.getTotalAmt();
      // The points actually applied are capped by what the items, after member discount, can
      // absorb. For example, items 10000, fee 2000, no discounts, 50 points at rate 100: remaining
      // is 12000 minus 5000, which is 7000, so the saving is 5000.
      double grossTotal = response.getDeliveryFee() + totalAmt;
      int point = response.getPoint();
      double remaining = grossTotal - (deliveryDiscount + memberDiscount + response.getPointRate() * point);
      double pointValue;
      int savedAmount;
      // Points worth more than the whole bill. Example: 130 points at rate 100 (13000) against
      // 12000 leaves remaining at -1000. If the shipping fee cannot be paid with points, the
      // saving is capped at items minus member discount, 10000; otherwise it is 13000 + (-1000),
      // which is 12000.
      if (remaining < 0.0) {
         int usedPoints;
         if (!response.isShippingFeeAvailabelForBuyingItemsWithPoint()) {
            int availablePoints = response.getPoint();
            if (response.getPointRate() * availablePoints > response.getTotalAmt() - memberDiscount) {
               pointValue = response.getTotalAmt() - memberDiscount;
            } else {
               usedPoints = response.getPoint();
               pointValue = response.getPointRate() * usedPoints + remaining;
            }
         } else {
            usedPoints = response.getPoint();
            pointValue = response.getPointRate() * usedPoints + remaining;
         }
         // The double is truncated to int, so fractions of the saving are dropped.
         savedAmount = (int) pointValue;
      } else {
         // Even with a non-negative remainder, a point value above items minus member discount is
         // capped there. For example, 5000 of points against 4000 of items with no member discount
         // saves 4000.
         int usedPoints = response.getPoint();
         if (!(response.getPointRate() * usedPoints > response.getTotalAmt() - memberDiscount)) {
            savedAmount = response.getPoint() * response.getPointRate();
         } else {
            pointValue = response.getTotalAmt() - memberDiscount;
            savedAmount = (int) pointValue;
         }
      }
      double itemsTotal = response.getTotalAmt();
      double grandTotal;
      // Free delivery replaces the fee with the weight fee: items 10000, saving 5000, weight fee
      // 500 gives 5500. Otherwise the fee is added: 2000 + 10000 - 5000 gives 7000.
      if (freeDelivery) {
         grandTotal = itemsTotal - savedAmount + weightFee;
         deliveryDiscount = 0.0;
      } else {
         grandTotal = response.getDeliveryFee() + itemsTotal - savedAmount;
      }

      // Builds the HTML for the saving line: the Zawgyi and Unicode versions put the amount first,
      // and the English fallback puts the label first. The color attributes are rendered by
      // HtmlTextUtil.fromHtml below.
      StringBuilder savedBuilder;
      String savedSuffix;
      if (isZawgyi) {
         savedBuilder = new StringBuilder("<font color=#4FB749> ");
         savedBuilder.append(UiUtilsKt.formatNumberWithSeparators(savedAmount));
         savedSuffix = " Ks </font> <font color=#000000> \u1031\u1001\u103c\u107d\u1010\u102c\u1001\u1032\u1037\u107f\u1015\u102e\u1038\u103b\u1016\u1005\u1039\u101e\u100a\u1039</font>";
      } else if (isUnicode) {
         savedBuilder = new StringBuilder("<font color=#4FB749> ");
         savedBuilder.append(UiUtilsKt.formatNumberWithSeparators(savedAmount));
         savedSuffix = " Ks </font> <font color=#000000> \u1001\u103b\u103d\u1031\u1010\u102c\u1001\u1032\u1037\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a </font>";
      } else {
         savedBuilder = new StringBuilder("<font color=#000000> You saved </font> <font color=#4FB749> ");
         savedBuilder.append(UiUtilsKt.formatNumberWithSeparators(savedAmount));
         savedSuffix = " Ks </font>";
      }
      String savedText = savedBuilder.append(savedSuffix).toString();
      // Builds the points-used line in the same way; the English fallback is used whenever neither
      // isZawgyi nor isUnicode is set.
      StringBuilder usedBuilder;
      String usedSuffix;
      if (isZawgyi) {
         usedBuilder = new StringBuilder("<font color=#000000> Member ");
         usedBuilder.append(pointsLabel);
         usedBuilder.append(" </font> <font color=#d39700>  ");
         usedBuilder.append(response.getPoint());
         usedSuffix = " </font> <font color=#000000>\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u103b\u1015\u1033\u1001\u1032\u1037\u101e\u100a\u1039\u104b </font>";
      } else if (isUnicode) {
         usedBuilder = new StringBuilder("<font color=#4FB749> Member ");
         usedBuilder.append(pointsLabel);
         usedBuilder.append(" </font> <font color=#d39700> ");
         usedBuilder.append(response.getPoint());
         usedSuffix = " </font> <font color=#000000> \u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1001\u1032\u1037\u101e\u100a\u103a\u104b </font>";
      } else {
         usedBuilder = new StringBuilder("<font color=#d39700> ");
         usedBuilder.append(response.getPoint());
         usedBuilder.append(" </font> <font color=#000000> ");
         usedBuilder.append(pointsLabel);
         usedSuffix = " used. </font>";
      }
      String usedText = usedBuilder.append(usedSuffix).toString();
      ((TextView) binding.includePointLy.voucherCard).setText(HtmlTextUtil.fromHtml(savedText));
      ((TextView) binding.includePointLy.deleteOrderCard).setText(HtmlTextUtil.fromHtml(usedText));
      // The whole points panel shows only when the order used a nonzero number of points.
      View pointLayout = binding.includePointLy.asConstraintLayout();
      pointLayout.setVisibility(response.getPoint() != 0 ? View.VISIBLE : View.GONE);

      // Free delivery forces the delivery discount to zero again, so the totals below treat free
      // delivery only through grandTotal.
      if (freeDelivery) {
         deliveryDiscount = 0.0;
      } else {
         // from here on weightFee holds the delivery fee added to the crossed-out subtotal
         weightFee = response.getDeliveryFee();
      }
      // The delivery-cost row always shows the full fee, even when a benefit row takes part of it
      // off.
      binding.layoutDeliveryCost.setVisibility(View.VISIBLE);
      TextView deliveryCostDetailView = binding.tvDeliveryCostOrderDetail;
      StringBuilder deliveryCostDetailBuilder = new StringBuilder();
      PriceFormatter.setPriceText((long) response.getDeliveryFee(), deliveryCostDetailBuilder, " Ks", deliveryCostDetailView);
      // With no delivery or member discount, the struck-out subtotal is hidden and the grand total
      // is shown as is, for example 7000.
      if (!(deliveryDiscount > 0.0) && !(memberDiscount > 0.0)) {
         binding.layoutTempTotalCost.setVisibility(View.GONE);
         TextView totalCostView = binding.tvTotalCostOrderDetail;
         PriceFormatter.setPriceText((long) grandTotal, new StringBuilder(), " Ks", totalCostView);
      } else {
         binding.layoutTempTotalCost.setVisibility(View.VISIBLE);
         // Example with a member discount of 1000 and no free delivery: grandTotal 7000 becomes
         // 6000. The struck-out subtotal shows items plus fee, 10000 + 2000, which is 12000,
         // before points and discounts.
         double discountedTotal = grandTotal - (deliveryDiscount + memberDiscount);
         TextView tempTotalView = binding.tvTempTotal;
         StringBuilder tempTotalBuilder = new StringBuilder();
         PriceFormatter.setPriceText((long) (response.getTotalAmt() + weightFee), tempTotalBuilder, " Ks", tempTotalView);
         TextView totalCostView = binding.tvTotalCostOrderDetail;
         PriceFormatter.setPriceText((long) discountedTotal, new StringBuilder(), " Ks", totalCostView);
         TextView struckTotalView = binding.tvTempTotal;
         // strike-through
         struckTotalView.setPaintFlags(struckTotalView.getPaintFlags() | 0x10);
      }

      // Reward orders show the point total with pointsLabel; others show the items total in Ks,
      // truncated to a long.
      TextView totalOrderView = binding.tvTotalOrderDetail;
      StringBuilder totalOrderBuilder;
      if (isProductReward) {
         totalOrderBuilder = new StringBuilder();
         totalOrderBuilder.append(UiUtilsKt.formatNumberWithSeparators(response.getTotalPoint()));
         totalOrderBuilder.append(' ');
         totalOrderBuilder.append(pointsLabel);
      } else {
         totalOrderBuilder = new StringBuilder();
         totalOrderBuilder.append(UiUtilsKt.formatNumberWithSeparators((long) response.getTotalAmt()));
         totalOrderBuilder.append(" Ks");
      }
      totalOrderView.setText(totalOrderBuilder.toString());

      // The weight row is hidden when there is no weight object or the total weight is not
      // positive. A positive weight is shown and the method returns at once.
      View weightLayout;
      if (response.getWeight() == null) {
         weightLayout = binding.layoutTotalWeight;
      } else {
         WeightOrderDetailVO weightInfo = response.getWeight();
         Double totalWeight;
         double totalWeightValue;
         if (weightInfo != null && (totalWeight = weightInfo.getTotalWeight()) != null) {
            totalWeightValue = totalWeight;
         } else {
            totalWeightValue = 0.0;
         }
         if (totalWeightValue > 0.0) {
            binding.layoutTotalWeight.setVisibility(View.VISIBLE);
            // Formats with up to three decimals and no trailing zeros, so 2.0 gives "2 kg", 1.5
            // gives "1.5 kg" and 0.12345 gives "0.123 kg".
            binding.tvTotalWeight.setText(new DecimalFormat("#.###").format(totalWeightValue) + " kg");
            return;
         }
         weightLayout = binding.layoutTotalWeight;
      }
      weightLayout.setVisibility(View.GONE);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without attaching to the container, as the fragment manager adds the returned
      // root itself.
      View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
      // missingId always holds the id of the view currently being looked up, so on any failed
      // lookup the exception at the end can name the resource that was not found.
      int missingId = R.id.btnCancelOrder;
      // Each failed lookup breaks out of this labeled block to the throw at its end. Only the full
      // success path returns a view.
      missingView: {
         MaterialButton btnCancelOrder = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
         if (btnCancelOrder == null) {
            break missingView;
         }
         missingId = R.id.expandDeliveryAddress;
         ImageView expandDeliveryAddress = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (expandDeliveryAddress == null) {
            break missingView;
         }
         missingId = R.id.expandOrderDetail;
         ImageView expandOrderDetail = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (expandOrderDetail == null) {
            break missingView;
         }
         missingId = R.id.expandPaymentHistory;
         ImageView expandPaymentHistory = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (expandPaymentHistory == null) {
            break missingView;
         }
         missingId = R.id.iconBackOrderDetail;
         ImageView iconBackOrderDetail = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (iconBackOrderDetail == null) {
            break missingView;
         }
         missingId = R.id.iconCancel;
         ImageView iconCancel = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (iconCancel == null) {
            break missingView;
         }
         missingId = R.id.iconMarker;
         // Some ids, like this one, are only checked for presence; the found view is not stored in
         // the binding.
         if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
            break missingView;
         }
         missingId = R.id.iconOrdered;
         ImageView iconOrdered = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (iconOrdered == null) {
            break missingView;
         }
         missingId = R.id.iconPackaged;
         ImageView iconPackaged = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (iconPackaged == null) {
            break missingView;
         }
         missingId = R.id.iconSending;
         ImageView iconSending = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (iconSending == null) {
            break missingView;
         }
         missingId = R.id.iconSent;
         ImageView iconSent = (ImageView) ViewBindings.findChildViewById(view, missingId);
         if (iconSent == null) {
            break missingView;
         }
         missingId = R.id.includeNotification;
         // The notification include is looked up first; its own children are then searched inside
         // it rather than in the whole layout.
         View includeNotification = ViewBindings.findChildViewById(view, missingId);
         if (includeNotification == null) {
            break missingView;
         }
         // A nested labeled block for the notification include's children. A failure here breaks
         // to the throw that uses notificationMissingId and the include's resources.
         int notificationMissingId = R.id.btnCloseCancel;
         missingNotificationView: {
            ImageView btnCloseCancel = (ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (btnCloseCancel == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.btnCloseCheck;
            ImageView btnCloseCheck = (ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (btnCloseCheck == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.btnCloseFail;
            ImageView btnCloseFail = (ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (btnCloseFail == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.btnCloseSuccess;
            ImageView btnCloseSuccess = (ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (btnCloseSuccess == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.ivCancel;
            ImageView notificationIvCancel = (ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (notificationIvCancel == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.ivCheck;
            if ((ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId) == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.ivFail;
            ImageView ivFail = (ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (ivFail == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.ivSuccess;
            ImageView ivSuccess = (ImageView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (ivSuccess == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.notiCheck;
            ConstraintLayout notiCheck = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (notiCheck == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.notiFail;
            ConstraintLayout notiFail = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (notiFail == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.notiOrderCancel;
            ConstraintLayout notiOrderCancel = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (notiOrderCancel == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.notiSuccess;
            ConstraintLayout notiSuccess = (ConstraintLayout) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (notiSuccess == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (tvCancel == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.tvCheck;
            if ((TextView) ViewBindings.findChildViewById(includeNotification, notificationMissingId) == null) {
               break missingNotificationView;
            }
            notificationMissingId = R.id.tvFail;
            if ((TextView) ViewBindings.findChildViewById(includeNotification, notificationMissingId) == null) {
               break missingNotificationView;
            }
            // The include's root is cast to LinearLayout, which throws ClassCastException if that
            // layout's root has a different type.
            LinearLayout notificationRoot = (LinearLayout) includeNotification;
            notificationMissingId = R.id.tvSuccess;
            TextView tvSuccess = (TextView) ViewBindings.findChildViewById(includeNotification, notificationMissingId);
            if (tvSuccess == null) {
               break missingNotificationView;
            }
            // The notification root is passed twice, as the binding root and as one of the child
            // slots; the ivCheck, tvCheck and tvFail lookups above only confirm presence and are
            // not passed in.
            AddressFormBinding notificationBinding = new AddressFormBinding(notificationRoot, btnCloseCancel, btnCloseCheck,
                  btnCloseFail, btnCloseSuccess, notificationIvCancel, ivFail, ivSuccess, notiCheck, notiFail,
                  notiOrderCancel, notiSuccess, tvCancel, notificationRoot, tvSuccess);
            // Back to a top-level id, so a failure here breaks to the outermost label and reports
            // missingId rather than the notification id.
            missingId = R.id.includePointLy;
            View includePointLy = ViewBindings.findChildViewById(view, missingId);
            if (includePointLy == null) {
               break missingView;
            }
            // A third nested block for the points include, failing to the throw that uses
            // pointMissingId and the include's resources.
            int pointMissingId = R.id.ivDollorPoint;
            missingPointView: {
               ImageView ivDollorPoint = (ImageView) ViewBindings.findChildViewById(includePointLy, pointMissingId);
               if (ivDollorPoint == null) {
                  break missingPointView;
               }
               pointMissingId = R.id.tv_save_money;
               TextView tvSaveMoney = (TextView) ViewBindings.findChildViewById(includePointLy, pointMissingId);
               if (tvSaveMoney == null) {
                  break missingPointView;
               }
               pointMissingId = R.id.tv_text_used;
               TextView tvTextUsed = (TextView) ViewBindings.findChildViewById(includePointLy, pointMissingId);
               if (tvTextUsed == null) {
                  break missingPointView;
               }
               pointMissingId = R.id.tv_used_point;
               TextView tvUsedPoint = (TextView) ViewBindings.findChildViewById(includePointLy, pointMissingId);
               if (tvUsedPoint == null) {
                  break missingPointView;
               }
               // The include is cast to ConstraintLayout for the binding root, with its four
               // children passed in the order they were found.
               OrderActionsBinding pointBinding = new OrderActionsBinding((ViewGroup) (ConstraintLayout) includePointLy,
                     ivDollorPoint, tvSaveMoney, tvTextUsed, (View) tvUsedPoint, 5);
               // From here the lookups are top-level again, so each break jumps past both inner
               // throws straight to the outermost one.
               missingId = R.id.ivCancel;
               ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(view, missingId);
               if (ivCancel == null) {
                  break missingView;
               }
               missingId = R.id.ivDeliService;
               ImageView ivDeliService = (ImageView) ViewBindings.findChildViewById(view, missingId);
               if (ivDeliService == null) {
                  break missingView;
               }
               missingId = R.id.iv_note_seller;
               if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.ivPackaged;
               ImageView ivPackaged = (ImageView) ViewBindings.findChildViewById(view, missingId);
               if (ivPackaged == null) {
                  break missingView;
               }
               missingId = R.id.ivSending;
               ImageView ivSending = (ImageView) ViewBindings.findChildViewById(view, missingId);
               if (ivSending == null) {
                  break missingView;
               }
               missingId = R.id.ivSent;
               ImageView ivSent = (ImageView) ViewBindings.findChildViewById(view, missingId);
               if (ivSent == null) {
                  break missingView;
               }
               missingId = R.id.labelDeliveryService;
               if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.layoutBenefitCost;
               LinearLayout layoutBenefitCost = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutBenefitCost == null) {
                  break missingView;
               }
               missingId = R.id.layoutBenefitTotal;
               LinearLayout layoutBenefitTotal = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutBenefitTotal == null) {
                  break missingView;
               }
               missingId = R.id.layoutDeliveryAddress;
               RelativeLayout layoutDeliveryAddress = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutDeliveryAddress == null) {
                  break missingView;
               }
               missingId = R.id.layoutDeliveryCost;
               LinearLayout layoutDeliveryCost = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutDeliveryCost == null) {
                  break missingView;
               }
               missingId = R.id.layoutDeliveryTime;
               if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.layoutDeliveryWeightCost;
               LinearLayout layoutDeliveryWeightCost = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutDeliveryWeightCost == null) {
                  break missingView;
               }
               missingId = R.id.layoutFourIcon;
               LinearLayout layoutFourIcon = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutFourIcon == null) {
                  break missingView;
               }
               missingId = R.id.layoutFourLabel;
               LinearLayout layoutFourLabel = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutFourLabel == null) {
                  break missingView;
               }
               missingId = R.id.layoutFourTrangle;
               LinearLayout layoutFourTrangle = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutFourTrangle == null) {
                  break missingView;
               }
               missingId = R.id.layoutGetVoucher;
               MaterialButton layoutGetVoucher = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
               if (layoutGetVoucher == null) {
                  break missingView;
               }
               missingId = R.id.layoutLandMartOrd;
               LinearLayout layoutLandMartOrd = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutLandMartOrd == null) {
                  break missingView;
               }
               missingId = R.id.layoutOrderDetail;
               LinearLayout layoutOrderDetail = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.layoutServiceItem;
               RelativeLayout layoutServiceItem = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutServiceItem == null) {
                  break missingView;
               }
               missingId = R.id.layoutTempTotalCost;
               LinearLayout layoutTempTotalCost = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutTempTotalCost == null) {
                  break missingView;
               }
               missingId = R.id.layoutTotal;
               if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.layoutTotalCost;
               if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.layoutTotalPointEarned;
               LinearLayout layoutTotalPointEarned = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutTotalPointEarned == null) {
                  break missingView;
               }
               missingId = R.id.layoutTotalWeight;
               LinearLayout layoutTotalWeight = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
               if (layoutTotalWeight == null) {
                  break missingView;
               }
               missingId = R.id.layoutVoucherInfo;
               if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.lb_delivery_date;
               if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.llPhoneNumber;
               if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.lyRemarkSellerNote;
               MaterialCardView lyRemarkSellerNote = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
               if (lyRemarkSellerNote == null) {
                  break missingView;
               }
               missingId = R.id.orderToolBar;
               RelativeLayout orderToolBar = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
               if (orderToolBar == null) {
                  break missingView;
               }
               // The inflated root itself is cast to LinearLayout and passed twice into the
               // binding, as root and as one of the child slots.
               LinearLayout root = (LinearLayout) view;
               missingId = R.id.rlOrderDetailExpand;
               if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.rlToAddDelivery;
               if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.rvOrderItem;
               RecyclerView rvOrderItem = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
               if (rvOrderItem == null) {
                  break missingView;
               }
               missingId = R.id.rvPaymentInfo;
               RecyclerView rvPaymentInfo = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
               if (rvPaymentInfo == null) {
                  break missingView;
               }
               missingId = R.id.tv_above_amt;
               TextView tvAboveAmt = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvAboveAmt == null) {
                  break missingView;
               }
               missingId = R.id.tvAddress;
               TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvAddress == null) {
                  break missingView;
               }
               missingId = R.id.tvBenefitDeliveryOrderDetail;
               TextView tvBenefitDeliveryOrderDetail = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvBenefitDeliveryOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tvBenefitTotalOrderDetail;
               TextView tvBenefitTotalOrderDetail = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvBenefitTotalOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tvCancelLabel;
               TextView tvCancelLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvCancelLabel == null) {
                  break missingView;
               }
               missingId = R.id.tvDate;
               TextView tvDate = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDate == null) {
                  break missingView;
               }
               missingId = R.id.tvDateTitle;
               if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.tvDeliServiceName;
               TextView tvDeliServiceName = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDeliServiceName == null) {
                  break missingView;
               }
               missingId = R.id.tvDeliServicePhoneNo;
               TextView tvDeliServicePhoneNo = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDeliServicePhoneNo == null) {
                  break missingView;
               }
               missingId = R.id.tvDelivery;
               if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.tvDeliveryCost;
               TextView tvDeliveryCost = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDeliveryCost == null) {
                  break missingView;
               }
               missingId = R.id.tvDeliveryCostOrderDetail;
               TextView tvDeliveryCostOrderDetail = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDeliveryCostOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tvDeliveryDateOD;
               TextView tvDeliveryDateOD = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDeliveryDateOD == null) {
                  break missingView;
               }
               missingId = R.id.tvDeliveryDuration;
               TextView tvDeliveryDuration = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDeliveryDuration == null) {
                  break missingView;
               }
               missingId = R.id.tvDeliveryWeightCostOrderDetail;
               TextView tvDeliveryWeightCostOrderDetail = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvDeliveryWeightCostOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tvEstDeliveryRange;
               TextView tvEstDeliveryRange = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvEstDeliveryRange == null) {
                  break missingView;
               }
               missingId = R.id.tvItemCount;
               TextView tvItemCount = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvItemCount == null) {
                  break missingView;
               }
               missingId = R.id.tvLandMartkOr;
               TextView tvLandMartkOr = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvLandMartkOr == null) {
                  break missingView;
               }
               missingId = R.id.tvNoService;
               TextView tvNoService = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvNoService == null) {
                  break missingView;
               }
               missingId = R.id.tvOrderDetailLbl;
               if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.tvOrdered;
               TextView tvOrdered = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvOrdered == null) {
                  break missingView;
               }
               missingId = R.id.tvPackaged;
               TextView tvPackaged = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvPackaged == null) {
                  break missingView;
               }
               missingId = R.id.tvPhoneNum;
               TextView tvPhoneNum = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvPhoneNum == null) {
                  break missingView;
               }
               missingId = R.id.tvRemarkOrderDetail;
               EditText tvRemarkOrderDetail = (EditText) ViewBindings.findChildViewById(view, missingId);
               if (tvRemarkOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tvRemarkOrderStatus;
               TextView tvRemarkOrderStatus = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvRemarkOrderStatus == null) {
                  break missingView;
               }
               missingId = R.id.tvSending;
               TextView tvSending = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvSending == null) {
                  break missingView;
               }
               missingId = R.id.tvSent;
               TextView tvSent = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvSent == null) {
                  break missingView;
               }
               missingId = R.id.tv_temp_total;
               TextView tvTempTotal = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvTempTotal == null) {
                  break missingView;
               }
               missingId = R.id.tvTotalCostOrderDetail;
               TextView tvTotalCostOrderDetail = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvTotalCostOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tvTotalOrderDetail;
               TextView tvTotalOrderDetail = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvTotalOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tvTotalPointOrderDetail;
               TextView tvTotalPointOrderDetail = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvTotalPointOrderDetail == null) {
                  break missingView;
               }
               missingId = R.id.tv_total_text;
               TextView tvTotalText = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvTotalText == null) {
                  break missingView;
               }
               missingId = R.id.tvTotalWeight;
               TextView tvTotalWeight = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvTotalWeight == null) {
                  break missingView;
               }
               missingId = R.id.tvTotalWeightLbl;
               if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.tvVoucherNo;
               TextView tvVoucherNo = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (tvVoucherNo == null) {
                  break missingView;
               }
               missingId = R.id.tvVoucherNoTitle;
               if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                  break missingView;
               }
               missingId = R.id.txt_point_earn;
               TextView txtPointEarn = (TextView) ViewBindings.findChildViewById(view, missingId);
               if (txtPointEarn == null) {
                  break missingView;
               }
               // Reached only when every lookup succeeded, so every field of the binding is
               // non-null.
               this.binding = new OrderDetailBinding(root, btnCancelOrder, expandDeliveryAddress, expandOrderDetail,
                     expandPaymentHistory, iconBackOrderDetail, iconCancel, iconOrdered, iconPackaged, iconSending,
                     iconSent, notificationBinding, pointBinding, ivCancel, ivDeliService, ivPackaged, ivSending, ivSent,
                     layoutBenefitCost, layoutBenefitTotal, layoutDeliveryAddress, layoutDeliveryCost,
                     layoutDeliveryWeightCost, layoutFourIcon, layoutFourLabel, layoutFourTrangle, layoutGetVoucher,
                     layoutLandMartOrd, layoutOrderDetail, layoutServiceItem, layoutTempTotalCost,
                     layoutTotalPointEarned, layoutTotalWeight, lyRemarkSellerNote, orderToolBar, root, rvOrderItem,
                     rvPaymentInfo, tvAboveAmt, tvAddress, tvBenefitDeliveryOrderDetail, tvBenefitTotalOrderDetail,
                     tvCancelLabel, tvDate, tvDeliServiceName, tvDeliServicePhoneNo, tvDeliveryCost,
                     tvDeliveryCostOrderDetail, tvDeliveryDateOD, tvDeliveryDuration, tvDeliveryWeightCostOrderDetail,
                     tvEstDeliveryRange, tvItemCount, tvLandMartkOr, tvNoService, tvOrdered, tvPackaged, tvPhoneNum,
                     tvRemarkOrderDetail, tvRemarkOrderStatus, tvSending, tvSent, tvTempTotal, tvTotalCostOrderDetail,
                     tvTotalOrderDetail, tvTotalPointOrderDetail, tvTotalText, tvTotalWeight, tvVoucherNo,
                     txtPointEarn);
               // Created here, not in onViewCreated, so that onViewCreated can read the language
               // flags right away.
               this.langPrefs = new LanguagePrefs(requireContext());
               // The first read of the lazy DataPrefs. If the "Paws" key is absent, String.valueOf
               // turns the null into the text "null".
               this.pointsLabel = String.valueOf(((DataPrefs) this.prefsHolder.getValue()).preferences.getString("Paws", null));
               return this.binding.root;
            }
            // Reached only by breaking out of the points-include block.
            String resourceName = includePointLy.getResources().getResourceName(pointMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Reached only by breaking out of the notification-include block.
         String resourceName = includeNotification.getResources().getResourceName(notificationMissingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Reached by any top-level failed lookup, including those that break from inside the nested
      // blocks.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.isUnicode = this.langPrefs.preferences.getBoolean("unicode", false);
      this.isZawgyi = this.langPrefs.preferences.getBoolean("zawgyi", false);
      // Each key defaults to false, so a device with none of them set falls through to every
      // block's last branch.
      boolean english = this.isEnglish = this.langPrefs.preferences.getBoolean("english", false);
      TextView pointEarnView = this.binding.txtPointEarn;
      StringBuilder pointEarnBuilder;
      String pointEarnSuffix;
      // The English text is "Total <pointsLabel> earned". Otherwise a localized prefix is followed
      // by pointsLabel, with the last branch serving both isZawgyi and the no-flag case.
      if (english) {
         pointEarnBuilder = new StringBuilder("Total ");
         pointEarnBuilder.append(this.pointsLabel);
         pointEarnSuffix = " earned";
      } else {
         String pointEarnPrefix;
         if (this.isUnicode) {
            pointEarnBuilder = new StringBuilder();
            pointEarnPrefix = "\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u101b\u101b\u103e\u102d\u1019\u100a\u1037\u103a ";
         } else {
            pointEarnBuilder = new StringBuilder();
            pointEarnPrefix = "\u1005\u102f\u1005\u102f\u1031\u1015\u102b\u1004\u1039\u1038\u101b\u101b\u103d\u102d\u1019\u100a\u1037\u1039 ";
         }
         pointEarnBuilder.append(pointEarnPrefix);
         pointEarnSuffix = this.pointsLabel;
      }
      pointEarnView.setText(pointEarnBuilder.append(pointEarnSuffix).toString());
      this.sessionHelper = new LoadingDialog(requireActivity());
      // Read from the host activity's intent with false as default, then shared by the back-press
      // callback, the toolbar listener and the back-icon listener.
      boolean fromOrder = requireActivity().getIntent().getBooleanExtra("fromOrder", false);
      OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
      // The same fromOrder value and this fragment go to the system back handler, so system back
      // and the two on-screen back controls get the same inputs.
      BackPressCallbacks.addCallback(dispatcher, this, new OrderDetailBackPressCallback(fromOrder, this), 2);
      this.binding.orderToolBar.setOnClickListener(new ReturnToMainListener(fromOrder, this));
      this.binding.iconBackOrderDetail.setOnClickListener(new ExitToMainListener(fromOrder, this));
      // The OrderStepClickListener and OrderDetailActionListener instances differ only by the int
      // passed alongside this fragment.
      this.binding.iconPackaged.setOnClickListener(new OrderStepClickListener(this, 3));
      this.binding.iconSending.setOnClickListener(new OrderDetailActionListener(this, 3));
      this.binding.iconSent.setOnClickListener(new OrderStepClickListener(this, 4));
      this.binding.iconCancel.setOnClickListener(new OrderDetailActionListener(this, 4));
      // Runs after the language flags are read and before the remaining handlers are attached; the
      // result is bound through the observer set in loadOrderDetail.
      loadOrderDetail();
      this.binding.layoutGetVoucher.setOnClickListener(new OrderStepClickListener(this, 5));
      this.binding.btnCancelOrder.setOnClickListener(new OrderDetailActionListener(this, 5));
      // The remark field is not focusable in touch mode after a bind, so touches on it go to this
      // ScrollTouchListener.
      this.binding.tvRemarkOrderDetail.setOnTouchListener(new ScrollTouchListener(this, 0));
      ((ImageView) this.binding.includeNotification.sectionFour).setOnClickListener(new OrderDetailActionListener(this, 6));
      ((ImageView) this.binding.includeNotification.imageFive).setOnClickListener(new OrderDetailActionListener(this, 0));
      ((ImageView) this.binding.includeNotification.imageThree).setOnClickListener(new OrderStepClickListener(this, 0));
      ((ImageView) this.binding.includeNotification.imageOne).setOnClickListener(new OrderDetailActionListener(this, 1));
      // The three expand icons get listeners that also carry this fragment, so they can reach its
      // fields such as the collapse flags.
      this.binding.expandOrderDetail.setOnClickListener(new OrderStepClickListener(this, 1));
      this.binding.expandDeliveryAddress.setOnClickListener(new OrderDetailActionListener(this, 2));
      this.binding.expandPaymentHistory.setOnClickListener(new OrderStepClickListener(this, 2));
   }

   @Override
   public final void onItemClick(int skuId, int itemId, String skuValue) {
      int size = getViewModel().orderDetail.getOrderItem().size();
      int index = 0;
      while (index < size) {
         if (skuId != ((OrderItem) getViewModel().orderDetail.getOrderItem().get(index)).getSkuId()
               || itemId != ((OrderItem) getViewModel().orderDetail.getOrderItem().get(index)).getId()) {
            index++;
            continue;
         }
         OrderItem item = (OrderItem) getViewModel().orderDetail.getOrderItem().get(index);
         // Inflated with a null parent because the AlertDialog supplies the window the view is
         // placed in.
         View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_buyer_remark, null);
         AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(dialogView).create();
         // Copies the dialog window's current attributes, then overrides width and height with 600
         // by 800 pixels before applying them below.
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         Window window = dialog.getWindow();
         params.copyFrom(window != null ? window.getAttributes() : null);
         params.width = 600;
         params.height = 800;
         // getWindow is called again and null-checked before each use, so the background and the
         // size are applied only when a window exists.
         Window backgroundWindow = dialog.getWindow();
         if (backgroundWindow != null) {
            backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
         }
         Window attributesWindow = dialog.getWindow();
         if (attributesWindow != null) {
            attributesWindow.setAttributes(params);
         }
         EditText remarkText = (EditText) dialogView.findViewById(R.id.edtRemark_bottomSheet);
         TextView oldPriceView = (TextView) dialogView.findViewById(R.id.tvOldPrice_bottomSheet);
         TextView nameView = (TextView) dialogView.findViewById(R.id.tvPDName_bottomSheet);
         TextView variantView = (TextView) dialogView.findViewById(R.id.tvVariant_bottomSheet);
         View textLengthView = dialogView.findViewById(R.id.tvTextLength_bottomSheet);
         // The character counter is hidden because the remark is shown read-only.
         textLengthView.setVisibility(View.GONE);
         nameView.setText(TextFunctions.trim(item.getName()).toString());
         String buyerRemark = TextFunctions.trim(item.getBuyerRemark()).toString();
         // Only a non-empty trimmed remark is written into the field; the field is then disabled
         // so it cannot be edited.
         if (buyerRemark != null && buyerRemark.length() != 0) {
            remarkText.setText(buyerRemark, TextView.BufferType.EDITABLE);
         }
         remarkText.setEnabled(false);
         // A "Default" variant drops the " Ks / variant" suffix and shows a plain price; any other
         // variant is appended after " Ks / ".
         boolean defaultSku = "Default".equals(skuValue);
         if (defaultSku) {
            skuValue = "";
         }
         String priceText;
         // A nonzero promote price shows the original price struck out above and uses the promote
         // price as the main price; otherwise the original price is the main price.
         if (item.getPromotePrice() != 0.0) {
            oldPriceView.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getOriginalPrice()));
            // strike-through
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 0x10);
            oldPriceView.setVisibility(View.VISIBLE);
            if (defaultSku) {
               priceText = PriceFormatter.appendPrice((long) item.getPromotePrice(), new StringBuilder(), " Ks");
            } else {
               priceText = new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators((long) item.getPromotePrice()))
                     .append(" Ks / ").append(skuValue).toString();
            }
         } else if (defaultSku) {
            priceText = PriceFormatter.appendPrice((long) item.getOriginalPrice(), new StringBuilder(), " Ks");
         } else {
            priceText = new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators((long) item.getOriginalPrice()))
                  .append(" Ks / ").append(skuValue).toString();
         }
         variantView.setText(priceText);
         ((ImageView) dialogView.findViewById(R.id.ivClose_bottomSheet))
               .setOnClickListener(new DismissDialogListener(dialog, 2));
         // The OK button is hidden, so the close icon is the only control in the dialog given a
         // listener here.
         View okView = dialogView.findViewById(R.id.tvOk_bottomSheet);
         okView.setVisibility(View.GONE);
         dialog.show();
         // Stops after the first match, so duplicate sku and item id pairs open only one dialog.
         break;
      }
   }

   @Override
   public final void onPayAgainShown() {
      RecyclerView.Adapter adapter = this.paymentInfoAdapter;
      adapter.notifyDataSetChanged();
   }

   @Override
   public final void onPayAgainSubmit(PayAgainRequestData data) {
      getViewModel().payAgain(data).observe(getViewLifecycleOwner(), new OrderDetailObserver(this, 1));
   }
}
