package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.fragment.app.p;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import benefit.BenefitMessages;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ConfigBenefit;
import app.cart.OtpCountDownTimer2;
import java.util.List;

import app.binding.DetailScreenBinding;

import app.viewmodel2.CartCheckoutViewModel;
import delivery.DeliveryTextUpdater;

@SuppressLint("ResourceType")
public final class CartFragment extends p
        implements CartAdapter2.OnCartActionListener,
        CartAdapter.CartItemListener,
        DeliveryServiceAdapter.ServiceClickListener,
        PaymentServiceAdapter.ItemChooseListener,
        DeliveryServiceAdapter2.ServiceClickListener,
        MemberPointDialogFragment.PointSelectionListener {

    public int couponDiscountAmount;
    public int selectedDeliveryServiceId;
    public int pointsBenefitCount;
    public boolean benefitDiscountVisible;
    public boolean deliveryCostBenefitVisible;
    public boolean isBenefitEnabled;
    public boolean canUseMemberPoints;
    public boolean canUseCouponPoints;
    public DetailScreenBinding binding;
    public boolean isLoading;
    public int cityId;
    public boolean isLandMarkVisible;
    public ResendCountDownTimer countDownTimer;
    public OtpCountDownTimer2 cartSummaryAdapter;
    public DeliveryServiceAdapter2 cartAdapter;
    public String pointsLabel = "Points";
    public String contactNumber = "";
    public boolean availableForBuyingWithPoints;
    public boolean isMainDeliverySelected;
    public int deliveryTimeUnit;

    /**
     * Decides whether the delivery-service section shows, picks a delivery service and sets the
     * cart's delivery fee. The view model's cart is read alongside data, so both are expected to
     * hold the same delivery info.
     */
    public final void updateDeliveryInfo(CartResponseData data) {
        this.cityId = data.getDeliveryInfo().getCityId();
        // Replaced before any selection so an earlier choice does not carry over. If no id matches
        // below, the fee set at the end of this branch comes from this new instance.
        getCartViewModel().selectedMainDeliveryService = new CartResponseData.MainDeliveryService();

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
                getCartViewModel().mainDeliverySelected = true;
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
                            showSelectedDeliveryService();
                            break;
                        }
                        binding.includeDeliService.getRoot().setVisibility(View.GONE);
                        binding.selectDeliveryBtn.setVisibility(View.VISIBLE);
                        binding.icEditDeliSer.setVisibility(View.GONE);
                    }
                }
                getCartViewModel().cart.setDeliveryFee(getCartViewModel().selectedMainDeliveryService.getDeliveryFee());
                updateCartTotals();
                updateDeliveryViews();
                DeliveryTextUpdater.update(binding, getCartViewModel().selectedMainDeliveryService, deliveryTimeUnit);
            } else {
                List<CartResponseData.MainDeliveryService> otherOptionService =
                        data.getDeliveryInfo().getOtherOptionService();
                if (otherOptionService == null || otherOptionService.isEmpty()) {
                    updateDeliveryViews();
                } else {
                    // With no main services, the first other option is selected automatically and
                    // its id stored as the chosen one.
                    getCartViewModel().mainDeliverySelected = false;
                    isMainDeliverySelected = false;
                    selectedDeliveryServiceId = getCartViewModel().cart.getDeliveryInfo().getOtherOptionService()
                            .get(0).getDeliveryServiceId();
                    getCartViewModel().selectOtherOptionService(
                            getCartViewModel().cart.getDeliveryInfo().getOtherOptionService().get(0));
                    getCartViewModel().cart.setDeliveryFee(getCartViewModel().selectedOtherOptionService.getDeliveryFee());
                    // Net amount is set directly as total plus fee, for example 10000 + 2500 =
                    // 12500.
                    double totalAmt = getCartViewModel().cart.getTotalAmt();
                    double netAmt = getCartViewModel().selectedOtherOptionService.getDeliveryFee() + totalAmt;
                    getCartViewModel().cart.setNetAmt(netAmt);
                    updateDeliveryViews();
                    DeliveryTextUpdater.update(binding, getCartViewModel().selectedOtherOptionService, deliveryTimeUnit);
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
            getCartViewModel().cart.setDeliveryFee(getCartViewModel().selectedMainDeliveryService.getDeliveryFee());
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
    public final void c1() {
        W = true;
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
        binding.fifthRowLayout.setVisibility(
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

        binding.detailText.setText(discountText);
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
                    String text = BenefitMessages.pointsNotAllowedMessage(
                            getCartViewModel().shippingFeeEnabled,
                            getCartViewModel().pointRateLimit,
                            deliveryTimeUnit,
                            getCartViewModel().includeFromToPrice,
                            availableForBuyingWithPoints,
                            pointsLabel
                    );

                    updatePurchaseButton(getCartViewModel().pointRateLimit);
                    binding.labelText16.setVisibility(View.VISIBLE);
                    binding.labelText16.setText(text);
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

                        binding.labelText16.setVisibility(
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
                                    BenefitMessages.promotionNotAllowedMessage(deliveryTimeUnit,
                                            canUseCouponPoints,
                                            canUseMemberPoints
                                    );

                            binding.labelText16.setVisibility(
                                    discountText.length() > 0 ? View.VISIBLE : View.GONE
                            );
                            binding.labelText16.setText(discountText);
                            if (!canUseCouponPoints) {
                                benefitDiscountVisible = false;
                                binding.firstRowLayout.setVisibility(View.GONE);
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

                        binding.fifthRowLayout.setVisibility(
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

        binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(u1(), RecyclerView.HORIZONTAL, false));
        binding.itemsRecycler.setAdapter(cartAdapter);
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

            binding.firstRowLayout.setVisibility(View.VISIBLE);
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
            binding.labelText6.setText("-" + getCartViewModel().benefitDiscountAmount + " Ks");
        }
    }
}
