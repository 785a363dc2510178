package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bumptech.glide.Glide;

import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import app.api.ProductOrderApi;
import androidx.core.os.BundleKt;
import app.binding.DetailScreenBinding;
import app.binding.MiscItemBinding;
import app.cart.CartFragmentObserver;
import app.cart.CartObserver;
import app.cart.MultiActionClickListener;
import app.cart.OtpCountDownTimer;
import app.cart.PaymentOptionClickListener;
import app.cart.PlaceOrderObserver;
import app.startup.ValueForwarder;
import app.repository.ShopRepository;
import animation.notification.ApiEndpoints;
import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;
import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.CartCheckoutViewModel;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Collection;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import retrofit2.Call;
import app.brand.listeners.ClickAction;
import app.cart.CartClickListener;
import app.cart.CartClickListener2;
import app.cart.DismissListener;
import app.cart.CartQtyDialogListener;
import app.repository.ApiCalls;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.PostOrderResponse2c2p;
import com.jalroza.centrailized.model.response.PreCreate2c2P;
import com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity;
import com.mukesh.OtpView;
import java.util.List;
import kotlin.jvm.internal.Ref;
import app.cart.PriceFormatter;
import android.text.Html;
import android.text.Spanned;
import animation.notification.NetworkChecker;
import com.jalroza.centrailized.model.request.OtpResendData;
import java.text.DecimalFormat;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentActivity;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.NotificationViewBinding;
import app.binding.OtpDialogBinding;
import app.binding.SelectAddressBinding;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalroza.centrailized.model.response.ConfigBenefit;
import app.cart.OtpCountDownTimer2;
import delivery.DeliveryTextUpdater;
import com.jalroza.centrailized.model.response.ProductIssue;
import com.jalroza.centrailized.model.response.WeightFeeInfoVO;
import kotlin.text.StringsKt;
import android.widget.ImageButton;
import com.jalroza.centrailized.model.response.WeightCalculationVO;
import android.os.CountDownTimer;
import androidx.activity.OnBackPressedCallback;
import app.cart.CartClearObserver;
import app.cart.CheckedChangeListener;
import app.points.PointsMessages;
import androidx.recyclerview.widget.GridLayoutManager;
/**
 * Hosts the cart screen and receives callbacks from the cart item, delivery service, payment
 * service and member point selection components through the listener interfaces it implements.
 */
@SuppressLint("ResourceType")
public final class CartFragment extends Fragment implements CartAdapter2.OnCartActionListener, CartAdapter.CartItemListener, DeliveryServiceAdapter.ServiceClickListener, PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter2.ServiceClickListener, MemberPointDialogFragment.PointSelectionListener {

    /**
     * Static, so the value is shared by every instance and outlives any single fragment.
     */
    public static boolean isCodEnabled;

    public static boolean isOrderInProgress;

    public PaymentServiceAdapter cartPaymentAdapter;

    public int pointsBenefitCount;

    public int couponDiscountAmount;

    public int selectedDeliveryServiceId;

    public int couponDiscount;

    public boolean isDeliveryOptional;

    public MiscItemBinding bottomSheetDeliveryBinding;

    public boolean isDeliveryPending;

    public boolean isDeliveryServiceInvalid;

    public boolean isAddressMissing;

    public boolean benefitDiscountVisible;

    public boolean deliveryCostBenefitVisible;

    public boolean isLandMarkVisible;

    public boolean canUseMemberPoints;

    public boolean canUseCouponPoints;

    public LanguagePrefs langSharedPref;

    public DataPrefs sharedPreference;

    public boolean hasPendingUpdate;

    public boolean isRefreshing;

    public DetailScreenBinding binding;

    public boolean isLoading;

    public BottomSheetDialog bottomSheetDialog;

    public int cityId;

    public Bundle savedState;

    public int otpRequestType;

    public boolean isOtpResend;

    public boolean availableForBuyingWithPoints;

    public boolean isBuyEnabled;

    public CartAdapter cartIssueItemAdapter;

    public CartAdapter2 cartItemListAdapter;

    public CountDownTimer countDownTimer;

    public OtpCountDownTimer otpCountDownTimer;

    public boolean isOtpPending;

    public DeliveryServiceAdapter deliveryServiceSelector;

    public DeliveryServiceAdapter2 cartAdapter;

    public String pointsLabel = "Points";
    public boolean shouldRefresh = true;
    public String promoCode = "";
    public String contactNumber = "";
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class), new CartStoreSupplier(this), new CartActivityStoreSupplier(this), new CartFactorySupplier(this));
    public final ViewModelLazy deliveryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new CartStoreSupplierAlt(this), new CartActivityStoreSupplierAlt(this), new CartFactorySupplierAlt(this));
    public final kotlin.Lazy lazyRepository;
    public boolean isAutoApplyEnabled;
    public ArrayList availableItems;
    public ArrayList<CartResponseData.ProductInfo> unavailableItems;
    public boolean isLandmarkItemsRemoved;
    public int deliveryTimeUnit;
    public ArrayList<CartResponseData.NewPaymentService> newPaymentServiceList;
    public long lastUpdateTime;

    public CartFragment() {
        // Lazily builds the delivery service binding from the hosting activity.
        final class DeliveryServiceBindingInitializer extends Lambda implements Function0 {
            public DeliveryServiceBindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialog(CartFragment.this.requireActivity());
            }
        }
        DeliveryServiceBindingInitializer initializer = new DeliveryServiceBindingInitializer();
        // Built on first access, not here. requireActivity() throws if that first access happens
        // while the fragment is detached.
        lazyRepository = kotlin.LazyKt.lazy(initializer);
        isAutoApplyEnabled = true;
        availableItems = new ArrayList<>();
        unavailableItems = new ArrayList<>();
        isLandmarkItemsRemoved = true;
        this.deliveryTimeUnit = 1;
        newPaymentServiceList = new ArrayList<>();
        new CartResponseData.NewPaymentService();
        lastUpdateTime = 300000L;
    }

    /**
     * Static helper that takes the fragment explicitly. The two middle flags passed to createOrder
     * are always false here.
     */
    public static void createOrderV2(CartFragment cartFragment, boolean orderOption, boolean extraOption, int defaultsMask) {
        // A set 0x4 bit in the mask means the last flag takes its default (false).
        if ((defaultsMask & 4) != 0) {
            extraOption = false;
        }
        View buyButton = cartFragment.binding.btnBuy;
        // 8 is View.GONE. Hiding buy and disabling the primary button before the request stops
        // another tap from starting a second order while this one runs.
        buyButton.setVisibility(8);
        cartFragment.binding.btnPostOrder.setEnabled(false);
        Log.d("TASDFADFA", "createORderAPIV2: ");
        LiveData orderV2 = cartFragment.getCartViewModel().createOrder(orderOption, false, false, extraOption);
        LifecycleOwner owner = cartFragment.getViewLifecycleOwner();
        PlaceOrderObserver observer = new PlaceOrderObserver(cartFragment);
        // The observer is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        orderV2.observe(owner, new ValueForwarder(observer, 6));
    }

    @Override
    public final void onPaymentServiceSelected(int position) {
        // Taps are ignored while an OTP verification is still pending.
        if (this.isOtpPending) {
            return;
        }
        // Decide whether the chosen delivery service lets the payment go on.
        boolean canProceed;
        // In these two cities a delivery service is required only when isDeliveryOptional is set.
        // Otherwise the selection is cleared to 0 and payment proceeds.
        if (this.cityId == 104 || this.cityId == 260) {
            if (this.isDeliveryOptional) {
                canProceed = this.selectedDeliveryServiceId != 0;
            } else {
                this.selectedDeliveryServiceId = 0;
                canProceed = true;
            }
        } else {
            Collection mainDeliveryService = getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService();
            // A null or empty main delivery list needs no selection. Any listed service must be
            // chosen, with 0 meaning none chosen.
            if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
                canProceed = this.selectedDeliveryServiceId != 0;
            } else {
                this.selectedDeliveryServiceId = 0;
                canProceed = true;
            }
        }

        if (canProceed) {
            Bundle bundle = BundleKt.bundleOf(new kotlin.Pair("callFrom", "cart"));
            this.savedState = bundle;

            // position must be a valid index into newPaymentServiceList.
            getCartViewModel().selectedPaymentService = newPaymentServiceList.get(position);
            // The cart is not reloaded while an update is already pending.
            if (!this.hasPendingUpdate) {
                loadCart(false, true);
            }

            // Stored even when 0, so a cleared selection also overwrites the saved one.
            this.sharedPreference.putInt("SelectDelivery", this.selectedDeliveryServiceId);

            getCartViewModel().useMainDelivery = this.selectedDeliveryServiceId != 0;
            CartResponseData.NewPaymentService newPaymentService = getCartViewModel().selectedPaymentService;
            // With exactly two gateways, the user picks one in a dialog. The dialog's click
            // listeners carry the flow on, so this method returns whether or not the dialog was
            // shown.
            if (newPaymentService.getPaymentServiceGateWay().size() == 2) {
                if (!this.isOtpPending) {
                    View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_for_payment_service, null);
                    this.savedState = bundle;

                    ImageView btnPay = (ImageView) inflate.findViewById(R.id.ivPayManualOrGateway1);
                    // The size check above guarantees that indexes 0 and 1 exist.
                    String url = ((CartResponseData.PaymentServiceGateWay) newPaymentService.getPaymentServiceGateWay().get(0)).getUrl();
                    Glide.with(this).load(url).into(btnPay);

                    ImageView btnPay2 = (ImageView) inflate.findViewById(R.id.ivPayManualOrGateway2);
                    String secondUrl = ((CartResponseData.PaymentServiceGateWay) newPaymentService.getPaymentServiceGateWay().get(1)).getUrl();
                    Glide.with(this).load(secondUrl).into(btnPay2);

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setView(inflate);

                    Dialog dialog = builder.create();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    // Copying the current attributes keeps everything except the size set below.
                    // The 800 by 300 values are window pixels, not dp.
                    layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                    layoutParams.width = 800;
                    layoutParams.height = 300;
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
                    }

                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setAttributes(layoutParams);
                    }
                    dialog.show();

                    btnPay.setOnClickListener(new PaymentOptionClickListener(this, newPaymentService, dialog, bundle, 0));
                    this.savedState = bundle;

                    btnPay2.setOnClickListener(new MultiActionClickListener(this, newPaymentService, dialog, bundle, 0));
                }
                return;
            }
            // Only single-gateway services reach this check. The two-gateway path returned above
            // without consulting approvalRequired.
            if (getCartViewModel().approvalRequired) {
                String msg = "Please update your cart.";
                UiUtilsKt.showToast(requireContext(), msg);
                return;
            }
            // Every path below uses the first gateway.
            getCartViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) newPaymentService.getPaymentServiceGateWay().get(0));
            int id = newPaymentService.getId();
            // Every branch below follows one rule. A verified account goes straight on. Otherwise
            // OTP verification starts, unless one is already pending.
            if (id == 1) {
                // For id 1, a gateway-backed service only shows a toast and goes no further.
                if (((CartResponseData.PaymentServiceGateWay) newPaymentService.getPaymentServiceGateWay().get(0)).isPaymentGateWay()) {
                    String msg2 = "coming soon";
                    UiUtilsKt.showToast(requireContext(), msg2);
                    return;
                } else {
                    if (getDeliveryViewModel().loadingWishList) {
                        NavController findNavController = NavHostFragment.findNavController(this);
                        int destination = R.id.paymentFragment;
                        findNavController.navigate(destination, this.savedState);
                        return;
                    }
                    if (!this.isOtpPending) {
                        showOtpVerification(newPaymentService.getId(), false);
                    }
                    return;
                }
            }
            if (id == 2) {
                // Only id 2 with a gateway goes to KPayFragment, and only it asks for OTP with the
                // second flag true.
                if (((CartResponseData.PaymentServiceGateWay) newPaymentService.getPaymentServiceGateWay().get(0)).isPaymentGateWay()) {
                    if (getDeliveryViewModel().loadingWishList) {
                        NavController findNavController2 = NavHostFragment.findNavController(this);
                        int destination2 = R.id.KPayFragment;
                        findNavController2.navigate(destination2, this.savedState);
                        return;
                    } else {
                        if (this.isOtpPending) {
                            return;
                        }
                        showOtpVerification(newPaymentService.getId(), true);
                        return;
                    }
                }
                if (getDeliveryViewModel().loadingWishList) {
                    NavController findNavController3 = NavHostFragment.findNavController(this);
                    int destination3 = R.id.paymentFragment;
                    findNavController3.navigate(destination3, this.savedState);
                    return;
                } else {
                    if (this.isOtpPending) {
                        return;
                    }
                    showOtpVerification(newPaymentService.getId(), false);
                    return;
                }
            }
            // Id 5 goes to bankPaymentFragment.
            if (id == 5) {
                if (getDeliveryViewModel().loadingWishList) {
                    NavController findNavController4 = NavHostFragment.findNavController(this);
                    int destination4 = R.id.bankPaymentFragment;
                    findNavController4.navigate(destination4, this.savedState);
                    return;
                } else {
                    if (this.isOtpPending) {
                        return;
                    }
                    showOtpVerification(newPaymentService.getId(), false);
                    return;
                }
            }
            switch (id) {
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                    // These ids skip navigation. The id is stored in pageSize and the order is
                    // created directly from the cart.
                    if (getDeliveryViewModel().loadingWishList) {
                        getCartViewModel().pageSize = newPaymentService.getId();
                        createOrder();
                        return;
                    } else {
                        if (this.isOtpPending) {
                            return;
                        }
                        showOtpVerification(newPaymentService.getId(), false);
                        return;
                    }
                default:
                    if (getDeliveryViewModel().loadingWishList) {
                        NavHostFragment.findNavController(this).navigate(R.id.paymentFragment, this.savedState);
                        return;
                    } else {
                        if (this.isOtpPending) {
                            return;
                        }
                        // Unlisted ids request OTP for id 1, not for their own id.
                        showOtpVerification(1, false);
                        return;
                    }
            }
        }
        // Reached only when a required delivery service is missing. The sheet opens first, then at
        // most one toast explains why, checked in this order.
        showDeliveryServiceBottomSheet();
        if (this.isAddressMissing) {
            String msg3 = "Please select delivery service";
            UiUtilsKt.showToast(requireContext(), msg3);
            return;
        }
        if (this.isDeliveryPending) {
            String msg4 = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d Delivery service \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b";
            UiUtilsKt.showToast(requireContext(), msg4);
            return;
        }
        if (this.isDeliveryServiceInvalid) {
            String msg5 = "\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1033\u104d Delivery service \u1031\u1090\u103c\u1038\u1001\u103a\u101a\u1039\u1015\u102b ";
            UiUtilsKt.showToast(requireContext(), msg5);
        }
    }

    @Override
    public final void onIncrease(int position, int qty) {
        // Every cart product with the same productId and skuId gets the new quantity. The loop
        // does not stop at the first match.
        if (!getCartViewModel().selectedProducts.isEmpty()) {
            int index = 0;
            for (Object element : getCartViewModel().cart.getProductInfo()) {
                CartResponseData.ProductInfo info = (CartResponseData.ProductInfo) element;
                if (info.getProductId() == getCartViewModel().selectedProducts.get(position).getProductId() &&
                        info.getSkuId() == getCartViewModel().selectedProducts.get(position).getSkuId()
                ) {
                    ((CartResponseData.ProductInfo) getCartViewModel().cart.getProductInfo().get(index)).setQty(qty);
                }
                // index follows the position in getProductInfo() so that the matching entry can be
                // updated in place.
                index++;
            }
        }
        getCartViewModel().selectedProducts.get(position).setQty(qty);
        CartAdapter issueItemAdapter = this.cartIssueItemAdapter;
        issueItemAdapter.notifyDataSetChanged();
        // Totals are not recalculated here while a benefit is in use.
        if (!getCartViewModel().useBenefit) {
            updateCartTotals();
        }
    }

    /**
     * Hides the delivery cost benefit and zeroes its discount and free delivery state.
     */
    public final void clearDeliveryCostBenefit() {
        this.deliveryCostBenefitVisible = false;
        View deliveryCostBenefitView = this.binding.layoutDeliveryCostBenefit;
        deliveryCostBenefitView.setVisibility(8);
        getCartViewModel().discountAmount = 0;
        this.couponDiscountAmount = 0;
        getCartViewModel().freeDelivery = false;
        // The message is built with the member point flag false, so it reflects only whether a
        // discount is still available.
        if (getCartViewModel().includeFromToPrice) {
            String message = PointsMessages.buildNotAllowedMessage(
                    this.deliveryTimeUnit,
                    getCartViewModel().discountAvailable,
                    false
            );
            View notAllowToUsePoints = this.binding.tvNotAllowToUsePoints;
            notAllowToUsePoints.setVisibility(0);
            this.binding.tvNotAllowToUsePoints.setText(message);
        }
    }

    /**
     * Mirror of clearDeliveryCostBenefit for the percentage discount. It also zeroes the member
     * point amount-off on the cart.
     */
    public final void clearBenefitDiscount() {
        this.benefitDiscountVisible = false;
        View benefitDiscountView = this.binding.layoutBenefitDiscount;
        benefitDiscountView.setVisibility(8);

        getCartViewModel().benefitAmount = 0;
        getCartViewModel().discountPercent = 0;
        getCartViewModel().cart.setMemberPointAmountOffDiscount(0.0d);
        if (getCartViewModel().includeFromToPrice) {
            // Here the discount flag is passed as false and the member point flag is kept.
            String message = PointsMessages.buildNotAllowedMessage(
                    this.deliveryTimeUnit,
                    false,
                    getCartViewModel().memberPointEnabled
            );
            View notAllowToUsePoints = this.binding.tvNotAllowToUsePoints;
            notAllowToUsePoints.setVisibility(0);
            this.binding.tvNotAllowToUsePoints.setText(message);
        }
    }

    /**
     * Clears used points and shows the point/coupon area again. 8 is View.GONE and 0 is
     * View.VISIBLE.
     */
    public final void resetUsedPoints(boolean applyBenefits) {
        View isUsedMemberpoint = this.binding.isUsedMemberpoint;
        isUsedMemberpoint.setVisibility(8);
        View layoutTotalCost = this.binding.layoutTotalCost;
        layoutTotalCost.setVisibility(8);
        View usedPointandCouponLy = this.binding.usedPointandCouponLy;
        usedPointandCouponLy.setVisibility(0);

        getCartViewModel().addressValid = false;
        getCartViewModel().pointsUsed = 0;
        getCartViewModel().netPoints = 0;
        // A visible benefit discount keeps its configured percentage. Otherwise the percentage
        // drops to 0.
        getCartViewModel().discountPercent = this.benefitDiscountVisible ? getCartViewModel().cart.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getPercentage() : 0;

        this.pointsBenefitCount = 0;
        this.couponDiscount = 0;

        // With a benefit in use, the reset stops here and totals are not recalculated.
        if (getCartViewModel().useBenefit) {
            return;
        }

        // When neither benefit applies, showBenefits can run twice, once from each block.
        if (applyBenefits) {
            if (this.canUseMemberPoints && getCartViewModel().memberPointEnabled) {
                this.deliveryCostBenefitVisible = true;
                updateDeliveryCostBenefit(getCartViewModel().cart);
            } else if (getCartViewModel().includeFromToPrice) {
                showBenefits(getCartViewModel().cart);
            }

            if (this.canUseCouponPoints && getCartViewModel().discountAvailable) {
                this.benefitDiscountVisible = true;
                updatePercentageDiscount(getCartViewModel().cart);
            } else if (getCartViewModel().includeFromToPrice) {
                showBenefits(getCartViewModel().cart);
            }
        }

        updateCartTotals();
    }

    public final void observeCartUpdates() {
        // Type 1 is set on both request objects before loading, so the V1 and V2 order paths stay
        // in step.
        getCartViewModel().orderReq.setPostOrderTypeId(1);
        getCartViewModel().orderReqV2.setPostOrderTypeId(1);
        getCartViewModel().loadCart().observe(getViewLifecycleOwner(), new CartFragmentObserver(this, 0));
    }

    /**
     * Switches both request objects to post order type 2 and reloads the cart detail for buy-now.
     */
    public final void submitLandmarkOrder() {
        View landMarkLayout = this.binding.layoutLandMartk;
        landMarkLayout.setVisibility(8);
        this.binding.layoutLandMartk.setVisibility(8);

        getCartViewModel().orderReq.setPostOrderTypeId(2);
        getCartViewModel().orderReqV2.setPostOrderTypeId(2);

        CartCheckoutViewModel cartViewModel2 = getCartViewModel();
        ShopRepository shopRepository = cartViewModel2.repository;
        int memberPointAmount = cartViewModel2.memberPointAmount;
        int memberPointPercentage = cartViewModel2.memberPointPercentage;
        int cartId = cartViewModel2.pageIndex;
        String landmark = cartViewModel2.remark;
        // The contact number comes from searchKeyword and the landmark from remark. The call takes
        // the contact number before the landmark.
        String contactNumber = cartViewModel2.searchKeyword;

        ProductOrderApi productOrderApi = shopRepository.mypetApiSecond;
        ApiEndpoints endpoints = ApiEndpoints.INSTANCE;
        Call<CartResponseData> cartDetailByVersion = productOrderApi.getCartDetailByVersion(
                ApiEndpoints.cartDetailForBuyNow, memberPointAmount, memberPointPercentage, cartId, contactNumber, landmark
        );

        // The call is wrapped before it is enqueued so that the wrapper's LiveData exists to
        // receive the result. It is then observed on the view lifecycle.
        NetworkCallback networkCallback = ApiCalls.newCallback(cartDetailByVersion, "call");
        MutableLiveData liveData = networkCallback.result;
        ApiCalls.enqueue(Resource.Companion, liveData, cartDetailByVersion, networkCallback);
        networkCallback.result.observe(getViewLifecycleOwner(), new CartObserver(this, 0));
    }

    public boolean isProcessing;


    public final void createOrder() {
        CartCheckoutViewModel vm = getCartViewModel();
        // With member points off, the three cart discounts are zeroed. Of these, only the
        // amount-off value is copied into the request below. The percentage and shipping values
        // sent come from the view model.
        if (!vm.getCart().isMemberpoint()) {
            vm.getCart().setMemberPointAmountOffDiscount(0.0);
            vm.getCart().setMemberPointPercentageDiscount(0.0);
            vm.getCart().setMemberPointShippingFeeAmountOff(0.0);
        }
        vm.getOrderReq().setTotalAmt(vm.getCart().getTotalAmt());
        vm.getOrderReq().setNetAmt(vm.getCart().getNetAmt());
        // Delivery fee rules: with the main delivery, its fee plus the extra fee (3000 + 500 =
        // 3500). Otherwise the cart fee plus the extra fee. When delivery is not shown, the cart
        // fee plus the extra fee is always sent.
        if (vm.getCart().isShowDelivery()) {
            if (vm.getUseMainDelivery()) {
                vm.getOrderReq().setDeliveryFee(vm.getMainDelivery().getDeliveryFee() + vm.getExtraDeliveryFee());
            } else if (vm.getCart().getDeliveryInfo().getCityId() != 260
                    && vm.getCart().getDeliveryInfo().getCityId() != 140) {
                // cities 260 and 140 take the chosen other option service's fee in the else below
                vm.getOrderReq().setDeliveryFee(vm.getCart().getDeliveryFee() + vm.getExtraDeliveryFee());
            } else {
                vm.getOrderReq().setDeliveryFee(vm.getSecondaryDelivery().getDeliveryFee() + vm.getExtraDeliveryFee());
            }
        } else {
            vm.getOrderReq().setDeliveryFee(vm.getCart().getDeliveryFee() + vm.getExtraDeliveryFee());
        }

        // One order product per cart product, in cart order. An empty cart sends an empty list.
        List<CartResponseData.ProductInfo> cartProducts = vm.getCart().getProductInfo();
        ArrayList<OrderReq.ProductInfo> orderProducts = new ArrayList<>(cartProducts.size());
        for (CartResponseData.ProductInfo product : cartProducts) {
            orderProducts.add(new OrderReq.ProductInfo(product.getPrice(), product.getProductId(), product.getQty(),
                    product.getSkuId(), product.getBuyerRemark(), product.getUnpairedVariantValues()));
        }
        vm.getOrderReq().setProductInfo(orderProducts);
        // The int cast drops the fraction, e.g. 1250.75 becomes 1250. The benefit amounts below
        // are cut the same way.
        vm.getOrderReq().setMemberPointAmountOffDiscount((int) vm.getCart().getMemberPointAmountOffDiscount());
        vm.getOrderReq().setMemberPointPercentageDiscount(vm.getDiscountPercent());
        vm.getOrderReq().setMemberPointShippingFeeAmountOff(vm.getDiscountAmount());
        vm.getOrderReq().setFreeDelivery(vm.getFreeDelivery());
        vm.getOrderReq().setBenefitNetAmt((int) vm.getCart().getBenefitNetAmt());
        vm.getOrderReq().setBenefitTotalAmt((int) vm.getCart().getBenefitTotalAmt());
        vm.getOrderReq().setChargesForExtraWeight(vm.getCart().isChargesForExtraWeight());
        vm.getOrderReq().setPoint(vm.getPointsUsed());
        vm.getOrderReq().setPointRate(vm.getNetPoints());
        vm.getOrderReq().setShippingFeeAvailabelForBuyingItemsWithPoint(vm.getMemberPointEnabled());
        vm.getOrderReq().setDiscountAvailabelForBuyingItemsWithPoint(vm.getDiscountAvailable());
        vm.getOrderReq().getDeliveryInfo().setAddress(vm.getCart().getDeliveryInfo().getAddress());
        vm.getOrderReq().getDeliveryInfo().setCityId(vm.getCart().getDeliveryInfo().getCityId());
        vm.getOrderReq().getDeliveryInfo().setDeliveryDate("2021-01-11T10:41:48.054Z");
        vm.getOrderReq().getDeliveryInfo().setName(vm.getCart().getDeliveryInfo().getName());
        vm.getOrderReq().getDeliveryInfo().setPhoNo(vm.getCart().getDeliveryInfo().getPhoNo());
        vm.getOrderReq().getDeliveryInfo().setRemark(vm.getCart().getDeliveryInfo().getRemark());
        OrderReq.DeliveryInfo deliveryInfo = vm.getOrderReq().getDeliveryInfo();
        String landmark = vm.getCart().getDeliveryInfo().getLandmark();
        // A null or empty landmark is sent as "", so the request never carries null here.
        deliveryInfo.setLandMark(landmark == null || landmark.length() == 0 ? ""
                : vm.getCart().getDeliveryInfo().getLandmark());
        vm.getOrderReq().getDeliveryInfo().setTownshipId(vm.getCart().getDeliveryInfo().getTownshipId());
        // With the main delivery, the estimated days come from it and the selected delivery is
        // filled from it. Otherwise the days come from the cart and the selected delivery info is
        // cleared.
        if (vm.getUseMainDelivery()) {
            vm.getOrderReq().getDeliveryInfo().setFromTime(String.valueOf(vm.getMainDelivery().getFromEstDeliveryDay()));
            vm.getOrderReq().getDeliveryInfo().setToTime(String.valueOf(vm.getMainDelivery().getToEstDeliveryDay()));
            vm.getOrderReq().getDeliveryInfo().setSelectedDeliveryInfo(new OrderReq.SelectedDeliveryInfo(
                    vm.getMainDelivery().getDeliveryFee(), "", vm.getMainDelivery().getDeliveryServiceId(),
                    vm.getMainDelivery().getDeliveryServiceName(), vm.getMainDelivery().getContactPh(),
                    vm.getMainDelivery().getFromEstDeliveryDay(), vm.getMainDelivery().getId(), true,
                    vm.getMainDelivery().getImgPath(), vm.getMainDelivery().getToEstDeliveryDay()));
        } else {
            vm.getOrderReq().getDeliveryInfo().setFromTime(String.valueOf(vm.getCart().getDeliveryInfo().getFromEstDeliveryDay()));
            vm.getOrderReq().getDeliveryInfo().setToTime(String.valueOf(vm.getCart().getDeliveryInfo().getToEstDeliveryDay()));
            vm.getOrderReq().getDeliveryInfo().setSelectedDeliveryInfo(new OrderReq.SelectedDeliveryInfo());
        }

        vm.getOrderReq().getPaymentInfo().setBankId(0);
        vm.getOrderReq().getPaymentInfo().getApprovalImage().setApprovalImage("");
        vm.getOrderReq().getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
        // The payment service id is taken from getPageSize().
        vm.getOrderReq().getPaymentInfo().setPaymentServiceId(vm.getPageSize());
        vm.getOrderReq().getPaymentInfo().setPhoNo(vm.getCart().getDeliveryInfo().getPhoNo());
        vm.getOrderReq().getPaymentInfo().setRemark(null);
        Log.i("ASDFADFADA", "createOrderAPICall2c2p: " + vm.getOrderReq());

        ShopRepository repository = vm.getRepository();
        OrderReq orderReq = vm.getOrderReq();
        Call<PostOrderResponse2c2p> call = repository.mypetApiSecond.postOrderByTctp(orderReq);
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        LiveData result = callback.result;
        // The observer is tied to the view lifecycle, so it stops when the fragment's view is
        // destroyed. Each createOrder call observes a new LiveData.
        result.observe(getViewLifecycleOwner(), o -> {
            Resource resource = (Resource) o;
            // Branches go by the status enum's ordinal, so reordering that enum changes which
            // branch runs. 0 opens the payment page, 1 hides the loader and shows the error text,
            // 2 shows the loader.
            switch (resource.getStatus().ordinal()) {
                case 0: {
                    isRefreshing = true;
                    Intent intent = new Intent(requireActivity(), WebViewTcTpActivity.class);
                    PostOrderResponse2c2p data = (PostOrderResponse2c2p) resource.getData();
                    PreCreate2c2P precreate;
                    String webPaymentUrl;
                    // A missing response, precreate block or URL all give an empty link. The
                    // payment activity is started either way.
                    if (data == null || (precreate = data.getPrecreate()) == null
                            || (webPaymentUrl = precreate.getWebPaymentUrl()) == null) {
                        webPaymentUrl = "";
                    }
                    intent.putExtra("tctpLink", webPaymentUrl);
                    startActivity(intent);
                    break;
                }
                case 1:
                    getLoadingDialog().dismiss();
                    UiUtilsKt.showToast(requireContext(), String.valueOf(resource.getErrorMsg()));
                    break;
                case 2:
                    getLoadingDialog().show();
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    public final void onServiceClicked(int position) {
        // The chosen entry in the other-option list becomes the secondary delivery, and its
        // service id is kept in pointsBenefitCount.
        getCartViewModel().setSecondaryDelivery(
                (CartResponseData.MainDeliveryService) getCartViewModel().getCart().getDeliveryInfo().getOtherOptionService().get(position));
        pointsBenefitCount = ((CartResponseData.MainDeliveryService) getCartViewModel().getCart().getDeliveryInfo()
                .getOtherOptionService().get(position)).getDeliveryServiceId();
        Collection otherOptionService = getCartViewModel().getCart().getDeliveryInfo().getOtherOptionService();
        boolean isEmpty = otherOptionService == null || otherOptionService.isEmpty();

        if (isEmpty) {
            // Visibility 0 is VISIBLE and 8 is GONE.
            binding.layoutDeliveryService.setVisibility(0);
            binding.layoutNoDeliveryService.setVisibility(0);
            binding.layoutPayment.setVisibility(8);
            // the contact number is shown only when there is one
            String number = contactNumber;
            boolean hasNumber = number != null && number.length() != 0;
            binding.tvContactNumber.setVisibility(hasNumber ? 0 : 8);
        } else {
            setupOtherOptionList();
            binding.layoutNoDeliveryService.setVisibility(8);
            binding.layoutPayment.setVisibility(0);
            binding.tvContactNumber.setVisibility(8);
        }

        // The cart's fee is overwritten by the chosen service's fee, and net = total + that fee,
        // e.g. 20000 + 2500 = 22500.
        getCartViewModel().getCart().setDeliveryFee(getCartViewModel().getSecondaryDelivery().getDeliveryFee());
        double totalAmt = getCartViewModel().getCart().getTotalAmt();
        double netAmt = getCartViewModel().getSecondaryDelivery().getDeliveryFee() + totalAmt;
        getCartViewModel().getCart().setNetAmt(netAmt);
        updateDeliveryViews();
    }


    public final void showConfirmDialog(int position, int skuId, int quantity, boolean isAltList, int productTypeId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The three flags are checked in the same order here and for both buttons below: address
        // missing, then delivery pending, then service invalid. Keep the three blocks in step.
        // With none set, no title or message is given.
        boolean isEng = isAddressMissing;
        if (isEng) {
            builder.setTitle("Are you sure ?");
            builder.setMessage("Remove from cart.");
        } else if (isDeliveryPending) {
            builder.setTitle("\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?");
            builder.setMessage("\u1024\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u102c\u1038\u1016\u103b\u1000\u103a\u1019\u100a\u103a");
        } else if (isDeliveryServiceInvalid) {
            builder.setTitle("\u1031\u101e\u1001\u103a\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?");
            builder.setMessage("\u1024\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u102c\u1038\u1016\u103a\u1000\u1039\u1019\u100a\u1039");
        }
        builder.setIcon(R.drawable.ic_info);
        builder.setCancelable(false);

        String okText;
        // Button text suffixes follow the same flags: _eng, _uni, _zg, and _eng when no flag is
        // set.
        if (!isEng) {
            if (isDeliveryPending) {
                okText = getString(R.string.ok_uni);
            } else if (!isDeliveryServiceInvalid) {
                okText = getString(R.string.ok_eng);
            } else {
                okText = getString(R.string.ok_zg);
            }
        } else {
            okText = getString(R.string.ok_eng);
        }
        // The item is removed only from the positive button, which carries the position, sku,
        // quantity, list choice and product type.
        builder.setPositiveButton(okText, new CartQtyDialogListener(isAltList, this, position, skuId, productTypeId, quantity));

        String cancelText;
        if (!isAddressMissing) {
            if (isDeliveryPending) {
                cancelText = getString(R.string.cancel_uni);
            } else if (!isDeliveryServiceInvalid) {
                cancelText = getString(R.string.cancel_eng);
            } else {
                cancelText = getString(R.string.cancel_zg);
            }
        } else {
            cancelText = getString(R.string.cancel_eng);
        }
        builder.setNegativeButton(cancelText, DismissListener.CART_DISMISS);

        AlertDialog dialog = builder.create();
        // AlertDialog creates its buttons on show(), so getButton (-2 negative, -1 positive) must
        // come after it to return them.
        dialog.show();
        Button negativeButton = dialog.getButton(-2);
        Button positiveButton = dialog.getButton(-1);
        if (negativeButton != null && positiveButton != null) {
            negativeButton.setBackgroundResource(R.drawable.rounded_border_white);
            Context context = requireContext();
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.text_color_black));
            positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_black));
            positiveButton.setBackgroundResource(R.drawable.rounded_border_white);
        }
    }


    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onQuantityIncreased(int position, int quantity) {
        // The new quantity is stored through setPageIndex.
        getCartViewModel().setPageIndex(quantity);
        CartResponseData.ProductInfo changedProduct;
        // When the selected list is not empty, position indexes that list. Every cart entry with
        // the same product and sku gets the new quantity. Otherwise position indexes the cart list
        // directly.
        if (!getCartViewModel().getProductInfos().isEmpty()) {
            // keep the matching cart entry's quantity in step with the selected list
            List<CartResponseData.ProductInfo> cartProducts = getCartViewModel().getCart().getProductInfo();
            int index = 0;
            for (CartResponseData.ProductInfo product : cartProducts) {
                if (product.getProductId() == getCartViewModel().getProductInfos().get(position).getProductId()
                        && product.getSkuId() == getCartViewModel().getProductInfos().get(position).getSkuId()) {
                    ((CartResponseData.ProductInfo) getCartViewModel().getCart().getProductInfo().get(index)).setQty(quantity);
                }
                index++;
            }
            changedProduct = getCartViewModel().getProductInfos().get(position);
        } else {
            changedProduct = (CartResponseData.ProductInfo) getCartViewModel().getCart().getProductInfo().get(position);
        }
        changedProduct.setQty(quantity);

        cartItemListAdapter.notifyDataSetChanged();
        // While a benefit is in use, delivery views and totals are not recomputed.
        if (getCartViewModel().getUseBenefit()) {
            return;
        }

        updateDeliveryViews();
        updateCartTotals();
    }


    /**
     * Locks the checkout controls and shows the OTP panel. It keeps the request type and resend
     * flag, then starts the timer before requesting the code.
     */
    public final void showOtpVerification(int type, boolean isResend) {
        isOtpPending = true;
        binding.btnBuy.setEnabled(false);
        binding.icEditDeliSer.setEnabled(false);
        binding.includeDeliService.getRoot().setEnabled(false);
        binding.selectDeliveryBtn.setEnabled(false);
        binding.nsvCart.setEnabled(false);
        binding.viewPodOTP.getRoot().setVisibility(0);
        binding.tvClearCart.setEnabled(false);
        binding.rlCartContainer.setEnabled(false);
        binding.rlCartContainer.setClickable(false);
        binding.btnBuy.setVisibility(0);
        otpRequestType = type;
        isOtpResend = isResend;
        startResendTimer();
        ((TextView) binding.viewPodOTP.tvPhoneNumber).setText(getCartViewModel().getCart().getDeliveryInfo().getPhoNo());
        requestOtpResend();
        ((OtpView) binding.viewPodOTP.otpView).setOtpCompletionListener(new CartObserver(this, 1));
        ((Button) binding.viewPodOTP.otpButton).setOnClickListener(new CartClickListener(this, 9));
        ((TextView) binding.viewPodOTP.tvResendOTp).setOnClickListener(new CartClickListener2(this, 10));
        ((ImageView) binding.viewPodEditPhoneNumber.backIcon).setOnClickListener(new CartClickListener(this, 10));
        // The text watcher and the save action share this holder, so the save sees the latest
        // typed number. It starts as "".
        Ref.ObjectRef<String> number = new Ref.ObjectRef<>();
        number.element = "";
        ((TextInputEditText) binding.viewPodEditPhoneNumber.emailOrPhoneInput).addTextChangedListener(new PhoneTextWatcher(number, this));
        ((Button) binding.viewPodEditPhoneNumber.otpButton).setOnClickListener(new ClickAction(this, number, 4));
        ((LinearLayout) binding.viewPodOTP.tvEditPhoneNumber).setOnClickListener(new CartClickListener(this, 11));
        binding.viewPodOTP.ivCloseOtpDialog.setOnClickListener(new CartClickListener2(this, 11));
    }

    public int selectedIndex;

    public long lastClickTime;


    /**
     * The button is shown and enabled only when shippingFeeEnabled is set and totalPoints is
     * non-zero. Otherwise it is hidden, disabled and dimmed to 0.3 alpha.
     */
    public final void updatePurchaseButton(int totalPoints) {
        if (getCartViewModel().shippingFeeEnabled && totalPoints != 0) {
            binding.llPurchase.setVisibility(View.VISIBLE);
            binding.llPurchase.setEnabled(true);
            binding.llPurchase.setAlpha(1.0f);
            return;
        }
        binding.llPurchase.setVisibility(View.GONE);
        binding.llPurchase.setEnabled(false);
        binding.llPurchase.setAlpha(0.3f);
    }


    /**
     * Turning off the points benefit marks buying with points as available and mirrors that into
     * discountAvailable before updating the button.
     */
    public final void disablePointsBenefit(int minimumPoint) {
        binding.tvNotAllowToUsePoints.setVisibility(View.GONE);
        this.benefitDiscountVisible = false;
        getCartViewModel().pointsBenefitCount = false;
        binding.layoutBenefitDiscount.setVisibility(View.GONE);
        this.availableForBuyingWithPoints = true;
        getCartViewModel().discountAvailable = this.availableForBuyingWithPoints;
        updatePurchaseButton(minimumPoint);
    }


    public final void hideDeliveryBenefit() {
        binding.layoutDeliveryCostBenefit.setVisibility(View.GONE);
        getCartViewModel().includeFromToPrice = false;
        binding.layoutBenefitDiscount.setVisibility(View.GONE);
        this.deliveryCostBenefitVisible = false;
        this.benefitDiscountVisible = false;
    }


    /**
     * This needs a connection; without one only a timeout toast is shown. The observer is tied to
     * the view lifecycle, so results arriving after the view is destroyed are not delivered.
     */
    public final void requestOtpResend() {
        if (NetworkChecker.isConnected(requireContext())) {
            CartCheckoutViewModel vm = getCartViewModel();
            vm.repository.resendOtp(new OtpResendData(45, getCartViewModel().cart.getDeliveryInfo().getPhoNo(), getCartViewModel().cart.getDeliveryInfo().getUserId())).observe(getViewLifecycleOwner(), new CartObserver(this, 2));
            return;
        }
        UiUtilsKt.showConnectionTimeoutToast(requireContext());
    }


    /**
     * Recomputes all cart totals and refreshes the views. benefitTotal and pointValue are zeroed
     * first because the loop adds to them, so a second call would otherwise double them.
     */
    public final void updateCartTotals() {
        double calculateTotalPromotionalPrice;
        double discountAmount2 = 0.0;
        getCartViewModel().benefitTotal = 0.0;
        getCartViewModel().pointValue = 0;
        double cmFilledUnitCharge = 0.0;
        // Sum weight, earned points and subtotal over all cart items
        for (CartResponseData.ProductInfo productInfo : getCartViewModel().cart.getProductInfo()) {
            CartCheckoutViewModel cartViewModel = getCartViewModel();
            double weightCalculationAmount = 0.0;
            // A missing weight or amount counts as 0 kg.
            if (productInfo.getWeightForCalculation() != null) {
                Double amount = productInfo.getWeightForCalculation().getAmount();
                weightCalculationAmount = (amount != null ? amount.doubleValue() : 0.0) * ((double) productInfo.getQty());
            }
            cartViewModel.benefitTotal += weightCalculationAmount;
            CartCheckoutViewModel cartViewModel2 = getCartViewModel();
            cartViewModel2.pointValue += productInfo.getSellerPointRate() * productInfo.getQty();
            // A promote price of exactly 0.0 means the regular price applies. For example, qty 2
            // at price 1500 adds 3000.
            if (productInfo.getPromotePrice() != 0.0) {
                calculateTotalPromotionalPrice = productInfo.getPromotePrice();
            } else {
                calculateTotalPromotionalPrice = productInfo.getPrice();
            }
            cmFilledUnitCharge += ((double) productInfo.getQty()) * calculateTotalPromotionalPrice;
            // pointRate is the amount still needed for free delivery, using the subtotal truncated
            // to int. It goes negative once the subtotal passes totalPoints. For example,
            // totalPoints 10000 and subtotal 7500 give pointRate 2500 and 75%.
            getCartViewModel().pointRate = getCartViewModel().totalPoints - ((int) cmFilledUnitCharge);
            // A zero threshold yields 100 so there is no division by zero. The progress is set on
            // every pass and the last pass wins, so an empty cart leaves the progress untouched.
            int pointsCompletePercentage = getCartViewModel().totalPoints == 0 || cmFilledUnitCharge > ((double) getCartViewModel().totalPoints) ? 100 : (int) ((cmFilledUnitCharge / ((double) getCartViewModel().totalPoints)) * 100);
            binding.progressIndicator.setProgress(pointsCompletePercentage);
            binding.tvCompletePercent.setText(pointsCompletePercentage + "%");
        }
        CartCheckoutViewModel cartViewModel3 = getCartViewModel();
        // Reaching the threshold exactly counts as free delivery. A zero threshold never does.
        boolean isFreeDelivery = getCartViewModel().totalPoints != 0 && cmFilledUnitCharge >= ((double) getCartViewModel().totalPoints);

        // The free delivery progress is only shown when a threshold is configured
        if (getCartViewModel().totalPoints != 0) {
            if (isFreeDelivery) {
                binding.progressIndicator.setVisibility(View.GONE);
                binding.tvCompletePercent.setVisibility(View.GONE);
                Spanned freeDeliveryText = Html.fromHtml("You have got <b>Free Delivery</b> for this order", Html.FROM_HTML_MODE_LEGACY);
                binding.tvDeliFreeNote.setText(freeDeliveryText);
                binding.tvDeliFree.setVisibility(View.GONE);
            } else {
                binding.progressIndicator.setVisibility(View.VISIBLE);
                binding.tvCompletePercent.setVisibility(View.VISIBLE);
                binding.tvDeliFree.setVisibility(View.VISIBLE);
                TextView textView8 = binding.tvDeliFreeNote;
                StringBuilder sb = new StringBuilder();
                sb.append("Only ");
                PriceFormatter.setPriceText(getCartViewModel().pointRate, sb, " Ks needs to enjoy", textView8);
            }
        }
        cartViewModel3.freeDeliveryReached = isFreeDelivery;

        if (this.isBuyEnabled) {
            TextView textView9 = binding.tvChoosePayment;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Total ");
            sb2.append(this.pointsLabel);
            sb2.append(" earned");
            textView9.setText(sb2.toString());
        }
        // 0 and 8 are View.VISIBLE and View.GONE.
        binding.layoutTotalPointEarned.setVisibility((getCartViewModel().shippingFeeEnabled && getCartViewModel().pointValue > 0 && !getCartViewModel().addressValid) ? 0 : 8);
        TextView textView10 = binding.tvTotalPointEarn;
        StringBuilder sb3 = new StringBuilder();
        sb3.append('+');
        String formattedPoints = UiUtilsKt.formatNumberWithSeparators(getCartViewModel().pointValue);
        sb3.append(formattedPoints);
        sb3.append(' ');
        sb3.append(this.pointsLabel);
        textView10.setText(sb3.toString());
        binding.layoutTotalWeight.setVisibility(getCartViewModel().benefitTotal > 0.0d ? 0 : 8);
        TextView textView11 = binding.tvTotalWeight;
        // This shows up to three decimals, so 1.25 shows as "1.25" and 2.0 as "2".
        String formattedWeight = new DecimalFormat("#.###").format(getCartViewModel().benefitTotal);
        textView11.setText(formattedWeight + " kg");
        calculateWeightCost();
        getCartViewModel().cart.setTotalAmt(cmFilledUnitCharge);
        int discountAmount = 0;
        if (this.deliveryCostBenefitVisible || this.benefitDiscountVisible) {
            binding.layoutTotalCost.setVisibility(0);
            if (this.benefitDiscountVisible) {
                // A non-zero percentage takes priority. For example, 10% of 20000 is 2000.
                // Otherwise amountOff applies, capped at the subtotal: 5000 off a 3000 subtotal
                // gives 3000.
                if (getCartViewModel().cart.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getPercentage() != 0) {
                    discountAmount2 = (getCartViewModel().cart.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getPercentage() * cmFilledUnitCharge) / 100;
                } else {
                    discountAmount2 = getCartViewModel().cart.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getAmountOff() > cmFilledUnitCharge ? cmFilledUnitCharge : (double) getCartViewModel().cart.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getAmountOff();
                }
            }
            if (this.deliveryCostBenefitVisible) {
                if (getCartViewModel().cart.getMyOwnPoint().getConfigBenefit().getShippingFeeDiscount().isFreeDelivery()) {
                    getCartViewModel().freeDelivery = true;
                    // With free delivery the delivery discount is the whole fee, truncated to int.
                    // Otherwise the previously stored discountAmount is kept.
                    discountAmount = (int) getCartViewModel().cart.getDeliveryFee();
                } else {
                    getCartViewModel().freeDelivery = false;
                    discountAmount = getCartViewModel().discountAmount;
                }
            }
            getCartViewModel().discountAmount = discountAmount;
            // selectedBankIndex receives the benefit discount truncated to int.
            getCartViewModel().selectedBankIndex = (int) discountAmount2;
            PriceFormatter.setPriceText((long) discountAmount2, new StringBuilder().append('-'), " Ks", binding.tvDMBenefitPr);
        } else {
            getCartViewModel().discountAmount = 0;
            getCartViewModel().selectedBankIndex = 0;
            binding.layoutTotalCost.setVisibility(getCartViewModel().addressValid ? 0 : 8);
        }
        TextView textView12 = binding.tvSaveMoney;
        StringBuilder sb4 = new StringBuilder();
        sb4.append("You have saved ");
        PriceFormatter.setPriceText((long) ((double) this.couponDiscount), sb4, " Kyats.", textView12);
        double subtotalWithDelivery;
        // For these two city ids, when delivery is optional, the fee comes from mainDelivery
        // instead of the cart.
        if (this.isDeliveryOptional && (getCartViewModel().cart.getDeliveryInfo().getCityId() == 260 || getCartViewModel().cart.getDeliveryInfo().getCityId() == 104)) {
            getCartViewModel().totalAmount = getCartViewModel().mainDelivery.getDeliveryFee() - ((double) discountAmount);
            // benefitAmount is the gross before any discount: fee plus subtotal plus extra fee. It
            // is later shown struck through.
            getCartViewModel().benefitAmount = getCartViewModel().mainDelivery.getDeliveryFee() + cmFilledUnitCharge + getCartViewModel().extraDeliveryFee;
            subtotalWithDelivery = (cmFilledUnitCharge - (((double) discountAmount) + discountAmount2)) + getCartViewModel().mainDelivery.getDeliveryFee();
        } else {
            getCartViewModel().totalAmount = getCartViewModel().cart.getDeliveryFee() - ((double) discountAmount);
            getCartViewModel().benefitAmount = getCartViewModel().cart.getDeliveryFee() + cmFilledUnitCharge + getCartViewModel().extraDeliveryFee;
            subtotalWithDelivery = (cmFilledUnitCharge - (((double) discountAmount) + discountAmount2)) + getCartViewModel().cart.getDeliveryFee();
        }
        // Example: subtotal 20000, benefit 2000, delivery discount 0, fee 3000, coupon 500 and
        // extra 0 give 20500.
        double totalAmt = (subtotalWithDelivery - ((double) this.couponDiscount)) + getCartViewModel().extraDeliveryFee;

        getCartViewModel().netAmount = cmFilledUnitCharge - discountAmount2;
        TextView textView13 = binding.tvTotalOrderDetail;
        PriceFormatter.setPriceText((long) cmFilledUnitCharge, new StringBuilder(), " Ks", textView13);
        // When the benefit discount covers the whole subtotal, passing 0 hides and disables the
        // purchase button.
        if (discountAmount2 >= cmFilledUnitCharge) {
            getCartViewModel().freeDeliveryEnabled = true;
            updatePurchaseButton(0);
        } else {
            getCartViewModel().freeDeliveryEnabled = false;
            updatePurchaseButton(getCartViewModel().pointRateLimit);
        }
        getCartViewModel().cart.setNetAmt(totalAmt);
        if (getCartViewModel().freeDeliveryReached) {
            TextView textView14 = binding.etDeliveryFeeBenefit;
            StringBuilder sb6 = new StringBuilder();
            sb6.append('-');
            String formattedNumberWithSeparators = UiUtilsKt.formatNumberWithSeparators((long) getCartViewModel().cart.getDeliveryFee());
            sb6.append(formattedNumberWithSeparators);
            sb6.append(" Ks");
            textView14.setText(sb6.toString());
            // totalAmount is the fee minus its discount, so this removes the remaining delivery
            // fee. With fee 3000 and no discount, 20500 becomes 17500.
            totalAmt -= getCartViewModel().totalAmount;
            // Never let a positive amount drop below 1
            if (totalAmt < 1.0d && totalAmt > 0.0d) {
                totalAmt = 1.0d;
            }
            getCartViewModel().minAmount = totalAmt;
            getCartViewModel().cart.setNetAmt(totalAmt);
        } else {
            getCartViewModel().minAmount = totalAmt;
        }
        // This overrides the visibility set above. The cost breakdown is hidden when the gross
        // equals the final amount.
        binding.layoutTotalCost.setVisibility((getCartViewModel().benefitAmount == getCartViewModel().minAmount) ? 8 : 0);
        TextView textView15 = binding.etTotalNetAmount;
        PriceFormatter.setPriceText((long) getCartViewModel().benefitAmount, new StringBuilder(), " Ks", textView15);
        TextView textView16 = binding.etTotalNetAmount;
        // Strike through the price before discounts
        textView16.setPaintFlags(textView16.getPaintFlags() | 16);
        TextView target$uiutilsKt$formatNumberWithSeparators$iv = binding.etNetAmount;
        // The cast drops any fraction before display.
        target$uiutilsKt$formatNumberWithSeparators$iv.setText(UiUtilsKt.formatNumberWithSeparators((long) totalAmt) + " Ks");

        if (getCartViewModel().minAmount < 0.0d) {
            resetUsedPoints(true);
        }
        // Nothing is left to pay, so payment selection is hidden and the agree box is cleared. The
        // early return skips the COD setup below.
        if (getCartViewModel().minAmount <= 0.0d) {
            binding.paymentRemarkLy.setVisibility(View.VISIBLE);
            binding.layoutCOD.setVisibility(View.GONE);
            binding.paymentRemarkLy.setVisibility(View.VISIBLE);
            binding.tvChoosePayment.setVisibility(View.GONE);
            binding.rvPaymentType.setVisibility(View.GONE);
            binding.btnBuy.setVisibility(View.VISIBLE);
            binding.rdCod.setChecked(false);
            return;
        }
        // The COD area shows if either flag is set, and each button follows its own flag.
        binding.layoutCOD.setVisibility((isCodEnabled || isOrderInProgress) ? View.VISIBLE : View.GONE);
        binding.pickUpLayout.setVisibility(isOrderInProgress ? View.VISIBLE : View.GONE);
        binding.codLayout.setVisibility(isCodEnabled ? View.VISIBLE : View.GONE);
        binding.tvChoosePayment.setVisibility(View.VISIBLE);
        binding.rvPaymentType.setVisibility(View.VISIBLE);
        binding.btnBuy.setVisibility(View.VISIBLE);
    }


    /**
     * Applies the chosen number of points, where zero means none. It updates the point and coupon
     * views, settles which other benefits may stay, and then refreshes the totals.
     */
    public final void onPointsToggled(int points) {
        CartCheckoutViewModel viewModel = this.getCartViewModel();
        // Becomes true whenever any points are applied and false when points is zero.
        viewModel.addressValid = points != 0;
        this.getCartViewModel().netPoints = this.getCartViewModel().cart.getMyOwnPoint().getUnitQty();

        CartCheckoutViewModel pointsViewModel = this.getCartViewModel();
        this.getCartViewModel().cart.getMyOwnPoint().getTotalPoint();
        Objects.requireNonNull(pointsViewModel);

        DetailScreenBinding binding = this.binding;
        // Each read of binding throws if the view has not been bound yet, so this must only run
        // while the view exists.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View bannerLayout = binding.isUsedMemberpoint;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "binding.isUsedMemberpoint");
        bannerLayout.setVisibility(points != 0 ? View.VISIBLE : View.GONE);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View extrasLayout = binding.usedPointandCouponLy;
        Intrinsics.checkNotNullExpressionValue(extrasLayout, "binding.usedPointandCouponLy");
        // This reads pointsUsed from the view model, not the points argument, so the two layouts
        // can both be visible or both hidden.
        extrasLayout.setVisibility(this.getCartViewModel().pointsUsed == 0 ? View.VISIBLE : View.GONE);

        // The discount is points times the unit quantity of the member's own point, so 3 points at
        // a unit quantity of 100 gives 300. This is int arithmetic and wraps rather than failing
        // if the product passes the int range.
        this.couponDiscount = points * this.getCartViewModel().cart.getMyOwnPoint().getUnitQty();
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.tvUsedPoint.setText(UiUtilsKt.formatNumberWithSeparators((long) (double) points));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView valueText4 = binding.tvTextUsed;
        valueText4.setText(this.pointsLabel + " used.");
        // With both flags set, no benefit is cleared, so points and the other discounts apply
        // together.
        if (this.getCartViewModel().discountAvailable && this.getCartViewModel().memberPointEnabled) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View labelText16 = binding.tvNotAllowToUsePoints;
            Intrinsics.checkNotNullExpressionValue(labelText16, "binding.tvNotAllowToUsePoints");
            // Hidden while both the discount and the member point flags are set
            labelText16.setVisibility(this.getCartViewModel().discountAvailable && this.getCartViewModel().memberPointEnabled
                    && this.getCartViewModel().discountAvailable && this.getCartViewModel().memberPointEnabled
                    ? View.GONE : View.VISIBLE);
            // The discount is capped at the net amount, so 300 against a net amount of 250 becomes
            // 250. The cast drops any fraction of the net amount.
            if (this.couponDiscount > this.getCartViewModel().netAmount) {
                this.couponDiscount = (int) this.getCartViewModel().netAmount;
                Objects.requireNonNull(this.getCartViewModel());
            }
        } else if (this.getCartViewModel().memberPointEnabled) {
            if (points > 0) {
                this.clearDeliveryCostBenefit();
                this.clearBenefitDiscount();
            }

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View labelText16 = binding.tvNotAllowToUsePoints;
            Intrinsics.checkNotNullExpressionValue(labelText16, "binding.tvNotAllowToUsePoints");
            labelText16.setVisibility(this.getCartViewModel().discountAvailable && this.getCartViewModel().memberPointEnabled
                    ? View.GONE : View.VISIBLE);
        } else if (this.getCartViewModel().discountAvailable) {
            if (points > 0) {
                this.clearDeliveryCostBenefit();
            }

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View labelText16 = binding.tvNotAllowToUsePoints;
            Intrinsics.checkNotNullExpressionValue(labelText16, "binding.tvNotAllowToUsePoints");
            labelText16.setVisibility(this.getCartViewModel().discountAvailable && this.getCartViewModel().memberPointEnabled
                    ? View.GONE : View.VISIBLE);
            if (this.couponDiscount > this.getCartViewModel().netAmount) {
                this.couponDiscount = (int) this.getCartViewModel().netAmount;
                Objects.requireNonNull(this.getCartViewModel());
            }
        } else {
            if (points > 0) {
                this.clearDeliveryCostBenefit();
                this.clearBenefitDiscount();
            }

            if (this.couponDiscount > this.getCartViewModel().netAmount) {
                this.couponDiscount = (int) this.getCartViewModel().netAmount;
                Objects.requireNonNull(this.getCartViewModel());
            }
        }

        // Totals are recomputed last so that they see the final discount and any cleared benefits.
        this.updateCartTotals();
    }



    /**
     * -------------------------------------- ITEM DELETE --------------------------------------
     */

    @Override
    public final void onItemDelete(int position) {
        int productId;
        Object item;
        // A non-empty availableItems selects the view model's product list. The trnCartId below
        // comes from the same item as the product id and sku.
        if (!this.availableItems.isEmpty()) {
            productId = this.getCartViewModel().productInfos.get(position).getProductId();
            item = this.getCartViewModel().productInfos.get(position);
        } else {
            productId = ((CartResponseData.ProductInfo) this.getCartViewModel().cart.getProductInfo().get(position)).getProductId();
            item = this.getCartViewModel().cart.getProductInfo().get(position);
        }

        this.showConfirmDialog(position, productId, ((CartResponseData.ProductInfo) item).getSkuId(), false,
                ((CartResponseData.ProductInfo) item).getTrnCartId());
    }


    /**
     * Fills the delivery card from mainDelivery, using a placeholder drawable for the image.
     */
    @SuppressLint("SetTextI18n")
    public final void bindDeliveryInfo() {
        FragmentActivity activity = this.requireActivity();
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(activity)
                .load(this.getCartViewModel().mainDelivery.getImgPath())
                .placeholder(com.jalroza.mypet.R.drawable.ic_landing_item_background);
        DetailScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into((ImageView) binding.includeDeliService.ivDeliService);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.includeDeliService.tvDeliServiceName.setText(this.getCartViewModel().mainDelivery.getDeliveryServiceName());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView deliveryFeeText = (TextView) binding.includeDeliService.tvDeliveryCost;
        StringBuilder localStringBuilder = new StringBuilder();
        // The fee is shown with a " Ks" suffix, so a fee of 2500 shows as the formatted number
        // followed by Ks.
        PriceFormatter.setPriceText((long) this.getCartViewModel().mainDelivery.getDeliveryFee(), localStringBuilder, " Ks", deliveryFeeText);

        // The estimate shows as "(2 day to - 5 day)" for a range from 2 to 5 days.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.includeDeliService.tvEstDeliveryRange)
                .setText(new StringBuilder().append('(').append(this.getCartViewModel().mainDelivery.getFromEstDeliveryDay())
                        .append(" day to - ").append(this.getCartViewModel().mainDelivery.getToEstDeliveryDay())
                        .append(" day)").toString());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.includeDeliService.tvDeliServicePhoneNo).setText(this.getCartViewModel().mainDelivery.getContactPh());
    }


    /**
     * Builds the fragment's view from fragment_cart and requires every id in the chain below to be
     * present in that layout. A layout missing any of them makes this method throw
     * NullPointerException naming the first absent id, so removing or renaming an id in the layout
     * needs the matching change here. Each call creates a new DetailScreenBinding and replaces the
     * field.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself. Passing true would attach it here as well and make inflate return
        // parent, which the RelativeLayout cast further down depends on not happening. parent is
        // still passed so the root's layout parameters are resolved against the container, and it
        // may be null when there is no container.
        View view = inflater.inflate(R.layout.fragment_cart, parent, false);
        // Holds the id looked up last, so a missing view can be named in the exception below.
        int viewId = R.id.btnBuy;
        // A null result at any step skips the rest of the nesting and falls through to the throw
        // at the end of the method. The binding is built and the root returned only when every one
        // of these checks passes.
        Button btnBuy = ViewBindings.findChildViewById(view, R.id.btnBuy);
        if (btnBuy != null) {
            // This is the pattern for the whole chain: viewId is set to an id just before the
            // lookup for that id, so that when the null check below fails, the exception names
            // that id. A view added to the chain needs the same pairing. A lookup without its own
            // assignment would report the id before it.
            viewId = R.id.btnPostOrder;
            MaterialButton btnPostOrder = ViewBindings.findChildViewById(view, R.id.btnPostOrder);
            if (btnPostOrder != null) {
                viewId = R.id.btn_shop;
                MaterialButton btnShop = ViewBindings.findChildViewById(view, R.id.btn_shop);
                if (btnShop != null) {
                    viewId = R.id.deliveryServiceLine;
                    View deliveryServiceLine = ViewBindings.findChildViewById(view, R.id.deliveryServiceLine);
                    if (deliveryServiceLine != null) {
                        viewId = R.id.dividerItemList;
                        View dividerItemList = ViewBindings.findChildViewById(view, R.id.dividerItemList);
                        if (dividerItemList != null) {
                            viewId = R.id.et_benefit_deli_note;
                            TextView etBenefitDeliNote = ViewBindings.findChildViewById(view, R.id.et_benefit_deli_note);
                            if (etBenefitDeliNote != null) {
                                viewId = R.id.et_delivery_fee;
                                TextView etDeliveryFee = ViewBindings.findChildViewById(view, R.id.et_delivery_fee);
                                if (etDeliveryFee != null) {
                                    viewId = R.id.et_delivery_feeBenefit;
                                    TextView etDeliveryFeeBenefit = ViewBindings.findChildViewById(view, R.id.et_delivery_feeBenefit);
                                    if (etDeliveryFeeBenefit != null) {
                                        viewId = R.id.et_delivery_weight_fee;
                                        TextView etDeliveryWeightFee = ViewBindings.findChildViewById(view, R.id.et_delivery_weight_fee);
                                        if (etDeliveryWeightFee != null) {
                                            viewId = R.id.etNetAmount;
                                            TextView etNetAmount = ViewBindings.findChildViewById(view, R.id.etNetAmount);
                                            if (etNetAmount != null) {
                                                viewId = R.id.et_payment_remark;
                                                EditText etPaymentRemark = ViewBindings.findChildViewById(view, R.id.et_payment_remark);
                                                if (etPaymentRemark != null) {
                                                    viewId = R.id.etRemarkSC;
                                                    TextView etRemarkSC = ViewBindings.findChildViewById(view, R.id.etRemarkSC);
                                                    if (etRemarkSC != null) {
                                                        viewId = R.id.etTotalNetAmount;
                                                        TextView etTotalNetAmount = ViewBindings.findChildViewById(view, R.id.etTotalNetAmount);
                                                        if (etTotalNetAmount != null) {
                                                            // This cast requires the root element of
                                                            // fragment_cart to be a RelativeLayout. If the
                                                            // layout root becomes another type, this line throws
                                                            // ClassCastException, not the missing-view
                                                            // NullPointerException at the end. It runs only
                                                            // after the thirteen lookups above it have all
                                                            // returned non-null.
                                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                                            viewId = R.id.freeDeliveryLy;
                                                            ConstraintLayout freeDeliveryLy = ViewBindings.findChildViewById(view, R.id.freeDeliveryLy);
                                                            if (freeDeliveryLy != null) {
                                                                viewId = R.id.icEditAddressSC;
                                                                ImageView icEditAddressSC = ViewBindings.findChildViewById(view, R.id.icEditAddressSC);
                                                                if (icEditAddressSC != null) {
                                                                    viewId = R.id.icEditDeliSer;
                                                                    ImageView icEditDeliSer = ViewBindings.findChildViewById(view, R.id.icEditDeliSer);
                                                                    if (icEditDeliSer != null) {
                                                                        viewId = R.id.icEditDeliveryDate;
                                                                        ImageView icEditDeliveryDate = ViewBindings.findChildViewById(view, R.id.icEditDeliveryDate);
                                                                        if (icEditDeliveryDate != null) {
                                                                            viewId = R.id.iconCartSC;
                                                                            ImageView iconCartSC = ViewBindings.findChildViewById(view, R.id.iconCartSC);
                                                                            if (iconCartSC != null) {
                                                                                viewId = R.id.iconMarkerSC;
                                                                                ImageView iconMarkerSC = ViewBindings.findChildViewById(view, R.id.iconMarkerSC);
                                                                                if (iconMarkerSC != null) {
                                                                                    viewId = R.id.img_bg;
                                                                                    ImageView imgBg = ViewBindings.findChildViewById(view, R.id.img_bg);
                                                                                    if (imgBg != null) {
                                                                                        viewId = R.id.img_bg_pick;
                                                                                        ImageView imgBgPick = ViewBindings.findChildViewById(view, R.id.img_bg_pick);
                                                                                        if (imgBgPick != null) {
                                                                                            viewId = R.id.includeDeliService;
                                                                                            View includeDeliServiceView = ViewBindings.findChildViewById(view, R.id.includeDeliService);
                                                                                            if (includeDeliServiceView != null) {
                                                                                                // The view found for includeDeliService is handed to
                                                                                                // NotificationViewBinding.bind, and that binding,
                                                                                                // not the raw view, goes into DetailScreenBinding.
                                                                                                // An exception raised inside bind leaves this method
                                                                                                // directly and is not reported through viewId.
                                                                                                NotificationViewBinding includeDeliService = NotificationViewBinding.bind(includeDeliServiceView);
                                                                                                viewId = R.id.isUsedMemberpoint;
                                                                                                RelativeLayout isUsedMemberpoint = ViewBindings.findChildViewById(view, R.id.isUsedMemberpoint);
                                                                                                if (isUsedMemberpoint != null) {
                                                                                                    viewId = R.id.issueLy;
                                                                                                    LinearLayout issueLy = ViewBindings.findChildViewById(view, R.id.issueLy);
                                                                                                    if (issueLy != null) {
                                                                                                        viewId = R.id.issueView;
                                                                                                        View issueView = ViewBindings.findChildViewById(view, R.id.issueView);
                                                                                                        if (issueView != null) {
                                                                                                            viewId = R.id.ivBackCart;
                                                                                                            ImageView ivBackCart = ViewBindings.findChildViewById(view, R.id.ivBackCart);
                                                                                                            if (ivBackCart != null) {
                                                                                                                viewId = R.id.ivClosePoint;
                                                                                                                ImageView ivClosePoint = ViewBindings.findChildViewById(view, R.id.ivClosePoint);
                                                                                                                if (ivClosePoint != null) {
                                                                                                                    viewId = R.id.ivDelivery;
                                                                                                                    ImageView ivDelivery = ViewBindings.findChildViewById(view, R.id.ivDelivery);
                                                                                                                    if (ivDelivery != null) {
                                                                                                                        viewId = R.id.ivDollorPoint;
                                                                                                                        ImageView ivDollorPoint = ViewBindings.findChildViewById(view, R.id.ivDollorPoint);
                                                                                                                        if (ivDollorPoint != null) {
                                                                                                                            viewId = R.id.ivFreeDeli;
                                                                                                                            ImageView ivFreeDeli = ViewBindings.findChildViewById(view, R.id.ivFreeDeli);
                                                                                                                            if (ivFreeDeli != null) {
                                                                                                                                viewId = R.id.ivPayment;
                                                                                                                                ImageView ivPayment = ViewBindings.findChildViewById(view, R.id.ivPayment);
                                                                                                                                if (ivPayment != null) {
                                                                                                                                    viewId = R.id.ivPaymentInfo;
                                                                                                                                    ImageView ivPaymentInfo = ViewBindings.findChildViewById(view, R.id.ivPaymentInfo);
                                                                                                                                    if (ivPaymentInfo != null) {
                                                                                                                                        viewId = R.id.kkADelView;
                                                                                                                                        View kkADelView = ViewBindings.findChildViewById(view, R.id.kkADelView);
                                                                                                                                        if (kkADelView != null) {
                                                                                                                                            viewId = R.id.layoutBenefit_discount;
                                                                                                                                            LinearLayout layoutBenefitDiscount = ViewBindings.findChildViewById(view, R.id.layoutBenefit_discount);
                                                                                                                                            if (layoutBenefitDiscount != null) {
                                                                                                                                                viewId = R.id.layoutCOD;
                                                                                                                                                LinearLayout layoutCOD = ViewBindings.findChildViewById(view, R.id.layoutCOD);
                                                                                                                                                if (layoutCOD != null) {
                                                                                                                                                    viewId = R.id.layoutDeliServiceTab;
                                                                                                                                                    LinearLayout layoutDeliServiceTab = ViewBindings.findChildViewById(view, R.id.layoutDeliServiceTab);
                                                                                                                                                    if (layoutDeliServiceTab != null) {
                                                                                                                                                        viewId = R.id.layoutDeliveryCost;
                                                                                                                                                        LinearLayout layoutDeliveryCost = ViewBindings.findChildViewById(view, R.id.layoutDeliveryCost);
                                                                                                                                                        if (layoutDeliveryCost != null) {
                                                                                                                                                            viewId = R.id.layoutDeliveryCostBenefit;
                                                                                                                                                            LinearLayout layoutDeliveryCostBenefit = ViewBindings.findChildViewById(view, R.id.layoutDeliveryCostBenefit);
                                                                                                                                                            if (layoutDeliveryCostBenefit != null) {
                                                                                                                                                                viewId = R.id.layoutDeliveryService;
                                                                                                                                                                LinearLayout layoutDeliveryService = ViewBindings.findChildViewById(view, R.id.layoutDeliveryService);
                                                                                                                                                                if (layoutDeliveryService != null) {
                                                                                                                                                                    viewId = R.id.layoutDeliveryTime;
                                                                                                                                                                    LinearLayout layoutDeliveryTime = ViewBindings.findChildViewById(view, R.id.layoutDeliveryTime);
                                                                                                                                                                    if (layoutDeliveryTime != null) {
                                                                                                                                                                        viewId = R.id.layoutDeliveryWeightCost;
                                                                                                                                                                        LinearLayout layoutDeliveryWeightCost = ViewBindings.findChildViewById(view, R.id.layoutDeliveryWeightCost);
                                                                                                                                                                        if (layoutDeliveryWeightCost != null) {
                                                                                                                                                                            viewId = R.id.layoutFromToPriceItemPaymentInfo;
                                                                                                                                                                            RelativeLayout layoutFromToPriceItemPaymentInfo = ViewBindings.findChildViewById(view, R.id.layoutFromToPriceItemPaymentInfo);
                                                                                                                                                                            if (layoutFromToPriceItemPaymentInfo != null) {
                                                                                                                                                                                viewId = R.id.layoutLandMartk;
                                                                                                                                                                                LinearLayout layoutLandMartk = ViewBindings.findChildViewById(view, R.id.layoutLandMartk);
                                                                                                                                                                                if (layoutLandMartk != null) {
                                                                                                                                                                                    viewId = R.id.layoutNoDeliveryService;
                                                                                                                                                                                    RelativeLayout layoutNoDeliveryService = ViewBindings.findChildViewById(view, R.id.layoutNoDeliveryService);
                                                                                                                                                                                    if (layoutNoDeliveryService != null) {
                                                                                                                                                                                        viewId = R.id.layoutOtherOptionTab;
                                                                                                                                                                                        LinearLayout layoutOtherOptionTab = ViewBindings.findChildViewById(view, R.id.layoutOtherOptionTab);
                                                                                                                                                                                        if (layoutOtherOptionTab != null) {
                                                                                                                                                                                            viewId = R.id.layout_payment;
                                                                                                                                                                                            LinearLayout layoutPayment = ViewBindings.findChildViewById(view, R.id.layout_payment);
                                                                                                                                                                                            if (layoutPayment != null) {
                                                                                                                                                                                                viewId = R.id.layoutPromoteTotalCost;
                                                                                                                                                                                                LinearLayout layoutPromoteTotalCost = ViewBindings.findChildViewById(view, R.id.layoutPromoteTotalCost);
                                                                                                                                                                                                if (layoutPromoteTotalCost != null) {
                                                                                                                                                                                                    viewId = R.id.layoutShoppingCart;
                                                                                                                                                                                                    LinearLayout layoutShoppingCart = ViewBindings.findChildViewById(view, R.id.layoutShoppingCart);
                                                                                                                                                                                                    if (layoutShoppingCart != null) {
                                                                                                                                                                                                        viewId = R.id.layoutTotal;
                                                                                                                                                                                                        LinearLayout layoutTotal = ViewBindings.findChildViewById(view, R.id.layoutTotal);
                                                                                                                                                                                                        if (layoutTotal != null) {
                                                                                                                                                                                                            viewId = R.id.layoutTotalCost;
                                                                                                                                                                                                            LinearLayout layoutTotalCost = ViewBindings.findChildViewById(view, R.id.layoutTotalCost);
                                                                                                                                                                                                            if (layoutTotalCost != null) {
                                                                                                                                                                                                                viewId = R.id.layoutTotalPointEarned;
                                                                                                                                                                                                                LinearLayout layoutTotalPointEarned = ViewBindings.findChildViewById(view, R.id.layoutTotalPointEarned);
                                                                                                                                                                                                                if (layoutTotalPointEarned != null) {
                                                                                                                                                                                                                    viewId = R.id.layoutTotalWeight;
                                                                                                                                                                                                                    LinearLayout layoutTotalWeight = ViewBindings.findChildViewById(view, R.id.layoutTotalWeight);
                                                                                                                                                                                                                    if (layoutTotalWeight != null) {
                                                                                                                                                                                                                        viewId = R.id.layoutTwoDeliService;
                                                                                                                                                                                                                        LinearLayout layoutTwoDeliService = ViewBindings.findChildViewById(view, R.id.layoutTwoDeliService);
                                                                                                                                                                                                                        if (layoutTwoDeliService != null) {
                                                                                                                                                                                                                            viewId = R.id.lb_delivery_date;
                                                                                                                                                                                                                            TextView lbDeliveryDate = ViewBindings.findChildViewById(view, R.id.lb_delivery_date);
                                                                                                                                                                                                                            if (lbDeliveryDate != null) {
                                                                                                                                                                                                                                viewId = R.id.lineMember1;
                                                                                                                                                                                                                                View lineMember1 = ViewBindings.findChildViewById(view, R.id.lineMember1);
                                                                                                                                                                                                                                if (lineMember1 != null) {
                                                                                                                                                                                                                                    viewId = R.id.llProductItem;
                                                                                                                                                                                                                                    LinearLayout llProductItem = ViewBindings.findChildViewById(view, R.id.llProductItem);
                                                                                                                                                                                                                                    if (llProductItem != null) {
                                                                                                                                                                                                                                        viewId = R.id.llPurchase;
                                                                                                                                                                                                                                        LinearLayout llPurchase = ViewBindings.findChildViewById(view, R.id.llPurchase);
                                                                                                                                                                                                                                        if (llPurchase != null) {
                                                                                                                                                                                                                                            viewId = R.id.llPurchaseMemberPoint;
                                                                                                                                                                                                                                            LinearLayout llPurchaseMemberPoint = ViewBindings.findChildViewById(view, R.id.llPurchaseMemberPoint);
                                                                                                                                                                                                                                            if (llPurchaseMemberPoint != null) {
                                                                                                                                                                                                                                                viewId = R.id.llPurchaseMemberPointCoupon;
                                                                                                                                                                                                                                                LinearLayout llPurchaseMemberPointCoupon = ViewBindings.findChildViewById(view, R.id.llPurchaseMemberPointCoupon);
                                                                                                                                                                                                                                                if (llPurchaseMemberPointCoupon != null) {
                                                                                                                                                                                                                                                    viewId = R.id.ly_cod_btn;
                                                                                                                                                                                                                                                    // The local is named codLayout but the id is
                                                                                                                                                                                                                                                    // ly_cod_btn. The id is what the layout must contain
                                                                                                                                                                                                                                                    // and what the exception reports.
                                                                                                                                                                                                                                                    ConstraintLayout codLayout = ViewBindings.findChildViewById(view, R.id.ly_cod_btn);
                                                                                                                                                                                                                                                    if (codLayout != null) {
                                                                                                                                                                                                                                                        viewId = R.id.lyFromToExist;
                                                                                                                                                                                                                                                        LinearLayout lyFromToExist = ViewBindings.findChildViewById(view, R.id.lyFromToExist);
                                                                                                                                                                                                                                                        if (lyFromToExist != null) {
                                                                                                                                                                                                                                                            viewId = R.id.ly_pick_btn;
                                                                                                                                                                                                                                                            // The local is named pickUpLayout but the id is
                                                                                                                                                                                                                                                            // ly_pick_btn. The id is what the layout must
                                                                                                                                                                                                                                                            // contain and what the exception reports.
                                                                                                                                                                                                                                                            ConstraintLayout pickUpLayout = ViewBindings.findChildViewById(view, R.id.ly_pick_btn);
                                                                                                                                                                                                                                                            if (pickUpLayout != null) {
                                                                                                                                                                                                                                                                viewId = R.id.ly_weight_info;
                                                                                                                                                                                                                                                                LinearLayout lyWeightInfo = ViewBindings.findChildViewById(view, R.id.ly_weight_info);
                                                                                                                                                                                                                                                                if (lyWeightInfo != null) {
                                                                                                                                                                                                                                                                    viewId = R.id.noCartLy;
                                                                                                                                                                                                                                                                    LinearLayout noCartLy = ViewBindings.findChildViewById(view, R.id.noCartLy);
                                                                                                                                                                                                                                                                    if (noCartLy != null) {
                                                                                                                                                                                                                                                                        viewId = R.id.nsvCart;
                                                                                                                                                                                                                                                                        NestedScrollView nsvCart = ViewBindings.findChildViewById(view, R.id.nsvCart);
                                                                                                                                                                                                                                                                        if (nsvCart != null) {
                                                                                                                                                                                                                                                                            viewId = R.id.payment_remark_ly;
                                                                                                                                                                                                                                                                            LinearLayout paymentRemarkLy = ViewBindings.findChildViewById(view, R.id.payment_remark_ly);
                                                                                                                                                                                                                                                                            if (paymentRemarkLy != null) {
                                                                                                                                                                                                                                                                                viewId = R.id.progress_indicator;
                                                                                                                                                                                                                                                                                ProgressBar progressIndicator = ViewBindings.findChildViewById(view, R.id.progress_indicator);
                                                                                                                                                                                                                                                                                if (progressIndicator != null) {
                                                                                                                                                                                                                                                                                    viewId = R.id.radioGroup;
                                                                                                                                                                                                                                                                                    RadioGroup radioGroup = ViewBindings.findChildViewById(view, R.id.radioGroup);
                                                                                                                                                                                                                                                                                    if (radioGroup != null) {
                                                                                                                                                                                                                                                                                        viewId = R.id.rb1;
                                                                                                                                                                                                                                                                                        RadioButton rb1 = ViewBindings.findChildViewById(view, R.id.rb1);
                                                                                                                                                                                                                                                                                        if (rb1 != null) {
                                                                                                                                                                                                                                                                                            viewId = R.id.rb2;
                                                                                                                                                                                                                                                                                            RadioButton rb2 = ViewBindings.findChildViewById(view, R.id.rb2);
                                                                                                                                                                                                                                                                                            if (rb2 != null) {
                                                                                                                                                                                                                                                                                                viewId = R.id.rb3;
                                                                                                                                                                                                                                                                                                RadioButton rb3 = ViewBindings.findChildViewById(view, R.id.rb3);
                                                                                                                                                                                                                                                                                                if (rb3 != null) {
                                                                                                                                                                                                                                                                                                    viewId = R.id.rb4;
                                                                                                                                                                                                                                                                                                    RadioButton rb4 = ViewBindings.findChildViewById(view, R.id.rb4);
                                                                                                                                                                                                                                                                                                    if (rb4 != null) {
                                                                                                                                                                                                                                                                                                        viewId = R.id.rd_cod;
                                                                                                                                                                                                                                                                                                        CheckBox rdCod = ViewBindings.findChildViewById(view, R.id.rd_cod);
                                                                                                                                                                                                                                                                                                        if (rdCod != null) {
                                                                                                                                                                                                                                                                                                            viewId = R.id.rd_pick;
                                                                                                                                                                                                                                                                                                            CheckBox rdPick = ViewBindings.findChildViewById(view, R.id.rd_pick);
                                                                                                                                                                                                                                                                                                            if (rdPick != null) {
                                                                                                                                                                                                                                                                                                                viewId = R.id.rlCartContainer;
                                                                                                                                                                                                                                                                                                                RelativeLayout rlCartContainer = ViewBindings.findChildViewById(view, R.id.rlCartContainer);
                                                                                                                                                                                                                                                                                                                if (rlCartContainer != null) {
                                                                                                                                                                                                                                                                                                                    viewId = R.id.rlToolBarMyCart;
                                                                                                                                                                                                                                                                                                                    RelativeLayout rlToolBarMyCart = ViewBindings.findChildViewById(view, R.id.rlToolBarMyCart);
                                                                                                                                                                                                                                                                                                                    if (rlToolBarMyCart != null) {
                                                                                                                                                                                                                                                                                                                        viewId = R.id.rvOtherOptionServiceList;
                                                                                                                                                                                                                                                                                                                        RecyclerView rvOtherOptionServiceList = ViewBindings.findChildViewById(view, R.id.rvOtherOptionServiceList);
                                                                                                                                                                                                                                                                                                                        if (rvOtherOptionServiceList != null) {
                                                                                                                                                                                                                                                                                                                            viewId = R.id.rvPaymentType;
                                                                                                                                                                                                                                                                                                                            RecyclerView rvPaymentType = ViewBindings.findChildViewById(view, R.id.rvPaymentType);
                                                                                                                                                                                                                                                                                                                            if (rvPaymentType != null) {
                                                                                                                                                                                                                                                                                                                                viewId = R.id.rvSelectedProductIssueListSC;
                                                                                                                                                                                                                                                                                                                                RecyclerView rvSelectedProductIssueListSC = ViewBindings.findChildViewById(view, R.id.rvSelectedProductIssueListSC);
                                                                                                                                                                                                                                                                                                                                if (rvSelectedProductIssueListSC != null) {
                                                                                                                                                                                                                                                                                                                                    viewId = R.id.rvSelectedProductListSC;
                                                                                                                                                                                                                                                                                                                                    RecyclerView rvSelectedProductListSC = ViewBindings.findChildViewById(view, R.id.rvSelectedProductListSC);
                                                                                                                                                                                                                                                                                                                                    if (rvSelectedProductListSC != null) {
                                                                                                                                                                                                                                                                                                                                        viewId = R.id.rvServiceList;
                                                                                                                                                                                                                                                                                                                                        RecyclerView rvServiceList = ViewBindings.findChildViewById(view, R.id.rvServiceList);
                                                                                                                                                                                                                                                                                                                                        if (rvServiceList != null) {
                                                                                                                                                                                                                                                                                                                                            viewId = R.id.selectDeliveryBtn;
                                                                                                                                                                                                                                                                                                                                            MaterialButton selectDeliveryBtn = ViewBindings.findChildViewById(view, R.id.selectDeliveryBtn);
                                                                                                                                                                                                                                                                                                                                            if (selectDeliveryBtn != null) {
                                                                                                                                                                                                                                                                                                                                                viewId = R.id.selectionDeliService;
                                                                                                                                                                                                                                                                                                                                                View selectionDeliService = ViewBindings.findChildViewById(view, R.id.selectionDeliService);
                                                                                                                                                                                                                                                                                                                                                if (selectionDeliService != null) {
                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.selectionOtherOption;
                                                                                                                                                                                                                                                                                                                                                    View selectionOtherOption = ViewBindings.findChildViewById(view, R.id.selectionOtherOption);
                                                                                                                                                                                                                                                                                                                                                    if (selectionOtherOption != null) {
                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvCartItemsCount;
                                                                                                                                                                                                                                                                                                                                                        TextView tvCartItemsCount = ViewBindings.findChildViewById(view, R.id.tvCartItemsCount);
                                                                                                                                                                                                                                                                                                                                                        if (tvCartItemsCount != null) {
                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tv_choose_payment;
                                                                                                                                                                                                                                                                                                                                                            TextView tvChoosePayment = ViewBindings.findChildViewById(view, R.id.tv_choose_payment);
                                                                                                                                                                                                                                                                                                                                                            if (tvChoosePayment != null) {
                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvClearCart;
                                                                                                                                                                                                                                                                                                                                                                TextView tvClearCart = ViewBindings.findChildViewById(view, R.id.tvClearCart);
                                                                                                                                                                                                                                                                                                                                                                if (tvClearCart != null) {
                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tv_complete_percent;
                                                                                                                                                                                                                                                                                                                                                                    TextView tvCompletePercent = ViewBindings.findChildViewById(view, R.id.tv_complete_percent);
                                                                                                                                                                                                                                                                                                                                                                    if (tvCompletePercent != null) {
                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvContactNumber;
                                                                                                                                                                                                                                                                                                                                                                        TextView tvContactNumber = ViewBindings.findChildViewById(view, R.id.tvContactNumber);
                                                                                                                                                                                                                                                                                                                                                                        if (tvContactNumber != null) {
                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvDMBenefitPr;
                                                                                                                                                                                                                                                                                                                                                                            TextView tvDMBenefitPr = ViewBindings.findChildViewById(view, R.id.tvDMBenefitPr);
                                                                                                                                                                                                                                                                                                                                                                            if (tvDMBenefitPr != null) {
                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tv_deli_free;
                                                                                                                                                                                                                                                                                                                                                                                TextView tvDeliFree = ViewBindings.findChildViewById(view, R.id.tv_deli_free);
                                                                                                                                                                                                                                                                                                                                                                                if (tvDeliFree != null) {
                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tv_deli_free_note;
                                                                                                                                                                                                                                                                                                                                                                                    TextView tvDeliFreeNote = ViewBindings.findChildViewById(view, R.id.tv_deli_free_note);
                                                                                                                                                                                                                                                                                                                                                                                    if (tvDeliFreeNote != null) {
                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvDelivery;
                                                                                                                                                                                                                                                                                                                                                                                        TextView tvDelivery = ViewBindings.findChildViewById(view, R.id.tvDelivery);
                                                                                                                                                                                                                                                                                                                                                                                        if (tvDelivery != null) {
                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvDeliveryAddressSC;
                                                                                                                                                                                                                                                                                                                                                                                            TextView tvDeliveryAddressSC = ViewBindings.findChildViewById(view, R.id.tvDeliveryAddressSC);
                                                                                                                                                                                                                                                                                                                                                                                            if (tvDeliveryAddressSC != null) {
                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tv_delivery_date;
                                                                                                                                                                                                                                                                                                                                                                                                TextView tvDeliveryDate = ViewBindings.findChildViewById(view, R.id.tv_delivery_date);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvDeliveryDate != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvDeliveryDuration;
                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvDeliveryDuration = ViewBindings.findChildViewById(view, R.id.tvDeliveryDuration);
                                                                                                                                                                                                                                                                                                                                                                                                    if (tvDeliveryDuration != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvDeliveryDurationLbl;
                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvDeliveryDurationLbl = ViewBindings.findChildViewById(view, R.id.tvDeliveryDurationLbl);
                                                                                                                                                                                                                                                                                                                                                                                                        if (tvDeliveryDurationLbl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvDeliveryFeeLbl;
                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvDeliveryFeeLbl = ViewBindings.findChildViewById(view, R.id.tvDeliveryFeeLbl);
                                                                                                                                                                                                                                                                                                                                                                                                            if (tvDeliveryFeeLbl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvDeliveryWeightCostOrderDetail;
                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvDeliveryWeightCostOrderDetail = ViewBindings.findChildViewById(view, R.id.tvDeliveryWeightCostOrderDetail);
                                                                                                                                                                                                                                                                                                                                                                                                                if (tvDeliveryWeightCostOrderDetail != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvError;
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvError = ViewBindings.findChildViewById(view, R.id.tvError);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvError != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tv_error_msg;
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvErrorMsg = ViewBindings.findChildViewById(view, R.id.tv_error_msg);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvErrorMsg != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvFromToPriceItemPaymentTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvFromToPriceItemPaymentTitle = ViewBindings.findChildViewById(view, R.id.tvFromToPriceItemPaymentTitle);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvFromToPriceItemPaymentTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvIssueCartItemsCount;
                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvIssueCartItemsCount = ViewBindings.findChildViewById(view, R.id.tvIssueCartItemsCount);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvIssueCartItemsCount != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvLandMartkSC;
                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvLandMartkSC = ViewBindings.findChildViewById(view, R.id.tvLandMartkSC);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvLandMartkSC != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvMyCart;
                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvMyCart = ViewBindings.findChildViewById(view, R.id.tvMyCart);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvMyCart != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvNoProductInCart;
                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvNoProductInCart = ViewBindings.findChildViewById(view, R.id.tvNoProductInCart);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvNoProductInCart != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvNoServiceTxt1;
                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvNoServiceTxt1 = ViewBindings.findChildViewById(view, R.id.tvNoServiceTxt1);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvNoServiceTxt1 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvNoServiceTxt2;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvNoServiceTxt2 = ViewBindings.findChildViewById(view, R.id.tvNoServiceTxt2);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvNoServiceTxt2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tv_not_allow_to_use_points;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvNotAllowToUsePoints = ViewBindings.findChildViewById(view, R.id.tv_not_allow_to_use_points);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvNotAllowToUsePoints != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tv_or;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvOr = ViewBindings.findChildViewById(view, R.id.tv_or);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvOr != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvPInfoText1;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvPInfoText1 = ViewBindings.findChildViewById(view, R.id.tvPInfoText1);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvPInfoText1 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvPInfoText2;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvPInfoText2 = ViewBindings.findChildViewById(view, R.id.tvPInfoText2);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvPInfoText2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvPaymentLbl;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvPaymentLbl = ViewBindings.findChildViewById(view, R.id.tvPaymentLbl);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvPaymentLbl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvPhoneNumSC;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvPhoneNumSC = ViewBindings.findChildViewById(view, R.id.tvPhoneNumSC);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvPhoneNumSC != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tv_purchase_mp;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvPurchaseMp = ViewBindings.findChildViewById(view, R.id.tv_purchase_mp);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvPurchaseMp != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tv_remark;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvRemark = ViewBindings.findChildViewById(view, R.id.tv_remark);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvRemark != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tv_save_money;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvSaveMoney = ViewBindings.findChildViewById(view, R.id.tv_save_money);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvSaveMoney != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tv_text_used;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvTextUsed = ViewBindings.findChildViewById(view, R.id.tv_text_used);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvTextUsed != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvTotalOrderDetail;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvTotalOrderDetail = ViewBindings.findChildViewById(view, R.id.tvTotalOrderDetail);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvTotalOrderDetail != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvTotalOrderDetailLbl;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvTotalOrderDetailLbl = ViewBindings.findChildViewById(view, R.id.tvTotalOrderDetailLbl);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvTotalOrderDetailLbl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tv_total_point_earn;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvTotalPointEarn = ViewBindings.findChildViewById(view, R.id.tv_total_point_earn);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvTotalPointEarn != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvTotalWeight;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvTotalWeight = ViewBindings.findChildViewById(view, R.id.tvTotalWeight);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvTotalWeight != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvTotalWeightLbl;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvTotalWeightLbl = ViewBindings.findChildViewById(view, R.id.tvTotalWeightLbl);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvTotalWeightLbl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tv_used_point;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvUsedPoint = ViewBindings.findChildViewById(view, R.id.tv_used_point);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvUsedPoint != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvWeightLimitDesc;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvWeightLimitDesc = ViewBindings.findChildViewById(view, R.id.tvWeightLimitDesc);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvWeightLimitDesc != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.txtDelDes;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView txtDelDes = ViewBindings.findChildViewById(view, R.id.txtDelDes);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (txtDelDes != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.txt_point_earn;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView txtPointEarn = ViewBindings.findChildViewById(view, R.id.txt_point_earn);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (txtPointEarn != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.usedPointandCouponLy;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout usedPointandCouponLy = ViewBindings.findChildViewById(view, R.id.usedPointandCouponLy);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (usedPointandCouponLy != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.viewPodEditPhoneNumber;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        View viewPodEditPhoneNumberView = ViewBindings.findChildViewById(view, R.id.viewPodEditPhoneNumber);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (viewPodEditPhoneNumberView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // As with includeDeliService, the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // SelectAddressBinding built from this view, not the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // view itself, is passed on. A failure inside bind
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // is not reported through viewId.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            SelectAddressBinding viewPodEditPhoneNumber = SelectAddressBinding.bind(viewPodEditPhoneNumberView);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.viewPodOTP;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            View viewPodOtpView = ViewBindings.findChildViewById(view, R.id.viewPodOTP);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (viewPodOtpView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The OtpDialogBinding made here is the last
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // argument to DetailScreenBinding. Nothing after
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // this point is looked up, so this is the final id
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // that can be named in the exception.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                OtpDialogBinding viewPodOTP = OtpDialogBinding.bind(viewPodOtpView);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // Every argument here is positional, and long runs
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // of neighbours share a type, such as the many
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // TextView values. Swapping two of them still
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // compiles and only shows up at run time as the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // wrong view being updated, so keep this list in the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // exact parameter order of DetailScreenBinding.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // rootLayout is passed twice, first as the root and
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // again right after etTotalNetAmount, and the same
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // RelativeLayout object fills both slots.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                this.binding = new DetailScreenBinding(rootLayout, btnBuy, btnPostOrder, btnShop, dividerItemList, etBenefitDeliNote, etDeliveryFee, etDeliveryFeeBenefit, etDeliveryWeightFee, etNetAmount, etPaymentRemark,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        etRemarkSC, etTotalNetAmount, rootLayout, freeDeliveryLy, icEditAddressSC, icEditDeliSer, icEditDeliveryDate, imgBg, includeDeliService, isUsedMemberpoint, issueLy, issueView, ivBackCart,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ivClosePoint, ivPayment, layoutBenefitDiscount, layoutCOD, layoutDeliServiceTab, layoutDeliveryCost,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        layoutDeliveryCostBenefit, layoutDeliveryService, layoutDeliveryTime, layoutLandMartk,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        layoutNoDeliveryService, layoutOtherOptionTab, layoutPayment, layoutShoppingCart, layoutTotalCost,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        layoutTotalPointEarned, layoutTotalWeight, layoutTwoDeliService, llPurchase, llPurchaseMemberPoint,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        codLayout, lyFromToExist, pickUpLayout, lyWeightInfo, noCartLy, nsvCart, paymentRemarkLy,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        progressIndicator, rdCod, rdPick, rlCartContainer, rvOtherOptionServiceList, rvPaymentType,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        rvSelectedProductIssueListSC, rvSelectedProductListSC, selectDeliveryBtn, selectionDeliService,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        selectionOtherOption, tvCartItemsCount, tvChoosePayment, tvClearCart, tvCompletePercent,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        tvContactNumber, tvDMBenefitPr, tvDeliFree, tvDeliFreeNote, tvDeliveryAddressSC, tvDeliveryDuration,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        tvDeliveryWeightCostOrderDetail, tvError, tvIssueCartItemsCount, tvLandMartkSC, tvNoProductInCart,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        tvNotAllowToUsePoints, tvPhoneNumSC, tvPurchaseMp, tvSaveMoney, tvTextUsed, tvTotalOrderDetail,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        tvTotalPointEarn, tvTotalWeight, tvUsedPoint, tvWeightLimitDesc, txtPointEarn, usedPointandCouponLy,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewPodEditPhoneNumber, viewPodOTP);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The field is read back into a local before use.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // this.binding was assigned just above, so the null
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // branch runs only if the field holds null at this
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // point.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                DetailScreenBinding binding = this.binding;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (binding == null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // `throw null` raises a NullPointerException. So
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // even if Intrinsics.throwUninitializedPropertyAccessException returns normally, the method
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // cannot go on with a null binding.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The fragment framework attaches the returned view
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // to the container, and that is why inflate above
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // was told not to attach it.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout root = binding.rootLayout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                return root;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the null checks above fails. viewId then holds the id
        // of the first view that came back null, in chain order. getResourceName turns it into a
        // full name of the form package:type/entry, for example ending in ":id/btnBuy" when the
        // very first lookup fails. Every value given to viewId is an R.id constant, so the lookup
        // of the name has a resource to resolve.
        String resourceName = view.getResources().getResourceName(viewId);
        // Throwing here instead of returning null means onCreateView never hands back a partly
        // bound screen, and the exception propagates out of fragment creation. When several views
        // are missing, only the first in chain order is named. Fixing the layout can therefore
        // reveal the next missing id on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public boolean isBenefitEnabled;

    public OtpCountDownTimer2 cartSummaryAdapter;

    public boolean isMainDeliverySelected;


    /**
     * Decides whether the delivery-service section shows, picks a delivery service and sets the
     * cart's delivery fee. The view model's cart is read alongside data, so both are expected to
     * hold the same delivery info.
     */
    public final void updateDeliveryInfo(CartResponseData data) {
        this.cityId = data.getDeliveryInfo().getCityId();
        // Replaced before any selection so an earlier choice does not carry over. If no id matches
        // below, the fee set at the end of this branch comes from this new instance.
        getCartViewModel().mainDelivery = new CartResponseData.MainDeliveryService();

        boolean showDeliveryService;
        // Cities 260 and 104 follow the server flag even without main delivery services.
        if (cityId != 260 && cityId != 104) {
            List<CartResponseData.MainDeliveryService> mainDeliveryService =
                    data.getDeliveryInfo().getMainDeliveryService();
            // Outside those cities, a null or empty main list hides the section even when the
            // server flag is on.
            if (mainDeliveryService == null || mainDeliveryService.isEmpty()) {
                showDeliveryService = false;
            } else {
                showDeliveryService = data.isShowDelivery();
            }
        } else {
            showDeliveryService = data.isShowDelivery();
        }

        // The second delivery-service layout always starts hidden here, whichever branch runs.
        binding.layoutTwoDeliService.setVisibility(View.GONE);
        binding.layoutDeliveryService.setVisibility(showDeliveryService ? View.VISIBLE : View.GONE);

        if (data.isShowDelivery()) {
            List<CartResponseData.MainDeliveryService> mainDeliveryService =
                    data.getDeliveryInfo().getMainDeliveryService();
            if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
                getCartViewModel().useMainDelivery = true;
                isMainDeliverySelected = true;
                // Zero means nothing is chosen yet. The loop is then skipped and the picker
                // controls keep whatever state they had.
                if (selectedDeliveryServiceId != 0) {
                    int size = getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService().size();
                    for (int i = 0; i < size; i++) {
                        if (getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService().get(i)
                                .getDeliveryServiceId() == selectedDeliveryServiceId) {
                            // A match shows the chosen-service card and edit icon and hides the
                            // select button. The break stops later entries from resetting them, so
                            // only entries before the match run the reset below.
                            binding.includeDeliService.getRoot().setVisibility(View.VISIBLE);
                            binding.selectDeliveryBtn.setVisibility(View.GONE);
                            binding.icEditDeliSer.setVisibility(View.VISIBLE);
                            getCartViewModel().selectMainDeliveryService(
                                    getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService().get(i));
                            bindDeliveryInfo();
                            break;
                        }
                        binding.includeDeliService.getRoot().setVisibility(View.GONE);
                        binding.selectDeliveryBtn.setVisibility(View.VISIBLE);
                        binding.icEditDeliSer.setVisibility(View.GONE);
                    }
                }
                getCartViewModel().cart.setDeliveryFee(getCartViewModel().mainDelivery.getDeliveryFee());
                updateCartTotals();
                updateDeliveryViews();
                DeliveryTextUpdater.update(binding, getCartViewModel().mainDelivery, deliveryTimeUnit);
            } else {
                List<CartResponseData.MainDeliveryService> otherOptionService =
                        data.getDeliveryInfo().getOtherOptionService();
                if (otherOptionService == null || otherOptionService.isEmpty()) {
                    updateDeliveryViews();
                } else {
                    // With no main services, the first other option is selected automatically and
                    // its id stored as the chosen one.
                    getCartViewModel().useMainDelivery = false;
                    isMainDeliverySelected = false;
                    selectedDeliveryServiceId = getCartViewModel().cart.getDeliveryInfo().getOtherOptionService()
                            .get(0).getDeliveryServiceId();
                    getCartViewModel().selectOtherOptionService(
                            getCartViewModel().cart.getDeliveryInfo().getOtherOptionService().get(0));
                    getCartViewModel().cart.setDeliveryFee(getCartViewModel().secondaryDelivery.getDeliveryFee());
                    // Net amount is set directly as total plus fee, for example 10000 + 2500 =
                    // 12500.
                    double totalAmt = getCartViewModel().cart.getTotalAmt();
                    double netAmt = getCartViewModel().secondaryDelivery.getDeliveryFee() + totalAmt;
                    getCartViewModel().cart.setNetAmt(netAmt);
                    updateDeliveryViews();
                    DeliveryTextUpdater.update(binding, getCartViewModel().secondaryDelivery, deliveryTimeUnit);
                }
            }
        } else {
            updateDeliveryViews();
        }

        // Runs after the branches above and overrides their fee. With main services and a visible
        // section, the selected main fee is applied again. Otherwise the top-level fee from data
        // replaces any fee set above, including the other-option fee.
        List<CartResponseData.MainDeliveryService> mainDeliveryService =
                getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService();
        if (mainDeliveryService != null && !mainDeliveryService.isEmpty() && showDeliveryService) {
            getCartViewModel().cart.setDeliveryFee(getCartViewModel().mainDelivery.getDeliveryFee());
            updateDeliveryViews();
            binding.layoutNoDeliveryService.setVisibility(View.GONE);
            binding.layoutPayment.setVisibility(View.VISIBLE);
            binding.tvContactNumber.setVisibility(View.GONE);
        } else {
            binding.layoutDeliveryService.setVisibility(showDeliveryService ? View.VISIBLE : View.GONE);
            binding.layoutNoDeliveryService.setVisibility(View.VISIBLE);
            binding.selectDeliveryBtn.setVisibility(View.GONE);
            getCartViewModel().cart.setDeliveryFee(data.getDeliveryFee());
            // Payment shows only while the delivery section is hidden. The contact number shows
            // only when it is non-empty.
            binding.layoutPayment.setVisibility(!showDeliveryService ? View.VISIBLE : View.GONE);
            binding.tvContactNumber.setVisibility(
                    contactNumber == null || contactNumber.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (cartSummaryAdapter != null) {
            cartSummaryAdapter.cancel();
        }
    }


    /**
     * Applies the shipping-fee benefit to the delivery row and refreshes totals. The else path
     * expects myOwnPoint and its config benefit to be non-null.
     */
    public final void updateDeliveryCostBenefit(CartResponseData response) {
        deliveryCostBenefitVisible = true;
        binding.layoutDeliveryCostBenefit.setVisibility(
                response.getDeliveryFee() > 0 ? View.VISIBLE : View.GONE
        );

        var discountText = "-";

        // Only an amount off above 1 uses the amount-off path. A value of 1 or less falls through
        // to the free-delivery flag.
        if ((response.getMemberPointShippingFeeAmountOff() > 1)) {
            getCartViewModel().freeDelivery = false;
            couponDiscountAmount = (int) response.getMemberPointShippingFeeAmountOff();

            // The discount is capped at the cart's current delivery fee. For example, 3000 off
            // with a 2000 fee gives 2000 and "-2000 Ks". Casts drop any fraction.
            if (couponDiscountAmount > getCartViewModel().cart.getDeliveryFee()) {
                getCartViewModel().discountAmount = (int) getCartViewModel().cart.getDeliveryFee();
                discountText =
                        "-" + (long) getCartViewModel().cart.getDeliveryFee() + " Ks";
            } else {
                getCartViewModel().discountAmount = (int) response.getMemberPointShippingFeeAmountOff();
                discountText =
                        "-" + couponDiscountAmount + " Ks";
            }

        } else {
            getCartViewModel().freeDelivery =
                    getCartViewModel().cart
                            .getMyOwnPoint()
                            .getConfigBenefit()
                            .getShippingFeeDiscount()
                            .isFreeDelivery();

            // Free delivery discounts the whole response fee. When it is not free, the text stays
            // "-" and discountAmount keeps its previous value.
            if (getCartViewModel().freeDelivery) {
                getCartViewModel().discountAmount = (int) response.getDeliveryFee();
                discountText = "-" + (long) response.getDeliveryFee() + " Ks";
            }
        }

        binding.etDeliveryFeeBenefit.setText(discountText);
        updateCartTotals();
    }


    /**
     * Reads the member-point benefits from the response when shipping-fee benefits are enabled.
     * The shipping-fee block runs after the percentage block, so its outcome decides the final
     * includeFromToPrice.
     */
    public final void updatePointsBenefit(CartResponseData response) {
        if (getCartViewModel().shippingFeeEnabled) {

            // Returns before updateCartTotals, so totals are not refreshed on this path.
            if (response.getMyOwnPoint() == null) {
                hideDeliveryBenefit();
                return;
            }

            if (response.getMyOwnPoint().getConfigBenefit() != null) {

                getCartViewModel().pointRateLimit = response.getMyOwnPoint().getUnitQty();
                // A unit quantity of 0 shows the not-allowed message. The method still carries on
                // with the discount checks.
                if (getCartViewModel().pointRateLimit == 0) {
                    String text = PointsMessages.build(
                            getCartViewModel().shippingFeeEnabled,
                            getCartViewModel().pointRateLimit,
                            deliveryTimeUnit,
                            getCartViewModel().includeFromToPrice,
                            availableForBuyingWithPoints,
                            pointsLabel
                    );

                    updatePurchaseButton(getCartViewModel().pointRateLimit);
                    binding.tvNotAllowToUsePoints.setVisibility(View.VISIBLE);
                    binding.tvNotAllowToUsePoints.setText(text);
                }

                ConfigBenefit.PercentageDiscount percentageDiscount =
                        response.getMyOwnPoint().getConfigBenefit().getPercentageDiscount();

                if (percentageDiscount != null) {

                    // The amount off is read from the view model's cart, not from the response.
                    getCartViewModel().cart.setMemberPointAmountOffDiscount(getCartViewModel().cart
                            .getMyOwnPoint()
                            .getConfigBenefit()
                            .getPercentageDiscount()
                            .getAmountOff());

                    getCartViewModel().chargesForExtraWeight =
                            response.getMyOwnPoint()
                                    .getConfigBenefit()
                                    .getPercentageDiscount()
                                    .isPercentageDiscount();

                    getCartViewModel().discountPercent =
                            getCartViewModel().cart
                                    .getMyOwnPoint()
                                    .getConfigBenefit()
                                    .getPercentageDiscount()
                                    .getPercentage();

                    if (getCartViewModel().chargesForExtraWeight) {

                        canUseCouponPoints =
                                response.getMyOwnPoint()
                                        .getConfigBenefit()
                                        .getPercentageDiscount()
                                        .isAvailableforPromotionItems();

                        if (getCartViewModel().chargesForExtraWeight) {
                            availableForBuyingWithPoints =
                                    response.getMyOwnPoint()
                                            .getConfigBenefit()
                                            .getPercentageDiscount()
                                            .isAvailableforBuyingItemsWithMemberPoint();
                        } else {
                            availableForBuyingWithPoints = true;
                        }

                        getCartViewModel().includeFromToPrice = true;
                        getCartViewModel().discountAvailable = availableForBuyingWithPoints;

                        binding.tvNotAllowToUsePoints.setVisibility(
                                getCartViewModel().shippingFeeEnabled && availableForBuyingWithPoints
                                        ? View.GONE
                                        : View.VISIBLE
                        );

                        updatePurchaseButton(response.getMyOwnPoint().getUnitQty());

                        // With benefits enabled, the message shows only when non-empty. Without
                        // coupon points, the percentage row is hidden and the discount cleared
                        // instead of computed.
                        if (isBenefitEnabled) {

                            CharSequence discountText =
                                    PointsMessages.buildNotAllowedMessage(deliveryTimeUnit,
                                            canUseCouponPoints,
                                            canUseMemberPoints
                                    );

                            binding.tvNotAllowToUsePoints.setVisibility(
                                    discountText.length() > 0 ? View.VISIBLE : View.GONE
                            );
                            binding.tvNotAllowToUsePoints.setText(discountText);
                            if (!canUseCouponPoints) {
                                benefitDiscountVisible = false;
                                binding.layoutBenefitDiscount.setVisibility(View.GONE);
                                clearBenefitDiscount();

                            } else {
                                updatePercentageDiscount(response);
                            }

                        } else {
                            updatePercentageDiscount(response);
                        }

                    } else {
                        getCartViewModel().includeFromToPrice = false;
                        disablePointsBenefit(response.getMyOwnPoint().getUnitQty());
                    }

                } else {
                    getCartViewModel().includeFromToPrice = false;
                    disablePointsBenefit(response.getMyOwnPoint().getUnitQty());
                }

                if (response.getMyOwnPoint()
                        .getConfigBenefit()
                        .getShippingFeeDiscount() != null) {

                    if (response.getMyOwnPoint()
                            .getConfigBenefit()
                            .getShippingFeeDiscount()
                            .isShippingFeeDiscount()) {

                        response.getMyOwnPoint()
                                .getConfigBenefit()
                                .getShippingFeeDiscount()
                                .isFreeDelivery();

                        getCartViewModel().includeFromToPrice = true;

                        getCartViewModel().memberPointEnabled =
                                response.getMyOwnPoint()
                                        .getConfigBenefit()
                                        .getShippingFeeDiscount()
                                        .isAvailableforBuyingItemsWithMemberPoint();

                        canUseMemberPoints =
                                response.getMyOwnPoint()
                                        .getConfigBenefit()
                                        .getShippingFeeDiscount()
                                        .isAvailableforPromotionItems();

                        // Mirrors updateDeliveryCostBenefit: the fee row shows only for a positive
                        // delivery fee.
                        deliveryCostBenefitVisible = true;

                        binding.layoutDeliveryCostBenefit.setVisibility(
                                response.getDeliveryFee() > 0 ? View.VISIBLE : View.GONE
                        );

                        updatePurchaseButton(response.getMyOwnPoint().getUnitQty());

                        showBenefits(response);

                    } else {
                        getCartViewModel().includeFromToPrice = false;
                        deliveryCostBenefitVisible = false;
                    }

                } else {
                    getCartViewModel().includeFromToPrice = false;
                    deliveryCostBenefitVisible = false;
                }

            } else {
                hideDeliveryBenefit();
            }

        } else {
            // With shipping-fee benefits off, the purchase button is updated as for a zero unit
            // quantity.
            hideDeliveryBenefit();
            updatePurchaseButton(0);
        }

        updateCartTotals();
    }


    /**
     * Builds a new adapter over the cart's other delivery options and shows them in a horizontal
     * list, replacing any earlier adapter.
     */
    public final void setupOtherOptionList() {
        List<CartResponseData.MainDeliveryService> otherOptionService =
                getCartViewModel().cart.getDeliveryInfo().getOtherOptionService();

        cartAdapter =
                new DeliveryServiceAdapter2(
                        otherOptionService,
                        pointsBenefitCount,
                        this
                );

        binding.rvOtherOptionServiceList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvOtherOptionServiceList.setAdapter(cartAdapter);
    }


    @Override
    public final void onPointSelected(int points) {
        // Stored first, so the value is already set when onPointsToggled runs.
        getCartViewModel().pointsUsed = points;
        onPointsToggled(points);
    }


    /**
     * Fills the percentage-benefit row. When isPercentageDiscount is false, the row and amount are
     * left as they were.
     */
    public final void updatePercentageDiscount(CartResponseData response) {

        if (response.getMyOwnPoint()
                .getConfigBenefit()
                .getPercentageDiscount()
                .isPercentageDiscount()) {

            binding.layoutBenefitDiscount.setVisibility(View.VISIBLE);
            benefitDiscountVisible = true;

            // A non-zero percentage takes priority over the fixed amount. For example, 10% of
            // 25999 is 2599.9, and the int cast gives 2599.
            if (response.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getPercentage() != 0) {
                double percentage = response.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getPercentage();
                getCartViewModel().benefitDiscountAmount = (int) (response.getTotalAmt() * percentage / 100);
                getCartViewModel().discountPercent =
                        response.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getPercentage();
            } else {
                // The fixed discount never exceeds the cart total.
                getCartViewModel().benefitDiscountAmount =
                        response.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getAmountOff()
                                > response.getTotalAmt()
                                ? (int) response.getTotalAmt()
                                : response.getMyOwnPoint().getConfigBenefit().getPercentageDiscount().getAmountOff();
                // A zero percent marks the discount as a fixed amount.
                getCartViewModel().discountPercent = 0;
            }

            // The row shows the whole amount with a leading minus, for example "-2500 Ks".
            binding.tvDMBenefitPr.setText("-" + getCartViewModel().benefitDiscountAmount + " Ks");
        }
    }

    /**
     * Static, so the flag is shared by every CartFragment instance in the process.
     */
    public static boolean shouldRefreshCart;

    public int selectedPosition;


    @SuppressLint("SetTextI18n")
    public final void renderCart(CartResponseData item) {
        getCartViewModel().chargesForExtraWeight = item.isChargesForExtraWeight();
        getCartViewModel().useBenefit = item.isIncludeFromToPriceProduct();
        this.isBenefitEnabled = item.isPromotion();
        // Both lists are refilled on every render. Clearing them also empties the list that an
        // earlier render passed to the view model and adapter, because those share the same
        // object.
        this.availableItems.clear();
        this.unavailableItems.clear();
        ArrayList<CartResponseData.ProductInfo> arrayList = getCartViewModel().cart.getProductInfo();
        List<ProductIssue> items = getCartViewModel().cart.getProductIssues();
        getCartViewModel().totalPoints = item.getTotalAmtForFreeDeli();
        CartCheckoutViewModel cartViewModel2 = getCartViewModel();
        WeightFeeInfoVO weightFeeInfo = item.getWeightFeeInfo();
        Double totalWeightInKg;
        double totalWeightValue;
        // Any missing weight field becomes 0.0. A benefitTotal of 0 later hides the weight rows
        // and the weight notice.
        if (weightFeeInfo != null && (totalWeightInKg = weightFeeInfo.getTotalWeightInKg()) != null) {
            totalWeightValue = totalWeightInKg;
        } else {
            totalWeightValue = 0.0d;
        }
        cartViewModel2.benefitTotal = totalWeightValue;
        CartCheckoutViewModel cartViewModel3 = getCartViewModel();
        WeightFeeInfoVO weightFeeInfo2 = item.getWeightFeeInfo();
        Double weightLimit;
        double weightLimitValue;
        if (weightFeeInfo2 != null && (weightLimit = weightFeeInfo2.getWeightLimit()) != null) {
            weightLimitValue = weightLimit;
        } else {
            weightLimitValue = 0.0d;
        }
        // deliveryFeeRate holds the weight limit. It is the Kg threshold shown in the weight
        // notice.
        cartViewModel3.deliveryFeeRate = weightLimitValue;
        CartCheckoutViewModel cartViewModel4 = getCartViewModel();
        WeightFeeInfoVO weightFeeInfo3 = item.getWeightFeeInfo();
        Double feePerUnit;
        double feePerUnitValue;
        if (weightFeeInfo3 != null && (feePerUnit = weightFeeInfo3.getFeePerUnit()) != null) {
            feePerUnitValue = feePerUnit;
        } else {
            feePerUnitValue = 0.0d;
        }
        cartViewModel4.extraWeightFee = feePerUnitValue;

        View view = binding.issueView;
        // 0 and 8 are View.VISIBLE and View.GONE; the same pattern is used throughout this method.
        view.setVisibility(items != null && !items.isEmpty() ? 0 : 8);
        Collection productInfoList = item.getProductInfo();
        CharSequence sequence = "";
        if (productInfoList != null && !productInfoList.isEmpty()) {
            if (!getCartViewModel().useBenefit) {
                updateDeliveryInfo(item);
            }
            // Tests the view model's cart, not the response. The response is already known to be
            // non-empty, so this can still show the empty-cart text.
            if (getCartViewModel().cart.getProductInfo().size() == 0) {
                View view3 = binding.tvNoProductInCart;
                view3.setVisibility(0);
                View view4 = binding.layoutShoppingCart;
                view4.setVisibility(8);
            } else {
                View view5 = binding.layoutShoppingCart;
                view5.setVisibility(0);
            }
            String areaInfo = item.getDeliveryInfo().getAreaInfo();
            if (areaInfo != null && areaInfo.length() != 0) {
                // Area info holds the township and the region, separated by a Myanmar comma
                String township = StringsKt.trim((CharSequence) StringsKt.split(areaInfo, new String[]{"\u104a"}, false, 0).get(0)).toString();
                String region = StringsKt.trim((CharSequence) StringsKt.split(areaInfo, new String[]{"\u104a"}, false, 0).get(1)).toString();
                String areaInfo2 = item.getDeliveryInfo().getAreaInfo();
                if (areaInfo2 == null || areaInfo2.length() == 0) {
                    if (this.isAddressMissing) {
                        binding.tvDeliveryAddressSC.setText("Please Add delivery address.");
                    } else if (this.isDeliveryPending) {
                        binding.tvDeliveryAddressSC.setText("Delivery \u1015\u102d\u102f\u1037\u101b\u1014\u103a \u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                    } else if (this.isDeliveryServiceInvalid) {
                        binding.tvDeliveryAddressSC.setText("Delivery \u1015\u102d\u102f\u1094\u101b\u1014\u1039 \u101c\u102d\u1015\u1039\u1005\u102c \u1011\u100a\u1037\u1039\u101e\u103c\u1004\u1039\u1038\u1015\u102b\u104b");
                    }
                } else {
                    String landMark = item.getDeliveryInfo().getLandmark();
                    // For the all-township entry the township part is left out, and the address is
                    // followed only by the region part.
                    if (Objects.equals(township, "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
                        // The literal text "null" counts as no landmark, the same as null or
                        // empty.
                        if (landMark == null || landMark.length() == 0 || Objects.equals(landMark, "null")) {
                            binding.tvDeliveryAddressSC.setText(item.getDeliveryInfo().getAddress() + " , " + region);
                            View view6 = binding.layoutLandMartk;
                            view6.setVisibility(8);
                        } else {
                            binding.tvDeliveryAddressSC.setText(item.getDeliveryInfo().getAddress() + ", " + region);
                            View view7 = binding.layoutLandMartk;
                            view7.setVisibility(0);
                            binding.tvLandMartkSC.setText(landMark);
                        }
                    } else {
                        TextView textView = binding.tvDeliveryAddressSC;
                        StringBuilder addressText = new StringBuilder().append(item.getDeliveryInfo().getAddress()).append(", ").append(township).append(", ");
                        addressText.append(region);
                        textView.setText(addressText.toString());
                        if (landMark == null || landMark.length() == 0 || Objects.equals(landMark, "null")) {
                            View view8 = binding.layoutLandMartk;
                            view8.setVisibility(8);
                        } else {
                            binding.layoutLandMartk.setVisibility(0);
                            binding.tvLandMartkSC.setText(landMark);
                        }
                    }
                }
            }
            String phoNo = item.getDeliveryInfo().getPhoNo();
            if (phoNo == null || phoNo.length() == 0) {
                View view9 = binding.tvPhoneNumSC;
                view9.setVisibility(8);
            } else {
                binding.tvPhoneNumSC.setVisibility(0);
                binding.tvPhoneNumSC.setText(item.getDeliveryInfo().getPhoNo());
            }
            String remark;
            // A non-blank promo code takes the remark field's place. The field is shown only when
            // there is text and is never hidden here, so it keeps whatever state it had before.
            if (StringsKt.isBlank(getCartViewModel().promoCode)) {
                remark = item.getDeliveryInfo().getRemark();
            } else {
                remark = String.valueOf(getCartViewModel().promoCode);
            }
            if (remark != null && remark.length() != 0) {
                View view10 = binding.etRemarkSC;
                view10.setVisibility(0);
                binding.etRemarkSC.setEnabled(true);
                binding.etRemarkSC.setText(String.valueOf(remark), TextView.BufferType.EDITABLE);
            }
            View view11 = binding.layoutDeliveryTime;
            view11.setVisibility(0);
            View view12 = binding.layoutDeliveryCost;
            view12.setVisibility(0);
            RecyclerView recyclerView;
            CartAdapter2 cartItemAdapter;
            if (items != null && !items.isEmpty()) {
                // Any product issue marks the order as needing approval. The else branch clears
                // the flag.
                getCartViewModel().approvalRequired = true;
                for (CartResponseData.ProductInfo next : arrayList) {
                    for (ProductIssue next2 : items) {
                        // A product is added once for each issue that matches both productId and
                        // skuId, so two matching issues add it twice.
                        if (next.getProductId() == next2.getProductId() && next.getSkuId() == next2.getSkuId()) {
                            this.unavailableItems.add(next);
                        }
                    }
                }
                for (CartResponseData.ProductInfo next3 : arrayList) {
                    String productUrl;
                    if (next3.getProductUrl() != null) {
                        productUrl = next3.getProductUrl();
                    } else {
                        productUrl = "";
                    }
                    // The lookup uses a rebuilt copy with its later fields reset. It finds an
                    // entry only if ProductInfo equality ignores the reset fields.
                    CartResponseData.ProductInfo productInfo = new CartResponseData.ProductInfo(next3.getAvailableQty(), next3.getName(), next3.getFromPrice(), next3.getHasFromToPrice(), next3.getToPrice(), next3.getPrice(), next3.getProductId(), next3.getTrnCartId(), next3.getProductTypeId(), productUrl, next3.getPromotePrice(), next3.getQty(), next3.getSkuId(), next3.getVariation(), false, null, null, null, 0, null, null, null, null, 0, 16760832, null);
                    if (!this.unavailableItems.contains(productInfo)) {
                        CartResponseData.ProductInfo productInfo3 = new CartResponseData.ProductInfo(next3.getAvailableQty(), next3.getName(), next3.getFromPrice(), next3.getHasFromToPrice(), next3.getToPrice(), next3.getPrice(), next3.getProductId(), next3.getTrnCartId(), next3.getProductTypeId(), productUrl, next3.getPromotePrice(), next3.getQty(), next3.getSkuId(), next3.getVariation(), false, null, null, null, 0, null, null, null, null, 0, 16760832, null);
                        if (!this.availableItems.contains(productInfo3)) {
                            // The original entry is stored, not the rebuilt copy, so the adapter
                            // sees the full product data.
                            this.availableItems.add(next3);
                        }
                    }
                }
                CartCheckoutViewModel cartViewModel5 = getCartViewModel();
                ArrayList productInfoItems = this.availableItems;
                // The view model, the adapter and this fragment all hold the same availableItems
                // list object.
                cartViewModel5.productInfos = productInfoItems;
                getCartViewModel().setSelectedProducts(this.unavailableItems);
                binding.tvCartItemsCount.setText("Available (" + this.availableItems.size() + ')');
                binding.tvIssueCartItemsCount.setText("Unavailable (" + this.unavailableItems.size() + ')');
                ArrayList adapterItems = this.availableItems;
                boolean hasUpdate = this.hasPendingUpdate;
                String pointsText = this.pointsLabel;
                boolean shippingEnabled = getCartViewModel().shippingFeeEnabled;
                this.cartItemListAdapter = new CartAdapter2(adapterItems, this, hasUpdate, pointsText, shippingEnabled);
                RecyclerView cartListView = binding.rvSelectedProductListSC;
                Context context = requireContext();
                cartListView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView = binding.rvSelectedProductListSC;
                cartItemAdapter = this.cartItemListAdapter;
            } else {
                getCartViewModel().approvalRequired = false;
                // With no issues the adapter is bound to the cart list directly. availableItems
                // stays empty, so the divider below stays hidden.
                ArrayList<CartResponseData.ProductInfo> currentProducts = getCartViewModel().cart.getProductInfo();
                boolean hasUpdate = this.hasPendingUpdate;
                String pointsText = this.pointsLabel;
                boolean shippingEnabled = getCartViewModel().shippingFeeEnabled;
                this.cartItemListAdapter = new CartAdapter2(currentProducts, this, hasUpdate, pointsText, shippingEnabled);
                RecyclerView cartListView = binding.rvSelectedProductListSC;
                Context context = requireContext();
                cartListView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView = binding.rvSelectedProductListSC;
                cartItemAdapter = this.cartItemListAdapter;
            }
            recyclerView.setAdapter(cartItemAdapter);
            View view13 = binding.tvIssueCartItemsCount;
            view13.setVisibility(items != null && !items.isEmpty() ? 0 : 8);
            View view14 = binding.dividerItemList;
            // Shown only when there are issues and at least one product is available, because
            // availableItems is filled only in the issue branch.
            view14.setVisibility(!this.availableItems.isEmpty() ? 0 : 8);
            if (this.unavailableItems != null && !this.unavailableItems.isEmpty()) {
                ArrayList unavailableItems2 = this.unavailableItems;
                // unavailableItems is filled only from the loop over items, so being non-empty
                // here means items is non-null.
                Objects.requireNonNull(items);
                this.cartIssueItemAdapter = new CartAdapter(unavailableItems2, items, this);
                RecyclerView issueRecycler = binding.rvSelectedProductIssueListSC;
                Context context2 = requireContext();
                issueRecycler.setLayoutManager(new LinearLayoutManager(context2));
                RecyclerView issueRecyclerView = binding.rvSelectedProductIssueListSC;
                CartAdapter issueAdapter = this.cartIssueItemAdapter;
                issueRecyclerView.setAdapter(issueAdapter);
            }
            if (!getCartViewModel().useBenefit) {
                populatePaymentServices(item);
            }
        } else {
            View view15 = binding.tvNoProductInCart;
            view15.setVisibility(0);
            View view16 = binding.layoutShoppingCart;
            view16.setVisibility(8);
        }
        // Runs on every render, including an empty cart.
        resetUsedPoints(false);
        View view17 = binding.tvCartItemsCount;
        Collection productInfo2 = item.getProductInfo();
        view17.setVisibility(productInfo2 != null && !productInfo2.isEmpty() ? 0 : 8);
        View view18 = binding.issueLy;
        Collection productIssues1 = item.getProductIssues();
        view18.setVisibility(productIssues1 != null && !productIssues1.isEmpty() ? 0 : 8);
        View view19 = binding.issueView;
        Collection productIssues2 = item.getProductIssues();
        view19.setVisibility(productIssues2 != null && !productIssues2.isEmpty() ? 0 : 8);
        Collection productInfo3 = item.getProductInfo();
        if (productInfo3 != null && !productInfo3.isEmpty()) {
            TextView textView2 = binding.tvCartItemsCount;
            StringBuilder c = new StringBuilder();
            c.append('(');
            // Example: one product gives "(1) item"; three give "(3) items".
            if (item.getProductInfo().size() == 1) {
                c.append(item.getProductInfo().size());
                c.append(") item");
            } else {
                c.append(item.getProductInfo().size());
                c.append(") items");
            }
            textView2.setText(c.toString());
        }
        double extraWeightFee = getCartViewModel().deliveryFeeRate;
        // Example: deliveryFeeRate 5.0 and extraWeightFee 500.7 give "more than <b> 5.0  Kg</b>"
        // and "<b> 500 Ks </b>". The cast to long drops the fraction.
        String weightInfo = "If the total product weight is more than <b> " + extraWeightFee
                + "  Kg</b>, there will be <b> " + (long) getCartViewModel().extraWeightFee
                + " Ks </b> extra charges per Kg.";
        TextView textView3 = binding.tvWeightLimitDesc;
        if (getCartViewModel().benefitTotal > 0.0d) {
            View view20 = binding.lyWeightInfo;
            view20.setVisibility(0);
            View view21 = binding.layoutTotalWeight;
            view21.setVisibility(0);
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY. When the weight rows are hidden, the text is
            // set to the empty sequence.
            sequence = Html.fromHtml(weightInfo, 0);
        } else {
            View view20 = binding.layoutTotalWeight;
            view20.setVisibility(8);
            View view21 = binding.lyWeightInfo;
            view21.setVisibility(8);
        }
        textView3.setText(sequence);
        calculateWeightCost();
        View view22 = binding.layoutPayment;
        // useBenefit switches between the payment layout and the from/to layout. Exactly one of
        // them is visible.
        view22.setVisibility(!getCartViewModel().useBenefit ? 0 : 8);
        View view23 = binding.lyFromToExist;
        view23.setVisibility(getCartViewModel().useBenefit ? 0 : 8);
        View view24 = binding.freeDeliveryLy;
        view24.setVisibility(!getCartViewModel().useBenefit ? 0 : 8);
        if (!getCartViewModel().useBenefit) {
            View view25 = binding.freeDeliveryLy;
            Collection productInfo4 = item.getProductInfo();
            // Overrides the visibility set just above. The free-delivery row needs both products
            // and a positive remaining amount.
            view25.setVisibility(productInfo4 != null && !productInfo4.isEmpty() && getCartViewModel().totalPoints > 0 ? 0 : 8);
            if (getCartViewModel().totalPoints > 0) {
                TextView textView4 = binding.tvDeliFreeNote;
                // Example: totalPoints 3000 reads "Only 3000 Ks needs to enjoy".
                StringBuilder freeDeliveryNote = new StringBuilder("Only ");
                freeDeliveryNote.append(getCartViewModel().totalPoints);
                freeDeliveryNote.append(" Ks needs to enjoy");
                textView4.setText(freeDeliveryNote.toString());
            }
            this.isDeliveryOptional = item.isShowDelivery();
            View view26 = binding.usedPointandCouponLy;
            // Hidden once the address is valid.
            view26.setVisibility(getCartViewModel().addressValid ? 8 : 0);
            binding.tvContactNumber.setText(new StringBuilder("Contact to our customer service : ").append(this.contactNumber).toString());
            // The coupon is subtracted from the response's net amount, not from the stored one, so
            // repeated renders do not subtract it twice. Example: 12000 - 1500 = 10500.
            getCartViewModel().cart.setNetAmt(item.getNetAmt() - this.couponDiscount);
            updatePointsBenefit(item);
        } else {
            View footerLayout = binding.layoutNoDeliveryService;
            footerLayout.setVisibility(8);
            // In benefit mode delivery is never optional, and the delivery and points layouts are
            // hidden.
            this.isDeliveryOptional = false;
            View deliveryLayout = binding.layoutDeliveryService;
            deliveryLayout.setVisibility(8);
            View usedPointLayout = binding.usedPointandCouponLy;
            usedPointLayout.setVisibility(8);
        }
    }

    public MiscItemBinding bottomSheetDialogForDeliveryBinding;

    public boolean isOrderPlaced;

    public DeliveryServiceAdapter serviceListAdapter;

    public ArrayList<CartResponseData.NewPaymentService> paymentServices;


    // Sets extraDeliveryFee from the rounded-up weight total. For example, benefitTotal 3.2 rounds
    // up to 4. With deliveryFeeRate 2 and extraWeightFee 500, the fee is (4 - 2) * 500 = 1000. The
    // fee is 0 whenever the rounded weight does not exceed the rate.
    public final void calculateWeightCost() {
        double cost = Math.ceil(getCartViewModel().benefitTotal);
        CartCheckoutViewModel cartViewModel = getCartViewModel();
        int i = 0;
        // With free or allowed delivery, extra weight is charged only when a bank is selected.
        // Otherwise any weight over the rate is charged.
        if (getCartViewModel().freeDelivery || getCartViewModel().deliveryAllowed) {
            if (getCartViewModel().bankSelected && cost > getCartViewModel().deliveryFeeRate) {
                // The int cast truncates, so a fractional product such as 1250.7 becomes 1250.
                i = (int) ((cost - getCartViewModel().deliveryFeeRate) * getCartViewModel().extraWeightFee);
            }
        } else if (cost > getCartViewModel().deliveryFeeRate) {
            i = (int) ((cost - getCartViewModel().deliveryFeeRate) * getCartViewModel().extraWeightFee);
        }
        cartViewModel.extraDeliveryFee = i;
    }


    @Override 
    @SuppressLint({"NotifyDataSetChanged"}

)
    public final void onQuantityDecreased(int position, int quantity) {
        CartResponseData.ProductInfo productInfo;
        // position is the row in the available list. The unavailable products are touched only when
        // this row's product is one of them: position is its place there for the block below, and
        // is set back to the row after it.
        int row = position;
        if (!getCartViewModel().selectedProducts.isEmpty() && (position = getCartViewModel().selectedProducts.indexOf(getCartViewModel().productInfos.get(row))) >= 0) {
            int i = 0;
            for (Object element : getCartViewModel().cart.getProductInfo()) {
                int nextIndex = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CartResponseData.ProductInfo productInfo2 = (CartResponseData.ProductInfo) element;
                if (productInfo2.getProductId() == getCartViewModel().selectedProducts.get(position).getProductId()) {
                    if (productInfo2.getSkuId() == getCartViewModel().selectedProducts.get(position).getSkuId()) {
                        getCartViewModel().cart.getProductInfo().get(i).setQty(quantity);
                    }
                }
                i = nextIndex;
            }
            int size = getCartViewModel().cart.getProductInfo().size();
            for (int index = 0; index < size; index++) {
                if (getCartViewModel().cart.getProductInfo().get(index).getProductId() == getCartViewModel().selectedProducts.get(position).getProductId() && getCartViewModel().cart.getProductInfo().get(index).getSkuId() == getCartViewModel().selectedProducts.get(position).getSkuId()) {
                    getCartViewModel().cart.getProductInfo().get(index).setQty(quantity);
                    break;
                }
            }
            getCartViewModel().selectedProducts.get(position).setQty(quantity);
            RecyclerView.Adapter<?> issueAdapter = this.cartIssueItemAdapter;
            if (issueAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartIssueItemAdapter");
                throw null;
            }
            issueAdapter.notifyDataSetChanged();
            // Once the quantity reaches the available quantity of the entry at this position, the
            // product leaves selectedProducts and the cart is reloaded without the two optional
            // behaviours.
            if (quantity == ((CartResponseData.ProductInfo) this.unavailableItems.get(position)).getAvailableQty()) {
                getCartViewModel().selectedProducts.remove(position);
                loadCart(false, false);
            }
        }
        position = row;
        getCartViewModel().pageIndex = quantity;
        // If productInfos is non-empty, position indexes productInfos. Otherwise it indexes the
        // cart's own product list directly.
        if (!getCartViewModel().productInfos.isEmpty()) {
            int size2 = getCartViewModel().cart.getProductInfo().size();
            for (int index = 0; index < size2; index++) {
                if (getCartViewModel().cart.getProductInfo().get(index).getProductId() == getCartViewModel().productInfos.get(position).getProductId() && getCartViewModel().cart.getProductInfo().get(index).getSkuId() == getCartViewModel().productInfos.get(position).getSkuId()) {
                    getCartViewModel().cart.getProductInfo().get(index).setQty(quantity);
                    break;
                }
            }
            productInfo = getCartViewModel().productInfos.get(position);
        } else {
            productInfo = getCartViewModel().cart.getProductInfo().get(position);
        }
        productInfo.setQty(quantity);
        // Weight is always read from the cart's product list at this position, whichever list was
        // updated above.
        WeightCalculationVO weightForCalculation = getCartViewModel().cart.getProductInfo().get(position).getWeightForCalculation();
        if (weightForCalculation != null) {
            Number amount = weightForCalculation.getAmount();
            // With no weight or no amount, benefitTotal keeps its previous value. When set, it is
            // replaced by quantity * amount for this one product, not added to.
            if (amount != null) {
                double doubleValue = amount.doubleValue();
                CartCheckoutViewModel cartViewModel2 = getCartViewModel();
                cartViewModel2.benefitTotal = quantity * doubleValue;
            }
        }
        RecyclerView.Adapter<?> itemAdapter = this.cartItemListAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartItemListAdapter");
            throw null;
        }
        itemAdapter.notifyDataSetChanged();
        // In benefit mode, delivery text and totals are not refreshed after a quantity change.
        if (getCartViewModel().useBenefit) {
            return;
        }
        updateDeliveryViews();
        updateCartTotals();
    }


    // Every call builds a new dialog and binding and replaces the fields. The dialog is shown
    // before its list adapter is attached.
    public final void showDeliveryServiceBottomSheet() {
        this.bottomSheetDialog = new BottomSheetDialog(requireContext());
        MiscItemBinding bind = this.bottomSheetDialogForDeliveryBinding = MiscItemBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheetDialog = this.bottomSheetDialog;
        if (sheetDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
        sheetDialog.setContentView(bind.getRelativeRoot());
        Dialog dialog = this.bottomSheetDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
        dialog.show();
        // The adapter gets the current selectedDeliveryServiceId so it can tell which service is
        // already chosen.
        this.serviceListAdapter = new DeliveryServiceAdapter(getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService(), this.selectedDeliveryServiceId, this);
        MiscItemBinding miscItemBinding = this.bottomSheetDialogForDeliveryBinding;
        if (miscItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialogForDeliveryBinding");
            throw null;
        }
        RecyclerView serviceSheet = (RecyclerView) miscItemBinding.rvServiceList;
        serviceSheet.setHasFixedSize(true);
        DeliveryServiceAdapter deliveryServiceAdapter = this.serviceListAdapter;
        if (deliveryServiceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceListAdapter");
            throw null;
        }
        serviceSheet.setAdapter(deliveryServiceAdapter);
        MiscItemBinding miscItemBinding2 = this.bottomSheetDialogForDeliveryBinding;
        if (miscItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialogForDeliveryBinding");
            throw null;
        }
        ((ImageButton) miscItemBinding2.close).setOnClickListener(new CartClickListener2(this, 12));
    }


    @Override
    public final void onResume() {
        super.onResume();
        getCartViewModel().cartLoaded = false;

        DataPrefs dataPrefs = this.sharedPreference;
        if (dataPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        // The selected delivery service is reloaded from preferences on every resume, so a choice
        // saved elsewhere is picked up here.
        this.selectedDeliveryServiceId = dataPrefs.getInt("SelectDelivery");
        DataPrefs dataPrefs2 = this.sharedPreference;
        if (dataPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        // The failed-transaction flag is cleared right after the snackbar is shown, so the message
        // appears once and not on every later resume.
        if (dataPrefs2.getBoolean("cancel_transaction", false)) {
            DetailScreenBinding detailScreenBinding = this.binding;
            if (detailScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout relativeLayout = detailScreenBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
            UiUtilsKt.showErrorSnackbar(relativeLayout, "Your transaction is not successful!", requireContext());
            DataPrefs dataPrefs3 = this.sharedPreference;
            if (dataPrefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs3.putBoolean("cancel_transaction", false);
        }

        // Both trigger flags are cleared before reloading, so this block runs once per request. A
        // non-zero member point amount takes the order submission path; otherwise the cart is
        // observed again.
        if (isRefreshing || getCartViewModel().pointsEnabled) {
            isRefreshing = false;
            getCartViewModel().pointsEnabled = false;
            shouldRefresh = true;
            if (getCartViewModel().memberPointAmount != 0) {
                submitLandmarkOrder();
            } else {
                observeCartUpdates();
            }
        }
        
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = detailScreenBinding.isUsedMemberpoint;
        Intrinsics.checkNotNullExpressionValue(view, "binding.isUsedMemberpoint");
        // The used-points marker is visible only while points are used. The same amount is then
        // applied again through onPointsToggled.
        view.setVisibility(getCartViewModel().pointsUsed != 0 ? View.VISIBLE : View.GONE);
        if (getCartViewModel().pointsUsed != 0) {
            onPointsToggled(getCartViewModel().pointsUsed);
        }
    }


    @SuppressLint("SetTextI18n")
    public final void updateDeliveryViews() {
        // The main delivery is used when auto-apply is on, otherwise the secondary one. The text
        // set from it may be overwritten by either branch below.
        CartResponseData.MainDeliveryService deliveryData = this.isAutoApplyEnabled ? getCartViewModel().mainDelivery : getCartViewModel().secondaryDelivery;
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DeliveryTextUpdater.setDeliveryDaysText(detailScreenBinding, deliveryData, this.deliveryTimeUnit);

        if (this.isDeliveryOptional && (this.cityId == 260 || this.cityId == 104)) {
            // Optional delivery in these cities shows the main delivery service's days, if one is set
            if (getCartViewModel().mainDelivery.getId() != 0) {
                DetailScreenBinding detailScreenBinding2 = this.binding;
                if (detailScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DeliveryTextUpdater.setDeliveryDaysText(detailScreenBinding2, getCartViewModel().mainDelivery, this.deliveryTimeUnit);
            } else {
                DetailScreenBinding detailScreenBinding2 = this.binding;
                if (detailScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                detailScreenBinding2.tvDeliveryDuration.setText("-");
            }
        } else {
            DetailScreenBinding detailScreenBinding3 = this.binding;
            if (detailScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String x;

            CartResponseData.DeliveryInfoCart deliveryInfo = getCartViewModel().cart.getDeliveryInfo();
            int i = this.deliveryTimeUnit;
            Intrinsics.checkNotNullParameter(deliveryInfo, "deliveryInfo");

            int toDelivery = deliveryInfo.getToEstDeliveryDay() == 0 ? 0 : deliveryInfo.getToEstDeliveryDay();
            int fromDelivery = deliveryInfo.getFromEstDeliveryDay() == 0 ? 0 : deliveryInfo.getFromEstDeliveryDay();
            
            // Units other than 1, 2 and 3 leave the text from setDeliveryDaysText unchanged. For
            // example, unit 1 with from 2 and to 5 gives "2 days - 5 days".
            if (i == 1) {
                TextView textView2 = detailScreenBinding3.tvDeliveryDuration;
                // A from day of zero or less shows "-" instead of a range.
                if (fromDelivery > 0) {
                    x = fromDelivery + (fromDelivery > 1 ? " days - " : " day - ") + toDelivery + (toDelivery > 1 ? " days" : " day");
                } else {
                    x = "-";
                }
                textView2.setText(x);
            } else if (i == 2) {
                TextView textView3 = detailScreenBinding3.tvDeliveryDuration;
                if (fromDelivery > 0) {
                    x = fromDelivery + " \u101b\u1000\u103a - " + toDelivery + " \u101b\u1000\u103a";
                } else {
                    x = "-";
                }
                textView3.setText(x);
            } else if (i == 3) {
                TextView textView4 = detailScreenBinding3.tvDeliveryDuration;
                if (fromDelivery > 0) {
                    x = fromDelivery + " \u101b\u1000\u1039 - " + toDelivery + " \u101b\u1000\u1039";
                } else {
                    x = "-";
                }
                textView4.setText(x);
            }
        }

        // The coupon discount is capped at the delivery fee. With fee 2000 and coupon 3000,
        // deliveryDiscount becomes 2000. With coupon 1500, it becomes 1500.
        if (this.deliveryCostBenefitVisible && !getCartViewModel().freeDelivery) {
            DetailScreenBinding detailScreenBinding6 = this.binding;
            if (detailScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView5 = detailScreenBinding6.etDeliveryFeeBenefit;
            if (this.couponDiscountAmount > getCartViewModel().cart.getDeliveryFee()) {
                // The int cast drops any fractional part of the fee.
                getCartViewModel().deliveryDiscount = (int) getCartViewModel().cart.getDeliveryFee();
                PriceFormatter.setPriceText((long) getCartViewModel().cart.getDeliveryFee(), new StringBuilder().append('-'), " Ks", textView5);
            } else {
                getCartViewModel().deliveryDiscount = this.couponDiscountAmount;
                PriceFormatter.setPriceText(this.couponDiscountAmount, new StringBuilder().append('-'), " Ks", textView5);
            }
        }
        updateCartTotals();
        // This must run before the weight cost views below, which read extraDeliveryFee.
        calculateWeightCost();
        double deliveryFee = getCartViewModel().cart.getDeliveryFee();
        DetailScreenBinding detailScreenBinding7 = this.binding;
        if (detailScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (getCartViewModel().deliveryAllowed) {
            detailScreenBinding7.etBenefitDeliNote.setText(new StringBuilder("Delivery Fee (Above  ").append(UiUtilsKt.formatNumberWithSeparators(getCartViewModel().pointValue)).toString());
        } else {
            detailScreenBinding7.etBenefitDeliNote.setText("Delivery Fee (Member benefit)");
        }
        DetailScreenBinding detailScreenBinding8 = this.binding;
        if (detailScreenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = detailScreenBinding8.tvDeliveryWeightCostOrderDetail;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvDeliveryWeightCostOrderDetail");
        // The weight cost row is hidden unless extraDeliveryFee is above zero.
        boolean hasWeightCost = getCartViewModel().extraDeliveryFee > 0;
        view.setVisibility(hasWeightCost ? 0 : 8);
        DetailScreenBinding detailScreenBinding9 = this.binding;
        if (detailScreenBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PriceFormatter.setPriceText(getCartViewModel().extraDeliveryFee, new StringBuilder("(+ "), " Ks)", detailScreenBinding9.tvDeliveryWeightCostOrderDetail);
        DetailScreenBinding detailScreenBinding10 = this.binding;
        if (detailScreenBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fee is cast to long for display, which drops any fractional part.
        PriceFormatter.setPriceText((long) deliveryFee, new StringBuilder(), " Ks", detailScreenBinding10.etDeliveryFee);
        DetailScreenBinding detailScreenBinding11 = this.binding;
        if (detailScreenBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PriceFormatter.setPriceText(getCartViewModel().extraDeliveryFee, new StringBuilder(), " Ks", detailScreenBinding11.etDeliveryWeightFee);
    }

    public DeliveryServiceAdapter2 deliveryServiceAdapter;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        langSharedPref = new LanguagePrefs(requireContext());
        sharedPreference = new DataPrefs(requireContext());
        // String.valueOf turns a missing preference into the text "null", which the check below
        // swaps for the default label. The "Points" initialiser is therefore always overwritten.
        pointsLabel = String.valueOf(sharedPreference.preferences.getString("Paws", null));
        getCartViewModel().memberPointsEnabled = sharedPreference.preferences.getBoolean("mP", false);

        // Only the four-letter text "null" is replaced here. An empty stored label is kept as it
        // is.
        if (Objects.equals(pointsLabel, "null")) {
            pointsLabel = "Paws";
        }
        // These three flags are read from the language preferences. Later checks give them
        // different priorities, so keep each ternary's order as written.
        isDeliveryPending = langSharedPref.preferences.getBoolean("unicode", false);
        isDeliveryServiceInvalid = langSharedPref.preferences.getBoolean("zawgyi", false);
        isAddressMissing = langSharedPref.preferences.getBoolean("english", false);

        // Either closes the screen, or stores the chosen delivery service and reloads the cart
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Stop both timers before leaving or reloading, so no tick writes to views
                        // of a closed screen.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        if (cartSummaryAdapter != null) {
                            cartSummaryAdapter.cancel();
                        }
                        // A pending order or an enabled buy always closes the activity instead of
                        // going back to the cart list.
                        if (isBuyEnabled || hasPendingUpdate) {
                            requireActivity().finish();
                        }  else if (!isLandMarkVisible) {
                            sharedPreference.putInt("SelectDelivery", selectedDeliveryServiceId);
                            loadCart(true, false);
                        } else {
                            View rootLayout = binding.getRoot();
                            UiUtilsKt.showErrorSnackbar(rootLayout, "Please wait a second ....", requireContext());
                        }
                    }
                }
        );
        // 1 = English, 3 = Zawgyi, 2 = Unicode
        deliveryTimeUnit = isAddressMissing ? 1 : isDeliveryServiceInvalid ? 3 : 2;


        // The "unicode" flag wins over "zawgyi", and English is the fallback. This differs from
        // deliveryTimeUnit, where the "english" flag is checked first.
        String memberPointsText =
                isDeliveryPending ? pointsLabel + " \u1016\u103c\u1004\u1037\u103a\u101d\u101a\u103a\u101a\u1030\u101b\u1014\u103a\u1014\u103e\u102d\u1015\u103a\u1015\u102b"
                        : isDeliveryServiceInvalid ? pointsLabel + " \u103b\u1016\u1004\u1037\u1039\u101d\u101a\u1039\u101a\u1030\u101b\u1014\u1039\u108f\u103d\u102d\u1015\u1039\u1015\u102b"
                        : "Purchase with Member " + pointsLabel;
        binding.tvPurchaseMp.setText(memberPointsText);


        // The English badge is shown only when the "english" flag is set. Both other languages
        // share the other drawable.
        binding.imgBg.setImageResource(
                isAddressMissing ? R.drawable.cod_background_eng : R.drawable.cod_background_mm
        );


        sharedPreference.preferences.getInt(getString(R.string.key_user_id), 0);
        getDeliveryViewModel().loadingWishList = false;

        // Same "null" handling as the label. A missing contact number becomes "" so the visibility
        // checks treat it as absent.
        contactNumber = String.valueOf(sharedPreference.preferences.getString("Contact_number", null));
        if (Objects.equals(contactNumber, "null")) {
            contactNumber = "";
        }
        selectedDeliveryServiceId = sharedPreference.preferences.getInt("SelectDelivery", 0);
        binding.ivPayment.setVisibility(View.GONE);
        binding.rlCartContainer.setOnClickListener(new CartClickListener2(this, 0));
        binding.ivClosePoint.setOnClickListener(new CartClickListener(this, 4));
        binding.ivBackCart.setOnClickListener(new CartClickListener(this, 5));

        // A non-zero pendingOrderId means an order is in progress. Clear-cart is hidden, and the
        // order is submitted instead of observing the cart.
        if (getCartViewModel().pendingOrderId != 0) {
            hasPendingUpdate = true;
            binding.tvClearCart.setVisibility(hasPendingUpdate ? View.GONE : View.VISIBLE);
        }
        if (getCartViewModel().pendingOrderId != 0) {
            submitLandmarkOrder();
        } else {
            observeCartUpdates();
        }
        binding.btnShop.setOnClickListener(new CartClickListener2(this, 6));
        binding.tvError.setOnClickListener(new CartClickListener(this, 6));

        getCartViewModel().issueItems.clear();

        getCartViewModel().issueItems.clear();
        getCartViewModel().hasIssueItems = false;

        // Starts with an empty delivery service so a choice from an earlier visit is not applied.
        // The stored id in "SelectDelivery" is kept separately.
        getCartViewModel().mainDelivery = new CartResponseData.MainDeliveryService();

        getCartViewModel().applyDeliveryService(getCartViewModel().mainDelivery);

        binding.icEditAddressSC.setOnClickListener(new CartClickListener2(this, 7));
        binding.icEditDeliveryDate.setOnClickListener(new CartClickListener(this, 7));
        binding.tvClearCart.setOnClickListener(new CartClickListener2(this, 8));
        binding.llPurchaseMemberPoint.setOnClickListener(new CartClickListener(this, 8));
        binding.codLayout.setOnClickListener(new CartClickListener2(this, 9));
        binding.pickUpLayout.setOnClickListener(new CartClickListener(this, 0));
        binding.rdCod.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        binding.rdPick.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        binding.btnPostOrder.setOnClickListener(new CartClickListener2(this, 1));
        binding.btnBuy.setOnClickListener(new CartClickListener(this, 1));
        binding.selectDeliveryBtn.setOnClickListener(new CartClickListener2(this, 2));
        binding.icEditDeliSer.setOnClickListener(new CartClickListener(this, 2));
        binding.includeDeliService.getRoot().setOnClickListener(new CartClickListener2(this, 3));
        binding.fragmentShoppingCart.setOnClickListener(new CartClickListener(this, 3));
        binding.layoutDeliServiceTab.setOnClickListener(new CartClickListener2(this, 4));
        binding.layoutOtherOptionTab.setOnClickListener(new CartClickListener2(this, 5));
    }



    @Override
    public final void onDecrease(int position, int currentQty) {
        // position indexes both issueItems and unavailableItems, so the two lists must stay in the
        // same order. Every cart line matching both product id and SKU id gets the new quantity.
        if (!getCartViewModel().issueItems.isEmpty()) {
            int index = 0;
            for (CartResponseData.ProductInfo item : getCartViewModel().cart.getProductInfo()) {
                if (item.getProductId() == getCartViewModel().issueItems.get(position).getProductId() &&
                        item.getSkuId() == getCartViewModel().issueItems.get(position).getSkuId()) {
                    getCartViewModel().cart.getProductInfo().get(index).setQty(currentQty);
                }
                index++;
            }
        }
        unavailableItems.get(position).setQty(currentQty);
        cartIssueItemAdapter.notifyDataSetChanged();
        // Once the quantity is lowered to the available stock, the item is no longer an issue. It
        // is dropped and the cart is reloaded without the loading overlay.
        if (currentQty == unavailableItems.get(position).getAvailableQty()) {
            getCartViewModel().issueItems.remove(position);
            loadCart(false, false);
        }
        if (!getCartViewModel().skipTotalsUpdate) {
            updateCartTotals();
        }
    }


    @Override
    public final void onServiceClick(int serviceId) {
        bottomSheetDialog.dismiss();
        binding.icEditDeliSer.setVisibility(View.VISIBLE);
        binding.includeDeliService.getRoot().setVisibility(View.VISIBLE);
        binding.selectDeliveryBtn.setVisibility(View.GONE);

        getCartViewModel().selectDeliveryService(getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService().get(serviceId));
        bindDeliveryInfo();
        selectedDeliveryServiceId = getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService().get(serviceId).getDeliveryServiceId();

        Collection<CartResponseData.MainDeliveryService> deliveryServices =
                getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService();
        if (deliveryServices != null && !deliveryServices.isEmpty()) {
            bindDeliveryInfo();
            binding.layoutNoDeliveryService.setVisibility(View.GONE);
            binding.layoutPayment.setVisibility(View.VISIBLE);
            binding.tvContactNumber.setVisibility(View.GONE);
        } else {
            binding.layoutDeliveryService.setVisibility(View.VISIBLE);
            binding.layoutNoDeliveryService.setVisibility(View.VISIBLE);
            binding.layoutPayment.setVisibility(View.GONE);
            binding.tvContactNumber.setVisibility(contactNumber == null || contactNumber.isEmpty() ? View.GONE : View.VISIBLE);
        }
        CartResponseData cartData = getCartViewModel().cart;
        cartData.setDeliveryFee(getCartViewModel().mainDelivery.getDeliveryFee());
        // Net amount is total plus the chosen fee. For example, 10000 + 2500 = 12500.
        double netAmount = (cartData.getTotalAmt() + getCartViewModel().mainDelivery.getDeliveryFee());
        cartData.setNetAmt(netAmount);
        if (getCartViewModel().memberPointsEnabled) {
            // The delivery-cost benefit takes precedence. General benefits are shown only when it
            // does not apply.
            if (canUseMemberPoints && getCartViewModel().memberPointEnabled) {
                deliveryCostBenefitVisible = true;
                updateDeliveryCostBenefit(getCartViewModel().cart);
            } else if (getCartViewModel().includeFromToPrice) {
                showBenefits(getCartViewModel().cart);
            }
        }
        updateDeliveryViews();
    }


    /**
     * showLoading also blocks back-press reloads until the load completes. Each call registers a
     * new CartClearObserver tied to the view lifecycle.
     */
    public final void loadCart(boolean showLoading, boolean currentState) {
        if (showLoading) {
            isLandMarkVisible = true;
            getLoadingDialog().show();
        }

        getCartViewModel().getCartResult().observe(getViewLifecycleOwner(), new CartClearObserver(this, showLoading, currentState));
    }


    /**
     * Coupon and member flags decide which discounts show. Both apply percentage and delivery
     * benefits, member only applies delivery, coupon only applies percentage, and neither hides
     * both and recomputes totals. With benefits disabled, both are always applied.
     */
    public final void showBenefits(CartResponseData cartDetails) {
        if (isBenefitEnabled) {
            String message = PointsMessages.buildNotAllowedMessage(deliveryTimeUnit, canUseCouponPoints, canUseMemberPoints);
            // An empty message hides the notice instead of showing a blank row.
            binding.tvNotAllowToUsePoints.setVisibility(message.length() > 0 ? View.VISIBLE : View.GONE);
            binding.tvNotAllowToUsePoints.setText(message);

            if (canUseCouponPoints && canUseMemberPoints) {
                updatePercentageDiscount(cartDetails);
                updateDeliveryCostBenefit(cartDetails);
                return;
            } else if (canUseMemberPoints) {
                benefitDiscountVisible = false;
                binding.layoutBenefitDiscount.setVisibility(View.GONE);
                updateDeliveryCostBenefit(cartDetails);
                return;
            } else {
                deliveryCostBenefitVisible = false;
                if (canUseCouponPoints) {
                    binding.layoutDeliveryCostBenefit.setVisibility(View.GONE);
                } else {
                    binding.layoutDeliveryCostBenefit.setVisibility(View.GONE);
                    benefitDiscountVisible = false;
                    binding.layoutBenefitDiscount.setVisibility(View.GONE);
                    updateCartTotals();
                    return;
                }
            }
            updatePercentageDiscount(cartDetails);
        } else {
            updateDeliveryCostBenefit(cartDetails);
            updatePercentageDiscount(cartDetails);
        }
    }


    public final void startResendTimer() {
        // The first start runs for 300000 ms, which is 5 minutes. Later starts resume from the
        // last remaining time saved by onTick.
        if ((int) lastUpdateTime == 0) {
            lastUpdateTime = 300000;
        }
        countDownTimer = new CountDownTimer(lastUpdateTime, 1000) {
            @Override
            public void onTick(long millisRemaining) {
                lastUpdateTime = millisRemaining;
                // Whole seconds left, for example 299999 ms shows "299 sec". The resend button
                // stays disabled until onFinish.
                int remainingSeconds = (int) (millisRemaining / 1000);
                ((TextView) binding.viewPodOTP.tvResendOTp).setText(remainingSeconds + " sec");
                ((LinearLayout) binding.viewPodOTP.resendOtp).setEnabled(false);

            }

            @Override
            public void onFinish() {
                ((LinearLayout) binding.viewPodOTP.resendOtp).setEnabled(true);
                ((TextView) binding.viewPodOTP.tvResendOTp).setText(getString(isAddressMissing ? R.string.sendAgain_eng : isDeliveryPending ? R.string.sendAgain_uni : R.string.sendAgain_zg));

            }
        }.start();
    }








    // =================== Payment & Checkout ===================

    public final void populatePaymentServices(CartResponseData cartData) {
        // Rebuilds the grid list from scratch on each call. The loop reads the response list, not
        // this copy, so removing items here never shifts the loop index.
        newPaymentServiceList.clear();
        newPaymentServiceList.addAll(cartData.getNewPaymentService());
        isOrderInProgress = false;

        for (int i = 0; i < cartData.getNewPaymentService().size(); i++) {
            // Id 7 has no continue, so after setting the flag it is also dropped from the grid.
            // COD is enabled only for city ids 260 and 104, and only when codAva reads "true".
            if (cartData.getNewPaymentService().get(i).getId() == 7) {
                isCodEnabled = cartData.getDeliveryInfo().getCityId() == 260 || cartData.getDeliveryInfo().getCityId() == 104
                        ? "true".equals(getString(R.string.codAva))
                        : false;
                updatePaymentButtons();
            } else {
                // Id 31 is removed and raises the static flag. Because 31 is not 23, the check
                // below then continues unless the name is BuyWithPoint.
                if (cartData.getNewPaymentService().get(i).getId() == 31) {
                    newPaymentServiceList.remove(cartData.getNewPaymentService().get(i));
                    isOrderInProgress = true;
                    updatePaymentButtons();
                }
                // Any other id stays in the grid. A second remove of the same entry just returns
                // false and changes nothing.
                if (cartData.getNewPaymentService().get(i).getId() != 23 &&
                        !"BuyWithPoint".equals(cartData.getNewPaymentService().get(i).getName())) {
                    updatePaymentButtons();
                    continue;
                }
            }
            // Ids 7 and 23 and point purchases are kept out of the payment grid
            newPaymentServiceList.remove(cartData.getNewPaymentService().get(i));
        }

        cartPaymentAdapter = new PaymentServiceAdapter(newPaymentServiceList, this);
        // Shows four payment tiles per row.
        binding.rvPaymentType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvPaymentType.setAdapter(cartPaymentAdapter);
    }


    @Override
    public final void onDelete(int position) {
        // position indexes unavailableItems, so it must match that list's current order.
        showConfirmDialog(
                position,
                ((CartResponseData.ProductInfo) unavailableItems.get(position)).getProductId(),
                ((CartResponseData.ProductInfo) unavailableItems.get(position)).getSkuId(),
                true,
                ((CartResponseData.ProductInfo) unavailableItems.get(position)).getTrnCartId()
        );
    }




    public final void updatePaymentButtons() {
        // Reads the static flags, so calling it repeatedly, as the loop does, only repaints to the
        // latest state.
        binding.layoutCOD.setVisibility(
                "true".equals(getString(R.string.codAva)) || isOrderInProgress
                        ? View.VISIBLE
                        : View.GONE
        );
        binding.pickUpLayout.setVisibility(isOrderInProgress ? View.VISIBLE: View.GONE);
        binding.codLayout.setVisibility(isCodEnabled ? View.VISIBLE : View.GONE);
    }










    public final void enableControls() {
        // 1. Cancel active timers (if any are running)
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (cartSummaryAdapter != null) {
            cartSummaryAdapter.cancel();
        }

        // 2. Re-enable all interactive components
        binding.btnBuy.setEnabled(true);
        binding.icEditDeliSer.setEnabled(true);
        binding.selectDeliveryBtn.setEnabled(true);
        binding.includeDeliService.getRoot().setEnabled(true);
        binding.tvClearCart.setEnabled(true);
        binding.nsvCart.setEnabled(true);
        binding.rlCartContainer.setEnabled(true);
        binding.rlCartContainer.setClickable(true);

        // 3. Clear the pending flag
        isOtpPending = false;
    }


    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) lazyRepository.getValue();
    }


    public final AccountViewModel getDeliveryViewModel() {
        return (AccountViewModel) deliveryViewModel.getValue();
    }


    public final CartCheckoutViewModel getCartViewModel() {
        return (CartCheckoutViewModel) cartViewModel.getValue();
    }

    public final CartCheckoutViewModel getViewModel() {
        return getCartViewModel();
    }

    public static void createOrder(CartFragment cartFragment, boolean orderOption, boolean extraOption, int defaultsMask) {
        createOrderV2(cartFragment, orderOption, extraOption, defaultsMask);
    }

    public static void createOrder$default(CartFragment cartFragment, boolean orderOption, boolean extraOption, int defaultsMask) {
        createOrderV2(cartFragment, orderOption, extraOption, defaultsMask);
    }

    public final void startOtpCountDown() {
        startResendTimer();
    }
}
