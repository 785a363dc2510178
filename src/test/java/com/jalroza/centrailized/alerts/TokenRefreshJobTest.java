package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import backend.ShopServer;
import testsupport.JobTests;

import com.google.gson.JsonObject;
import com.jalroza.centrailized.service.MyWorker;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12.2: the refresh worker run by WorkManager renews the stored tokens when logged in and fails when not. */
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

    private WorkInfo.State run(Application app) throws Exception {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(MyWorker.class);
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        WorkInfo.State state = null;
        for (int i = 0; i < 100 && (state == null || !state.isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            state = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState();
        }
        return state;
    }

    @Test
    public void workerFailsWhenNotLoggedIn() throws Exception {
        assertEquals(WorkInfo.State.FAILED, run(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void workerRefreshesAndStoresTokensWhenLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject token = AlertTests.login(server);
        String oldRefresh = token.get("refreshToken").getAsString();
        SharedPreferences prefs = app.getSharedPreferences("DATA", 0);
        prefs.edit().putBoolean("is_login_successful", true).putString("token", token.get("accessToken").getAsString())
                .putString("refresh_token", oldRefresh).commit();
        assertEquals(WorkInfo.State.SUCCEEDED, run(app));
        for (int i = 0; i < 100 && oldRefresh.equals(prefs.getString("refresh_token", null)); i++) Thread.sleep(100);
        String newRefresh = prefs.getString("refresh_token", null);
        assertNotEquals(oldRefresh, newRefresh);
        assertTrue(prefs.getString("token", "").length() > 30);
    }
}
