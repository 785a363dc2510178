package helper

import androidx.lifecycle.MutableLiveData
import app.repository.ApiCalls
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import retrofit2.Call

/** Kotlin callers' form of ApiCalls.enqueue: `Resource.enqueue(liveData, call, callback)`. */
fun <T> Resource.Factory.enqueue(liveData: MutableLiveData<Resource<T>>, call: Call<T>, callback: NetworkCallback<T>) =
    ApiCalls.enqueue(this, liveData, call, callback)
