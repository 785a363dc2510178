/*
 * Reacts to results of the OTP request and to edits of the OTP field. onChanged switches on the
 * status ordinal: 2 shows the loading dialog, and 1 hides it and reveals the error text. Ordinal 0
 * hides it, saves the returned tokens and user details to preferences, subscribes to a messaging
 * topic named after the user id, and navigates to the address fragment. onOtpChanged stores each
 * new code and enables the button only for six characters. Any fragment field read while
 * unassigned throws UninitializedPropertyAccessException.
 */
package app.registration;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.registration.OtpFragment;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import app.binding.OtpViewBinding;

import kotlin.jvm.internal.Intrinsics;


import otp.OtpInputListener;
import androidx.navigation.fragment.NavHostFragment;

public final class OtpResultHandler implements OtpInputListener, Observer {
    public final OtpFragment this$0;

    public OtpResultHandler(OtpFragment otpFragment) {
        this.this$0 = otpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        OtpFragment otpFragment = this.this$0;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LoadingDialog loadingDialog = otpFragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                }
            } else {
                LoadingDialog loadingDialog2 = otpFragment.loadingDialog;
                if (loadingDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog2.dismiss();
                OtpViewBinding binding = otpFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, which shows the error text; onOtpChanged hides it
                // again on the next edit.
                binding.errorText.setVisibility(0);
            }
        } else {
            LoadingDialog loadingDialog3 = otpFragment.loadingDialog;
            if (loadingDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog3.dismiss();
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            UserTokenResponse userTokenResponse = (UserTokenResponse) data;
            DataPrefs dataPrefs = otpFragment.userPrefs;
            if (dataPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            // The access and refresh tokens are stored under fixed keys. The user id and contact
            // value use keys read from string resources.
            dataPrefs.putString("token", userTokenResponse.getToken().getAccessToken());
            DataPrefs dataPrefs2 = otpFragment.userPrefs;
            if (dataPrefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs2.putString("refresh_token", userTokenResponse.getToken().getRefreshToken());
            DataPrefs dataPrefs3 = otpFragment.userPrefs;
            if (dataPrefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            String keyUserId = otpFragment.getString(R.string.key_user_id);
            Intrinsics.checkNotNullExpressionValue(keyUserId, "getString(R.string.key_user_id)");
            dataPrefs3.putInt(keyUserId, userTokenResponse.getUser().getId());
            DataPrefs dataPrefs4 = otpFragment.userPrefs;
            if (dataPrefs4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            String keyEmailOrPhoneNo = otpFragment.getString(R.string.key_emailOrPhoneNo);
            Intrinsics.checkNotNullExpressionValue(keyEmailOrPhoneNo, "getString(R.string.key_emailOrPhoneNo)");
            String email = userTokenResponse.getUser().getEmail();
            String phoneNo = userTokenResponse.getUser().getPhoneNo();
            // Picks one contact value. A null or empty email stores the phone number, and a null
            // phone throws here. An email with an empty phone stores the email. When both are
            // present, the literal "Empty" is stored. For example, email "" and phone "555" gives
            // "555", and both set gives "Empty".
            if (email == null || email.length() == 0) {
                Intrinsics.checkNotNull(phoneNo);
                email = phoneNo;
            } else if (phoneNo == null || phoneNo.length() == 0) {
                Intrinsics.checkNotNull(email);
            } else {
                email = "Empty";
            }
            dataPrefs4.putString(keyEmailOrPhoneNo, email);
            DataPrefs dataPrefs5 = otpFragment.userPrefs;
            if (dataPrefs5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            // The notification counter is reset to 0 on every successful result.
            dataPrefs5.putInt("notificationCount", 0);
            // The topic name is the user id as a decimal string; for example, id 42 subscribes to
            // "42".
            FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(userTokenResponse.getUser().getId()));
            NavHostFragment.findNavController(otpFragment).navigate(R.id.action_otpFragment_to_addAndChangeAddressFragment, null);
        }
    }

    @Override
    public final void onOtpChanged(String str) {
        OtpFragment otpFragment = this.this$0;
        // The code is stored before the checks, so the fragment always holds the latest input. A
        // null input leaves otpCode null, and the check below then throws.
        otpFragment.otpCode = str;
        OtpViewBinding binding = otpFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (Button) binding.buttonView;
        OtpViewBinding binding2 = otpFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 8 is View.GONE, so any earlier error text disappears as soon as the code is
        // edited.
        binding2.errorText.setVisibility(8);
        String str2 = otpFragment.otpCode;
        if (str2 != null) {
            // The length must be exactly 6. "12345" disables the button, "123456" enables it, and
            // a seventh character disables it again.
            button.setEnabled(str2.length() == 6);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("otpCode");
            throw null;
        }
    }
}
