package com.jalroza.centrailized.ui.cart;

import app.cart.CartObserver;
import app.cart.PriceFormatter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import app.binding.DetailScreenBinding;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.CartCheckoutViewModel;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;
import kotlin.jvm.internal.Reflection;
import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.response.CartResponseData;

import java.text.DecimalFormat;

/**
 * Both view models come from the activity's ViewModelStore, so every fragment in the same activity
 * shares this cart state, and it outlives this fragment's view.
 */
@SuppressLint("ResourceType")
public final class CartFragment extends Fragment implements CartAdapter2.OnCartActionListener, CartAdapter.CartItemListener, DeliveryServiceAdapter.ServiceClickListener, PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter2.ServiceClickListener, MemberPointDialogFragment.PointSelectionListener {

    /**
     * These flags are static, so every instance of this fragment reads and writes the same values.
     */
    public static boolean isCodEnabled;
    public static boolean isOrderInProgress;
    public int couponDiscount;
    public int selectedIndex;
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    public final ViewModelLazy deliveryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    public boolean isDeliveryOptional;
    public boolean isAddressMissing;
    public boolean benefitDiscountVisible;
    public boolean deliveryCostBenefitVisible;
    public boolean availableForBuyingWithPoints;
    public boolean isBuyEnabled;
    public DetailScreenBinding binding;
    public Bundle savedState;
    public boolean isLoading;
    public String pointsLabel = "Points";
    public String promoCode = "";
    public String contactNumber = "";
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
                binding.labelText8.setText(freeDeliveryText);
                binding.tvDeliFree.setVisibility(View.GONE);
            } else {
                binding.progressIndicator.setVisibility(View.VISIBLE);
                binding.tvCompletePercent.setVisibility(View.VISIBLE);
                binding.tvDeliFree.setVisibility(View.VISIBLE);
                TextView textView8 = binding.labelText8;
                StringBuilder sb = new StringBuilder();
                sb.append("Only ");
                PriceFormatter.appendPriceTo(getCartViewModel().pointRate, sb, " Ks needs to enjoy", textView8);
            }
        }
        cartViewModel3.freeDeliveryReached = isFreeDelivery;

        if (this.isBuyEnabled) {
            TextView textView9 = binding.labelText2;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Total ");
            sb2.append(this.pointsLabel);
            sb2.append(" earned");
            textView9.setText(sb2.toString());
        }
        // 0 and 8 are View.VISIBLE and View.GONE.
        binding.layoutTotalPointEarned.setVisibility((getCartViewModel().shippingFeeEnabled && getCartViewModel().pointValue > 0 && !getCartViewModel().addressValid) ? 0 : 8);
        TextView textView10 = binding.valueText6;
        StringBuilder sb3 = new StringBuilder();
        sb3.append('+');
        String formattedPoints = UiUtilsKt.formatNumberWithSeparators(getCartViewModel().pointValue);
        sb3.append(formattedPoints);
        sb3.append(' ');
        sb3.append(this.pointsLabel);
        textView10.setText(sb3.toString());
        binding.layoutTotalWeight.setVisibility(getCartViewModel().benefitTotal > 0.0d ? 0 : 8);
        TextView textView11 = binding.valueText7;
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
            PriceFormatter.appendPriceTo((long) discountAmount2, new StringBuilder().append('-'), " Ks", binding.labelText6);
        } else {
            getCartViewModel().discountAmount = 0;
            getCartViewModel().selectedBankIndex = 0;
            binding.layoutTotalCost.setVisibility(getCartViewModel().addressValid ? 0 : 8);
        }
        TextView textView12 = binding.valueText3;
        StringBuilder sb4 = new StringBuilder();
        sb4.append("You have saved ");
        PriceFormatter.appendPriceTo((long) ((double) this.couponDiscount), sb4, " Kyats.", textView12);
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
        TextView textView13 = binding.valueText5;
        PriceFormatter.appendPriceTo((long) cmFilledUnitCharge, new StringBuilder(), " Ks", textView13);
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
            TextView textView14 = binding.detailText;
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
        TextView textView15 = binding.footerText;
        PriceFormatter.appendPriceTo((long) getCartViewModel().benefitAmount, new StringBuilder(), " Ks", textView15);
        TextView textView16 = binding.footerText;
        // Strike through the price before discounts
        textView16.setPaintFlags(textView16.getPaintFlags() | 16);
        TextView target$uiutilsKt$formatNumberWithSeparators$iv = binding.countText;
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
            binding.agreeCheckBox.setChecked(false);
            return;
        }
        // The COD area shows if either flag is set, and each button follows its own flag.
        binding.layoutCOD.setVisibility((isCodEnabled || isOrderInProgress) ? View.VISIBLE : View.GONE);
        binding.lyPickBtn.setVisibility(isOrderInProgress ? View.VISIBLE : View.GONE);
        binding.lyCodBtn.setVisibility(isCodEnabled ? View.VISIBLE : View.GONE);
        binding.tvChoosePayment.setVisibility(View.VISIBLE);
        binding.rvPaymentType.setVisibility(View.VISIBLE);
        binding.btnBuy.setVisibility(View.VISIBLE);
    }
}
