/*
 * Drives sign-in, the Facebook sign-in path, password reset and registration through the app's own
 * screens against a local ShopServer started and stopped around each test. Most tests start from
 * login(), move between screens with follow, which checks the started intent's class and then
 * builds that activity, and read the shown navigation destination with shown. Input goes in
 * through type and click; click first advances the main looper's clock. Results are checked in the
 * views, in DataPrefs storage, and in what the server recorded, such as the last one-time code it
 * issued for a phone.
 */
package com.jalroza.centrailized.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.centrailized.ui.login.reset.ResetPasswordFragment;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.centrailized.ui.registration.RegistrationActivity;
import com.jalroza.mypet.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import backend.ServerCarts;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** J2.1–J2.4, J3.1–J3.2: from the signed-out main screen's Profile tab to the login screen and its links. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The signed-in user's phone number, used for typing and for looking up that user's codes and
     * cart on the server.
     */
    private static final String PHONE = "09123456789";
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so codes and carts from one test are not seen by the next.
        server = JobTests.startServer();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /** Taps the view after the debounce window of the app's click listeners. */
    private static void click(Activity activity, int id) {
        // Each click moves the main looper's clock six seconds ahead and runs whatever falls due,
        // so consecutive clicks in one test are never swallowed as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MainScreens.tap(activity.findViewById(id));
    }

    /**
     * setText fires the field's text watchers, so the app's input checks run at once, with no key
     * events needed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Fragment shown(FragmentActivity activity, int hostId) {
        // The cast fails if hostId is not a NavHostFragment; the primary navigation fragment of
        // its child manager is the destination currently shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen that from started next, opened with the app's own intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        // The class is asserted before the build, so a wrong screen fails with a clear mismatch
        // instead of a broken setup.
        Intent intent = MainScreens.next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, as a launch by the system
        // would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static DataPrefs prefs() {
        // A new DataPrefs on each call reads whatever the app has stored by that point.
        return new DataPrefs(RuntimeEnvironment.getApplication());
    }

    /** The login screen, reached from the signed-out main screen's Profile tab. */
    private static LoginActivity login() throws InterruptedException {
        // Login is reached the way a signed-out user reaches it, not by starting LoginActivity
        // directly.
        return MainScreens.loginScreen(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logInWithPhoneAndPassword_storesSessionAndOpensTheProfileTab() throws Exception {
        MainActivity main = MainScreens.signedIn(RuntimeEnvironment.getApplication());
        // After signing in, the bottom bar is left on the Profile tab.
        assertEquals(R.id.menuProfile, main.binding.bottomNavBar.getSelectedItemId());
        assertFalse(prefs().getString("token").isEmpty());
        assertEquals(1, prefs().getInt(main.getString(R.string.key_user_id)));
        // The read uses false as its default, so a missing login flag fails the check.
        assertTrue(prefs().preferences.getBoolean(main.getString(R.string.key_is_login), false));
    }

    @Test
    public void logInChecks_badPhoneAndShortPasswordSendNothing() throws Exception {
        LoginActivity activity = login();
        TextInputLayout phone = activity.findViewById(R.id.emailOrPhoneNoTIL);
        // This ten-digit number fails the app's phone check: the error text shows and the login
        // button stays disabled.
        type(activity, R.id.emailOrPhoneNoEditText, "0812345678");
        assertEquals(activity.getString(R.string.phone_check_eng), String.valueOf(phone.getError()));
        assertFalse(activity.findViewById(R.id.loginButton).isEnabled());

        type(activity, R.id.emailOrPhoneNoEditText, PHONE);
        // Retyping a valid number clears the error entirely, not just its text.
        assertFalse(phone.isErrorEnabled());
        // Five characters; the server is never asked, as the null token below shows.
        type(activity, R.id.passwordEditText, "abc12");
        click(activity, R.id.loginButton);
        // Runs tasks still posted on the main looper, so a late request or screen change would
        // surface before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Correct Password", String.valueOf(((TextInputLayout) activity.findViewById(R.id.passwordTIL)).getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Null, not empty: nothing was ever stored under token.
        assertNull(prefs().getString("token"));
    }

    @Test
    public void logInWithWrongPassword_showsTheServersMessage() throws Exception {
        LoginActivity activity = login();
        type(activity, R.id.emailOrPhoneNoEditText, PHONE);
        type(activity, R.id.passwordEditText, "wrong-one");
        click(activity, R.id.loginButton);
        // The text comes from the server's reply and is shown in a Snackbar, whose text view
        // exists only once the Snackbar is shown.
        MainScreens.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Incorrect phone number or password.",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void facebookSignIn_newUserGivesAddressThenPhone_opensHome() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.facebookLoginButton);
        // Only the class of the started intent is checked; the Facebook activity itself is never
        // built.
        assertEquals(com.facebook.FacebookActivity.class.getName(), MainScreens.next(activity).getComponent().getClassName());
        // The sign-in service and its Graph profile photo are outside: the photo's callback is driven here.
        new FacebookPhotoCallback("Mya", "Aye", activity, "fb-1002", "mya2@example.com").onLoadFailed(null, null, null, true);
        // The address screen follows because this Facebook id is a new user; the stored name joins
        // first and last name with a space.
        SelectUserAddressActivity address = follow(activity, SelectUserAddressActivity.class);
        assertEquals("Mya Aye", prefs().getString("name"));
        assertFalse(prefs().getString("token").isEmpty());

        // The new user has no address yet: it is asked first, through the city and township pickers.
        MainScreens.await(() -> shown(address, R.id.nav_host_address_fragment) instanceof AddAndChangeAddressFragment);
        // City index 1, then township index 0, through the pickers' lists.
        JobTests.pick(address, R.id.tvChooseCity, R.id.rvCityListParent, 1);
        JobTests.pick(address, R.id.tvChooseTownship, R.id.rvTownShipListParent, 0);
        type(address, R.id.et_address, "No. 3, Hill Road");
        click(address, R.id.btnSaveAddress);
        // Saving the address moves the same activity on to the phone step.
        MainScreens.await(() -> shown(address, R.id.nav_host_address_fragment) instanceof AddPhoneNumberFragment);

        // J2.3: the phone number.
        type(address, R.id.emailOrPhoneNoEditText, "0912");
        assertFalse(address.findViewById(R.id.rlForgetPasswordButton).isEnabled());
        type(address, R.id.emailOrPhoneNoEditText, "09777000111");
        assertTrue(address.findViewById(R.id.rlForgetPasswordButton).isEnabled());
        // A non-digit after it: the phone error shows and Confirm turns off until the number is right again.
        ((EditText) address.findViewById(R.id.emailOrPhoneNoEditText)).append("#");
        assertEquals(address.getString(R.string.phone_check_eng),
                String.valueOf(((TextInputLayout) address.findViewById(R.id.emailOrPhoneNoTIL)).getError()));
        assertFalse(address.findViewById(R.id.rlForgetPasswordButton).isEnabled());
        // Retyping the valid number turns Confirm back on, which the click below depends on.
        type(address, R.id.emailOrPhoneNoEditText, "09777000111");
        click(address, R.id.rlForgetPasswordButton);
        follow(address, MainActivity.class);
        // A one-time code was issued for the number just entered, not for PHONE.
        assertNotNull(server.lastOtp("09777000111"));
        assertEquals("09777000111", prefs().getString(address.getString(R.string.key_emailOrPhoneNo)));
        // The user is recorded as registered through Facebook.
        assertTrue(prefs().preferences.getBoolean(address.getString(R.string.key_is_facebook_register), false));
    }

    @Test
    public void facebookSignIn_newUserWithAPhoneButNoCityIsAskedTheAddress() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.facebookLoginButton);
        // Consumes the started Facebook intent, so that follow next reads the address screen's
        // intent.
        MainScreens.next(activity);
        // A Facebook account made with a phone number: the new user has that phone but no city yet.
        new FacebookPhotoCallback("Ko", "Ko", activity, "fb-1003", "09777000222").onLoadFailed(null, null, null, true);
        SelectUserAddressActivity address = follow(activity, SelectUserAddressActivity.class);
        MainScreens.await(() -> shown(address, R.id.nav_host_address_fragment) instanceof AddAndChangeAddressFragment);
    }

    @Test
    public void forgotPassword_wrongCodeRefusedThenResentCodeAndNewPassword() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.forgotPasswordTextView);
        ForgotPasswordActivity forgot = follow(activity, ForgotPasswordActivity.class);

        type(forgot, R.id.emailOrPhoneNoEditText, PHONE);
        click(forgot, R.id.rlForgetPasswordButton);
        MainScreens.await(() -> shown(forgot, R.id.nav_host_fragment) instanceof OtpFragment);
        // The code the server issued for PHONE after the first request.
        String first = server.lastOtp(PHONE);
        assertNotNull(first);
        // Always differs from the real code: if it is 111111, 222222 is typed, otherwise 111111.
        type(forgot, R.id.otpView, first.equals("111111") ? "222222" : "111111");
        click(forgot, R.id.otpButton);
        MainScreens.await(() -> forgot.findViewById(R.id.otpErrorTextView).isShown());
        // A wrong code keeps the user on the code step.
        assertTrue(shown(forgot, R.id.nav_host_fragment) instanceof OtpFragment);

        // Resend waits out its minute's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(forgot, R.id.resendOtp);
        // Waiting for a different code proves the resend reached the server.
        MainScreens.await(() -> !first.equals(server.lastOtp(PHONE)));
        String code = server.lastOtp(PHONE);
        // Five digits leave the OTP button disabled; the full code enables it.
        type(forgot, R.id.otpView, code.substring(0, 5));
        assertFalse(forgot.findViewById(R.id.otpButton).isEnabled());
        type(forgot, R.id.otpView, code);
        click(forgot, R.id.otpButton);
        MainScreens.await(() -> shown(forgot, R.id.nav_host_fragment) instanceof ResetPasswordFragment);

        type(forgot, R.id.newPasswordEditText, "secret1");
        type(forgot, R.id.confirmNewPasswordEditText, "secret1");
        click(forgot, R.id.resetPasswordButton);
        // Setting the new password finishes the forgot-password screen and shows a toast.
        MainScreens.await(forgot::isFinishing);
        assertEquals("Your password was reset.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPassword_anEmailTypedOverADigitIsSent() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.forgotPasswordTextView);
        ForgotPasswordActivity forgot = follow(activity, ForgotPasswordActivity.class);
        // A lone digit fails the phone check; the account's email typed over it passes.
        type(forgot, R.id.emailOrPhoneNoEditText, "0");
        type(forgot, R.id.emailOrPhoneNoEditText, "test.user@example.com");
        click(forgot, R.id.rlForgetPasswordButton);
        MainScreens.await(() -> shown(forgot, R.id.nav_host_fragment) instanceof OtpFragment);
    }

    @Test
    public void register_codeThenAddress_logsTheNewUserIn() throws Exception {
        LoginActivity activity = login();
        click(activity, R.id.registerTextView);
        RegistrationActivity register = follow(activity, RegistrationActivity.class);

        String phone = "09555123456";
        type(register, R.id.nameEditText, "Su Su");
        type(register, R.id.phoneEditText, phone);
        type(register, R.id.passwordEditText, "secret9");
        // The confirmation differs from the password, so Register stays off even with the
        // agreement box ticked.
        type(register, R.id.confirmPasswordEditText, "secret8");
        // Plain tap: the checkbox gets no debounce wait.
        MainScreens.tap(register.findViewById(R.id.cbAgree));
        assertFalse(register.findViewById(R.id.btnRegister).isEnabled());
        type(register, R.id.confirmPasswordEditText, "secret9");
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        // A non-digit after a valid phone shows the phone error and turns Register off.
        ((EditText) register.findViewById(R.id.phoneEditText)).append("#");
        assertEquals(register.getString(R.string.phone_check_eng),
                String.valueOf(((TextInputLayout) register.findViewById(R.id.phoneTIL)).getError()));
        assertFalse(register.findViewById(R.id.btnRegister).isEnabled());
        // Retyping the valid phone turns Register back on.
        type(register, R.id.phoneEditText, phone);
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        click(register, R.id.btnRegister);
        // Waits both for the server to hold a code for the new phone and for the registration code
        // step to be shown.
        MainScreens.await(() -> server.lastOtp(phone) != null && shown(register, R.id.nav_host_registration_fragment)
                instanceof com.jalroza.centrailized.ui.registration.OtpFragment);

        assertTrue(register.findViewById(R.id.otpView).isShown());
        type(register, R.id.otpView, server.lastOtp(phone));
        click(register, R.id.otpButton);
        MainScreens.await(() -> shown(register, R.id.nav_host_registration_fragment) instanceof AddAndChangeAddressFragment);
        // The session token is already stored after the code step, before any address is given.
        assertFalse(prefs().getString("token").isEmpty());
        assertEquals(phone, prefs().getString(register.getString(R.string.key_emailOrPhoneNo)));

        // J3.2: the address step; no city chosen is refused first.
        AddAndChangeAddressFragment address = (AddAndChangeAddressFragment) shown(register, R.id.nav_host_registration_fragment);
        // Waits for the city list to load before saving without a city.
        MainScreens.await(() -> address.getAddressViewModel().cityList != null);
        type(register, R.id.et_address, "No. 5, Lake Road");
        click(register, R.id.btnSaveAddress);
        assertEquals("Please select City", ShadowToast.getTextOfLatestToast());

        JobTests.pick(register, R.id.tvChooseCity, R.id.rvCityListParent, 0);
        JobTests.pick(register, R.id.tvChooseTownship, R.id.rvTownShipListParent, 1);
        // City index 0 shows as Yangon.
        assertEquals("Yangon", ((TextView) register.findViewById(R.id.tvChooseCity)).getText().toString());
        click(register, R.id.btnSaveAddress);
        follow(register, MainActivity.class);
        assertTrue(prefs().preferences.getBoolean(register.getString(R.string.key_is_login), false));
        // 0 would mean no user id was stored.
        assertNotEquals(0, prefs().getInt(register.getString(R.string.key_user_id)));
    }

    @Test
    public void logInFromAProductsAddToCart_homeShowsTheCartOnReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Facebook SDK work handed to this executor is dropped, and the SDK is initialised before
        // the home is built.
        com.facebook.FacebookSdk.setExecutor(r -> { });
        com.facebook.FacebookSdk.sdkInitialize(app);
        // commit writes synchronously, so these language settings are in place when MainActivity
        // starts.
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).putBoolean("chosen", true).commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the app has written the mP entry to its DATA preferences before driving the
        // home.
        JobTests.await(() -> app.getSharedPreferences("DATA", 0).contains("mP"));
        // The phone is online.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback the app registered is told the active network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks())
            callback.onAvailable(network.getActiveNetwork());
        // The guest opens the can from the home and taps Add to cart, which asks to log in.
        MainScreens.tap(MainScreens.row(main.get(), R.id.rvPopularItems, 0));
        Intent toProduct = MainScreens.next(main.get());
        // The home is paused and stopped as it would be when the product screen covers it.
        main.pause().stop();
        ActivityController<ProductDetailActivity> product = Robolectric.buildActivity(ProductDetailActivity.class, toProduct).setup();
        MainScreens.await(() -> product.get().findViewById(R.id.tvProductName) != null
                && "Puppy Wet Food Can".contentEquals(((TextView) product.get().findViewById(R.id.tvProductName)).getText()));
        // As a guest, this tap starts LoginActivity instead of adding to the cart, as the next
        // intent shows.
        MainScreens.tap(product.get().findViewById(R.id.tvTotalWeight));
        Intent toLogin = MainScreens.next(product.get());
        product.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.emailOrPhoneNoEditText, PHONE);
        type(login, R.id.passwordEditText, "secret1");
        click(login, R.id.loginButton);
        // Signing in finishes the login screen, and the product screen comes back to the front.
        MainScreens.await(login::isFinishing);
        // Back on the can, signed in: Add to cart, then back to the home.
        product.restart().start().resume();
        MainScreens.tap(product.get().findViewById(R.id.tvTotalWeight));
        // The server cart for PHONE must now hold exactly product 2.
        JobTests.await(() -> ServerCarts.products(server, PHONE).equals(List.of(2)));
        product.get().getOnBackPressedDispatcher().onBackPressed();
        product.pause().stop().destroy();
        // The home is restarted and resumed like a return to it, which must refresh its cart
        // badge.
        main.restart().start().resume();
        TextView badge = main.get().findViewById(R.id.tvProductCount);
        // The badge must be shown with the count 1 for the single product added.
        MainScreens.await(() -> badge.isShown() && "1".contentEquals(badge.getText()));
    }
}
