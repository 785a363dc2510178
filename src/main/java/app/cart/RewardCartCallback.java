package app.cart;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.ui.cart.RewardCartFragment;

import otp.OtpInputListener;

/**
 * The reward cart's callbacks, picked by kind: 0 the loaded cart, 1 the OTP typed so far, 2 the
 * answer to an OTP request.
 */
public final class RewardCartCallback implements Observer, OtpInputListener {
    public final RewardCartFragment fragment;
    public final int kind;

    public RewardCartCallback(RewardCartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 0) {
            new RedeemRewardObserver(this.fragment).invoke(value);
        } else {
            new UserMessageResultHandler(this.fragment).invoke(value);
        }
    }

    @Override
    public final void onOtpChanged(String otp) {
        this.fragment.otpCode = otp;
    }
}
