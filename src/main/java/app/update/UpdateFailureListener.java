package app.update;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

/**
 * Failure of the in-app update check started from the about screen: the check controls come back
 * so the user can try again.
 */
public final class UpdateFailureListener implements OnFailureListener {
    public final AboutActivity activity;
    public final int kind;

    public UpdateFailureListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("AboutActivity", "update check failed", e);
        activity.binding.progressView.setVisibility(View.GONE);
        activity.binding.iconView.setVisibility(View.VISIBLE);
    }
}
