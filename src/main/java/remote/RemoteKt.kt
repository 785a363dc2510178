/*
 * A top-level generic forwarder: enqueueCall hands its four arguments unchanged to
 * ApiCalls.enqueue and returns that call's result.
 */
package remote

import androidx.lifecycle.MutableLiveData
import app.repository.ApiCalls
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import retrofit2.Call

fun <T> enqueueCall(companion: Resource.Factory, liveData: MutableLiveData<Resource<T>>, call: Call<T>, callback: NetworkCallback<T>) =
    ApiCalls.enqueue(companion, liveData, call, callback)
