/*
 * Loads notification lists and marks single notifications seen through a ShopRepository created
 * with the ViewModel. Each request builds a Retrofit Call, wraps it with ApiCalls.newCallback,
 * enqueues it with the callback's LiveData and returns that LiveData. getNotifications and
 * markNotificationSeen only forward to the two request methods, and the notifications list starts
 * empty for the caller to fill.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;

public final class NotificationViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    /**
     * Starts empty; nothing in this class fills it, so callers own its contents.
     */
    public ArrayList<NotificationResponse> notifications = new ArrayList<>();

    public NotificationViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
    }

    public final MutableLiveData<Resource<List<NotificationResponse>>> loadNotifications(int type) {
        // type is the first argument to getNotificationBuyer, and the second is always passed as
        // null.
        Call<List<NotificationResponse>> call = repository.mypetApiSecond.getNotificationBuyer(type, null);
        NetworkCallback<List<NotificationResponse>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final MutableLiveData<Resource<MessageResponse>> deleteNotification(int messageUid) {
        // messageUid goes to markNotificationAsSeen unchanged; the LiveData carries the server's
        // MessageResponse.
        Call<MessageResponse> call = repository.mypetApiSecond.markNotificationAsSeen(messageUid);
        NetworkCallback<MessageResponse> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /** The notification screen's name for loadNotifications: one page of the list. */
    public final MutableLiveData<Resource<List<NotificationResponse>>> getNotifications(int page) {
        // page is passed as loadNotifications' type argument, so it reaches getNotificationBuyer
        // unchanged.
        return loadNotifications(page);
    }

    /** The notification screen's name for deleteNotification: marks the notification seen on the server. */
    public final MutableLiveData<Resource<MessageResponse>> markNotificationSeen(int messageUid) {
        return deleteNotification(messageUid);
    }
}
