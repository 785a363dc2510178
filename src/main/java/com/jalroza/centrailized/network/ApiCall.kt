package com.jalroza.centrailized.network

import androidx.lifecycle.LiveData
import retrofit2.Call

/**
 * Starts a Retrofit call and hands back its result as LiveData: LOADING at once, then SUCCESS or
 * ERROR from NetworkCallback.
 */
class ApiCall<T> {
    fun makeCall(call: Call<T>): LiveData<Resource<T>> {
        val callback = NetworkCallback<T>()
        @Suppress("UNCHECKED_CAST")
        callback.result.value = Resource.Companion.loading() as Resource<T>
        call.enqueue(callback)
        return callback.result
    }
}
