/*
 * Android view model that owns a ShopRepository and exposes it through getRepository for callers
 * that make their own requests.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.ApiCalls;
import app.repository.ShopRepository;

import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import retrofit2.Call;

public final class ProfileViewModel extends AndroidViewModel {
    public boolean pending;
    public final ShopRepository repository;

    public ProfileViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }

    public final ShopRepository getRepository() {
        return repository;
    }

    /**
     * Creates the refresh call on authApiSecond and returns the callback's result LiveData, which
     * ApiCalls.enqueue fills with the Resource for the call, so callers observe it rather than
     * read a value.
     */
    public final MutableLiveData<Resource<UserToken>> refreshTokenAccess(RefreshTokenAccess body) {
        Call<UserToken> call = repository.authApiSecond.refreshAccessToken(body);
        NetworkCallback<UserToken> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }
}
