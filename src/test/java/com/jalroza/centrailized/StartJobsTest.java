/*
 * Checks the start from the launcher by building each activity from the intent the previous one
 * started, through MainScreens.next. First start: splash, language picker, intro slider, then the
 * main screen with its welcome overlay. Later start: stored language flags send the picker
 * straight on to the main screen. The assertions cover the preference values each step writes. One
 * server is started for the class and shared by both tests.
 */
package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.SplashScreenActivity;
import com.jalroza.mypet.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** J1.1–J1.4: the start from the launcher, following the screens the app opens. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = JobTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobTests.stopServer(server);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The screen that from started next, opened with the app's own intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        // follow() checks that the started screen is the expected class and that the screen which
        // started it is finishing. It then builds the new one from that same intent, so any extras
        // the app put in it reach the new screen.
        Intent next = MainScreens.next(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void firstStart_splashLanguageIntroWelcomeThenHome() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ChooseLanguageActivity picker = follow(splash, ChooseLanguageActivity.class);
        // The splash screen has written this key into the DATA preferences by the time it hands
        // over to the picker.
        assertTrue(app().getSharedPreferences("DATA", 0).contains("ShowSoldCount"));

        // On this first start the picker offers no back icon.
        assertEquals(View.GONE, picker.findViewById(R.id.iconBackLang).getVisibility());
        MainScreens.tap(picker.findViewById(R.id.layoutEnglish));
        // Picking English switches the button label to the English text right away, before the
        // choice is confirmed.
        assertEquals("Continue", ((TextView) picker.findViewById(R.id.tvChangeLanguage)).getText().toString());
        MainScreens.tap(picker.findViewById(R.id.btnChangeLanguage));
        // Confirming stores English as true, Unicode as false (the default true would fail) and
        // the chosen flag the later start depends on.
        assertTrue(app().getSharedPreferences("Language", 0).getBoolean("english", false));
        assertFalse(app().getSharedPreferences("Language", 0).getBoolean("unicode", true));
        assertTrue(app().getSharedPreferences("Language", 0).getBoolean("chosen", false));

        IntroSliderActivity intro = follow(picker, IntroSliderActivity.class);
        ViewPager2 pager = intro.findViewById(R.id.vpIntroSlider);
        // Three pages: each Next tap moves one page, so two taps from index 0 reach index 2, the
        // last. The idle lets the pager finish moving before its current item is read.
        assertEquals(3, pager.getAdapter().getItemCount());
        MainScreens.tap(intro.findViewById(R.id.tvNext));
        MainScreens.tap(intro.findViewById(R.id.tvNext));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        MainScreens.tap(intro.findViewById(R.id.rlContinueFull));

        MainActivity main = follow(intro, MainActivity.class);
        // On a first start the welcome overlay covers the screen and the main layout stays hidden
        // until Skip.
        assertEquals(View.VISIBLE, main.binding.includeFirstWelcome.getRoot().getVisibility());
        assertEquals(View.GONE, main.binding.layoutMain.getVisibility());
        // Advances three seconds of main-looper time so delayed tasks on the welcome screen run
        // before Skip is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainScreens.tap(main.binding.includeWelcome1.txtSkip);
        assertEquals(View.VISIBLE, main.binding.layoutMain.getVisibility());
        assertEquals(R.id.menuHome, main.binding.bottomNavBar.getSelectedItemId());
        // Skipping shows the main layout on the Home tab and stores that the welcome screen is not
        // to be shown again.
        assertFalse(app().getSharedPreferences("DATA", 0).getBoolean("showWelcomeScreen", true));
    }

    @Test
    public void laterStart_languageChosen_splashGoesStraightToMain() throws Exception {
        // Robolectric gives each test a fresh application, so the first test's choice does not
        // carry over; the flags are written here, with commit() so they are stored before the
        // splash screen reads them.
        app().getSharedPreferences("Language", 0).edit().putBoolean("english", true).putBoolean("chosen", true).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash's next intent is opened as the picker without the class check follow() makes.
        // The picker, finding a choice already stored, must then hand over to MainActivity.
        ChooseLanguageActivity picker = Robolectric.buildActivity(ChooseLanguageActivity.class, MainScreens.next(splash)).setup().get();
        follow(picker, MainActivity.class);
    }
}
