/*
 * Declares the order chat HTTP API as Retrofit suspend functions that RetrofitClient turns into an
 * implementation with a Gson converter. GET calls send their arguments as query parameters. POST
 * calls send one model, serialized as the JSON body, and each POST answers with a MessageResponse.
 */
package app.chat

import com.jalroza.orderdetail.data.model.ApproveFinalPrice
import com.jalroza.orderdetail.data.model.DeliveryStatusUpdate
import com.jalroza.orderdetail.data.model.MessageResponse
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.data.model.OrderDetailResponse
import com.jalroza.orderdetail.data.model.OrderStatusUpdate
import com.jalroza.orderdetail.data.model.PaymentStatusUpdate
import com.jalroza.orderdetail.data.model.PreOrderDetailResponse
import com.jalroza.orderdetail.data.model.SendMessage
import com.jalroza.orderdetail.data.model.ZalsaVio
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Endpoints of the order chat API (relative to RetrofitClient.baseUrl()). */
interface ChatApiService {
    /**
     * Paths have no leading slash, so they resolve under the base URL's /chat/api/ segment;
     * getOrderDetail(1, 42) requests Order/GetOrderDetail?detailType=1&orderId=42 there.
     */
    @GET("Order/GetOrderDetail")
    suspend fun getOrderDetail(@Query("detailType") detailType: Int, @Query("orderId") orderId: Int): OrderDetailResponse

    @GET("Order/GetOrderConfirm")
    suspend fun getOrderConfirm(@Query("shopId") shopId: Int): PreOrderDetailResponse

    /**
     * Chat lookup keyed by user, sub-order and shop; the V2 form below keys by shop and order plus
     * a cancelled chat room id, and returns a different model.
     */
    @GET("Chat/GetChatOrder")
    suspend fun getChatOrder(
        @Query("userId") userId: Int,
        @Query("subOrderId") subOrderId: Int,
        @Query("shopId") shopId: Int
    ): ZalsaVio

    @GET("Chat/GetChatOrderV2")
    suspend fun getChatOrderV2(
        @Query("shopId") shopId: Int,
        @Query("orderId") orderId: Int,
        @Query("cancelledChatRoomId") cancelledChatRoomId: Int
    ): ZalsaVioV2

    /**
     * A non-2xx reply makes these suspend calls throw instead of returning a body, so callers must
     * catch to turn failures into results.
     */
    @POST("Chat/SendMessage")
    suspend fun sendMessage(@Body message: SendMessage): MessageResponse

    @POST("Order/ApproveFinalPrice")
    suspend fun approveFinalPrice(@Body body: ApproveFinalPrice): MessageResponse

    @POST("Order/UpdateOrderStatus")
    suspend fun updateOrderStatus(@Body body: OrderStatusUpdate): MessageResponse

    @POST("Order/UpdateDeliveryStatus")
    suspend fun updateDeliveryStatus(@Body body: DeliveryStatusUpdate): MessageResponse

    @POST("Order/UpdatePaymentStatus")
    suspend fun updatePaymentStatus(@Body body: PaymentStatusUpdate): MessageResponse

    @POST("Order/CancelOrder")
    suspend fun cancelOrder(@Body body: OrderCancel): MessageResponse

    @POST("Order/CancelOrderLegacy")
    suspend fun cancelOrderLegacy(@Body body: OrderCancel): MessageResponse
}
