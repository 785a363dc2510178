/*
 * Fills the benefit section of the member-point home screen from a level-benefit response. It is a
 * one-argument Kotlin function that receives a Resource. MPResourceObserver creates it to observe
 * the benefit request, after it has stored the fragment's pointUnit, which the point-rate text
 * here reads. Only a Resource whose status has ordinal 0 and whose data is non-null changes any
 * view; any other status, or null data, returns Unit without touching the screen. Each binding
 * read throws UninitializedPropertyAccessException if the fragment's binding is null.
 */
package app.branoto;

import android.view.View;
import android.widget.TextView;

import app.binding.FragmentMPHomeBinding;
import kotlin.jvm.functions.Function1;

import com.jalroza.centrailized.model.response.ConfigLevelBenefit;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;

import java.util.Objects;

import app.repository.ApiCalls;
import helpers.HashUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BenefitUpdateCallback extends Lambda implements Function1 {
    /**
     * Fragment whose binding and pointUnit are read; set once in the constructor.
     */
    public final MPHomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // Any status other than ordinal 0 leaves the screen as it is.
        if (resource.getStatus().ordinal() == 0) {
            MPHomeFragment mPHomeFragment = this.fragment;
            ConfigLevelBenefit configLevelBenefit = (ConfigLevelBenefit) resource.getData();
            int startIndex = MPHomeFragment.START_INDEX;
            // Throws NullPointerException if the fragment reference is null, before any view is
            // touched.
            Objects.requireNonNull(mPHomeFragment);
            if (configLevelBenefit != null) {
                FragmentMPHomeBinding pointRateBinding = mPHomeFragment.binding;
                // Kotlin lateinit check: binding is null outside the fragment's view lifetime, so
                // a result arriving then fails here instead of writing to a missing view.
                if (pointRateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: with pointUnit "Points" and a point rate of 1000, the text reads
                // "Purchase with member Points 1000 Ks = 1 Points."; the unit appears twice.
                pointRateBinding.tvPointRate.setText("Purchase with member " + mPHomeFragment.pointUnit + ' ' + configLevelBenefit.getPointRate() + " Ks = 1 " + mPHomeFragment.pointUnit + '.');
                FragmentMPHomeBinding discountBinding = mPHomeFragment.binding;
                if (discountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView discountText = discountBinding.tvDiscount;
                // The percentage flag picks which discount is shown: the percentage value when
                // set, otherwise the flat amount off read from the same percentage-discount
                // object.
                if (configLevelBenefit.getConfigBenefit().getPercentageDiscount().isPercentageDiscount()) {
                    FragmentMPHomeBinding discountRowBinding = mPHomeFragment.binding;
                    if (discountRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = discountRowBinding.lyDiscountItemPrice;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.lyDiscountItemPrice");
                    // 0 is View.VISIBLE and 8 is View.GONE, so a zero percentage hides the whole
                    // discount row, though its text is still written on the next line.
                    view.setVisibility(configLevelBenefit.getConfigBenefit().getPercentageDiscount().getPercentage() != 0 ? 0 : 8);
                    HashUtils.appendToTextView(new StringBuilder().append(configLevelBenefit.getConfigBenefit().getPercentageDiscount().getPercentage()), "% Discount for every order.", discountText);
                } else {
                    FragmentMPHomeBinding discountRowBinding = mPHomeFragment.binding;
                    if (discountRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = discountRowBinding.lyDiscountItemPrice;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.lyDiscountItemPrice");
                    // Same rule for the flat amount: an amount off of 0 hides the row.
                    view2.setVisibility(configLevelBenefit.getConfigBenefit().getPercentageDiscount().getAmountOff() != 0 ? 0 : 8);
                    HashUtils.appendToTextView(new StringBuilder().append(configLevelBenefit.getConfigBenefit().getPercentageDiscount().getAmountOff()), " Ks Discount for every order.", discountText);
                }
                FragmentMPHomeBinding benefitNote1Binding = mPHomeFragment.binding;
                if (benefitNote1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = benefitNote1Binding.tvBenefitNote1;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.tvBenefitNote1");
                // Inverted flag: the first note shows only when the percentage discount is not
                // available for buying items with member points.
                view3.setVisibility(!configLevelBenefit.getConfigBenefit().getPercentageDiscount().isAvailableforBuyingItemsWithMemberPoint() ? 0 : 8);
                FragmentMPHomeBinding benefitNote2Binding = mPHomeFragment.binding;
                if (benefitNote2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = benefitNote2Binding.tvBenefitNote2;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.tvBenefitNote2");
                // Likewise for the second note, driven by the shipping-fee discount's flag.
                view4.setVisibility(!configLevelBenefit.getConfigBenefit().getShippingFeeDiscount().isAvailableforBuyingItemsWithMemberPoint() ? 0 : 8);
                FragmentMPHomeBinding deliveryDiscountBinding = mPHomeFragment.binding;
                if (deliveryDiscountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view5 = deliveryDiscountBinding.layoutDeliveryDiscountItem;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.layoutDeliveryDiscountItem");
                // The delivery discount row shows only when the shipping-fee discount flag is set;
                // the fee text below is written either way.
                view5.setVisibility(configLevelBenefit.getConfigBenefit().getShippingFeeDiscount().isShippingFeeDiscount() ? 0 : 8);
                FragmentMPHomeBinding deliveryFeeBinding = mPHomeFragment.binding;
                if (deliveryFeeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = deliveryFeeBinding.tvDeliveryFee;
                String str;
                // Free delivery takes precedence over any amount off; otherwise the amount is
                // formatted between "Delivery fee " and " Ks off.".
                if (configLevelBenefit.getConfigBenefit().getShippingFeeDiscount().isFreeDelivery()) {
                    str = "Free delivery.";
                } else {
                    str = app.cart.PriceFormatter.appendPrice(configLevelBenefit.getConfigBenefit().getShippingFeeDiscount().getAmountOff(), new StringBuilder().append("Delivery fee "), " Ks off.");
                }
                textView.setText(str);
            }
        }
        return Unit.INSTANCE;
    }

    public BenefitUpdateCallback(MPHomeFragment mPHomeFragment) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.fragment = mPHomeFragment;
    }
}
