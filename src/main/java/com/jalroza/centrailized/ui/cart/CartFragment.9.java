package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.binding.DetailScreenBinding;
import app.cart.CartClearObserver;
import app.cart.CartClickListener;
import app.cart.CartClickListener2;
import app.cart.CheckedChangeListener;
import app.cart.OtpCountDownTimer2;
import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import app.language.PointsToggleListener;
import app.points.PointsMessages;
import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Cart screen. It is the callback target for the delivery-service, cart-item, payment and
 * member-point pickers, and it reloads the cart through the cart view model.
 */
@SuppressLint("ResourceType")
public final class CartFragment extends Fragment
        implements DeliveryServiceAdapter.ServiceClickListener, CartAdapter.CartItemListener,
        CartAdapter2.OnCartActionListener,
        PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter2.ServiceClickListener,
        MemberPointDialogFragment.PointSelectionListener {

    public DetailScreenBinding binding;
    public CountDownTimer countDownTimer;
    public DataPrefs sharedPreference;
    public String pointsLabel = "Points";
    public int selectedDeliveryServiceId;
    public BottomSheetDialog bottomSheetDialog;
    public String contactNumber = "";
    public boolean isDeliveryServiceInvalid;
    public boolean isAddressMissing;
    public boolean isDeliveryPending;
    public ArrayList<CartResponseData.ProductInfo> unavailableItems;
    public CartAdapter cartIssueItemAdapter;
    public int deliveryTimeUnit;
    public boolean isBenefitEnabled;
    public long lastUpdateTime;

    public OtpCountDownTimer2 cartSummaryAdapter;
    public DeliveryServiceAdapter2 deliveryServiceAdapter;

    public LanguagePrefs langSharedPref;
    public boolean hasPendingUpdate;
    public boolean isBuyEnabled;

    /**
     * Static, so one value is shared by every instance and outlives a recreated fragment.
     */
    public static boolean isCodEnabled;
    public Bundle savedState;
    public boolean isLandMarkVisible;
    public int couponDiscount;
    public boolean canUseCouponPoints;
    public boolean canUseMemberPoints;
    public boolean benefitDiscountVisible;
    public boolean deliveryCostBenefitVisible;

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
                            RelativeLayout rootLayout = binding.getRoot();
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
        binding.valueText2.setText(memberPointsText);


        // The English badge is shown only when the "english" flag is set. Both other languages
        // share the other drawable.
        binding.badgeImage.setImageResource(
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
        binding.arrowImage.setVisibility(View.GONE);
        binding.emptyStateLayout.setOnClickListener(new CartClickListener2(this, 0));
        binding.iconImage.setOnClickListener(new CartClickListener(this, 4));
        binding.avatarImage.setOnClickListener(new CartClickListener(this, 5));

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
        binding.secondaryButton.setOnClickListener(new CartClickListener2(this, 6));
        binding.labelText12.setOnClickListener(new CartClickListener(this, 6));

        getCartViewModel().issueItems.clear();

        getCartViewModel().issueItems.clear();
        getCartViewModel().hasIssueItems = false;

        // Starts with an empty delivery service so a choice from an earlier visit is not applied.
        // The stored id in "SelectDelivery" is kept separately.
        getCartViewModel().selectedDeliveryService = new CartResponseData.MainDeliveryService();

        getCartViewModel().applyDeliveryService(getCartViewModel().selectedDeliveryService);

        binding.leftIcon.setOnClickListener(new CartClickListener2(this, 7));
        binding.thumbnailImage.setOnClickListener(new CartClickListener(this, 7));
        binding.tvClearCart.setOnClickListener(new CartClickListener2(this, 8));
        binding.checkoutButton.setOnClickListener(new CartClickListener(this, 8));
        binding.productCard.setOnClickListener(new CartClickListener2(this, 9));
        binding.promoCard.setOnClickListener(new CartClickListener(this, 0));
        binding.agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        binding.saveCheckBox.setOnCheckedChangeListener(new PointsToggleListener(this, 1));
        binding.primaryButton.setOnClickListener(new CartClickListener2(this, 1));
        binding.button.setOnClickListener(new CartClickListener(this, 1));
        binding.selectDeliveryBtn.setOnClickListener(new CartClickListener2(this, 2));
        binding.icEditDeliSer.setOnClickListener(new CartClickListener(this, 2));
        binding.includeDeliService.getRoot().setOnClickListener(new CartClickListener2(this, 3));
        binding.headerLayout.setOnClickListener(new CartClickListener(this, 3));
        binding.thirdRowLayout.setOnClickListener(new CartClickListener2(this, 4));
        binding.optionsLayout.setOnClickListener(new CartClickListener2(this, 5));
    }


    @Override
    public final void onDecrease(int position, int currentQty) {
        // position indexes both issueItems and unavailableItems, so the two lists must stay in the
        // same order. Every cart line matching both product id and SKU id gets the new quantity.
        if (!getCartViewModel().issueItems.isEmpty()) {
            int index = 0;
            for (CartResponseData.ProductInfo item : getCartViewModel().cartData.getProductInfo()) {
                if (item.getProductId() == getCartViewModel().issueItems.get(position).getProductId() &&
                        item.getSkuId() == getCartViewModel().issueItems.get(position).getSkuId()) {
                    getCartViewModel().cartData.getProductInfo().get(index).setQty(currentQty);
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

        getCartViewModel().selectDeliveryService(getCartViewModel().cartData.getDeliveryInfo().getMainDeliveryService().get(serviceId));
        bindDeliveryInfo();
        selectedDeliveryServiceId = getCartViewModel().cartData.getDeliveryInfo().getMainDeliveryService().get(serviceId).getDeliveryServiceId();

        Collection<CartResponseData.MainDeliveryService> deliveryServices =
                getCartViewModel().cartData.getDeliveryInfo().getMainDeliveryService();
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
        CartResponseData cartData = getCartViewModel().cartData;
        cartData.setDeliveryFee(getCartViewModel().selectedDeliveryService.getDeliveryFee());
        // Net amount is total plus the chosen fee. For example, 10000 + 2500 = 12500.
        double netAmount = (cartData.getTotalAmt() + getCartViewModel().selectedDeliveryService.getDeliveryFee());
        cartData.setNetAmt(netAmount);
        if (getCartViewModel().memberPointsEnabled) {
            // The delivery-cost benefit takes precedence. General benefits are shown only when it
            // does not apply.
            if (canUseMemberPoints && getCartViewModel().hasDeliveryBenefit) {
                deliveryCostBenefitVisible = true;
                updateDeliveryCostBenefit(getCartViewModel().cartData);
            } else if (getCartViewModel().hasBenefits) {
                showBenefits(getCartViewModel().cartData);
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
            getLazyRepository().show();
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
                ((TextView) binding.footerBinding.resendText).setText(remainingSeconds + " sec");
                ((LinearLayout) binding.footerBinding.resendLayout).setEnabled(false);

            }

            @Override
            public void onFinish() {
                ((LinearLayout) binding.footerBinding.resendLayout).setEnabled(true);
                ((TextView) binding.footerBinding.resendText).setText(getString(isAddressMissing ? R.string.sendAgain_eng : isDeliveryPending ? R.string.sendAgain_uni : R.string.sendAgain_zg));

            }
        }.start();
    }



}
