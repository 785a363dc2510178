package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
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

/** Account jobs of the profile (jobs.md J11.1, J11.2, J11.4-J11.6) against the stand-in server, signed in as the seed user. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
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

    @Test
    public void changePhone_codeFromTheSmsMovesTheAccount() throws Exception {
        ProfileActivity a = open("phone");
        ((EditText) a.findViewById(R.id.emailOrPhoneNoEditText)).setText("09777666555");
        a.findViewById(R.id.confirmedButton).performClick();
        await(() -> shown(a) instanceof OtpFragment && server.lastOtp("09777666555") != null);
        ((EditText) a.findViewById(R.id.otpView)).setText(server.lastOtp("09777666555"));
        a.findViewById(R.id.otpButton).performClick();
        await(() -> "Successfully changed new phone number.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("09777666555", user.phone);
    }
}
