package app.about;

import com.google.android.play.core.install.InstallState;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

import t7.a_2;

/**
 * Install state updates arrive here. Only one status reacts, and every other state, failures
 * included, is ignored.
 */
public final class InstallStateListener implements a_2 {
    public final AboutActivity activity;

    public InstallStateListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        InstallState state = (InstallState) result;
        // 11: the update has been downloaded
        if (state.c() == 11) {
            activity.showInstallSnackbar();
        }
    }
}
