package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.jalroza.centrailized.service.MyWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12.2: the refresh worker run by WorkManager succeeds when logged in and fails when not. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshJobTest {

    private WorkInfo.State run(Application app) throws Exception {
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(MyWorker.class);
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState();
    }

    @Test
    public void workerFailsWhenNotLoggedIn() throws Exception {
        assertEquals(WorkInfo.State.FAILED, run(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void workerRefreshesTokensWhenLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("DATA", 0);
        prefs.edit().putBoolean("is_login_successful", true).putString("token", "old").putString("refresh_token", "old-refresh").apply();
        assertEquals(WorkInfo.State.SUCCEEDED, run(app));
    }
}
