package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J12.2: each start of the app (ITApplication) has WorkManager run the "refreshToken" worker: signed out it fails and
 * sends nothing; signed in it renews the stored tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshJobTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        // WorkManager keeps its instance in a static field, bound to the application of the test that made it.
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, ((Configuration.Provider) app).getWorkManagerConfiguration(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())));
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
        WorkManagerImpl.setDelegate(null);
    }

    private final Set<UUID> done = new HashSet<>();

    /** The app starts (its Application's onCreate, as at each process start); the state its new refresh work ends in. */
    private WorkInfo.State start(Application app) throws Exception {
        app.onCreate();
        WorkInfo[] refresh = new WorkInfo[1];
        MainScreens.await(() -> {
            try {
                for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosForUniqueWork("refreshToken").get()) {
                    refresh[0] = done.contains(work.getId()) ? refresh[0] : work;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return refresh[0] != null && refresh[0].getState().isFinished();
        });
        done.add(refresh[0].getId());
        return refresh[0].getState();
    }

    @Test
    public void startSignedOutFails_startSignedInRenewsTheTokens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(WorkInfo.State.FAILED, start(app));

        MainScreens.signedIn(app);
        SharedPreferences prefs = app.getSharedPreferences("DATA", 0);
        String oldRefresh = prefs.getString("refresh_token", null);
        assertEquals(WorkInfo.State.SUCCEEDED, start(app));
        MainScreens.await(() -> !oldRefresh.equals(prefs.getString("refresh_token", null)));
        assertNotEquals(oldRefresh, prefs.getString("refresh_token", null));
        assertTrue(prefs.getString("token", "").length() > 30);
    }
}
