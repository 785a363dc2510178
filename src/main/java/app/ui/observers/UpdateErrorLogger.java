package app.ui.observers;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed in-app update check; the screen that asked carries on.
 */
public final class UpdateErrorLogger implements OnFailureListener {
    public static final UpdateErrorLogger INSTANCE = new UpdateErrorLogger();

    @Override
    public void onFailure(Exception e) {
        Log.e("ImmediateUpdateActivity", "Failed to check for update: " + e);
    }
}
