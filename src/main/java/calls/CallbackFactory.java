/*
 * Makes a NetworkCallback for a Retrofit call by handing the call and the parameter name unchanged
 * to ApiCalls.newCallback and returning its result.
 */
package calls;

import app.repository.ApiCalls;
import com.jalroza.centrailized.network.NetworkCallback;

import retrofit2.Call;

/** The recovered callers' name for ApiCalls.newCallback. */
public final class CallbackFactory {
    private CallbackFactory() {
    }

    public static <T> NetworkCallback<T> create(Call<T> call, String paramName) {
        return ApiCalls.newCallback(call, paramName);
    }
}
