/*
 * Counts down before a new OTP can be requested on the reward cart's phone-number form, ticking
 * every second for a duration the caller chooses. Each tick clears the fragment's isPhoneRequired
 * flag, shows the seconds left on the request button and keeps the resend control disabled. On
 * finish it sets the flag again, restores the button label and enables the button only if the
 * phone field is valid. The fragment's binding must stay set for the whole countdown, since every
 * callback throws if it is null.
 */
package app.cart;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

import app.binding.RewardCartBinding;
import app.binding.SelectAddressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRequestTimer extends CountDownTimer {
    /**
     * Fragment whose binding and isPhoneRequired flag every callback writes.
     */
    public final RewardCartFragment fragment;

    @Override
    public void onFinish() {
        // Set before the views are touched, so the flag changes even if the binding check below
        // throws.
        this.fragment.isPhoneRequired = true;
        RewardCartBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SelectAddressBinding selectAddressBinding = binding.podEditPhoneNumber;
        Button button = (Button) selectAddressBinding.otpButton;
        boolean enabled = false;
        // Enable only when the phone field shows no error and is not empty
        if (!((TextInputLayout) selectAddressBinding.emailOrPhoneLayout).isErrorEnabled()) {
            CharSequence text = ((TextInputEditText) selectAddressBinding.emailOrPhoneInput).getText();
            // Null or empty text keeps the button disabled even when no error is shown.
            if (!(text == null || text.length() == 0)) {
                enabled = true;
            }
        }
        // The resend control disabled during ticks is not re-enabled by this timer.
        button.setEnabled(enabled);
        RewardCartBinding binding2 = fragment.binding;
        // The label returns to the plain text without the seconds suffix.
        if (binding2 != null) {
            ((Button) binding2.podEditPhoneNumber.otpButton).setText("Save & Request OTP");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        this.fragment.isPhoneRequired = false;
        RewardCartBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (Button) binding.podEditPhoneNumber.otpButton;
        StringBuilder builder = new StringBuilder("Save & Request OTP ");
        // Integer division truncates, so 29,500 ms remaining shows as 29 sec.
        builder.append((int) (millisUntilFinished / 1000));
        builder.append(" sec ");
        button.setText(builder.toString());
        RewardCartBinding binding2 = fragment.binding;
        // Disabled again on every tick, so enabling it elsewhere mid-countdown lasts only until
        // the next second.
        if (binding2 != null) {
            ((LinearLayout) binding2.podOtp.resendOtp).setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public OtpRequestTimer(long millisInFuture, RewardCartFragment redeemCartFragment) {
        // Ticks every 1000 ms while millisInFuture sets the total, so 30,000 gives about thirty
        // ticks before onFinish.
        super(millisInFuture, 1000L);
        this.fragment = redeemCartFragment;
    }
}
