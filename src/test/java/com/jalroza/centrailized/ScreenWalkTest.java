package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalroza.centrailized.ui.SplashScreenActivity;
import com.jalroza.mypet.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/**
 * The walk from the launcher on a phone of 360 by 740 dp, drawn natively: the start, the tabs, the sign-in and the
 * screens they open, each reached by touches at the place the control is drawn. On every screen each shown control
 * and text outside the lists must have a size, lie on the screen (scrolled to, as a user would) and take a touch there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyScreenFromTheStartIsDrawnAndTakesTouches() throws Exception {
        ShopServer server = JobTests.startServer();
        Application app = RuntimeEnvironment.getApplication();
        com.facebook.FacebookSdk.setExecutor(r -> { });
        com.facebook.FacebookSdk.sdkInitialize(app);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        try {
            Activity language = follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
            check(language, "language");
            touch(language.findViewById(R.id.layoutEnglish));
            touch(language.findViewById(R.id.btnChangeLanguage));
            Activity intro = follow(language);
            check(intro, "intro");
            touch(intro.findViewById(R.id.tvNext));
            touch(intro.findViewById(R.id.tvNext));
            touch(intro.findViewById(R.id.rlContinueFull));
            MainActivity guest = (MainActivity) follow(intro);
            check(guest, "welcome");
            touch(guest.binding.includeWelcome1.txtSkip);
            check(guest, "guest home");
            touch(guest.findViewById(R.id.menuProfile));
            Activity login = follow(guest);
            check(login, "login");
            touch(login.findViewById(R.id.registerTextView));
            check(follow(login), "registration");
            touch(login.findViewById(R.id.forgotPasswordTextView));
            check(follow(login), "forgot password");
            ((EditText) login.findViewById(R.id.emailOrPhoneNoEditText)).setText("09123456789");
            ((EditText) login.findViewById(R.id.passwordEditText)).setText("secret1");
            // The login button ignores taps in its first seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            touch(login.findViewById(R.id.loginButton));
            MainActivity main = (MainActivity) follow(login);
            check(main, "profile");
            for (int tab : new int[]{R.id.menuOrder, R.id.menuNotification, R.id.menuHome}) {
                touch(main.findViewById(tab));
                check(main, main.getResources().getResourceEntryName(tab));
            }
            touch(main.findViewById(R.id.txtTit));
            check(follow(main), "search");
            touch(main.findViewById(R.id.imgCart));
            check(follow(main), "cart");
            RecyclerView popular = main.findViewById(R.id.rvPopularItems);
            MainScreens.await(() -> popular.findViewHolderForAdapterPosition(0) != null);
            touch(popular.findViewHolderForAdapterPosition(0).itemView);
            Activity product = follow(main);
            check(product, "product");
            touch(product.findViewById(R.id.layoutAction));
            check(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "chat sheet");
            assertEquals("", String.join("\n", faults));
        } finally {
            JobTests.stopServer(server);
        }
    }

    /** The screen the app started next, opened with its intent and drawn. */
    private static Activity follow(Activity from) throws Exception {
        Intent next = MainScreens.next(from);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, next).setup().visible().get();
        settle();
        return screen;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    /** Records, for the screen, each shown control or text outside lists that is 0 px, off the screen or not reached. */
    private void check(Activity screen, String name) {
        check(screen.getWindow().getDecorView(), name);
    }

    private void check(View window, String name) {
        List<View> views = new ArrayList<>();
        collect(window, views);
        for (View view : views) {
            String fault = fault(view);
            if (fault != null) {
                faults.add(name + ": " + fault);
            }
        }
    }

    private static void collect(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE || view instanceof RecyclerView || view instanceof AdapterView
                || view instanceof ViewPager) {
            return;
        }
        if (view.getId() > 0 && (view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Taps the view where it is drawn, failing on what keeps a user's finger from it. */
    private static void touch(View view) throws InterruptedException {
        String fault = fault(view);
        assertTrue(fault, fault == null);
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        send(view.getRootView(), MotionEvent.ACTION_DOWN, seen);
        send(view.getRootView(), MotionEvent.ACTION_UP, seen);
        settle();
    }

    /**
     * Why a user cannot see or touch the shown view, or null: 0 px, nothing of it on the screen once scrolled to,
     * or a touch at its middle taken by a view that is neither it nor inside it.
     */
    private static String fault(View view) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        if (!view.isShown()) {
            return name + " is not shown";
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return name + " is " + view.getWidth() + "x" + view.getHeight() + " px";
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        View root = view.getRootView();
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            return name + " is off the screen";
        }
        if (!view.isClickable()) {
            return null;
        }
        send(root, MotionEvent.ACTION_DOWN, seen);
        View taker = taker(root);
        send(root, MotionEvent.ACTION_CANCEL, seen);
        shadowOf(Looper.getMainLooper()).idle();
        for (View at = taker; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == view) {
                return null;
            }
        }
        return name + " at " + seen + " is not reached by a touch: " + taker + " takes it";
    }

    /** The view that took the touch now going on: the end of the chain of touch targets from the root. */
    private static View taker(View root) {
        View at = root;
        Object target;
        while (at instanceof ViewGroup && (target = ReflectionHelpers.getField(at, "mFirstTouchTarget")) != null) {
            at = ReflectionHelpers.getField(target, "child");
        }
        return at;
    }

    private static void send(View root, int action, Rect at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }
}
