/*
 * Sixty-second countdown with one-second ticks that keeps the resend-OTP layout disabled and shows
 * the seconds left. When it finishes, it enables the layout and shows a send-again string chosen
 * by the fragment's language flags.
 */
package app.cart;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;

public final class RewardResendTimer extends CountDownTimer {
    public final RewardCartFragment fragment;

    public RewardResendTimer(RewardCartFragment rewardCartFragment) {
        super(60000L, 1000L);
        this.fragment = rewardCartFragment;
    }

    @Override
    public final void onFinish() {
        ((LinearLayout) this.fragment.binding.podOtp.resendOtp).setEnabled(true);
        // sendAgain_eng is used when isEnglishLang is set, otherwise sendAgain_uni when
        // isUnicodeLang is set, otherwise sendAgain_zg.
        RewardCartFragment fragment = this.fragment;
        ((TextView) fragment.binding.podOtp.tvResendOTp).setText(fragment.getString(fragment.isEnglishLang ? R.string.sendAgain_eng : fragment.isUnicodeLang ? R.string.sendAgain_uni : R.string.sendAgain_zg));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RewardCartFragment fragment = this.fragment;
        // The whole seconds left are also saved in the fragment's remainingSeconds field; 59,400
        // ms left gives 59.
        int seconds = fragment.remainingSeconds = (int) (millisUntilFinished / 1000);
        ((TextView) fragment.binding.podOtp.tvResendOTp).setText(seconds + " sec");
        ((LinearLayout) this.fragment.binding.podOtp.resendOtp).setEnabled(false);
    }
}
