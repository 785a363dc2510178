/*
 * Static forwarders: inflate passes its four arguments unchanged to app.util.ViewInflater.inflate
 * and returns its view, while enqueue and observeResource both hand theirs to ApiCalls.enqueue.
 * The private constructor leaves only the static methods.
 */
package helpers;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiCalls;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import retrofit2.Call;

/** The recovered callers' name for ApiCalls.enqueue. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static android.view.View inflate(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attach) {
        return app.util.ViewInflater.inflate(parent, layoutId, root, attach);
    }

    public static <T> void enqueue(Resource.Factory companion, MutableLiveData<Resource<T>> liveData, Call<T> call, NetworkCallback<T> callback) {
        ApiCalls.enqueue(companion, liveData, call, callback);
    }

    /**
     * Starts the call exactly as enqueue does and adds no observer of its own, so the two are
     * interchangeable for the same arguments.
     */
    public static <T> void observeResource(Resource.Factory companion, MutableLiveData<Resource<T>> liveData, Call<T> call, NetworkCallback<T> callback) {
        ApiCalls.enqueue(companion, liveData, call, callback);
    }
}
