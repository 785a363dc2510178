/*
 * Runs a three-second timer whose only effect comes at its end: it switches the activity from the
 * first welcome view to the second one and restyles the status bar. It then stores
 * showWelcomeScreen as false, wires both skip labels and starts the five-second SkipCountdown,
 * which later hides the welcome screens.
 */
package app.startup;

import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import app.listeners.ViewClickListener;

import androidx.core.content.ContextCompat;

import com.jalroza.mypet.databinding.LayoutWelcomeBinding;

import animation.notification.DataPrefs;

public final class WelcomeCountdown extends CountDownTimer {
    public final MainActivity activity;

    public WelcomeCountdown(MainActivity mainActivity) {
        super(3000L, 1000L);
        this.activity = mainActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Window window = this.activity.getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
        // FLAG_TRANSLUCENT_STATUS; the window must draw its own bar background and must not be
        // translucent for setStatusBarColor to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(this.activity.getResources().getColor(R.color.colorPrimary));
        RelativeLayout relativeLayout = this.activity.binding.includeFirstWelcome.rootView;
        // 8 is View.GONE and 0 is View.VISIBLE, so of these roots only includeWelcome1 stays
        // shown.
        relativeLayout.setVisibility(8);
        View constraintLayout = this.activity.binding.includeWelcome1.getRoot();
        constraintLayout.setVisibility(0);
        View constraintLayout2 = this.activity.binding.includeWelcome.getRoot();
        constraintLayout2.setVisibility(8);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) this.activity.binding.layoutMain;
        constraintLayout3.setVisibility(8);
        LayoutWelcomeBinding includeWelcome1 = this.activity.binding.includeWelcome1;
        ImageView imgLoad = (ImageView) includeWelcome1.imgLoad;
        // Hides the loader, logo and note of the second screen before its background drawable is
        // set.
        imgLoad.setVisibility(8);
        ((ImageView) includeWelcome1.imgLogo).setVisibility(8);
        TextView txtNote = (TextView) includeWelcome1.txtNote;
        txtNote.setVisibility(8);
        this.activity.binding.includeWelcome1.rootView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.welcome_mypet));
        DataPrefs dataPrefs = this.activity.sharedPref;
        dataPrefs.putBoolean("showWelcomeScreen", false);
        this.activity.binding.includeWelcome1.txtSkip.setOnClickListener(new MainActivityClickListener(this.activity, 0));
        this.activity.binding.includeWelcome.txtSkip.setOnClickListener(new ViewClickListener(this.activity, 1));
        new SkipCountdown(this.activity).start();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
