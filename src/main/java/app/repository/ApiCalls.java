package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.text.DecimalFormat;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCalls {
    /**
     * Returns the builder's whole contents, including anything appended before this call, not just
     * the formatted value and suffix.
     */
    public static String appendAndBuild(long value, StringBuilder builder, String suffix) {
        builder.append(new DecimalFormat().format(value));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Any status other than 1 or 2 yields the text "null", never a null reference.
     */
    public static String statusName(int status) {
        return status == 1 ? "OK" : status == 2 ? "BAD_CONFIG" : "null";
    }

    // Verifies the call is present and creates a fresh callback holding the response LiveData.
    public static <T> NetworkCallback<T> createCallResult(Call<T> call, String paramName) {
        return newCallback(call, paramName);
    }

    public static <T> NetworkCallback<T> newCallback(Call<T> call, String paramName) {
        Intrinsics.checkNotNullParameter(call, paramName);
        return new NetworkCallback<>();
    }

    // The name the KBZPay order step calls.
    public static <T> NetworkCallback<T> callbackFor(Call<T> call, String paramName) {
        return newCallback(call, paramName);
    }

    // The name the pending order screen calls.
    public static <T> NetworkCallback<T> createCallback(Call<T> call, String paramName) {
        return newCallback(call, paramName);
    }

    // Shows LOADING in liveData, then starts the call; callback posts its outcome to the same liveData.
    public static <T> void enqueue(Resource.Factory companion, MutableLiveData<Resource<T>> liveData, Call<T> call, NetworkCallback<T> callback) {
        liveData.postValue(companion.loading());
        call.enqueue(callback);
    }
}
