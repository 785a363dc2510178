/*
 * Runs the sixty-second wait before a redeem-cart OTP can be resent, ticking once a second. Each
 * tick records the whole seconds left on the fragment, shows them on the resend label and keeps
 * the resend control disabled. When time runs out, the control is enabled and the label switches
 * to a send-again text chosen by the fragment's language flags. Every callback throws if the
 * fragment's binding is null, so the view must still exist whenever the timer fires.
 */
package app.cart;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;

import app.binding.RewardCartBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemResendTimer extends CountDownTimer {
    /**
     * Fragment whose binding, language flags and pendingCode this timer uses.
     */
    public final RewardCartFragment fragment;

    @Override
    public void onFinish() {
        String str;

        RewardCartBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding.podOtp.resendOtp).setEnabled(true);
        RewardCartFragment redeemCartFragment = fragment;
        RewardCartBinding binding2 = redeemCartFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) binding2.podOtp.tvResendOTp;
        // Flags are checked in order, so isEnglish wins over isUnicode, and the third string is
        // used only when both are false.
        if (redeemCartFragment.isEnglish) {
            str = redeemCartFragment.getString(R.string.sendAgain_eng);
        } else if (redeemCartFragment.isUnicode) {
            str = redeemCartFragment.getString(R.string.sendAgain_uni);
        } else {
            str = redeemCartFragment.getString(R.string.sendAgain_zg);
        }
        textView.setText(str);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        int seconds = (int) (millisUntilFinished / 1000);
        // Stores truncated whole seconds on each tick; 45,300 ms left stores 45 and shows "45
        // sec".
        fragment.pendingCode = seconds;
        RewardCartBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.podOtp.tvResendOTp).setText(seconds + " sec");
        // Disabled on every tick, so only onFinish turns it back on.
        RewardCartBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding2.podOtp.resendOtp).setEnabled(false);
    }

    public RedeemResendTimer(RewardCartFragment redeemCartFragment) {
        // Fixed at sixty seconds with one-second intervals; unlike OtpRequestTimer, the caller
        // cannot choose the length.
        super(60000L, 1000L);
        this.fragment = redeemCartFragment;
    }
}
