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
import bundles.BundleHelper;
import calls.ResourceCalls;
import app.binding.DetailScreenBinding;
import app.binding.MiscItemBinding;
import formatting.PointsFormatter;
import app.cart.CartFragmentObserver;
import app.cart.CartObserver;
import app.cart.MultiActionClickListener;
import listeners.OtpCountDownTimer;
import app.cart.PaymentOptionClickListener;
import app.cart.PlaceOrderObserver;
import navigation.ViewBindings;
import app.startup.ValueForwarder;
import repository.CallWrapper;
import app.repository.ShopRepository;
import animation.notification.ApiEndpoints;
import animation.notification.DataPrefs;
import utils.DeliveryServiceBinding;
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

    public ResendCountDownTimer countDownTimer;

    public OtpCountDownTimer otpCountDownTimer;

    public boolean isOtpPending;

    public DeliveryServiceAdapter deliveryServiceSelector;

    public DeliveryServiceAdapter2 cartAdapter;

    public String pointsLabel = "Points";
    public boolean shouldRefresh = true;
    public String promoCode = "";
    public String contactNumber = "";
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, te.t_2.a(CartCheckoutViewModel.class), new CartStoreSupplier(this), new CartActivityStoreSupplier(this), new CartFactorySupplier(this));
    public final ViewModelLazy deliveryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, te.t_2.a(AccountViewModel.class), new CartStoreSupplierAlt(this), new CartActivityStoreSupplierAlt(this), new CartFactorySupplierAlt(this));
    public final ie.i_2 lazyRepository;
    public boolean isAutoApplyEnabled;
    public ArrayList availableItems;
    public ArrayList unavailableItems;
    public boolean isLandmarkItemsRemoved;
    public int deliveryTimeUnit;
    public ArrayList<CartResponseData.NewPaymentService> newPaymentServiceList;
    public long lastUpdateTime;

    public CartFragment() {
        // Lazily builds the delivery service binding from the hosting activity.
        final class DeliveryServiceBindingInitializer extends te.j_2 implements se.a_2 {
            public DeliveryServiceBindingInitializer() {
                super(0);
            }

            @Override
            public final Object d() {
                return new DeliveryServiceBinding(CartFragment.this.requireActivity());
            }
        }
        DeliveryServiceBindingInitializer initializer = new DeliveryServiceBindingInitializer();
        // Built on first access, not here. requireActivity() throws if that first access happens
        // while the fragment is detached.
        lazyRepository = new ie.i_2<>(initializer);
        isAutoApplyEnabled = true;
        availableItems = new ArrayList<>();
        unavailableItems = new ArrayList<>();
        isLandmarkItemsRemoved = true;
        this.deliveryTimeUnit = 1;
        newPaymentServiceList = new ArrayList<>();
        new CartResponseData.NewPaymentService(0, null, null, null, 0, null, 63, null);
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
        cartFragment.binding.primaryButton.setEnabled(false);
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
            Bundle bundle = BundleHelper.bundleOf(new ie.f<>("callFrom", "cart"));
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
                    String str = ((CartResponseData.PaymentServiceGateWay) newPaymentService.getPaymentServiceGateWay().get(1)).getUrl();
                    Glide.with(this).load(str).into(btnPay2);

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
                    if (getDeliveryViewModel().isVerified) {
                        NavController findNavController = ViewBindings.findNavController(this);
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
                    if (getDeliveryViewModel().isVerified) {
                        NavController findNavController2 = ViewBindings.findNavController(this);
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
                if (getDeliveryViewModel().isVerified) {
                    NavController findNavController3 = ViewBindings.findNavController(this);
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
                if (getDeliveryViewModel().isVerified) {
                    NavController findNavController4 = ViewBindings.findNavController(this);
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
                    if (getDeliveryViewModel().isVerified) {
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
                    if (getDeliveryViewModel().isVerified) {
                        ViewBindings.findNavController(this).navigate(R.id.paymentFragment, this.savedState);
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
            for (Object obj : getCartViewModel().cart.getProductInfo()) {
                CartResponseData.ProductInfo info = (CartResponseData.ProductInfo) obj;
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
            String str = PointsFormatter.formatPointsMessage(
                    this.deliveryTimeUnit,
                    false,
                    getCartViewModel().discountAvailable,
                    this.pointsLabel
            );
            View notAllowToUsePoints = this.binding.tvNotAllowToUsePoints;
            notAllowToUsePoints.setVisibility(0);
            this.binding.tvNotAllowToUsePoints.setText(str);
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
            String str = PointsFormatter.formatPointsMessage(
                    this.deliveryTimeUnit,
                    getCartViewModel().memberPointEnabled,
                    false,
                    this.pointsLabel
            );
            View notAllowToUsePoints = this.binding.tvNotAllowToUsePoints;
            notAllowToUsePoints.setVisibility(0);
            this.binding.tvNotAllowToUsePoints.setText(str);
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
        ag.b_2<CartResponseData> cartDetailByVersion = productOrderApi.getCartDetailByVersion(
                ApiEndpoints.cartDetailForBuyNow, memberPointAmount, memberPointPercentage, cartId, contactNumber, landmark
        );

        // The call is wrapped before it is enqueued so that the wrapper's LiveData exists to
        // receive the result. It is then observed on the view lifecycle.
        NetworkCallback networkCallback = CallWrapper.wrap(cartDetailByVersion, "call");
        MutableLiveData liveData = networkCallback.liveData;
        ResourceCalls.enqueue(Resource.Companion, liveData, cartDetailByVersion, networkCallback);
        networkCallback.liveData.observe(getViewLifecycleOwner(), new CartObserver(this, 0));
    }
}
