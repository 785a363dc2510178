/*
 * Handles each result of an add-phone-number request for the fragment, passed in as a Resource.
 * Status ordinal 2 shows the fragment's loading dialog. Ordinals 1 and 0 dismiss the dialog and
 * show a snackbar with an error text or the server's message. When that message is exactly
 * "success", the code saves the fragment's phone number and sets a flag under the
 * Facebook-register key. It then subscribes the device to the messaging topic named by the user
 * id, starts MainActivity and finishes the current activity. The fragment's networkHelper,
 * binding, sharedPreference and phoneNumber fields must be set before a result arrives.
 */
package app.auth;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.AddPhoneNumberFragment;
import com.jalroza.mypet.R;

import app.binding.ForgotPasswordBinding;


import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin function of one argument whose only state is the fragment; every call reads the
 * fragment's fields afresh, so it sees values assigned after construction.
 */
public final class AddPhoneResultHandler extends Lambda implements Function1 {
    public final AddPhoneNumberFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 2) {
            // networkHelper holds the loading dialog; the Intrinsics call throws
            // UninitializedPropertyAccessException when it is unset, so the throw null after it is
            // never reached.
            LoadingDialog loadingDialog = this.fragment.networkHelper;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.show();
        } else if (ordinal != 0) {
            if (ordinal == 1) {
                LoadingDialog loadingDialog2 = this.fragment.networkHelper;
                if (loadingDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog2.dismiss();
                String errorMsg = resource.getErrorMsg();
                // A null or empty error message falls back to a fixed text, so an empty error
                // never produces an empty snackbar.
                if (errorMsg == null || errorMsg.length() == 0) {
                    ForgotPasswordBinding forgotPasswordBinding = this.fragment.binding;
                    if (forgotPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView root = (NestedScrollView) forgotPasswordBinding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    UiUtilsKt.showErrorSnackbar(root, "Phone Number is already exist", this.fragment.requireContext());
                } else {
                    ForgotPasswordBinding forgotPasswordBinding2 = this.fragment.binding;
                    if (forgotPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView root2 = (NestedScrollView) forgotPasswordBinding2.scrollView;
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                    String message = String.valueOf(resource.getErrorMsg());
                    UiUtilsKt.showErrorSnackbar(root2, message, this.fragment.requireContext());
                }
            }
        } else {
            LoadingDialog loadingDialog3 = this.fragment.networkHelper;
            if (loadingDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog3.dismiss();
            ForgotPasswordBinding forgotPasswordBinding3 = this.fragment.binding;
            if (forgotPasswordBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NestedScrollView root3 = (NestedScrollView) forgotPasswordBinding3.scrollView;
            Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
            MessageResponse messageResponse = (MessageResponse) resource.getData();
            // String.valueOf turns a missing body or missing message into the text "null". The
            // message goes through the same showErrorSnackbar call as failures, even when the
            // request succeeded.
            String message2 = String.valueOf(messageResponse != null ? messageResponse.getMessage() : null);
            UiUtilsKt.showErrorSnackbar(root3, message2, this.fragment.requireContext());
            MessageResponse messageResponse2 = (MessageResponse) resource.getData();
            // Only an exact, case-sensitive "success" continues; any other message, such as
            // "Success", leaves the user on this screen.
            if (Intrinsics.areEqual(messageResponse2 != null ? messageResponse2.getMessage() : null, "success")) {
                DataPrefs dataPrefs = this.fragment.sharedPreference;
                if (dataPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                String phoneKey = this.fragment.getString(R.string.key_emailOrPhoneNo);
                Intrinsics.checkNotNullExpressionValue(phoneKey, "getString(R.string.key_emailOrPhoneNo)");
                String phoneNumber = this.fragment.phoneNumber;
                if (phoneNumber == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                // The stored number comes from the fragment's phoneNumber field, not from the
                // response.
                dataPrefs.putString(phoneKey, phoneNumber);
                DataPrefs dataPrefs2 = this.fragment.sharedPreference;
                if (dataPrefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                String facebookKey = this.fragment.getString(R.string.key_is_facebook_register);
                Intrinsics.checkNotNullExpressionValue(facebookKey, "getString(R.string.key_is_facebook_register)");
                dataPrefs2.putBoolean(facebookKey, true);
                // The topic name is the fragment's userId converted to text with String.valueOf.
                FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(this.fragment.userId));
                // finish runs after startActivity, so the current activity is closed once
                // MainActivity has been launched.
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), MainActivity.class));
                this.fragment.requireActivity().finish();
            }
        }
        // An ordinal other than 0, 1 or 2 falls through to here with no effect.
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Kotlin Lambda base its arity of one.
     */
    public AddPhoneResultHandler(AddPhoneNumberFragment addPhoneNumberFragment) {
        super(1);
        this.fragment = addPhoneNumberFragment;
    }
}
