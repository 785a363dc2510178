package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.mypet.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import animation.notification.LanguagePrefs;

/** The main screen as a user reaches it, and what the browse job tests read and tap on its lists. */
public final class MainScreens {
    private MainScreens() {
    }

    /**
     * The seed user, signed out, signs in from the main screen in English: Profile on the guest's main screen opens the login,
     * whose success opens the main screen again, on the profile tab.
     */
    public static MainActivity signedIn(Application app) throws InterruptedException {
        LoginActivity login = loginScreen(app);
        ((EditText) login.findViewById(R.id.emailOrPhoneNoEditText)).setText("09123456789");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("secret1");
        // The login button ignores taps in its first seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tap(login.findViewById(R.id.loginButton));
        return Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
    }

    /** The login screen as a signed-out user in English reaches it: Profile on the guest's main screen. */
    public static LoginActivity loginScreen(Application app) throws InterruptedException {
        com.facebook.FacebookSdk.setExecutor(r -> { });
        com.facebook.FacebookSdk.sdkInitialize(app);
        app.getSharedPreferences("DATA", 0).edit().clear().commit();
        MainActivity guest = guest(app);
        // The app's settings (member points on) arrive on this first start and hold for the next.
        JobTests.await(() -> app.getSharedPreferences("DATA", 0).contains("mP"));
        tap(guest.findViewById(R.id.menuProfile));
        return Robolectric.buildActivity(LoginActivity.class, next(guest)).setup().get();
    }

    /** The guest's main screen: the app started with its English language chosen before, nobody signed in. */
    public static MainActivity guest(Application app) {
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).putBoolean("chosen", true).commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The signed-in main screen on its Home tab. */
    public static MainActivity home(Application app) throws InterruptedException {
        MainActivity main = signedIn(app);
        tap(main.findViewById(R.id.menuHome));
        return main;
    }

    /** Taps the view as a user can: only while it is shown and enabled. */
    public static void tap(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    /** The screen activity started next, waited for. */
    public static Intent next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The list's row at position once the list has drawn it, waited for (scrolled to it first). */
    public static View row(Activity screen, int list, int position) throws InterruptedException {
        return row(screen.getWindow().getDecorView(), list, position);
    }

    /** The row at position of the list under root, once drawn. */
    public static View row(View root, int list, int position) throws InterruptedException {
        View[] row = new View[1];
        await(() -> {
            RecyclerView view = root.findViewById(list);
            if (view == null || view.getAdapter() == null || view.getAdapter().getItemCount() <= position) {
                return false;
            }
            view.scrollToPosition(position);
            view.measure(0, 0);
            view.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    /** Like JobTests.await, but lets the main looper's clock run on 100 ms a turn (the screens' delayed posts). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
