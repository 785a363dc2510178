/*
 * Creates a NetworkCallback for a Retrofit call by handing the call and the parameter name
 * unchanged to ApiCalls.newCallback.
 */
package callbacks;

import app.repository.ApiCalls;

import com.jalroza.centrailized.network.NetworkCallback;

import retrofit2.Call;

/** The member-point home screen's name for ApiCalls.newCallback. */
public final class NetworkCallbacks {
    private NetworkCallbacks() {
    }

    public static <T> NetworkCallback<T> create(Call<T> call, String paramName) {
        return ApiCalls.newCallback(call, paramName);
    }
}
