/*
 * Holds pet list state and loads paged pet info for the current petId through a ShopRepository
 * that is built lazily on the first loadPetInfo. The request builds a Retrofit Call, wraps it with
 * ApiCalls.newCallback, enqueues it with the callback's LiveData and returns that LiveData.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PetViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Lazy repositoryLazy;
    public int petType;
    /**
     * petQuery starts empty rather than null; petType, petId and userId start at 0.
     */
    public String petQuery = "";
    public int petId;
    public ArrayList<PetResponse> petList = new ArrayList<>();
    public int userId;

    public int getPetCount() {
        // Counts the list as it is now, so it is 0 until callers add pets to petList.
        return petList.size();
    }

    public PetViewModel(Application application) {
        super(application);
        // Only the provider is stored; no repository exists until loadPetInfo first runs.
        repositoryLazy = LazyKt.lazy(new PetRepositoryProvider(application));
    }

    public final MutableLiveData<Resource<PetInfo>> loadPetInfo(int page, int size) {
        // The first call builds the repository, and later calls reuse it.
        ShopRepository repo = (ShopRepository) repositoryLazy.getValue();
        // petId is read when the request is made, so it must be set before calling; with the
        // default 0, 0 is what the request sends.
        int petId = this.petId;
        Call<PetInfo> call = repo.mypetApiSecond.getPetInfoList(petId, page, size);
        NetworkCallback<PetInfo> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }
}
