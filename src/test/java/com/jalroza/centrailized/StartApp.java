/*
 * Boots the app from the launcher against a fresh backend server and follows the screens it opens
 * on its own, for up to four hops. It then prints the visible texts of the screen it ends on. The
 * server's address reaches the app through a system property set before any activity is built. The
 * optional language property is stored as already chosen before the splash screen starts. The
 * server is stopped whatever happens on the way.
 */
package com.jalroza.centrailized;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalroza.centrailized.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;

/**
 * Start entry of the README: boots the app in Robolectric from the launcher against the backend
 * stand-in and prints the texts of the screen the start ends on. Not part of the test run. With
 * -Dmypet.start.language=english (or unicode, zawgyi) the language counts as chosen before, as on a later start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.start(0);
        // Set before the splash activity is built, so any read of this property during boot sees
        // the server's address.
        System.setProperty("mypet.api.host", server.baseUrl());
        String language = System.getProperty("mypet.start.language");
        if (language != null) {
            // Stores the named language as true and marks the choice as made; commit() writes
            // synchronously, so the values are in place before the splash screen reads them.
            RuntimeEnvironment.getApplication().getSharedPreferences("Language", 0).edit()
                    .putBoolean(language, true).putBoolean("chosen", true).commit();
            // Only on the language-chosen path is the notification permission granted ahead of
            // time.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        }
        try {
            Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // At most four screens are followed. Each hop polls up to 100 times, 100 ms of real
            // sleep apart, so it gives up after about ten seconds without a new activity.
            for (int hop = 0; hop < 4; hop++) {
                Intent next = null;
                for (int i = 0; i < 100 && next == null; i++) {
                    // Idling runs the main-looper tasks that are due; sleeping real time lets work
                    // on other threads, such as calls to the server, finish and post back.
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(screen).getNextStartedActivity();
                    if (next == null) {
                        Thread.sleep(100);
                    }
                }
                if (next == null) {
                    break;
                }
                Class<? extends Activity> cls;
                try {
                    // The intent names its target by class name only. A name that does not load
                    // ends the walk with a printed note instead of failing the run.
                    cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("Next screen, not in this build yet: " + next.getComponent().getClassName());
                    break;
                }
                // Built with the app's own intent so its extras carry over; setup() takes the
                // activity through create, start and resume.
                screen = Robolectric.buildActivity(cls, next).setup().get();
            }
            // Thirty rounds give six seconds of main-looper time and three seconds of real time
            // for late loads to show.
            settle();
            // Only a MainActivity has the welcome overlay's Skip control; on any other screen skip
            // stays null and the tap is left out.
            View skip = screen instanceof MainActivity ? ((MainActivity) screen).binding.includeWelcome1.txtSkip : null;
            if (language != null && skip != null && skip.isShown()) {
                // On a later start the welcome overlay waits for the user's Skip: tap it as the user would.
                System.out.println("Tapping: " + ((TextView) skip).getText());
                skip.performClick();
                settle();
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    /**
     * Depth-first over the view tree; a view that is not VISIBLE cuts off its whole subtree, so
     * hidden children are never printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
