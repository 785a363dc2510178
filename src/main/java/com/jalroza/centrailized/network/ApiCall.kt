package com.jalroza.centrailized.network

import androidx.lifecycle.LiveData
import app.repository.ApiCalls
import retrofit2.Call

/**
 * Starts a Retrofit call and hands back its result as LiveData: LOADING at once, then SUCCESS or
 * ERROR from NetworkCallback.
 */
class ApiCall<T> {
    fun makeCall(call: Call<T>): LiveData<Resource<T>> {
        val callback = NetworkCallback<T>()
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback)
        return callback.result
    }
}
