/*
 * Handles the result of the OTP check on the reward cart screen, as a one-argument Kotlin
 * function. Loading shows the fragment's dialogHelper, and error shows the message in the OTP
 * pod's error text. On success, the OTP and edit-phone pods are hidden and the fragment's
 * phoneNumber is copied into the view model. resetOtpState then runs, and otpPurpose picks the
 * next step. That step is either a navigation carrying paymentBundle or a placeOrder call.
 */
package app.cart;

import androidx.navigation.NavController;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class RedeemCartPaymentObserver extends Lambda implements Function1 {
    public final RewardCartFragment fragment;

    public RedeemCartPaymentObserver(RewardCartFragment redeemCartFragment) {
        // The arity passed to Lambda is 1, matching the single Resource argument invoke takes.
        super(1);
        this.fragment = redeemCartFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        // Status ordinals: 0 = success, 1 = error, 2 = loading
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.fragment.dialogHelper.show();
                }
            } else {
                this.fragment.dialogHelper.dismiss();
                this.fragment.binding.podOtp.otpErrorTextView.setText(String.valueOf(resource.getErrorMsg()));
                this.fragment.binding.podOtp.otpErrorTextView.setVisibility(0);
            }
        } else {
            this.fragment.dialogHelper.dismiss();
            this.fragment.binding.podOtp.getRoot().setVisibility(8);
            this.fragment.binding.podEditPhoneNumber.getRoot().setVisibility(8);
            RewardCartFragment redeemCartFragment = this.fragment;
            // The phone number is copied into the view model before resetOtpState runs and before
            // any navigation or order.
            redeemCartFragment.getViewModel().phoneNumber = redeemCartFragment.phoneNumber;
            redeemCartFragment.resetOtpState();
            // 1 goes to paymentFragment. 2 goes to KPayFragment when resendAllowed is set and to
            // paymentFragment otherwise. 5 goes to bankPaymentFragment, and any other value goes
            // to paymentFragment.
            int otpPurpose = redeemCartFragment.otpPurpose;
            NavController navController;
            if (otpPurpose == 1) {
                navController = NavHostFragment.findNavController(redeemCartFragment);
                navController.navigate(R.id.paymentFragment, this.fragment.paymentBundle);
            } else if (otpPurpose == 2) {
                boolean resendAllowed = redeemCartFragment.resendAllowed;
                navController = NavHostFragment.findNavController(redeemCartFragment);
                if (!resendAllowed) {
                    navController.navigate(R.id.paymentFragment, this.fragment.paymentBundle);
                } else {
                    navController.navigate(R.id.KPayFragment, this.fragment.paymentBundle);
                }
            } else if (otpPurpose == 5) {
                navController = NavHostFragment.findNavController(redeemCartFragment);
                navController.navigate(R.id.bankPaymentFragment, this.fragment.paymentBundle);
            } else if (otpPurpose == 7) {
                // placeOrder gets the negation of resendAllowed: true passes false, false passes
                // true.
                if (redeemCartFragment.resendAllowed) {
                    redeemCartFragment.placeOrder(false);
                } else {
                    redeemCartFragment.placeOrder(true);
                }
            } else {
                navController = NavHostFragment.findNavController(redeemCartFragment);
                navController.navigate(R.id.paymentFragment, this.fragment.paymentBundle);
            }
        }
        // Unit is returned on every path, including statuses that fall through unhandled.
        return Unit.INSTANCE;
    }
}
