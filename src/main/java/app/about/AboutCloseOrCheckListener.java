/*
 * Click handler tied to one AboutActivity, where the final kind set at construction picks the
 * action on every click. The update-check path swaps the icon for a progress view, then asks the
 * activity's appUpdateManager for update info and attaches separate success and failure listeners,
 * both built around the activity, to the returned Task.
 */
package app.about;

import android.view.View;

import app.productdetail.ObserverCallbackAdapter;
import app.ui.observers.ResourceObserver;
import app.update.UpdateFailureListener;

import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.centrailized.ui.profile.about_app.UpdateCheckCallback;

import com.google.android.gms.tasks.Task;

/**
 * One class serves several buttons, and kind picks the action. 0 closes the screen, 1 starts an
 * update check, and any other value calls completeUpdate() on the update manager.
 */
public final class AboutCloseOrCheckListener implements View.OnClickListener {
    private static final int CLOSE_CLICK_LISTENER = 0;
    private static final int CHECK_UPDATE_CLICK_LISTENER = 1;

    public final int kind;
    public final AboutActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case CLOSE_CLICK_LISTENER:
                {
                    activity.finish();
                    return;
                }
            case CHECK_UPDATE_CLICK_LISTENER:
                {
                    // The progress view replaces the icon before the asynchronous request starts,
                    // and this method does not switch them back.
                    activity.binding.progressView.setVisibility(View.VISIBLE);
                    activity.binding.iconView.setVisibility(View.GONE);
                    Task task = activity.appUpdateManager.getAppUpdateInfo();
                    UpdateCheckCallback callback = new UpdateCheckCallback(activity);
                    // Success is wrapped in ObserverCallbackAdapter with the value 9 and reaches
                    // UpdateCheckCallback, while failure goes to UpdateFailureListener with 19.
                    task.addOnSuccessListener(new ObserverCallbackAdapter(callback, 9)).addOnFailureListener(new UpdateFailureListener(activity, 19));
                    return;
                }
            default:
                {
                    activity.appUpdateManager.completeUpdate();
                    return;
                }
        }
    }

    public AboutCloseOrCheckListener(AboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
