/*
 * One click listener class serves several views of the reward cart fragment, and the action code
 * given at construction picks the behaviour. The actions show the delivery sheet, navigate to
 * address selection, hide the keyboard or dismiss the bottom sheet. They also verify the entered
 * OTP, switch to the OTP panel, or restart the resend timer with a fresh OTP request. Any other
 * code toggles the cash-on-delivery checkbox.
 */
package app.cart;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import animation.notification.AppUtilsKt;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;
import app.viewmodel2.RedeemRewardViewModel;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;

public final class RewardCartClickListener implements View.OnClickListener {

    public final RewardCartFragment fragment;
    // Selects which view of the reward cart this listener is attached to
    public final int action;

    @Override
    public final void onClick(View view) {
        RewardCartFragment rewardCartFragment = this.fragment;
        switch (this.action) {
            case 0:
                rewardCartFragment.showDeliverySheet();
                break;
            case 1:
                NavHostFragment.findNavController(rewardCartFragment).navigate(R.id.selectAddressFragment, null);
                break;
            case 2:
                AppUtilsKt.hideKeyboardForFragment(rewardCartFragment);
                break;
            case 3:
                rewardCartFragment.bottomSheetDialog.dismiss();
                break;
            case 4:
                // The verification is sent only when a network connection is present; otherwise a
                // timeout toast is shown and nothing is observed.
                if (NetworkChecker.isConnected(rewardCartFragment.requireContext())) {
                    // The request combines the delivery user id and phone number from the view
                    // model's order request with the fragment's current otpCode; the last argument
                    // is always 45.
                    PhoneNumberVerify phoneNumberVerify = new PhoneNumberVerify(rewardCartFragment.getViewModel().orderRequest.getDeliveryInfo().getUserId(), rewardCartFragment.otpCode, rewardCartFragment.getViewModel().orderRequest.getDeliveryInfo().getPhoNo(), 45);
                    RedeemRewardViewModel viewModel = rewardCartFragment.getViewModel();
                    // The result goes to a RewardCartObserver built with action 1, tied to the
                    // view lifecycle so it stops when the view is destroyed.
                    viewModel.repository.verifyPhoneNumber(phoneNumberVerify).observe(rewardCartFragment.getViewLifecycleOwner(), new RewardCartObserver(rewardCartFragment, 1));
                } else {
                    UiUtilsKt.showConnectionTimeoutToast(rewardCartFragment.requireContext());
                }
                break;
            case 5:
                View otpRoot = rewardCartFragment.binding.viewPodOTP.getRoot();
                otpRoot.setVisibility(0);
                View editPhoneRoot = rewardCartFragment.binding.viewPodEditPhoneNumber.getRoot();
                editPhoneRoot.setVisibility(8);
                break;
            case 6:
                (rewardCartFragment.countDownTimer = new RewardResendTimer(rewardCartFragment)).start();
                Editable text = ((OtpView) rewardCartFragment.binding.viewPodOTP.otpView).getText();
                Objects.requireNonNull(text);
                // The typed code is cleared and the error text hidden before requestOtp, so the
                // panel is empty when the new code arrives.
                text.clear();
                View otpErrorTextView = rewardCartFragment.binding.viewPodOTP.otpErrorTextView;
                otpErrorTextView.setVisibility(8);
                rewardCartFragment.requestOtp();
                break;
            default:
                // Any action outside 0 to 6 lands here and inverts the checkbox's current checked
                // state.
                CompoundButton codCheckBox = rewardCartFragment.binding.codCheckBox;
                codCheckBox.setChecked(!codCheckBox.isChecked());
                break;
        }
    }

    public RewardCartClickListener(RewardCartFragment rewardCartFragment, int action) {
        this.action = action;
        this.fragment = rewardCartFragment;
    }
}
