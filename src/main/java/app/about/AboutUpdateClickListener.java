/*
 * Click handler for the about screen's update controls, with kind choosing the action. Kind 0
 * shows the body layout, hides the action button and launches the update flow from the activity's
 * stored appUpdateInfo. Any other kind registers an InstallStateListener on the activity if none
 * is set yet, then asks for fresh update info and routes success to UpdateCheckLogger and failure
 * to UpdateFailureListener.
 */
package app.about;

import android.view.View;

import app.observers.CallbackForwarder;
import app.update.UpdateFailureListener;

import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.centrailized.ui.profile.about_app.UpdateCheckLogger;

import com.google.android.gms.tasks.Task;

public final class AboutUpdateClickListener implements View.OnClickListener {
    private static final int BTN_UPDATE_CLICK_LISTENER = 0;

    public final int kind;
    public final AboutActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case BTN_UPDATE_CLICK_LISTENER:
                {
                    activity.binding.layoutBody.setVisibility(View.VISIBLE);
                    activity.binding.actionButton.setVisibility(View.GONE);
                    try {
                        // Uses the info kept on the activity from an earlier lookup, with 0 passed
                        // as the update type and the activity's updateRequestCode identifying the
                        // result.
                        activity.appUpdateManager.startUpdateFlowForResult(activity.appUpdateInfo, 0, activity, activity.updateRequestCode);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        // A failure to send the intent is rethrown unchecked, so it escapes
                        // onClick.
                        throw new RuntimeException(e);
                    }
                    return;
                }
            default:
                {
                    // One listener per screen: registered on the first click, unregistered in
                    // onDestroy.
                    if (activity.installStateListener == null) {
                        activity.installStateListener = new InstallStateListener(activity);
                        activity.appUpdateManager.registerListener(activity.installStateListener);
                    }
                    Task task = activity.appUpdateManager.getAppUpdateInfo();
                    UpdateCheckLogger logger = new UpdateCheckLogger(activity);
                    task.addOnSuccessListener(new CallbackForwarder(logger, 15)).addOnFailureListener(new UpdateFailureListener(activity, 1));
                    return;
                }
        }
    }

    public AboutUpdateClickListener(AboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
