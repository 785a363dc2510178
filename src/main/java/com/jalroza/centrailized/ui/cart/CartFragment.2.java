package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.api.ApiCall;
import app.binding.DetailScreenBinding;
import app.brand.listeners.ClickAction;
import app.cart.CartClickListener;
import app.cart.CartClickListener2;
import app.cart.CartObserver;
import app.cart.DismissListener;
import app.cart.RemoveItemClickListener;
import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import app.network.CallExecutor;
import app.repository.CallbackFactory;
import app.repository.ShopRepository;
import app.viewmodel2.CartCheckoutViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PostOrderResponse2c2p;
import com.jalroza.centrailized.model.response.PreCreate2c2P;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import animation.notification.UiUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Ref;

@SuppressLint("ResourceType")
public final class CartFragment extends Fragment implements CartAdapter2.OnCartActionListener,
        CartAdapter.CartItemListener, DeliveryServiceAdapter.ServiceClickListener, PaymentServiceAdapter.ItemChooseListener,
        DeliveryServiceAdapter2.ServiceClickListener, MemberPointDialogFragment.PointSelectionListener {

    /**
     * Static, so the value is shared by every CartFragment instance.
     */
    public static boolean isCodEnabled;
    public int pointsBenefitCount;
    public boolean isDeliveryPending;
    public boolean isDeliveryServiceInvalid;
    public boolean isAddressMissing;
    public boolean isProcessing;
    public DetailScreenBinding binding;
    public int otpRequestType;
    public boolean isOtpResend;
    public boolean isRefreshing;
    public CartAdapter2 cartItemListAdapter;
    public boolean isOtpPending;
    public String contactNumber = "";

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
                // cities 260 and 140 keep the delivery fee already on the order
                vm.getOrderReq().setDeliveryFee(vm.getCart().getDeliveryFee() + vm.getExtraDeliveryFee());
            }
        } else {
            vm.getOrderReq().setDeliveryFee(vm.getCart().getDeliveryFee() + vm.getExtraDeliveryFee());
        }

        // One order product per cart product, in cart order. An empty cart sends an empty list.
        List<CartResponseData.ProductInfo> cartProducts = vm.getCart().getProductInfo();
        ArrayList<OrderReq.ProductInfo> orderProducts = new ArrayList<>(cartProducts.size());
        for (CartResponseData.ProductInfo product : cartProducts) {
            orderProducts.add(new OrderReq.ProductInfo(product.getPrice(), product.getProductId(), product.getQty(),
                    product.getSkuId()));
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
        // left as it was.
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
        ApiCall<PostOrderResponse2c2p> call = repository.apiCalls.createOrderAPICall2c2p(orderReq);
        NetworkCallback callback = CallbackFactory.create(call, "call");
        CallExecutor.execute(Resource.Companion, callback.liveData, call, callback);
        LiveData result = callback.liveData;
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
                    getLazyRepository().hideLoading();
                    UiUtilsKt.showToast(requireContext(), String.valueOf(resource.getErrorMsg()));
                    break;
                case 2:
                    getLazyRepository().showLoading();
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
        builder.setPositiveButton(okText, new RemoveItemClickListener(isAltList, this, position, productTypeId, skuId, quantity));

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
        binding.rightIcon.setEnabled(false);
        binding.innerBinding.getRoot().setEnabled(false);
        binding.submitButton.setEnabled(false);
        binding.scrollView.setEnabled(false);
        binding.viewPodOTP.getRoot().setVisibility(0);
        binding.labelText3.setEnabled(false);
        binding.emptyStateLayout.setEnabled(false);
        binding.emptyStateLayout.setClickable(false);
        binding.btnBuy.setVisibility(0);
        otpRequestType = type;
        isOtpResend = isResend;
        startResendTimer();
        ((TextView) binding.viewPodOTP.tvPhoneNo).setText(getCartViewModel().getCart().getDeliveryInfo().getPhoNo());
        requestOtpResend();
        ((OtpView) binding.viewPodOTP.otpView).setOtpCompletionListener(new CartObserver(this, 1));
        ((Button) binding.viewPodOTP.btnConfirm).setOnClickListener(new CartClickListener(this, 9));
        ((TextView) binding.viewPodOTP.tvResend).setOnClickListener(new CartClickListener2(this, 10));
        ((ImageView) binding.headerBinding.ivBack).setOnClickListener(new CartClickListener(this, 10));
        // The text watcher and the save action share this holder, so the save sees the latest
        // typed number. It starts as "".
        Ref.ObjectRef<String> number = new Ref.ObjectRef<>();
        number.element = "";
        ((TextInputEditText) binding.headerBinding.etPhoneNo).addTextChangedListener(new PhoneTextWatcher(number, this));
        ((Button) binding.headerBinding.btnSave).setOnClickListener(new ClickAction(this, number, 4));
        ((LinearLayout) binding.viewPodOTP.layoutEditPhone).setOnClickListener(new CartClickListener(this, 11));
        binding.viewPodOTP.btnClose.setOnClickListener(new CartClickListener2(this, 11));
    }
}
