package com.jalroza.centrailized.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.ShopServer;
import testsupport.JobTests;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1.1: the launcher's splash reads the shop's settings and after its delay opens the language picker. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    private static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = JobTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobTests.stopServer(server);
    }

    @Test
    public void launch_storesSettingsAndOpensLanguagePicker() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull(next);
        assertEquals("com.jalroza.centrailized.language.ChooseLanguageActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("DATA", 0).contains("ShowSoldCount"));
    }
}
