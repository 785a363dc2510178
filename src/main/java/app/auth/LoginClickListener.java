/*
 * Click listener for the login screen whose behavior is picked by the action code given at
 * construction. Action 0 closes the login screen; any other value opens RegistrationActivity.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.registration.RegistrationActivity;
import kotlin.jvm.internal.Intrinsics;


public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // Closes the login screen, going back to the main screen when it was opened from there.
                    LoginActivity loginActivity = this.activity;
                    int defaultPid = LoginActivity.DEFAULT_PID;
                    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                    if (loginActivity.isMain || loginActivity.isProfile) {
                        Intent intent = new Intent(loginActivity, MainActivity.class);
                        intent.putExtra("isMain", loginActivity.isMain);
                        // The destination extra here is always "home", while the Facebook login
                        // path passes the activity's mainTarget instead.
                        intent.putExtra("des", "home");
                        loginActivity.startActivity(intent);
                    }
                    // finish runs whether or not MainActivity was started.
                    loginActivity.finish();
                    return;
                }
            default:
                {
                    Context context = this.activity;
                    int defaultPid = LoginActivity.DEFAULT_PID;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    // The login activity is not finished here, so it stays beneath the
                    // registration screen.
                    context.startActivity(new Intent(context, RegistrationActivity.class));
                    return;
                }
        }
    }
}
