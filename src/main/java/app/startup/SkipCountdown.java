package app.startup;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;


public final class SkipCountdown extends CountDownTimer {
    public final MainActivity activity;

    public SkipCountdown(MainActivity mainActivity) {
        // Runs five seconds in total with a tick each second, after which onFinish hides the
        // welcome screens.
        super(5000L, 1000L);
        this.activity = mainActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.activity.hideWelcomeScreens();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // millisUntilFinished is milliseconds left, and adding one rounds the label up, so 4990 ms shows "Skip 5"
        // and 900 ms shows "Skip 1".
        long secondsLeft = (millisUntilFinished / 1000) + 1;
        String str = " Skip";
        int i = (int) secondsLeft;
        this.activity.binding.includeWelcome.txtSkip.setText(i == 0 ? " Skip" : "Skip " + secondsLeft);
        TextView textView = this.activity.binding.includeWelcome1.txtSkip;
        if (i != 0) {
            str = "Skip " + secondsLeft;
        }
        textView.setText(str);
    }
}
