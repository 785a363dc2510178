package requests;

import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import app.repository.ApiCalls;
import retrofit2.Call;

/** The enqueue helper under the name its callers use; see ApiCalls.enqueue. */
public final class ResourceCalls {
    private ResourceCalls() {
    }

    public static <T> void enqueue(Resource.Factory companion, MutableLiveData<Resource<T>> liveData, Call<T> call, NetworkCallback<T> callback) {
        ApiCalls.enqueue(companion, liveData, call, callback);
    }
}
