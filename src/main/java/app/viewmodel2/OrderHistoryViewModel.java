/*
 * Fetches a filtered, paged order history through a ShopRepository created with the ViewModel and
 * returns a LiveData the caller observes for the list.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.List;

public final class OrderHistoryViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;

    public OrderHistoryViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }

    public final MutableLiveData<Resource<List<OrderHistoryItem>>> loadOrderHistory(int status, String voucherNo, int page, int pageSize, String orderDate, String paymentDate, int field, int order) {
        // All eight arguments reach getOrderHistory in the order received; nothing is checked or
        // defaulted here, so null strings pass through as null.
        Call<List<OrderHistoryItem>> call = repository.mypetApiSecond.getOrderHistory(status, voucherNo, page, pageSize, orderDate, paymentDate, field, order);
        NetworkCallback<List<OrderHistoryItem>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }
}
