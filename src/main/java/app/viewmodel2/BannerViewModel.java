/*
 * Fetches banner lists for a given banner type through a ShopRepository created with the
 * ViewModel, returning a LiveData the caller observes for the result.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiCalls;
import app.repository.ShopRepository;
import retrofit2.Call;
import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.List;

public final class BannerViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;

    public BannerViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }

    public final MutableLiveData<Resource<List<BannerItem>>> loadBanners(int bannerType) {
        // bannerType goes straight to getBannerList; a new Call and callback are made on each
        // request, so repeated calls send repeated requests.
        Call<List<BannerItem>> call = repository.mypetApiSecond.getBannerList(bannerType);
        NetworkCallback<List<BannerItem>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }
}
