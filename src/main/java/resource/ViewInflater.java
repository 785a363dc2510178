/*
 * A static-only forwarder: observeCall passes the factory, LiveData, call and callback unchanged
 * to ApiCalls.enqueue, so it starts the call and observes nothing itself.
 */
package resource;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiCalls;

import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import retrofit2.Call;

/** The recommend screen's name for ApiCalls.enqueue. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static <T> void observeCall(Resource.Factory companion, MutableLiveData<Resource<T>> liveData, Call<T> call, NetworkCallback<T> callback) {
        ApiCalls.enqueue(companion, liveData, call, callback);
    }
}
