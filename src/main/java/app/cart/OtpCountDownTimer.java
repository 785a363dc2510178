/*
 * One-second countdown for the OTP request button that shows the remaining seconds in the button
 * text while it runs. Each tick sets the fragment's phoneVerified to false and disables the
 * resend-OTP layout. onFinish sets phoneVerified to true, restores the plain button text, and
 * enables the button only when the phone field has no error and is not empty.
 */
package app.cart;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

public final class OtpCountDownTimer extends CountDownTimer {
    public final RewardCartFragment fragment;

    public OtpCountDownTimer(long millisInFuture, RewardCartFragment rewardCartFragment) {
        // The caller supplies the total length; ticks are fixed at 1000 ms.
        super(millisInFuture, 1000L);
        this.fragment = rewardCartFragment;
    }

    @Override
    public final void onFinish() {
        Button button;
        RewardCartFragment fragment = this.fragment;
        boolean enabled = true;
        fragment.phoneVerified = true;
        button = (Button) fragment.binding.podEditPhoneNumber.otpButton;
        // Enabled only when the field shows no error and is not empty
        if (!((TextInputLayout) fragment.binding.podEditPhoneNumber.emailOrPhoneLayout).isErrorEnabled()) {
            CharSequence text = ((TextInputEditText) fragment.binding.podEditPhoneNumber.emailOrPhoneInput).getText();
            if (text == null || text.length() == 0) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        button.setEnabled(enabled);
        ((Button) this.fragment.binding.podEditPhoneNumber.otpButton).setText("Save & Request OTP");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Seconds are cut by integer division, so 4,600 ms left reads "4 sec".
        RewardCartFragment fragment = this.fragment;
        fragment.phoneVerified = false;
        ((Button) fragment.binding.podEditPhoneNumber.otpButton).setText("Save & Request OTP " + ((int) (millisUntilFinished / 1000)) + " sec ");
        ((LinearLayout) this.fragment.binding.podOtp.resendOtp).setEnabled(false);
    }
}
