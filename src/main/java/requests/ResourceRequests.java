/*
 * enqueue passes the factory, LiveData, call and callback unchanged to ApiCalls.enqueue. The
 * private constructor leaves only this static method for callers.
 */
package requests;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiCalls;

import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import retrofit2.Call;

/** The member-card screen's name for ApiCalls.enqueue. */
public final class ResourceRequests {
    private ResourceRequests() {
    }

    public static <T> void enqueue(Resource.Factory companion, MutableLiveData<Resource<T>> liveData, Call<T> call, NetworkCallback<T> callback) {
        ApiCalls.enqueue(companion, liveData, call, callback);
    }
}
