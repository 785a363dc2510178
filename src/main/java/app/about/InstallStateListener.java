/*
 * Listens to install state changes from the update manager and asks the activity to show its
 * install snackbar when the reported status is 11.
 */
package app.about;

import com.google.android.play.core.install.InstallState;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AboutActivity activity;

    public InstallStateListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            // This runs on every matching report, so repeated reports show the snackbar again.
            activity.showInstallSnackbar();
        }
    }
}
