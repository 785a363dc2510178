package app.splash.settings;

import android.content.Intent;

import com.jalroza.centrailized.ui.SplashScreenActivity;

/**
 * Ends the splash: the language picker decides the next screen (it moves straight on when a
 * language is already chosen).
 */
public final class SplashNextScreen implements Runnable {
    public final SplashScreenActivity activity;

    public SplashNextScreen(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent().setClassName(activity, "com.jalroza.centrailized.language.ChooseLanguageActivity"));
        activity.finish();
    }
}
