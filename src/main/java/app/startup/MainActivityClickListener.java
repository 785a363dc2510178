/*
 * Routes a click to one of two MainActivity actions by kind: 0 hides the welcome screens, and any
 * other value opens the store page for this app's own package.
 */
package app.startup;

import android.view.View;

import animation.notification.AppUtilsKt;

import com.jalroza.centrailized.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity this$0 = activity;
                this$0.hideWelcomeScreens();
                break;
            default:
                MainActivity this$02 = activity;
                // The activity's own package name picks the store listing to open.
                String packageName = this$02.getPackageName();
                AppUtilsKt.openPlayStorePage(this$02, packageName);
                // The activity finishes right after the store page is requested.
                this$02.finish();
                break;
        }
    }
}
