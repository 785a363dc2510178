package com.jalroza.centrailized.ui.cart;

import app.cart.PriceFormatter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cart2.CartAdapter;
import app.cart2.CartAdapter2;
import app.cart2.DeliveryServiceAdapter;
import app.cart2.DeliveryServiceAdapter2;
import app.cart2.PaymentServiceAdapter;
import app.binding.DetailScreenBinding;
import com.jalroza.centrailized.model.response.CartResponseData;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import animation.notification.UiUtilsKt;

import app.viewmodel2.CartCheckoutViewModel;

@SuppressLint("ResourceType")
public final class CartFragment extends Fragment implements CartAdapter2.OnCartActionListener, CartAdapter.CartItemListener, DeliveryServiceAdapter.ServiceClickListener, PaymentServiceAdapter.ItemChooseListener, DeliveryServiceAdapter2.ServiceClickListener, MemberPointDialogFragment.PointSelectionListener {
    public DetailScreenBinding binding;
    public int couponDiscount;
    public DeliveryServiceAdapter2 cartAdapter;
    public String pointsLabel = "Points";
    public ArrayList availableItems;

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

        View bannerLayout = binding.bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "binding.isUsedMemberpoint");
        bannerLayout.setVisibility(points != 0 ? View.VISIBLE : View.GONE);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View extrasLayout = binding.extrasLayout;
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

        binding.valueText8.setText(UiUtilsKt.formatNumberWithSeparators((long) (double) points));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView valueText4 = binding.valueText4;
        valueText4.setText(this.pointsLabel + " used.");
        // With both flags set, no benefit is cleared, so points and the other discounts apply
        // together.
        if (this.getCartViewModel().discountAvailable && this.getCartViewModel().memberPointEnabled) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View labelText16 = binding.labelText16;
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

            View labelText16 = binding.labelText16;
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

            View labelText16 = binding.labelText16;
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
        // always comes from the cart's list, so position must index both lists.
        if (!this.availableItems.isEmpty()) {
            productId = this.getCartViewModel().productInfos.get(position).getProductId();
            item = this.getCartViewModel().productInfos.get(position);
        } else {
            productId = ((CartResponseData.ProductInfo) this.getCartViewModel().cart.getProductInfo().get(position)).getProductId();
            item = this.getCartViewModel().cart.getProductInfo().get(position);
        }

        this.showConfirmDialog(position, productId, ((CartResponseData.ProductInfo) item).getSkuId(), false,
                ((CartResponseData.ProductInfo) this.getCartViewModel().cart.getProductInfo().get(position)).getTrnCartId());
    }

    /**
     * Fills the delivery card from mainDelivery, using a placeholder drawable for the image.
     */
    @SuppressLint("SetTextI18n")
    public final void bindDeliveryInfo() {
        FragmentActivity activity = this.s1();
        com.bumptech.glide.h_2<Drawable> request = (com.bumptech.glide.h_2) com.bumptech.glide.b_2.c(activity).h(activity)
                .q(this.getCartViewModel().mainDelivery.getImgPath())
                .p(com.jalroza.mypet.R.drawable.ic_landing_item_background);
        DetailScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.G((ImageView) binding.innerBinding.deliveryImage);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.innerBinding.deliveryNameText.setText(this.getCartViewModel().mainDelivery.getDeliveryServiceName());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView deliveryFeeText = (TextView) binding.innerBinding.deliveryFeeText;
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
        ((TextView) binding.innerBinding.estimatedDayText)
                .setText(StringBuilders.startWith('(').append(this.getCartViewModel().mainDelivery.getFromEstDeliveryDay())
                        .append(" day to - ").append(this.getCartViewModel().mainDelivery.getToEstDeliveryDay())
                        .append(" day)").toString());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.innerBinding.contactPhoneText).setText(this.getCartViewModel().mainDelivery.getContactPh());
    }
}
