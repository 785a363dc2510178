/*
 * Turns each login Resource into screen changes. The progress bar follows the request and errors
 * go to a snackbar. A success writes the token, the user details and the typed credentials into
 * the activity's DataPrefs, then picks the next screen. It reads the LoginActivity's binding,
 * preferences and loading dialog, plus its fields phoneOrEmail, password, isMain, isProfile and
 * mainTarget, which must be set before the result arrives.
 */
package auth;

import android.content.Intent;
import android.widget.ProgressBar;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.User;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the POST Auth/login result: status ordinal 2 shows the progress bar, 1 hides it and
 * shows the error, and 0 stores the session and routes like the Facebook login does: a user
 * without a city adds the address first, a user flagged for a password reset resets it, and any
 * other user goes back to where the login was opened from.
 */
public final class LoginResultHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity) {
        // Arity 1: invoke is called with the single Resource.
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        LoginActivity loginActivity = this.activity;
        // The binding field named spacerView serves as the progress bar here; visibility 0 is
        // VISIBLE and 8 is GONE.
        ProgressBar progressBar = (ProgressBar) loginActivity.binding.spacerView;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 2) {
            progressBar.setVisibility(0);
        } else if (ordinal == 1) {
            progressBar.setVisibility(8);
            UiUtilsKt.showErrorSnackbar(loginActivity.binding.headerLayout, String.valueOf(resource.getErrorMsg()), loginActivity);
        } else if (ordinal == 0) {
            progressBar.setVisibility(8);
            // A success is taken to carry a UserTokenResponse whose user and token are set.
            UserTokenResponse response = (UserTokenResponse) resource.getData();
            User user = response.getUser();
            DataPrefs prefs = loginActivity.sharedPreference;
            prefs.putString("name", user.getName());
            prefs.putString(loginActivity.getString(R.string.key_emailOrPhoneNo), loginActivity.phoneOrEmail);
            prefs.putString("token", response.getToken().getAccessToken());
            prefs.putString("refresh_token", response.getToken().getRefreshToken());
            prefs.putInt("token_expDate", response.getToken().getTokenExpired());
            prefs.putInt(loginActivity.getString(R.string.key_user_id), user.getId());
            // A missing email or phone number is stored as an empty string rather than null.
            prefs.putString(loginActivity.getString(R.string.key_email), user.getEmail() == null ? "" : user.getEmail());
            prefs.putString(loginActivity.getString(R.string.key_phNum), user.getPhoneNo() == null ? "" : user.getPhoneNo());
            prefs.putString(loginActivity.getString(R.string.key_password), loginActivity.password);
            prefs.putInt("notificationCount", 0);
            prefs.putBoolean("Password_Reset", user.getPasswordReset());
            // The preferences above are written before any routing, so every branch below finds
            // the session already stored.
            loginActivity.loadingDialog.dismiss();
            // With a city id of 0, both login flags stay unset and this activity is not finished
            // before the address screen opens.
            if (user.getCityId() == 0) {
                Intent intent = new Intent(loginActivity, SelectUserAddressActivity.class);
                intent.putExtra("callFrom", "Login");
                intent.putExtra("destination", "default");
                loginActivity.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Both login flags are set only for users who have a city.
            prefs.putBoolean(loginActivity.getString(R.string.key_is_login), true);
            prefs.putBoolean("is_login_successful", true);
            if (user.getPasswordReset()) {
                Intent intent = new Intent(loginActivity, ForgotPasswordActivity.class);
                intent.putExtra("callFrom", "login");
                intent.putExtra("destination", "reset");
                loginActivity.startActivity(intent);
            } else if (loginActivity.isMain || loginActivity.isProfile) {
                prefs.putBoolean("gotoReset", false);
                Intent intent = new Intent(loginActivity, MainActivity.class);
                intent.putExtra("isMain", loginActivity.isMain);
                intent.putExtra("des", loginActivity.mainTarget);
                loginActivity.startActivity(intent);
            }
            // The reset, main and plain branches all reach this line.
            loginActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
