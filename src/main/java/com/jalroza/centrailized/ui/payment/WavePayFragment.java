/*
 * Shows a payment screen with a back button, an error text, a header and a web view. For a "cart"
 * call it builds the order request from the activity-shared cart checkout state and posts it. The
 * call result is observed and kept on the fragment. Because that result holder outlives the view,
 * a recreated view observes it again instead of posting the order a second time. On each resume
 * with a non-empty address name, a transaction status check is sent and observed. For
 * "rewardCart", neither view creation nor resume sends a request.
 */
package com.jalroza.centrailized.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import com.jalroza.centrailized.model.request.CheckWavePayStatusReq;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.WavePayResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import helpers.ViewInflater;

import animation.notification.LoadingDialog;

import app.binding.OrderActionsBinding;
import callbacks.StatusObserver;
import app.listeners.ViewClickListener;
import observers.ResourceObserver;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import retrofit2.Call;

public final class WavePayFragment extends Fragment {

    /**
     * Built by hand in onCreateView from the inflated layout; onViewCreated reads cancelOrderCard
     * from it.
     */
    public OrderActionsBinding binding;

    /**
     * Activity-scoped, so the orderReq and cart changed in onViewCreated are the same objects
     * other screens of the activity read.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class),
            new StoreSupplier(this),
            new ActivitySupplier(this),
            new FactorySupplier(this));
    /**
     * Activity-scoped through the "2" suppliers in the same way as cartViewModel.
     */
    public final ViewModelLazy rewardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(RedeemRewardViewModel.class),
            new StoreSupplier2(this),
            new ActivitySupplier2(this),
            new FactorySupplier2(this));

    /**
     * Filled from the required "callFrom" argument; onResume throws if it was never set.
     */
    public String callFrom;
    public static final int DEFAULT_STATE = 0;
    public LoadingDialog progressHelper;
    /**
     * Null until the first order post. It lives on the fragment instance, not the view, so it
     * survives view destruction and lets onViewCreated skip re-posting.
     */
    private NetworkCallback orderCallResult;

    public final CartCheckoutViewModel getCartViewModel() {
        return (CartCheckoutViewModel) cartViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_wave_pay, container, false);
        int missingId;

        int ivBackWavePay = R.id.ivBackWavePay;
        ImageView ivBackWavePayView = (ImageView) ViewBindings.findChildViewById(view, ivBackWavePay);

        if (ivBackWavePayView != null) {
            int tvErrWavePayProcess = R.id.tvErrWavePayProcess;
            TextView tvErrWavePayProcessView = (TextView) ViewBindings.findChildViewById(view, tvErrWavePayProcess);

            if (tvErrWavePayProcessView != null) {
                int tvPaymentHeader = R.id.tv_payment_header;
                TextView tvPaymentHeaderView = (TextView) ViewBindings.findChildViewById(view, tvPaymentHeader);

                if (tvPaymentHeaderView != null) {
                    int webView = R.id.webView;
                    WebView webViewView = (WebView) ViewBindings.findChildViewById(view, webView);

                    if (webViewView != null) {
                        binding = new OrderActionsBinding((LinearLayout) view,
                                ivBackWavePayView,
                                tvErrWavePayProcessView,
                                tvPaymentHeaderView,
                                webViewView,3);
                        LinearLayout linearLayout = (LinearLayout) binding.asLinearLayout();
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        return linearLayout;
                    }
                    else {
                        missingId = webView;
                    }
                }
                else {
                    missingId = tvPaymentHeader;
                }
            }
            else {
                missingId = tvErrWavePayProcess;
            }
        }
        else {
            missingId = ivBackWavePay;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName needs a valid id; missingId is always one of the four looked-up ids
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        progressHelper = new LoadingDialog(requireActivity());

        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("callFrom") : null;
        // A missing "callFrom" argument makes this throw.
        Intrinsics.checkNotNull(string);
        callFrom = string;

        ImageView imageView = (ImageView) binding.cancelOrderCard;
        imageView.setOnClickListener(new ViewClickListener(this, 22));

        // A recreated view of the same instance observes the earlier order result again instead of
        // rebuilding and sending the order request.
        if (orderCallResult != null) {
            // Re-registers against the new view lifecycle owner, because the earlier observer was
            // removed with the old view.
            orderCallResult.result.observe(this.getViewLifecycleOwner(), new ResourceObserver(this, 14));
            return;
        }
        if (Intrinsics.areEqual(callFrom, "cart")) {
            CartCheckoutViewModel cartViewModel = getCartViewModel();
            // When member points are not used, the three member-point discounts are zeroed on the
            // shared cart object itself, so other readers of the cart see them cleared too.
            if (!cartViewModel.cart.isMemberpoint()) {
                cartViewModel.cart.setMemberPointAmountOffDiscount(0.0);
                cartViewModel.cart.setMemberPointPercentageDiscount(0.0);
                cartViewModel.cart.setMemberPointShippingFeeAmountOff(0.0);
            }

            cartViewModel.orderReq.setTotalAmt(cartViewModel.cart.getTotalAmt());
            // The delivery fee always adds extraDeliveryFee to one base fee. With delivery shown
            // and the main delivery chosen, the base is the main service's fee. With delivery
            // shown and another service chosen, the base is the secondary service's fee for city
            // 260 or 140 and the cart's fee for any other city. Example: secondary fee 2000, cart
            // fee 3000, extra 500, city 300 gives 2500 first, then it is overwritten with 3500.
            // With delivery hidden, the base is the cart's fee.
            if (cartViewModel.cart.isShowDelivery()) {
                if (cartViewModel.useMainDelivery) {
                    cartViewModel.orderReq.setDeliveryFee(cartViewModel.mainDelivery.getDeliveryFee() + cartViewModel.extraDeliveryFee);
                    cartViewModel.orderReq.setNetAmt(cartViewModel.cart.getNetAmt());
                } else {
                    // For city 260 or 140 on this path, the fee is the chosen other option
                    // service's; the checks below put the cart's fee for any other city.
                    cartViewModel.orderReq.setDeliveryFee(cartViewModel.secondaryDelivery.getDeliveryFee() + cartViewModel.extraDeliveryFee);
                    cartViewModel.orderReq.setNetAmt(cartViewModel.cart.getNetAmt());
                    if (cartViewModel.cart.getDeliveryInfo().getCityId() != 260) {
                        if (cartViewModel.cart.getDeliveryInfo().getCityId() != 140) {
                            cartViewModel.orderReq.setDeliveryFee(cartViewModel.cart.getDeliveryFee() + cartViewModel.extraDeliveryFee);
                            cartViewModel.orderReq.setNetAmt(cartViewModel.cart.getNetAmt());
                        }
                    }
                }
            } else {
                cartViewModel.orderReq.setDeliveryFee(cartViewModel.cart.getDeliveryFee() + cartViewModel.extraDeliveryFee);
                cartViewModel.orderReq.setNetAmt(cartViewModel.cart.getNetAmt());
            }

            // Each cart item becomes a new order item carrying price, product id, quantity and SKU
            // id, with fixed values in the remaining arguments. The new list replaces any list set
            // earlier, so a repeat call does not duplicate items.
            OrderReq productInfo = cartViewModel.orderReq;
            List<CartResponseData.ProductInfo> cart = cartViewModel.cart.getProductInfo();

            // Presized to the cart's item count; an empty cart gives an empty product list.
            List<OrderReq.ProductInfo> productInfoList = new ArrayList<>(cart.size());

            for (CartResponseData.ProductInfo productItem : cart) {
                OrderReq.ProductInfo productInfoItem = new OrderReq.ProductInfo(productItem.getPrice(), productItem.getProductId(),
                        productItem.getQty(), productItem.getSkuId(),null, null, 48, null);
                productInfoList.add(productInfoItem);
            }
            productInfo.setProductInfo(productInfoList);

            // Address, city, name, phone, remark and township are copied from the cart's delivery
            // info, and the delivery date is always sent as an empty string.
            cartViewModel.orderReq.getDeliveryInfo().setAddress(cartViewModel.cart.getDeliveryInfo().getAddress());
            cartViewModel.orderReq.getDeliveryInfo().setCityId(cartViewModel.cart.getDeliveryInfo().getCityId());
            cartViewModel.orderReq.getDeliveryInfo().setDeliveryDate("");
            cartViewModel.orderReq.getDeliveryInfo().setName(cartViewModel.cart.getDeliveryInfo().getName());
            cartViewModel.orderReq.getDeliveryInfo().setPhoNo(cartViewModel.cart.getDeliveryInfo().getPhoNo());
            cartViewModel.orderReq.getDeliveryInfo().setRemark(cartViewModel.cart.getDeliveryInfo().getRemark());

            OrderReq.DeliveryInfo orderDeliveryInfo = cartViewModel.orderReq.getDeliveryInfo();
            String landmark = cartViewModel.cart.getDeliveryInfo().getLandmark();
            // A null or empty landmark is sent as "", so the request never carries a null
            // landmark.
            if (landmark != null && landmark.length() != 0) {
                landmark = cartViewModel.cart.getDeliveryInfo().getLandmark();
            } else {
                landmark = "";
            }
            orderDeliveryInfo.setLandMark(landmark);

            cartViewModel.orderReq.getDeliveryInfo().setTownshipId(cartViewModel.cart.getDeliveryInfo().getTownshipId());

            if (cartViewModel.useMainDelivery) {
                // The from and to times are the estimated delivery days turned into strings, taken
                // from the main service or from the cart depending on the same useMainDelivery
                // flag.
                cartViewModel.orderReq.getDeliveryInfo().setFromTime(String.valueOf(cartViewModel.mainDelivery.getFromEstDeliveryDay()));
                cartViewModel.orderReq.getDeliveryInfo().setToTime(String.valueOf(cartViewModel.mainDelivery.getToEstDeliveryDay()));

                // A selected delivery entry is attached only on the main-delivery path. On the
                // other path it is cleared.
                OrderReq.SelectedDeliveryInfo deliveryInfo = new OrderReq.SelectedDeliveryInfo(
                        cartViewModel.mainDelivery.getDeliveryFee(),
                        "",
                        cartViewModel.mainDelivery.getDeliveryServiceId(),
                        cartViewModel.mainDelivery.getDeliveryServiceName(),
                        cartViewModel.mainDelivery.getContactPh(),
                        cartViewModel.mainDelivery.getFromEstDeliveryDay(),
                        cartViewModel.mainDelivery.getId(),
                        true,
                        cartViewModel.mainDelivery.getImgPath(),
                        cartViewModel.mainDelivery.getToEstDeliveryDay()
                );
                cartViewModel.orderReq.getDeliveryInfo().setSelectedDeliveryInfo(deliveryInfo);
            } else {
                cartViewModel.orderReq.getDeliveryInfo().setFromTime(String.valueOf(cartViewModel.cart.getDeliveryInfo().getFromEstDeliveryDay()));
                cartViewModel.orderReq.getDeliveryInfo().setToTime(String.valueOf(cartViewModel.cart.getDeliveryInfo().getToEstDeliveryDay()));
                cartViewModel.orderReq.getDeliveryInfo().setSelectedDeliveryInfo(new OrderReq.SelectedDeliveryInfo());
            }

            // The approval image field carries orderNote with the extension "jpg". The payment
            // service id, phone and remark come from the checkout model.
            cartViewModel.orderReq.getPaymentInfo().getApprovalImage().setApprovalImage(cartViewModel.orderNote);
            cartViewModel.orderReq.getPaymentInfo().getApprovalImage().setApprovalImageExtension("jpg");
            cartViewModel.orderReq.getPaymentInfo().setPaymentServiceId(cartViewModel.paymentGateway.getId());
            cartViewModel.orderReq.getPaymentInfo().setPhoNo(cartViewModel.paymentPhoneNo);
            cartViewModel.orderReq.getPaymentInfo().setRemark(cartViewModel.paymentRemark);

            // The order is posted through the repository's second API client. The call and its
            // result holder are handed to ViewInflater.observeResource, and the result is then
            // observed with the view lifecycle owner.
            Call<WavePayResponse> token = cartViewModel.repository.mypetApiSecond.postOrderByWavePay(cartViewModel.orderReq);
            NetworkCallback callResult = ApiCalls.createCallResult(token, "call");
            ViewInflater.observeResource(Resource.Companion, callResult.result, token, callResult);
            callResult.result.observe(this.getViewLifecycleOwner(), new ResourceObserver(this, 14));
            // Stored only after observing; from then on, onViewCreated for this instance takes the
            // early re-observe path and never posts again.
            orderCallResult = callResult;
        } else {
            if (Intrinsics.areEqual(callFrom, "rewardCart")) {
                // Nothing is done for reward cart payments
            }
        }
    }

    @Override
    public void onResume() {
        String currentCallFrom;
        String addressName;
        super.onResume();
        currentCallFrom = this.callFrom;
        // onResume reads callFrom without a null-safe path, so it relies on onViewCreated having
        // set it.
        if (currentCallFrom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callFrom");
            throw null;
        }

        if (Intrinsics.areEqual(currentCallFrom, "cart")) {
            addressName = getCartViewModel().addressName;
            boolean isEmpty = addressName == null || addressName.length() == 0;

            if (!isEmpty) {
                CheckWavePayStatusReq statusReq = new CheckWavePayStatusReq(null,null,null,null,null,null,
                        null,null,null,null,null,null,null,null,null,32767,null);

                CartCheckoutViewModel checkoutViewModel = getCartViewModel();

                ShopRepository repository = checkoutViewModel.repository;
                // Throws NullPointerException if the checkout model has no repository, before any
                // request is built.
                Objects.requireNonNull(repository);
                Call<CheckKBZPayResponse> statusCall = repository.mypetApiSecond.checkWaveTransactionStatus(statusReq);

                NetworkCallback callResult = ApiCalls.createCallResult(statusCall, "call");

                ViewInflater.observeResource(Resource.Companion, callResult.result, statusCall, callResult);

                callResult.result.observe(getViewLifecycleOwner(), new StatusObserver(this, 26));
            }
        }
        else {
            if (Intrinsics.areEqual(currentCallFrom, "rewardCart")) {
                // Nothing is done for reward cart payments
            }
        }

    }

    /**
     * Supplies the host activity's default creation extras, so both view models are created as
     * activity-level ones.
     */
    public static final class ActivitySupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Fragment fragment;

        public ActivitySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Returns the activity's default factory; Intrinsics throws if the platform returns null.
     */
    public static final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;

        public FactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    public static final class StoreSupplier2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;

        public StoreSupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class FactorySupplier2 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;

        public FactorySupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    public static final class ActivitySupplier2 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Fragment fragment;

        public ActivitySupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Returns the activity's ViewModelStore, which makes the cart model outlive this fragment and
     * be shared across the activity.
     */
    public static final class StoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;

        public StoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }
}
