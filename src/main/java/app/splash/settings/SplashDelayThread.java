/*
 * Background thread that pauses the splash screen briefly, then hands control to SplashNextScreen
 * on the activity's UI thread.
 */
package app.splash.settings;

import com.jalroza.centrailized.ui.SplashScreenActivity;

public final class SplashDelayThread extends Thread {
    public static final int DEFAULT_FLAG = 0;
    public final SplashScreenActivity activity;

    public SplashDelayThread(SplashScreenActivity splashScreenActivity) {
        super();
        this.activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        // waits one second, then continues on the UI thread
        try {
            // An interrupt ends the wait early and is ignored, so the next screen still runs.
            Thread.sleep(1000);
        } catch (InterruptedException unused) {
        }
        this.activity.runOnUiThread(new SplashNextScreen(this.activity));
    }
}
