package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.centrailized.language.ChooseLanguageActivity;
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

    @Test
    public void firstRun_chooseEnglish_storesChoiceAndOpensIntro() {
        ChooseLanguageActivity picker = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        assertEquals(View.GONE, picker.findViewById(R.id.iconBackLang).getVisibility());
        picker.findViewById(R.id.layoutEnglish).performClick();
        assertEquals("Continue", ((TextView) picker.findViewById(R.id.tvChangeLanguage)).getText().toString());
        picker.findViewById(R.id.btnChangeLanguage).performClick();

        assertTrue(app().getSharedPreferences("Language", 0).getBoolean("english", false));
        assertFalse(app().getSharedPreferences("Language", 0).getBoolean("unicode", true));
        assertTrue(app().getSharedPreferences("Language", 0).getBoolean("chosen", false));
        assertTrue(app().getSharedPreferences("DATA", 0).getBoolean("showWelcomeScreen", false));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(IntroSliderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void languageAlreadyChosen_pickerMovesStraightToMain() {
        app().getSharedPreferences("Language", 0).edit().putBoolean("chosen", true).commit();
        ChooseLanguageActivity picker = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void introSlides_nextThenContinueOpensMain() {
        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.vpIntroSlider);
        assertEquals(3, pager.getAdapter().getItemCount());
        intro.findViewById(R.id.tvNext).performClick();
        intro.findViewById(R.id.tvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.rlContinueFull).getVisibility());
        intro.findViewById(R.id.rlContinueFull).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void welcomeOverlay_thenSkipShowsHomeTab() {
        app().getSharedPreferences("DATA", 0).edit().putBoolean("showWelcomeScreen", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.binding.includeFirstWelcome.getRoot().getVisibility());
        assertEquals(View.GONE, main.binding.layoutMain.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, main.binding.includeWelcome1.getRoot().getVisibility());
        main.binding.includeWelcome1.txtSkip.performClick();

        assertEquals(View.VISIBLE, main.binding.layoutMain.getVisibility());
        assertEquals(R.id.menuHome, main.binding.bottomNavBar.getSelectedItemId());
        assertFalse(app().getSharedPreferences("DATA", 0).getBoolean("showWelcomeScreen", true));
    }
}
