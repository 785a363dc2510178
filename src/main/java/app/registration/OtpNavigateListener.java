/*
 * Click handler that moves the OTP fragment's navigation controller up one destination. The mode
 * selects a switch case, but case 0 and the default run the same call, so every mode behaves
 * alike.
 */
package app.registration;

import android.view.View;

import com.jalroza.centrailized.ui.registration.OtpFragment;
import androidx.navigation.fragment.NavHostFragment;


public final class OtpNavigateListener implements View.OnClickListener {
    public final int mode;
    public final OtpFragment this$0;

    public OtpNavigateListener(OtpFragment otpFragment, int mode) {
        this.mode = mode;
        this.this$0 = otpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NavHostFragment.findNavController(this.this$0).navigateUp();
                return;
            default:
                NavHostFragment.findNavController(this.this$0).navigateUp();
                return;
        }
    }
}
