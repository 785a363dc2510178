/*
 * Sends the user's OTP data to the register-verification endpoint of the second auth API and
 * returns a LiveData that receives the token response.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

public final class OtpViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;

    public OtpViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }

    public final MutableLiveData<Resource<UserTokenResponse>> verifyOtp(OtpData body) {
        // body is sent unchanged; a new Call and callback are made each time, so each submit sends
        // its own request.
        Call<UserTokenResponse> call = repository.authApiSecond.verifyRegister(body);
        NetworkCallback<UserTokenResponse> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }
}
