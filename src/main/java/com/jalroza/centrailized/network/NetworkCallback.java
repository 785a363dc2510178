/*
 * Receives a Retrofit call outcome, logs the status code, body or failure, and posts a Resource to
 * a LiveData that observers read. A 2xx response becomes a success carrying the body, and a
 * non-2xx one becomes an error built from the response. A transport failure becomes an error
 * carrying the throwable's localized message.
 */
package com.jalroza.centrailized.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorMessageKt;

/**
 * Turns each call outcome into exactly one Resource in result, through postValue.
 */
public final class NetworkCallback<T> implements Callback<T> {
    public MutableLiveData<Resource<T>> result = new MutableLiveData<>();
    /**
     * Points to the same object as result, so observing either one sees the same posts.
     */
    public MutableLiveData<Resource<T>> liveData = result;

    @Override // ag.Callback
    public final void onResponse(Call<T> call, Response<T> response) {
        Log.i("Network onResponse", String.valueOf(response.code()));
        Log.i("Network onResponse", String.valueOf(response.body()));
        if (response.isSuccessful()) {
            this.result.postValue(Resource.Companion.success(response.body()));
        } else {
            Log.i("QWEQWE", "Fail: " + response.errorBody() + " " + response.raw().message() + " " + response);
            Log.i("NetworkOnResponse", "Fail" + response + " " + response.errorBody() + " " + response.raw().request().url());
            this.result.postValue(Resource.Companion.error(ErrorMessageKt.getErrorMessage(response)));
        }
    }

    @Override // ag.Callback
    public final void onFailure(Call<T> call, Throwable t) {
        Log.e("Network onFailure", String.valueOf(t.getMessage()));
        Log.i("QWEQWE", "onFailure: " + t.getMessage() + " ");
        // String.valueOf turns a null localized message into the text "null" rather than passing
        // null on. postValue lets this run off the main thread.
        this.result.postValue(Resource.Companion.error(String.valueOf(t.getLocalizedMessage())));
        t.printStackTrace();
    }

    public final MutableLiveData<Resource<T>> getLiveData() {
        return result;
    }
}
