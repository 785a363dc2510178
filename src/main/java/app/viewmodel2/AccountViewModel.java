/*
 * Holds address, cart and wish-list state for the account screens and sends account requests
 * through one ShopRepository that is built lazily on first use and then reused. refreshToken and
 * loadWishList each build a Retrofit Call, wrap it in a NetworkCallback, pass both to
 * ApiCalls.enqueue and return the callback's LiveData for the caller to observe. The other request
 * methods return the repository's own LiveData unchanged.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.model.request.UpdateProductCartReq;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccountViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * A Kotlin lazy over RepositoryProvider: the first getValue builds the ShopRepository and
     * every later getValue returns that same instance.
     */
    public final Lazy repositoryLazy;
    public final ShopRepository getRepository() {
        // The cast is needed because the Lazy field is raw, so getValue is typed as Object.
        return (ShopRepository) repositoryLazy.getValue();
    }

    /** The same repository, under the name the wish list uses for its cart calls. */
    public final ShopRepository getCartRepository() {
        // Goes through getRepository, so it shares the one cached instance rather than building a
        // second repository.
        return getRepository();
    }

    /**
     * Starts empty rather than null, so callers can add or iterate before any address has been
     * loaded.
     */
    public List<DeliveryAddressResp> addressList = new ArrayList<>();
    public DeliveryAddressResp selectedAddress;
    public boolean addressLoaded;
    public UpdateProductCartReq cartRequest = new UpdateProductCartReq();
    public ChangeAddressData changeAddressData = new ChangeAddressData();
    /**
     * Counters and flags below start at 0 or false and change only when callers assign them.
     */
    public int retryCount;
    public int cartCount;
    public boolean refreshing;
    public boolean loadingWishList;
    public List<WishListItemResponse> wishList = new ArrayList<>();
    /** Whether the wish list and member-point sections are switched on (wish-list count setting). */
    public boolean isWishList;

    public AccountViewModel(Application application) {
        super(application);
        // Only the provider is stored here; no repository exists until getRepository first runs.
        repositoryLazy = LazyKt.lazy(new RepositoryProvider(application));
        // Starts as an empty DeliveryAddressResp, so it is non-null before anything assigns a
        // chosen address.
        selectedAddress = new DeliveryAddressResp();
        // Allocated but never stored
        new String();
    }

    public final MutableLiveData<Resource<UserToken>> refreshToken(RefreshTokenAccess body) {
        // Uses the repository's second auth API; a new Call is built on every request because a
        // Retrofit Call can be executed only once.
        Call<UserToken> call = getRepository().authApiSecond.refreshAccessToken(body);
        NetworkCallback<UserToken> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        // The returned LiveData is the one handed to ApiCalls.enqueue, so observers see whatever
        // that call posts into it.
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> updateCartItem(int itemId, boolean selected) {
        return getRepository().setAddressDefault(itemId, selected);
    }

    /** The profile's count badge (tvTotalWishListCount): the member's wish list items. */
    public final MutableLiveData<Resource<List<WishListItemResponse>>> loadCouponCount() {
        return loadWishList();
    }

    public final MutableLiveData<Resource<List<WishListItemResponse>>> loadWishList() {
        // Takes no arguments, so the list requested depends only on the repository's own setup.
        Call<List<WishListItemResponse>> call = getRepository().mypetApiSecond.getWishlist();
        NetworkCallback<List<WishListItemResponse>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /** Adds the product to, or removes it from, the signed-in user's wish list. */
    public final MutableLiveData<Resource<MessageResponse>> saveItem(int productId, boolean isSaved) {
        return getRepository().saveToWishList(productId, isSaved);
    }
}
