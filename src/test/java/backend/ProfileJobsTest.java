package backend;

import static backend.BackendScreens.openProfile;
import static backend.BackendScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.mypet.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import animation.notification.LanguagePrefs;
import testsupport.JobTests;

/** Profile jobs (jobs.md §11) against the stand-in server, signed in as the seed user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer plays only sources it was told about (the success sound).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        Application app = RuntimeEnvironment.getApplication();
        user = ShopFixtures.signIn(server, app);
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private static void fillPasswords(ProfileActivity a, String oldPw, String newPw, String confirm) {
        ((EditText) a.findViewById(R.id.oldPasswordEditText)).setText(oldPw);
        ((EditText) a.findViewById(R.id.newPasswordEditText)).setText(newPw);
        ((EditText) a.findViewById(R.id.confirmPasswordEditText)).setText(confirm);
        ((CheckBox) a.findViewById(R.id.agreeCheckBox)).setChecked(true);
    }

    /** The next screen the app starts that is screen (requests such as the notification permission's are passed over). */
    private static Intent started(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
            if (next == null) Thread.sleep(100);
        }
        throw new AssertionError(screen.getName() + " was not started");
    }

    @Test
    public void changePassword_serverTakesTheNewPassword() throws Exception {
        // Signed in on the login screen that the profile tab opens, then back on the profile tab.
        com.facebook.FacebookSdk.setExecutor(r -> { });
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.binding.bottomNavBar.setSelectedItemId(R.id.menuProfile);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.emailOrPhoneNoEditText)).setText("09123456789");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("secret1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        login.findViewById(R.id.loginButton).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        main.binding.bottomNavBar.setSelectedItemId(R.id.menuProfile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        main.findViewById(R.id.changePasswordTextView).performClick();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(shown(a) instanceof ChangePasswordFragment);
        fillPasswords(a, "secret1", "secret2", "secret2");
        assertTrue(a.findViewById(R.id.changePasswordButton).isEnabled());
        a.findViewById(R.id.changePasswordButton).performClick();
        await(() -> a.getString(R.string.successChangePassword_eng).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret2", user.password);
        assertTrue(a.isFinishing());
    }

    @Test
    public void changePassword_checksBeforeSending() throws Exception {
        ProfileActivity a = openProfile(RuntimeEnvironment.getApplication().getString(R.string.opr_password));
        fillPasswords(a, "", "secret2", "secret2");
        assertFalse(a.findViewById(R.id.changePasswordButton).isEnabled());
        fillPasswords(a, "secret1", "secret1", "secret1");
        a.findViewById(R.id.changePasswordButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.same_password_eng), ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", user.password);
    }

    @Test
    public void couponCode_addsPointsAndShowsThem() throws Exception {
        ProfileActivity a = openProfile("coupon_code");
        ((EditText) a.findViewById(R.id.et_coupon_code)).setText("PAWS100");
        a.findViewById(R.id.btnRedeem).performClick();
        await(() -> shown(a) instanceof SuccessCouponCodeFragment);
        assertTrue(((TextView) a.findViewById(R.id.tv_getPoint)).getText().toString().contains("100"));
    }
}
