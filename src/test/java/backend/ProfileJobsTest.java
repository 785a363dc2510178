/*
 * Tests profile actions against a freshly started server with the seed user signed in and the
 * English flag set. The password test opens the change-password screen from the signed-in main
 * screen. It checks that an empty old password keeps the button disabled and that reusing the old
 * password is refused. It then checks that a new password, tapped after the five-second wait, is
 * stored and closes the screen. The other tests redeem a coupon code, and choose a language and
 * check both the server user and local preferences.
 */
package backend;

import static backend.BackendScreens.profileTab;
import static backend.BackendScreens.shown;
import static backend.BackendScreens.tapToProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.language.ChooseLanguageActivity;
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
import testsupport.MainScreens;

/** Profile jobs (jobs.md §11; J11.18 the language setting) against the stand-in server, signed in as the seed user. */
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
        // Committed synchronously before any screen opens, so screens show the English strings
        // that the assertions compare against.
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /**
     * Also ticks the agree box, so only the three password fields decide whether the button is
     * enabled.
     */
    private static void fillPasswords(ProfileActivity a, String oldPw, String newPw, String confirm) {
        ((EditText) a.findViewById(R.id.oldPasswordEditText)).setText(oldPw);
        ((EditText) a.findViewById(R.id.newPasswordEditText)).setText(newPw);
        ((EditText) a.findViewById(R.id.confirmPasswordEditText)).setText(confirm);
        ((CheckBox) a.findViewById(R.id.agreeCheckBox)).setChecked(true);
    }

    @Test
    public void changePassword_checkedThenTheServerTakesTheNewPassword() throws Exception {
        // Signed in on the login screen, which keeps the password; the profile tab is shown after it.
        MainActivity main = MainScreens.signedIn(RuntimeEnvironment.getApplication());
        MainScreens.await(() -> main.findViewById(R.id.changePasswordTextView) != null);
        tap(main.findViewById(R.id.changePasswordTextView));
        // Builds the profile activity from the intent the main screen just started, because
        // Robolectric does not launch it by itself.
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, MainScreens.next(main)).setup().get();
        assertTrue(shown(a) instanceof ChangePasswordFragment);
        fillPasswords(a, "", "secret2", "secret2");
        // With the old password empty the button stays disabled even though the new passwords
        // match.
        assertFalse(a.findViewById(R.id.changePasswordButton).isEnabled());
        fillPasswords(a, "secret1", "secret1", "secret1");
        tap(a.findViewById(R.id.changePasswordButton));
        shadowOf(Looper.getMainLooper()).idle();
        // Old and new passwords being equal is refused with a toast, and the stored password stays
        // "secret1".
        assertEquals(a.getString(R.string.same_password_eng), ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", user.password);
        fillPasswords(a, "secret1", "secret2", "secret2");
        // The button takes one tap in five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(a.findViewById(R.id.changePasswordButton));
        await(() -> a.getString(R.string.successChangePassword_eng).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret2", user.password);
        // A successful change also closes the profile screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void couponCode_addsPointsAndShowsThem() throws Exception {
        // Opens the profile screen from the coupon list row of the profile tab.
        ProfileActivity a = tapToProfile(profileTab(server, user), R.id.layoutMyCouponList);
        ((EditText) a.findViewById(R.id.et_coupon_code)).setText("PAWS100");
        tap(a.findViewById(R.id.btnRedeem));
        await(() -> shown(a) instanceof SuccessCouponCodeFragment);
        // The success screen shows the points the code added.
        assertTrue(((TextView) a.findViewById(R.id.tv_getPoint)).getText().toString().contains("100"));
    }

    @Test
    public void language_chosenFromTheProfileIsStoredAndSentToTheServer() throws Exception {
        MainActivity main = profileTab(server, user);
        tap(main.findViewById(R.id.layoutChangeLanguage));
        ChooseLanguageActivity picker = Robolectric.buildActivity(ChooseLanguageActivity.class, MainScreens.next(main)).setup().get();
        tap(picker.findViewById(R.id.layoutUnicode));
        tap(picker.findViewById(R.id.btnChangeLanguage));
        // Choosing the Unicode layout makes the server record language 2 for the user.
        await(() -> user.language == 2);
        assertTrue(new LanguagePrefs(RuntimeEnvironment.getApplication()).preferences.getBoolean("unicode", false));
        // Locally the unicode flag is set and the english flag cleared, so the two flags do not
        // both stay on.
        assertFalse(new LanguagePrefs(RuntimeEnvironment.getApplication()).preferences.getBoolean("english", true));
    }
}
