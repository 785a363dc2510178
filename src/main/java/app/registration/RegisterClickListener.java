/*
 * Click handler for the register fragment, keyed by mode. Modes 0 and 1 both ask for camera
 * permission. Mode 2 sets the profile view model's pending flag and navigates to the rule
 * fragment. Any other value starts cropping for the fragment's current image URI.
 */
package app.registration;

import android.net.Uri;
import android.view.View;

import com.jalroza.centrailized.ui.registration.RegisterFragment;
import com.jalroza.mypet.R;

import animation.notification.AppUtilsKt;

import app.viewmodel2.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;


public final class RegisterClickListener implements View.OnClickListener {
    public final int mode;
    public final RegisterFragment this$0;

    public RegisterClickListener(RegisterFragment registerFragment, int mode) {
        this.mode = mode;
        this.this$0 = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterFragment registerFragment = this.this$0;
        switch (this.mode) {
            case 0:
                registerFragment.askCameraPermission();
                return;
            case 1:
                registerFragment.askCameraPermission();
                return;
            case 2:
                registerFragment.getProfileViewModel().pending = true;
                // pending is already true on the profile view model when the rule screen opens.
                NavHostFragment.findNavController(registerFragment).navigate(R.id.action_registerFragment_to_ruleFragment, null);
                return;
            default:
                // Without an image URI the default case does nothing. getImageUri is read a second
                // time below, and checkNotNull throws if that read returns null.
                if (registerFragment.getImageUri() != null) {
                    Uri uri = registerFragment.getImageUri();
                    Intrinsics.checkNotNull(uri);
                    AppUtilsKt.startCropActivity(uri, registerFragment.requireContext(), registerFragment);
                }
                return;
        }
    }
}
