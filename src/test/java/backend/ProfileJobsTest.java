package backend;

import static backend.BackendScreens.openProfile;
import static backend.BackendScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;

import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Test
    public void changePassword_serverTakesTheNewPassword() throws Exception {
        ProfileActivity a = openProfile(RuntimeEnvironment.getApplication().getString(R.string.opr_password));
        assertTrue(shown(a) instanceof ChangePasswordFragment);
        fillPasswords(a, "secret1", "secret2", "secret2");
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
