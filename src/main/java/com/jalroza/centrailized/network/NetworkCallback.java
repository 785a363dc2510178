package com.jalroza.centrailized.network;

import ag.Call;
import ag.Callback;
import ag.Response;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import te.ContentBinding;

/**
 * Turns each call outcome into exactly one Resource in result, through l.
 */
public final class NetworkCallback<T> implements Callback<T> {
    public MutableLiveData<Resource<T>> result = new MutableLiveData<>();

    @Override // ag.Callback
    public final void onResponse(Call<T> call, Response<T> response) {
        Log.i("Network onResponse", String.valueOf(response.rawResponse.w));
        Log.i("Network onResponse", String.valueOf(response.body));
        // A response that is not successful still comes to onResponse. It becomes ERROR with the
        // text from ContentBinding.parseError.
        if (response.isSuccessful()) {
            this.result.l(Resource.Companion.success(response.body));
        } else {
            Log.i("QWEQWE", "Fail: " + response.errorBody + " " + response.rawResponse.y + " " + response);
            Log.i("NetworkOnResponse", "Fail" + response + " " + response.errorBody + " " + response.rawResponse.v);
            this.result.l(Resource.Companion.error(ContentBinding.parseError(response)));
        }
    }

    @Override // ag.Callback
    public final void onFailure(Call<T> call, Throwable t) {
        Log.e("Network onFailure", String.valueOf(t.getMessage()));
        Log.i("QWEQWE", "onFailure: " + t.getMessage() + " ");
        // String.valueOf makes a missing message the text "null", so errorMsg is never null on
        // this path.
        this.result.l(Resource.Companion.error(String.valueOf(t.getLocalizedMessage())));
        t.printStackTrace();
    }
}
