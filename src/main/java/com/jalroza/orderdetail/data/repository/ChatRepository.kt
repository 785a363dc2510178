/*
 * Wraps four order-update network calls as cold flows that each emit Loading, then exactly one of
 * Success with the server's MessageResponse or Error with a text message. All four share one
 * pattern: call a suspending method on RetrofitClient.apiService, turn an HttpException into the
 * JSON error body's message, rethrow coroutine cancellation, and turn any other exception into its
 * own message. Nothing is sent until the flow is collected, and each collection sends a new
 * request.
 */
package com.jalroza.orderdetail.data.repository

import android.util.Log
import app.chat.network.ApiConstants
import app.chat.network.ApiResult
import app.chat.network.RetrofitClient
import com.jalroza.orderdetail.data.model.DeliveryStatusUpdate
import com.jalroza.orderdetail.data.model.MessageResponse
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.data.model.OrderStatusUpdate
import com.jalroza.orderdetail.data.model.PaymentStatusUpdate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

class ChatRepository {

    fun onUpdateOrderStatus(update: OrderStatusUpdate): Flow<ApiResult<MessageResponse>> = flow {
        emit(ApiResult.Loading())

        // The try is used as an expression, so response holds a value only when the call succeeds,
        // because every catch branch leaves the flow with return@flow.
        val response = try {
            RetrofitClient.apiService.updateOrderStatus(update)
        } catch (e: HttpException) {
            // The server puts a readable reason into the "message" field of the error body
            val errorMessage = try {
                // A missing error body becomes the text "null", which JSONObject rejects, so the
                // fallback text below is used. The body can be read only once, so it is logged
                // here after parsing rather than read again.
                val body = e.response()?.errorBody()?.string().toString()
                val json = JSONObject(body)
                Log.d("TADSFADFADFA", "approveFinalPriced: $json")
                // getString throws when the key is absent, which also falls through to "Server
                // Response Error".
                json.getString("message")
            } catch (ex: Exception) {
                ex.printStackTrace()
                "Server Response Error"
            }
            emit(ApiResult.Error(errorMessage, null))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // If the exception has no message, the user sees the text "null".
            emit(ApiResult.Error(e.message.toString(), null))
            return@flow
        }

        // This line is reached only on success, so a collector gets either Success or Error, never
        // both.
        emit(ApiResult.Success(response))
    }

    /**
     * Works the same way as onUpdateOrderStatus, but for delivery status.
     */
    fun onUpdateOrderDeliveryStatus(update: DeliveryStatusUpdate): Flow<ApiResult<MessageResponse>> = flow {
        emit(ApiResult.Loading())

        val response = try {
            RetrofitClient.apiService.updateDeliveryStatus(update)
        } catch (e: HttpException) {
            val errorMessage = try {
                val body = e.response()?.errorBody()?.string().toString()
                val json = JSONObject(body)
                Log.d("TADSFADFADFA", "approveFinalPriced: $json")
                json.getString("message")
            } catch (ex: Exception) {
                ex.printStackTrace()
                "Server Response Error"
            }
            emit(ApiResult.Error(errorMessage, null))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString(), null))
            return@flow
        }

        emit(ApiResult.Success(response))
    }

    fun orderCancel(cancel: OrderCancel): Flow<ApiResult<MessageResponse>> = flow {
        emit(ApiResult.Loading())

        val response = try {
            // The flag picks one of two cancel endpoints. Both take the same OrderCancel body, and
            // the result is emitted the same way.
            if (ApiConstants.USE_NEW_API) {
                RetrofitClient.apiService.cancelOrder(cancel)
            } else {
                RetrofitClient.apiService.cancelOrderLegacy(cancel)
            }
        } catch (e: HttpException) {
            val errorMessage = try {
                val body = e.response()?.errorBody()?.string().toString()
                val json = JSONObject(body)
                Log.d("TADSFADFADFA", "approveFinalPriced: $json")
                json.getString("message")
            } catch (ex: Exception) {
                ex.printStackTrace()
                "Server Response Error"
            }
            emit(ApiResult.Error(errorMessage, null))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString(), null))
            return@flow
        }

        emit(ApiResult.Success(response))
    }

    /**
     * Works the same way as onUpdateOrderStatus, but for payment status.
     */
    fun onUpdatePaymentStatus(update: PaymentStatusUpdate): Flow<ApiResult<MessageResponse>> = flow {
        emit(ApiResult.Loading())

        val response = try {
            RetrofitClient.apiService.updatePaymentStatus(update)
        } catch (e: HttpException) {
            val errorMessage = try {
                val body = e.response()?.errorBody()?.string().toString()
                val json = JSONObject(body)
                Log.d("TADSFADFADFA", "approveFinalPriced: $json")
                json.getString("message")
            } catch (ex: Exception) {
                ex.printStackTrace()
                "Server Response Error"
            }
            emit(ApiResult.Error(errorMessage, null))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString(), null))
            return@flow
        }

        emit(ApiResult.Success(response))
    }
}
