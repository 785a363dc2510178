/*
 * Handles each result of a Facebook login request for the login activity. While the request is
 * pending it shows the progress bar; on failure it hides the bar and shows the error in a snackbar
 * on the header layout. On success it writes many values to preferences: the user's name, contact
 * details, tokens, id and the user serialized as JSON, plus a notification count reset to zero. It
 * then dismisses the loading dialog and routes by how complete the profile is. A user with a city
 * and a phone number is sent into the app; otherwise SelectUserAddressActivity opens with a
 * destination naming what is missing. The activity's binding, sharedPreference and loadingDialog
 * fields must be set before any result arrives.
 */
package app.auth;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.FacebookUser;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity;
import com.jalroza.mypet.R;

import app.binding.ToggleFormBinding;


import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacebookLoginHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        // Ordinal 2 shows progress, 1 reports failure and 0 carries the login data; any other
        // ordinal does nothing.
        if (ordinal == 2) {
            ToggleFormBinding toggleFormBinding = this.activity.binding;
            if (toggleFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The binding's spacerView is the progress bar here; visibility 0 is View.VISIBLE and
            // 8 is View.GONE.
            ProgressBar progressBar = (ProgressBar) toggleFormBinding.spacerView;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(0);
        } else if (ordinal != 0) {
            if (ordinal == 1) {
                ToggleFormBinding toggleFormBinding2 = this.activity.binding;
                if (toggleFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar2 = (ProgressBar) toggleFormBinding2.spacerView;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                progressBar2.setVisibility(8);
                ToggleFormBinding toggleFormBinding3 = this.activity.binding;
                if (toggleFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout root = toggleFormBinding3.headerLayout;
                Intrinsics.checkNotNullExpressionValue(root, "binding.parentLoginView");
                // String.valueOf shows the text "null" when the failure carries no message.
                UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), this.activity);
            }
        } else {
            ToggleFormBinding toggleFormBinding4 = this.activity.binding;
            if (toggleFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar3 = (ProgressBar) toggleFormBinding4.spacerView;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressBar");
            progressBar3.setVisibility(8);
            LoginActivity loginActivity = this.activity;
            Object data = resource.getData();
            // A success without data throws here, before any preference is written.
            Intrinsics.checkNotNull(data);
            FacebookUserTokenResponse facebookUserTokenResponse = (FacebookUserTokenResponse) data;
            ToggleFormBinding toggleFormBinding5 = loginActivity.binding;
            if (toggleFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar4 = (ProgressBar) toggleFormBinding5.spacerView;
            Intrinsics.checkNotNullExpressionValue(progressBar4, "binding.progressBar");
            progressBar4.setVisibility(8);
            DataPrefs dataPrefs = loginActivity.sharedPreference;
            if (dataPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            // The key_emailOrPhoneNo entry receives the phone number as it is, even when it is
            // null. The key_phNum entry further down turns a null phone number into an empty
            // string instead.
            dataPrefs.putString("name", facebookUserTokenResponse.getUser().getName());
            DataPrefs dataPrefs2 = loginActivity.sharedPreference;
            if (dataPrefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs2.putString(loginActivity.getString(R.string.key_emailOrPhoneNo), facebookUserTokenResponse.getUser().getPhoneNo());
            DataPrefs dataPrefs3 = loginActivity.sharedPreference;
            if (dataPrefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            // The tokens and expiry come from the response's token object. A null token object
            // throws at the first getToken call, after name and phone have already been saved.
            dataPrefs3.putString("token", facebookUserTokenResponse.getToken().getAccessToken());
            DataPrefs dataPrefs4 = loginActivity.sharedPreference;
            if (dataPrefs4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs4.putString("refresh_token", facebookUserTokenResponse.getToken().getRefreshToken());
            DataPrefs dataPrefs5 = loginActivity.sharedPreference;
            if (dataPrefs5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs5.putInt("token_expDate", facebookUserTokenResponse.getToken().getTokenExpired());
            DataPrefs dataPrefs6 = loginActivity.sharedPreference;
            if (dataPrefs6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            dataPrefs6.putInt(loginActivity.getString(R.string.key_user_id), facebookUserTokenResponse.getUser().getId());
            FacebookUser user = facebookUserTokenResponse.getUser();
            // The whole user is stored as one JSON string under web_info, alongside the separate
            // fields written above.
            String userJson = new Gson().toJson(user);
            DataPrefs dataPrefs7 = loginActivity.sharedPreference;
            if (dataPrefs7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(userJson, "ata");
            dataPrefs7.putString("web_info", userJson);
            // A null email or phone is stored as an empty string rather than passed through as
            // null.
            if (facebookUserTokenResponse.getUser().getEmail() == null) {
                DataPrefs dataPrefs8 = loginActivity.sharedPreference;
                if (dataPrefs8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                dataPrefs8.putString(loginActivity.getString(R.string.key_email), "");
            } else {
                DataPrefs dataPrefs9 = loginActivity.sharedPreference;
                if (dataPrefs9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                dataPrefs9.putString(loginActivity.getString(R.string.key_email), facebookUserTokenResponse.getUser().getEmail());
            }
            if (facebookUserTokenResponse.getUser().getPhoneNo() == null) {
                DataPrefs dataPrefs10 = loginActivity.sharedPreference;
                if (dataPrefs10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                dataPrefs10.putString(loginActivity.getString(R.string.key_phNum), "");
            } else {
                DataPrefs dataPrefs11 = loginActivity.sharedPreference;
                if (dataPrefs11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                dataPrefs11.putString(loginActivity.getString(R.string.key_phNum), facebookUserTokenResponse.getUser().getPhoneNo());
            }
            DataPrefs dataPrefs12 = loginActivity.sharedPreference;
            if (dataPrefs12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            // The notification count is reset to 0 on every successful Facebook login.
            dataPrefs12.putInt("notificationCount", 0);
            LoadingDialog loadingDialog = loginActivity.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            // A user with a city and a phone number is fully registered; otherwise the missing details are asked for.
            if (facebookUserTokenResponse.getUser().getCityId() != 0 && facebookUserTokenResponse.getUser().getPhoneNo() != null && facebookUserTokenResponse.getUser().getPhoneNo().length() > 0) {
                // The topic named by the user id is unsubscribed first and then subscribed again,
                // in that order.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(facebookUserTokenResponse.getUser().getId()));
                FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(facebookUserTokenResponse.getUser().getId()));
                DataPrefs dataPrefs13 = loginActivity.sharedPreference;
                if (dataPrefs13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                dataPrefs13.putBoolean(loginActivity.getString(R.string.key_is_facebook_register), true);
                // MainActivity is started only when login was opened from the main or profile
                // screen, and the des extra carries mainTarget. In every case of this branch the
                // login activity finishes.
                if (loginActivity.isMain || loginActivity.isProfile) {
                    DataPrefs dataPrefs14 = loginActivity.sharedPreference;
                    if (dataPrefs14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    dataPrefs14.putBoolean("gotoReset", false);
                    Intent intent = new Intent(loginActivity, MainActivity.class);
                    intent.putExtra("isMain", loginActivity.isMain);
                    intent.putExtra("des", loginActivity.mainTarget);
                    loginActivity.startActivity(intent);
                }
                loginActivity.finish();
            } else if (facebookUserTokenResponse.getUser().getCityId() != 0 && (facebookUserTokenResponse.getUser().getPhoneNo() == null || facebookUserTokenResponse.getUser().getPhoneNo().length() == 0)) {
                Intent intent2 = new Intent(loginActivity, SelectUserAddressActivity.class);
                intent2.putExtra("callFrom", "FbLogin");
                intent2.putExtra("destination", "addPhone");
                loginActivity.startActivity(intent2);
            } else if (facebookUserTokenResponse.getUser().getCityId() == 0) {
                Intent intent3 = new Intent(loginActivity, SelectUserAddressActivity.class);
                intent3.putExtra("callFrom", "FbLogin");
                intent3.putExtra("destination", "default");
                loginActivity.startActivity(intent3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Kotlin Lambda base its arity of one.
     */
    public FacebookLoginHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }
}
