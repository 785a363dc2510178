/*
 * Builds a NetworkCallback for a call by passing both arguments to ApiCalls.newCallback.
 */
package repository

import app.repository.ApiCalls
import com.jalroza.centrailized.network.NetworkCallback
import retrofit2.Call

fun <T> createNetworkCall(call: Call<T>, paramName: String): NetworkCallback<T> = ApiCalls.newCallback(call, paramName)
