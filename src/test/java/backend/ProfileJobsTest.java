package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;

/** Profile jobs (jobs.md §11) against the stand-in server, signed in as the seed user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        // The view-model factory's singleton keeps the first test's Application; each test has its own.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Robolectric's MediaPlayer plays only sources it was told about (the success sound).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        user = server.store.byPhoneOrEmail("09123456789");
        DataPrefs prefs = new DataPrefs(app);
        prefs.putString("token", server.store.issue(user).access);
        prefs.putInt(app.getString(R.string.key_user_id), user.id);
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mypet.api.host");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ProfileActivity open(String operation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.account_operation), operation);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    private static Fragment shown(ProfileActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void fillPasswords(ProfileActivity a, String oldPw, String newPw, String confirm) {
        ((EditText) a.findViewById(R.id.oldPasswordEditText)).setText(oldPw);
        ((EditText) a.findViewById(R.id.newPasswordEditText)).setText(newPw);
        ((EditText) a.findViewById(R.id.confirmPasswordEditText)).setText(confirm);
        ((CheckBox) a.findViewById(R.id.agreeCheckBox)).setChecked(true);
    }

    @Test
    public void changePassword_serverTakesTheNewPassword() throws Exception {
        ProfileActivity a = open(RuntimeEnvironment.getApplication().getString(R.string.opr_password));
        assertTrue(shown(a) instanceof ChangePasswordFragment);
        fillPasswords(a, "secret1", "secret2", "secret2");
        a.findViewById(R.id.changePasswordButton).performClick();
        await(() -> a.getString(R.string.successChangePassword_eng).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret2", user.password);
        assertTrue(a.isFinishing());
    }

    @Test
    public void changePassword_checksBeforeSending() throws Exception {
        ProfileActivity a = open(RuntimeEnvironment.getApplication().getString(R.string.opr_password));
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
        ProfileActivity a = open("coupon_code");
        ((EditText) a.findViewById(R.id.et_coupon_code)).setText("PAWS100");
        a.findViewById(R.id.btnRedeem).performClick();
        await(() -> shown(a) instanceof SuccessCouponCodeFragment);
        assertTrue(((TextView) a.findViewById(R.id.tv_getPoint)).getText().toString().contains("100"));
    }
}
