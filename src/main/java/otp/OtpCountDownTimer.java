package otp;

import android.os.CountDownTimer;
import android.widget.LinearLayout;

import com.jalroza.centrailized.ui.login.OtpFragment;

/**
 * Sixty-second wait before a code can be sent again: each tick shows the seconds left and keeps
 * the resend control disabled; the end enables it again.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public final OtpFragment fragment;

    public OtpCountDownTimer(OtpFragment otpFragment) {
        super(60000L, 1000L);
        this.fragment = otpFragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.fragment.binding.resendText.setText("Resend code in " + ((int) (millisUntilFinished / 1000)) + " sec");
        ((LinearLayout) this.fragment.binding.resendImageLayout).setEnabled(false);
    }

    @Override
    public final void onFinish() {
        this.fragment.binding.resendText.setText("Resend code");
        ((LinearLayout) this.fragment.binding.resendImageLayout).setEnabled(true);
    }
}
