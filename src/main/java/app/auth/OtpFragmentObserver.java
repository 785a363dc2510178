/*
 * Links an OTP fragment to two callbacks: edits to the OTP input, and results of a network call
 * received as observer updates. Each edit stores the code on the fragment, hides the error text
 * and sets whether the submit button is enabled. Each result shows or dismisses the loading
 * dialog. A failure shows the error text again; a successful result writes tokens and user details
 * to preferences and then navigates to the password reset screen. Both callbacks read the
 * fragment's binding, so they must not run before it is assigned.
 */
package app.auth;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.jalroza.mypet.R;

import app.binding.OtpViewBinding;


import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import androidx.navigation.fragment.NavHostFragment;

import otp.OtpInputListener;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFragmentObserver implements OtpInputListener, Observer {
    public final OtpFragment fragment;

    public OtpFragmentObserver(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override
    public final void onOtpChanged(String str) {
        OtpFragment otpFragment = this.fragment;
        int i = OtpFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(otpFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "otp");
        // The code is saved before the button check, and that check reads the stored field back
        // rather than the argument; for example "12345" keeps the button disabled.
        otpFragment.otpCode = str;
        OtpViewBinding otpViewBinding = otpFragment.binding;
        if (otpViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (Button) otpViewBinding.buttonView;
        Intrinsics.checkNotNullExpressionValue(button, "binding.otpButton");
        OtpViewBinding otpViewBinding2 = otpFragment.binding;
        if (otpViewBinding2 != null) {
            // Any error text left from a rejected code disappears as soon as the input changes;
            // onChanged shows it again on the next failure.
            otpViewBinding2.errorText.setVisibility(8);
            String str2 = otpFragment.otpCode;
            if (str2 != null) {
                // The button is enabled only for a complete six-digit code.
                button.setEnabled(str2.length() == 6);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("otpCode");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        OtpFragment otpFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = OtpFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(otpFragment, "this$0");
        // Ordinal 2 shows the dialog, 1 reports failure and 0 carries the token data; any other
        // ordinal does nothing.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 2) {
            LoadingDialog loadingDialog = otpFragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.show();
        } else if (ordinal == 1) {
            LoadingDialog loadingDialog2 = otpFragment.loadingDialog;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog2.dismiss();
            OtpViewBinding otpViewBinding = otpFragment.binding;
            if (otpViewBinding != null) {
                // A failure only shows the error text view; otpCode is left as it was, so the user
                // can edit it and submit again.
                otpViewBinding.errorText.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (ordinal == 0) {
            LoadingDialog loadingDialog3 = otpFragment.loadingDialog;
            if (loadingDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog3.dismiss();
            // A success without data throws here, before any preference is written.
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            UserTokenResponse userTokenResponse = (UserTokenResponse) data;
            DataPrefs dataPrefs = otpFragment.sharedPreference;
            if (dataPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            // The tokens are stored under plain string keys, while user id, email and phone use
            // keys from string resources.
            dataPrefs.putString("token", userTokenResponse.getToken().getAccessToken());
            DataPrefs dataPrefs2 = otpFragment.sharedPreference;
            if (dataPrefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs2.putString("refresh_token", userTokenResponse.getToken().getRefreshToken());
            DataPrefs dataPrefs3 = otpFragment.sharedPreference;
            if (dataPrefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs3.putInt(otpFragment.getString(R.string.key_user_id), userTokenResponse.getUser().getId());
            DataPrefs dataPrefs4 = otpFragment.sharedPreference;
            if (dataPrefs4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs4.putString(otpFragment.getString(R.string.key_email), userTokenResponse.getUser().getEmail());
            DataPrefs dataPrefs5 = otpFragment.sharedPreference;
            if (dataPrefs5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs5.putString(otpFragment.getString(R.string.key_phNum), userTokenResponse.getUser().getPhoneNo());
            // Runs after all five preference writes, so they are in place before the reset
            // destination opens.
            NavHostFragment.findNavController(otpFragment).navigate(R.id.action_otpFragment_to_resetPasswordFragment, null);
        }
    }
}
