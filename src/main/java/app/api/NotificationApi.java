/*
 * Fetches the notification count as a single Retrofit call.
 */
package app.api;

import com.jalroza.centrailized.model.response.CountResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NotificationApi {

    @GET("CentralCore/GetNotificationCount")
    Call<CountResponse> getNotificationCount();
}
