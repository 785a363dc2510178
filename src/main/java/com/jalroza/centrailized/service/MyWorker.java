/*
 * Background job that first checks a stored login flag. If the flag is true, it reads the saved
 * token and refresh token into a RefreshTokenResponse and blocks until RefreshTokenSaver's save
 * finishes on the IO dispatcher. A missing or false flag ends the work as failed without a retry,
 * and an exception during saving asks WorkManager to retry.
 */
package com.jalroza.centrailized.service;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import animation.notification.DataPrefs;

import app.refresh.RefreshTokenSaver;

import com.jalroza.centrailized.model.RefreshTokenResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MyWorker extends Worker {
    public final Lazy apiClient$delegate;
    public final DataPrefs preferences;

    public MyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.preferences = new DataPrefs(context);
        this.apiClient$delegate = LazyKt.lazy(new ApiClientProvider(context));
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        Log.d("TASDDFASDFADFSA", "getRefreshTokenWorker:");
        if (this.preferences.preferences.getBoolean("is_login_successful", false)) {
            // String.valueOf turns a missing preference into the text "null" rather than null, so
            // the response always gets non-null strings.
            RefreshTokenResponse response = new RefreshTokenResponse(String.valueOf(this.preferences.preferences.getString("token", null)), String.valueOf(this.preferences.preferences.getString("refresh_token", null)), 45);
            try {
                // runBlocking holds this worker thread until save completes, which doWork needs
                // because the Result it returns must reflect the outcome.
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> new RefreshTokenSaver(this, response).save(continuation));
            } catch (Exception e) {
                return ListenableWorker.Result.retry();
            }
            // Success shows that the flag was set and RefreshTokenSaver finished without throwing;
            // a thrown failure asks for a retry.
            return new ListenableWorker.Result.Success();
        }
        return new ListenableWorker.Result.Failure();
    }
}
