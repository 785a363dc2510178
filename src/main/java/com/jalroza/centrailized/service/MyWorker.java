package com.jalroza.centrailized.service;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import animation.notification.DataPrefs;

import app.refresh.RefreshTokenSaver;

import cf.i0_2;

import com.jalroza.centrailized.model.RefreshTokenResponse;

import ie.i_2;

import z3.e_2;

/**
 * Worker that hands off a token refresh only while the stored login flag is set.
 */
public final class MyWorker extends Worker {
    public final i_2 apiClient$delegate;
    public final DataPrefs preferences;

    public MyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.preferences = new DataPrefs(context);
        this.apiClient$delegate = new i_2<>(new ApiClientProvider(context));
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        Log.d("TASDDFASDFADFSA", "getRefreshTokenWorker:");
        if (this.preferences.sharedPreferences.getBoolean("is_login_successful", false)) {
            // String.valueOf turns a missing token into the text "null" rather than null.
            RefreshTokenResponse response = new RefreshTokenResponse(String.valueOf(this.preferences.sharedPreferences.getString("token", null)), String.valueOf(this.preferences.sharedPreferences.getString("refresh_token", null)), 45);
            e_2.q(e_2.b(i0_2.b), null, 0, new RefreshTokenSaver(this, response, null), 3);
            // Success only shows that the flag was set. The outcome of RefreshTokenSaver does not
            // affect it.
            return new ListenableWorker.Result.Success();
        }
        // Without the flag nothing is sent and the work reports Failure.
        return new ListenableWorker.Result.Failure();
    }
}
