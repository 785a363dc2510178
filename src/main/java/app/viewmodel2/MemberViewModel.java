/*
 * Holds member-point state (profile, tab, sort, paging, filter text and several lists) and fetches
 * the member profile and the configured levels through a ShopRepository created with the
 * ViewModel. Both fetches build a Retrofit Call, wrap it with ApiCalls.newCallback, enqueue it
 * with the callback's LiveData and return that LiveData. Both pass the same fixed value 45 as
 * their last argument.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;

public final class MemberViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    public MPResponse memberProfile;
    /**
     * Has no value until someone sets it, so getValue returns null before the first update.
     */
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public int tabIndex;
    // The profile screen's webType extra, as the user-manual screen reads it (13: the manual).
    public int pageType;
    public int sortIndex;
    public int pageIndex;
    public int pageSize;
    public String filterText;
    public ArrayList levelList = new ArrayList();
    public ArrayList pointsList = new ArrayList();
    public ArrayList historyList = new ArrayList();
    public ArrayList rewardList = new ArrayList();
    public List<MemberLevel> branoTo = new ArrayList<>();
    public List<RewardProductResponse> rewardProducts;

    public MemberViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
        // memberProfile starts as an empty MPResponse, so it is non-null before
        // loadMemberProfile's result is stored anywhere.
        memberProfile = new MPResponse();
        // tabIndex starts at 13 and sortIndex at 1; pageIndex and pageSize stay 0 until a caller
        // sets them.
        tabIndex = 13;
        sortIndex = 1;
        // filterText starts empty rather than null.
        filterText = "";
        // Allocated but never stored
        new ArrayList<>();
    }

    public final MutableLiveData<Resource<MPResponse>> loadMemberProfile(int appId) {
        // appId is forwarded as the first argument; the second is fixed.
        Call<MPResponse> call = repository.memberPointApi.getMemberPointByUserId(appId, 45);
        NetworkCallback<MPResponse> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<List<MemberLevel>>> loadBranoTo() {
        // Its element type matches the branoTo field, which starts as an empty list.
        Call<List<MemberLevel>> call = repository.memberPointApi.getConfigLevels(45);
        NetworkCallback<List<MemberLevel>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }
}
