/*
 * Click listener for the payment screen whose actionId picks one of two actions. Id 0 navigates
 * back and resets the order note in the cart view model and the bank name in the reward view
 * model. Any other id builds an argument Bundle and, when the fragment's isKbz flag is set,
 * navigates to the slip preview screen with it.
 */
package app.cart;

import android.os.Bundle;
import android.view.View;

import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.mypet.R;

import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;

public final class PaymentClickListener implements View.OnClickListener {
    public final int $actionId;
    public final PaymentFragment $this_apply;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$actionId) {
            case 0:
                PaymentFragment paymentFragment = this.$this_apply;
                int staticValue = PaymentFragment.staticValue;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // After navigating up, orderNote and bankName are reset to empty strings so the
                // values entered on this screen are not kept in the view models.
                NavHostFragment.findNavController(paymentFragment).navigateUp();
                CartCheckoutViewModel cartViewModel = paymentFragment.getCartViewModel();
                Objects.requireNonNull(cartViewModel);
                cartViewModel.orderNote = "";
                RedeemRewardViewModel rewardViewModel = paymentFragment.getRewardViewModel();
                Objects.requireNonNull(rewardViewModel);
                rewardViewModel.bankName = "";
                return;
            default:
                PaymentFragment paymentFragment2 = this.$this_apply;
                int staticValue2 = PaymentFragment.staticValue;
                Intrinsics.checkNotNullParameter(paymentFragment2, "this$0");
                Bundle bundle = new Bundle();
                // The Bundle key IsKbz, set to true, travels with the navigation action to the
                // slip preview screen.
                if (paymentFragment2.isKbz) {
                    bundle.putBoolean("IsKbz", true);
                    NavHostFragment.findNavController(paymentFragment2).navigate(R.id.action_paymentFragment_to_slipPreviewFragment, bundle);
                    return;
                } else {
                    bundle.putBoolean("IsWave", true);
                    return;
                }
        }
    }

    /**
     * actionId is fixed at construction and decides which switch branch runs on every click.
     */
    public PaymentClickListener(PaymentFragment paymentFragment, int i) {
        this.$actionId = i;
        this.$this_apply = paymentFragment;
    }
}
