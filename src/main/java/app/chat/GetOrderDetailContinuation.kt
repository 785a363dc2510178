/*
 * Fetches one order's details by id and emits Loading, then either Success with the response or an
 * Error. The request passes ApiConstants.detailType with the order id, and the receiver service is
 * not used.
 */
package app.chat

import android.util.Log
import app.chat.network.ApiConstants
import app.chat.network.ApiResult
import app.chat.network.RetrofitClient
import com.jalroza.orderdetail.data.model.OrderDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

fun ChatApiService.getOrderDetail(orderId: Int): Flow<ApiResult<OrderDetailResponse?>> =
    flow {
        try {
            emit(ApiResult.Loading())
            // get order detail request
            val response = RetrofitClient.chatApiService()
                .getOrderDetail(ApiConstants.detailType, orderId)
            emit(ApiResult.Success(response))
        } catch (e: HttpException) {
            // Take the server's message from the error body, if it has one
            val message = try {
                // For example, a body of {"message":"Order not found"} yields that text, and a
                // missing body yields "Server Response Error".
                val errorJson = e.response()?.errorBody()?.string().toString()
                Log.d("TADSFADFADFA", "approveFinalPriced: ${JSONObject(errorJson)}")
                val json = JSONObject(errorJson)
                json.getString("message")
            } catch (e: Exception) {
                e.printStackTrace()
                "Server Response Error"
            }
            emit((ApiResult.Error(message, null)))

        } catch (e: Exception) {
            // Other failures, such as network I/O errors, are logged and reported with a fixed
            // message rather than the exception text.
            Log.i("TASDFASFASFAS", "Error: ${e}")
            emit(ApiResult.Error("Something went wrong", null))
        }
    }
