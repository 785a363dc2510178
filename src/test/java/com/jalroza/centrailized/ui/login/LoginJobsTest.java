package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.centrailized.ui.login.reset.ResetPasswordFragment;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.centrailized.ui.registration.RegistrationActivity;
import com.jalroza.mypet.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import backend.ShopServer;
import testsupport.JobTests;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String PHONE = "09123456789";
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        com.facebook.FacebookSdk.setExecutor(r -> { });
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        new LanguagePrefs(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    private static Intent nextActivity(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks after the debounce window of the app's click listeners. */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Fragment shown(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static DataPrefs prefs() {
        return new DataPrefs(RuntimeEnvironment.getApplication());
    }

    private LoginActivity login() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("main", "profile");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void logInWithPhoneAndPassword_storesSessionAndOpensHome() throws Exception {
        LoginActivity activity = login();
        type(activity, R.id.emailOrPhoneNoEditText, PHONE);
        type(activity, R.id.passwordEditText, "secret1");
        assertTrue(activity.findViewById(R.id.loginButton).isEnabled());
        click(activity, R.id.loginButton);

        Intent home = nextActivity(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("profile", home.getStringExtra("des"));
        assertFalse(prefs().getString("token").isEmpty());
        assertEquals(1, prefs().getInt(activity.getString(R.string.key_user_id)));
        assertTrue(prefs().preferences.getBoolean(activity.getString(R.string.key_is_login), false));
    }

    @Test
    public void logInChecks_badPhoneAndShortPasswordSendNothing() throws Exception {
        LoginActivity activity = login();
        TextInputLayout phone = activity.findViewById(R.id.emailOrPhoneNoTIL);
        type(activity, R.id.emailOrPhoneNoEditText, "0812345678");
        assertEquals(activity.getString(R.string.phone_check_eng), String.valueOf(phone.getError()));
        assertFalse(activity.findViewById(R.id.loginButton).isEnabled());

        type(activity, R.id.emailOrPhoneNoEditText, PHONE);
        assertFalse(phone.isErrorEnabled());
        type(activity, R.id.passwordEditText, "abc12");
        click(activity, R.id.loginButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Correct Password", String.valueOf(((TextInputLayout) activity.findViewById(R.id.passwordTIL)).getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(prefs().getString("token"));
    }

    @Test
    public void logInWithWrongPassword_showsTheServersMessage() throws Exception {
        LoginActivity activity = login();
        type(activity, R.id.emailOrPhoneNoEditText, PHONE);
        type(activity, R.id.passwordEditText, "wrong-one");
        click(activity, R.id.loginButton);
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Incorrect phone number or password.",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void facebookSignIn_newUserIsAskedForAddress() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.facebookLoginButton);
        assertEquals(com.facebook.FacebookActivity.class.getName(), nextActivity(activity).getComponent().getClassName());

        // The sign-in service and the Graph photo are outside; their callbacks are driven here.
        new LoginFacebookCallback(activity).onSuccess(null);
        assertEquals("Please Wait Connecting to facebook.", ShadowToast.getTextOfLatestToast());
        new FacebookPhotoCallback("Mya", "Aye", activity, "fb-1001", "mya@example.com").onLoadFailed(null, null, null, true);
        Intent next = nextActivity(activity);
        assertEquals(SelectUserAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FbLogin", next.getStringExtra("callFrom"));
        assertEquals("default", next.getStringExtra("destination"));
        assertEquals("Mya Aye", prefs().getString("name"));
        assertFalse(prefs().getString("token").isEmpty());
    }

    @Test
    public void addPhoneAfterSocialLogin_storesNumberAndOpensHome() throws Exception {
        LoginActivity activity = login();
        new FacebookPhotoCallback("Mya", "", activity, "fb-1002", "mya2@example.com").onLoadFailed(null, null, null, true);
        SelectUserAddressActivity address = open(nextActivity(activity), SelectUserAddressActivity.class);
        // The new user has no address yet: it is asked first, through the city and township pickers.
        await(() -> shown(address, R.id.nav_host_address_fragment) instanceof AddAndChangeAddressFragment);
        JobTests.pick(address, R.id.tvChooseCity, R.id.rvCityListParent, 1);
        JobTests.pick(address, R.id.tvChooseTownship, R.id.rvTownShipListParent, 0);
        type(address, R.id.et_address, "No. 3, Hill Road");
        click(address, R.id.btnSaveAddress);
        await(() -> shown(address, R.id.nav_host_address_fragment) instanceof AddPhoneNumberFragment);

        type(address, R.id.emailOrPhoneNoEditText, "0912");
        assertFalse(address.findViewById(R.id.rlForgetPasswordButton).isEnabled());
        type(address, R.id.emailOrPhoneNoEditText, "09777000111");
        click(address, R.id.rlForgetPasswordButton);
        Intent home = nextActivity(address);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(server.lastOtp("09777000111"));
        assertEquals("09777000111", prefs().getString(address.getString(R.string.key_emailOrPhoneNo)));
        assertTrue(prefs().preferences.getBoolean(address.getString(R.string.key_is_facebook_register), false));
    }

    @Test
    public void forgotPassword_codeThenNewPassword_resendGivesNewCode() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.forgotPasswordTextView);
        ForgotPasswordActivity forgot = open(nextActivity(activity), ForgotPasswordActivity.class);

        type(forgot, R.id.emailOrPhoneNoEditText, PHONE);
        click(forgot, R.id.rlForgetPasswordButton);
        await(() -> shown(forgot, R.id.nav_host_fragment) instanceof OtpFragment);
        String first = server.lastOtp(PHONE);
        assertNotNull(first);

        click(forgot, R.id.resendOtp);
        await(() -> !first.equals(server.lastOtp(PHONE)));
        String code = server.lastOtp(PHONE);
        type(forgot, R.id.otpView, code.substring(0, 5));
        assertFalse(forgot.findViewById(R.id.otpButton).isEnabled());
        type(forgot, R.id.otpView, code);
        click(forgot, R.id.otpButton);
        await(() -> shown(forgot, R.id.nav_host_fragment) instanceof ResetPasswordFragment);

        type(forgot, R.id.newPasswordEditText, "secret1");
        type(forgot, R.id.confirmNewPasswordEditText, "secret1");
        click(forgot, R.id.resetPasswordButton);
        await(forgot::isFinishing);
        assertEquals("Your password was reset.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPassword_wrongCodeShowsError() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.emailOrPhoneNoEditText, PHONE);
        click(forgot, R.id.rlForgetPasswordButton);
        await(() -> shown(forgot, R.id.nav_host_fragment) instanceof OtpFragment);
        String wrong = server.lastOtp(PHONE).equals("111111") ? "222222" : "111111";
        type(forgot, R.id.otpView, wrong);
        click(forgot, R.id.otpButton);
        await(() -> forgot.findViewById(R.id.otpErrorTextView).isShown());
        assertTrue(shown(forgot, R.id.nav_host_fragment) instanceof OtpFragment);
    }

    @Test
    public void register_codeThenAddress_logsTheNewUserIn() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.registerTextView);
        RegistrationActivity register = open(nextActivity(activity), RegistrationActivity.class);

        String phone = "09555123456";
        type(register, R.id.nameEditText, "Su Su");
        type(register, R.id.phoneEditText, phone);
        type(register, R.id.passwordEditText, "secret9");
        type(register, R.id.confirmPasswordEditText, "secret8");
        ((android.widget.CheckBox) register.findViewById(R.id.cbAgree)).setChecked(true);
        assertFalse(register.findViewById(R.id.btnRegister).isEnabled());
        type(register, R.id.confirmPasswordEditText, "secret9");
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        click(register, R.id.btnRegister);
        await(() -> server.lastOtp(phone) != null && shown(register, R.id.nav_host_registration_fragment)
                instanceof com.jalroza.centrailized.ui.registration.OtpFragment);

        assertTrue(register.findViewById(R.id.otpView).isShown());
        type(register, R.id.otpView, server.lastOtp(phone));
        click(register, R.id.otpButton);
        await(() -> shown(register, R.id.nav_host_registration_fragment) instanceof AddAndChangeAddressFragment);
        assertFalse(prefs().getString("token").isEmpty());
        assertEquals(phone, prefs().getString(register.getString(R.string.key_emailOrPhoneNo)));

        // J3.2: the address step; no city chosen is refused first.
        AddAndChangeAddressFragment address = (AddAndChangeAddressFragment) shown(register, R.id.nav_host_registration_fragment);
        await(() -> address.getAddressViewModel().cityList != null);
        type(register, R.id.et_address, "No. 5, Lake Road");
        click(register, R.id.btnSaveAddress);
        assertEquals("Please select City", ShadowToast.getTextOfLatestToast());

        JobTests.pick(register, R.id.tvChooseCity, R.id.rvCityListParent, 0);
        JobTests.pick(register, R.id.tvChooseTownship, R.id.rvTownShipListParent, 1);
        assertEquals("Yangon", ((TextView) register.findViewById(R.id.tvChooseCity)).getText().toString());
        click(register, R.id.btnSaveAddress);
        Intent home = nextActivity(register);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(prefs().preferences.getBoolean(register.getString(R.string.key_is_login), false));
        assertNotEquals(0, prefs().getInt(register.getString(R.string.key_user_id)));
    }
}
