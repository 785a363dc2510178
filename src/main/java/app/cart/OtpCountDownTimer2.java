/*
 * Runs a one-second countdown that drives the request-OTP button on the edit-phone pod of
 * CartFragment. Each tick clears the fragment's isLoading flag and stores the remaining
 * milliseconds in lastUpdateTime. It also puts the seconds left into the button label and disables
 * the OTP pod's resend control. When the timer ends, isLoading is set true and the label is reset.
 * The button is then enabled only if the phone input is valid and non-empty.
 */
package app.cart;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.ui.cart.CartFragment;

import app.binding.SelectAddressBinding;

public final class OtpCountDownTimer2 extends CountDownTimer {
    public final CartFragment fragment;

    @Override
    public final void onFinish() {
        CartFragment fragment = this.fragment;
        // enabled starts true and is cleared by either failing condition: an error shown on the
        // layout, or null or empty text.
        boolean enabled = true;
        fragment.isLoading = true;

        SelectAddressBinding selectAddressBinding = fragment.binding.viewPodEditPhoneNumber;
        Button button = (Button) selectAddressBinding.otpButton;
        // The button is enabled only when the input has text and shows no error
        if (!((TextInputLayout) selectAddressBinding.emailOrPhoneLayout).isErrorEnabled()) {
            CharSequence text = ((TextInputEditText) selectAddressBinding.emailOrPhoneInput).getText();
            if (text == null || text.length() == 0) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        button.setEnabled(enabled);
        ((Button) this.fragment.binding.viewPodEditPhoneNumber.otpButton).setText("Save & Request OTP");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CartFragment fragment = this.fragment;
        // isLoading is false for the whole countdown and becomes true only in onFinish.
        fragment.isLoading = false;
        // millisUntilFinished is the remaining time in milliseconds.
        fragment.lastUpdateTime = millisUntilFinished;

        ((Button) fragment.binding.viewPodEditPhoneNumber.otpButton)
                .setText("Save & Request OTP " + ((int) (millisUntilFinished / 1000)) + " sec ");

        ((LinearLayout) this.fragment.binding.viewPodOTP.resendOtp).setEnabled(false);
    }

    public OtpCountDownTimer2(CartFragment cartFragment, long millisInFuture) {
        // millisInFuture is the total duration in milliseconds. The tick interval is fixed at 1000 ms.
        super(millisInFuture, 1000L);
        this.fragment = cartFragment;
    }
}
