/*
 * Exposes chat and order calls as flows for the chat screens. Some methods build a flow around the
 * Retrofit service, and others hand the work to one ChatRepository kept per instance. Work placed
 * inside a flow builder runs only when a collector subscribes, and it runs again on each new
 * collection.
 */
package app.chat

import app.chat.network.ApiResult
import app.chat.network.RetrofitClient
import com.jalroza.orderdetail.data.model.ApproveFinalPrice
import com.jalroza.orderdetail.data.model.DeliveryStatusUpdate
import com.jalroza.orderdetail.data.model.MessageResponse
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.data.model.OrderDetailResponse
import com.jalroza.orderdetail.data.model.OrderStatusUpdate
import com.jalroza.orderdetail.data.model.PaymentStatusUpdate
import com.jalroza.orderdetail.data.model.PreOrderDetail
import com.jalroza.orderdetail.data.model.SendMessage
import com.jalroza.orderdetail.data.model.ZalsaVio
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import com.jalroza.orderdetail.data.repository.ChatRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** The chat repository object of ChatViewModel: each call is a cold flow of Loading, then Success or Error. */
class DeliveryServiceBinding {
    /**
     * A getter, not a stored value: each access asks RetrofitClient, which rebuilds the service
     * when the base URL has changed and otherwise returns its cached one.
     */
    private val api: ChatApiService get() = RetrofitClient.chatApiService()
    private val chatRepository = ChatRepository()

    fun getOrderConfirm(): Flow<ApiResult<PreOrderDetail?>> = flow { emitAll(api.getOrderConfirm()) }

    fun getOrderDetail(orderId: Int): Flow<ApiResult<OrderDetailResponse?>> = api.getOrderDetail(orderId)

    fun getChatOrderV2(orderId: Int, cancelledChatRoomId: Int): Flow<ApiResult<ZalsaVioV2>> =
        api.getChatOrderV2(orderId, cancelledChatRoomId)

    /**
     * The builder's collector is passed as this, so getChatOrderCoroutine emits straight into the
     * returned flow; the request starts only on collection.
     */
    fun getChatOrder(subOrderId: Int, shopId: Int): Flow<ApiResult<ZalsaVio>> =
        flow { getChatOrderCoroutine(this, subOrderId, shopId) }

    fun onSendMessage(message: SendMessage): Flow<ApiResult<MessageResponse?>> = api.onSendMessage(message)

    /**
     * Cancel, order status, delivery status and payment status go through the repository instead
     * of the service held by api.
     */
    fun cancelOrder(cancel: OrderCancel): Flow<ApiResult<MessageResponse>> = chatRepository.orderCancel(cancel)

    fun updateOrderStatus(update: OrderStatusUpdate): Flow<ApiResult<MessageResponse>> =
        chatRepository.onUpdateOrderStatus(update)

    fun updateDeliveryStatus(update: DeliveryStatusUpdate): Flow<ApiResult<MessageResponse>> =
        chatRepository.onUpdateOrderDeliveryStatus(update)

    /**
     * Same pattern as getChatOrder; postApproveFinalPrice below returns this same flow.
     */
    fun approveFinalPrice(body: ApproveFinalPrice): Flow<ApiResult<MessageResponse>> =
        flow { approveFinalPriceCoroutine(this, body) }

    /** The final-price approval under the name the confirm screen calls. */
    fun postApproveFinalPrice(body: ApproveFinalPrice): Flow<ApiResult<MessageResponse>> = approveFinalPrice(body)

    /** The shop's decision on a payment (approved or rejected). */
    fun updatePaymentStatus(update: PaymentStatusUpdate): Flow<ApiResult<MessageResponse>> =
        chatRepository.onUpdatePaymentStatus(update)
}
