/*
 * Click handler for the register fragment whose behavior is chosen by mode. Mode 0 finishes the
 * hosting activity, 1 asks for camera permission, and 2 opens a dialog offering gallery or camera.
 * Any other value opens this app's details page in system settings.
 */
package app.registration;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalroza.centrailized.ui.registration.RegisterFragment;

import app.ui.listeners.DialogClickListener;

public final class RegisterActionListener implements View.OnClickListener {
    public final int mode;
    public final RegisterFragment this$0;

    public RegisterActionListener(RegisterFragment registerFragment, int mode) {
        this.mode = mode;
        this.this$0 = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterFragment registerFragment = this.this$0;
        switch (this.mode) {
            case 0:
                registerFragment.requireActivity().finish();
                return;
            case 1:
                registerFragment.askCameraPermission();
                return;
            case 2:
                AlertDialog.Builder builder = new AlertDialog.Builder(registerFragment.requireContext()).setTitle("Select Action");
                // Item clicks go to DialogClickListener in mode 4. The array order fixes the index
                // it receives: 0 for the gallery entry and 1 for the camera entry.
                builder.setItems((CharSequence[]) new String[]{"Select image from gallery",
                        "Take a picture with camera"}, new DialogClickListener(registerFragment, 4));
                builder.show();
                return;
            default:
                // Opens this app's system settings page so the user can grant permissions.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a "package:" URI with this app's package name, the form the
                // details-settings action reads.
                intent.setData(Uri.fromParts("package", registerFragment.requireContext().getPackageName(), null));
                intent.setFlags(268435456);
                registerFragment.startActivity(intent);
                return;
        }
    }
}
