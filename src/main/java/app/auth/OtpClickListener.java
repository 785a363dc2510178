/*
 * Click listener for an OTP fragment that steps back once in the fragment's navigation graph when
 * its view is tapped.
 */
package app.auth;

import android.view.View;

import com.jalroza.centrailized.ui.login.OtpFragment;


import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every action value does the same thing: it calls navigateUp() on the fragment's navigation controller.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final OtpFragment fragment;

    /**
     * The action value only selects a switch branch, so any int is accepted.
     */
    public OtpClickListener(OtpFragment otpFragment, int action) {
        this.action = action;
        this.fragment = otpFragment;
    }

    @Override
    public final void onClick(View view) {
        OtpFragment otpFragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    int initialValue = OtpFragment.INITIAL_VALUE;
                    // Throws if the listener was built with a null fragment, before the navigation
                    // controller is looked up.
                    Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                    NavHostFragment.findNavController(otpFragment).navigateUp();
                    return;
                }
            default:
                {
                    int initialValue = OtpFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                    NavHostFragment.findNavController(otpFragment).navigateUp();
                    return;
                }
        }
    }
}
