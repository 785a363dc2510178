/*
 * Handles clicks for another set of reward-cart views, chosen by the action code. The actions
 * leave the activity after stopping both timers, open the delivery sheet, navigate to the delivery
 * date screen or place the reward order. One returns from OTP entry to phone editing with a
 * restarted resend countdown, and the default resets the OTP flow. Placing the order saves the
 * trimmed remark and then requires a verified phone. With free delivery it loads the cart straight
 * away; paid delivery needs the cash-on-delivery box checked and a non-empty product list before
 * loadRewardCart(true).
 */
package app.cart;

import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import animation.notification.UiUtilsKt;
import app.viewmodel2.RedeemRewardViewModel;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;

public final class RewardOtpClickListener implements View.OnClickListener {

    public final RewardCartFragment fragment;
    // Selects which view of the reward cart this listener is attached to
    public final int action;

    @Override
    public final void onClick(View view) {
        RewardCartFragment rewardCartFragment = this.fragment;
        switch (this.action) {
            case 0:
                CountDownTimer countDownTimer = rewardCartFragment.countDownTimer;
                // Either timer may be null if it was never started, so each is cancelled only when
                // set, and both are stopped before finish() so neither keeps ticking.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CountDownTimer resendTimer = rewardCartFragment.otpResendTimer;
                if (resendTimer != null) {
                    resendTimer.cancel();
                }
                rewardCartFragment.requireActivity().finish();
                break;
            case 1:
                rewardCartFragment.showDeliverySheet();
                break;
            case 2:
                NavHostFragment.findNavController(rewardCartFragment).navigate(R.id.deliveryDateFragment, null);
                break;
            case 3:
                RedeemRewardViewModel viewModel = rewardCartFragment.getViewModel();
                // The remark is trimmed before it is stored, so whitespace-only input is saved as
                // an empty string.
                viewModel.setPaymentRemark(StringsKt.trim(rewardCartFragment.binding.remarkEditText.getText().toString()).toString());
                // With an unverified phone the OTP view is shown instead; showOtpView always gets
                // 7, and its flag is true only when delivery is not free.
                if (rewardCartFragment.getViewModel().orderRequest.getDeliveryInfo().isPhoneNoVerified()) {
                    if (rewardCartFragment.isFreeDelivery) {
                        // Free delivery places the order with false and skips the payment-method
                        // and product checks below.
                        rewardCartFragment.loadRewardCart(false);
                    } else {
                        FragmentActivity activity;
                        String message;
                        if (rewardCartFragment.binding.codCheckBox.isChecked()) {
                            if (!rewardCartFragment.getViewModel().orderRequest.getProductInfo().isEmpty()) {
                                rewardCartFragment.loadRewardCart(true);
                                // return rather than break skips the toast, which is shown only
                                // for the two failure cases.
                                return;
                            }
                            // If the box is checked but the product list is empty, the first
                            // message is used; an unchecked box gets the payment-method prompt
                            // instead.
                            activity = rewardCartFragment.requireActivity();
                            message = "\u1005\u103b\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u1010\u103d\u1004\u103a \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b";
                        } else {
                            activity = rewardCartFragment.requireActivity();
                            message = "please select Payment Method!";
                        }
                        UiUtilsKt.showToast(activity, message);
                    }
                } else if (rewardCartFragment.isFreeDelivery) {
                    rewardCartFragment.showOtpView(7, false);
                } else {
                    rewardCartFragment.showOtpView(7, true);
                }
                break;
            case 4:
                View otpRoot = rewardCartFragment.binding.viewPodOTP.getRoot();
                otpRoot.setVisibility(8);
                // pendingStatus is multiplied by 1000 to give the countdown in milliseconds, so 30
                // becomes 30000.
                long millis = rewardCartFragment.pendingStatus * 1000;
                // A running resend timer is cancelled before the field is replaced, so the
                // fragment never holds a reference to a countdown that is still ticking.
                if (rewardCartFragment.otpResendTimer != null) {
                    rewardCartFragment.otpResendTimer.cancel();
                }
                (rewardCartFragment.otpResendTimer = new OtpCountDownTimer(millis, rewardCartFragment)).start();
                View editPhoneRoot = rewardCartFragment.binding.viewPodEditPhoneNumber.getRoot();
                editPhoneRoot.setVisibility(0);
                break;
            default:
                // resetOtpState runs before both panels are hidden, and the typed code is cleared
                // only if the OTP view's text exists.
                rewardCartFragment.resetOtpState();
                View otpRootView = rewardCartFragment.binding.viewPodOTP.getRoot();
                otpRootView.setVisibility(8);
                View editPhoneRootView = rewardCartFragment.binding.viewPodEditPhoneNumber.getRoot();
                editPhoneRootView.setVisibility(8);
                Editable text = ((OtpView) rewardCartFragment.binding.viewPodOTP.otpView).getText();
                if (text != null) {
                    text.clear();
                }
                // Enabled and made clickable again, so the cart can be used once the OTP flow is
                // closed.
                rewardCartFragment.binding.cartContainer.setEnabled(true);
                rewardCartFragment.binding.cartContainer.setClickable(true);
                break;
        }
    }

    public RewardOtpClickListener(RewardCartFragment rewardCartFragment, int action) {
        this.action = action;
        this.fragment = rewardCartFragment;
    }
}
