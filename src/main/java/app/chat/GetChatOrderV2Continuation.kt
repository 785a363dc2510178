/*
 * Wraps the chat-order request in a cold Flow that emits Loading and then one result: Success with
 * the response, or an Error. The receiver is not used; the call goes through
 * RetrofitClient.chatApiService() with the shop id from ApiConstants.
 */
package app.chat

import android.util.Log
import app.chat.network.ApiConstants
import app.chat.network.ApiResult
import app.chat.network.RetrofitClient
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

fun ChatApiService.getChatOrderV2(orderId: Int, cancelledChatRoomId: Int): Flow<ApiResult<ZalsaVioV2>>  = flow {
    Log.d("TASDFASDFAAPI", "getChatOrder: ${ApiConstants.shopId} ${ApiConstants.branchId} ${orderId} ${cancelledChatRoomId}")
    emit(ApiResult.Loading())
    // Each catch ends with return@flow, so the try only yields a value on success and no Success
    // can follow an Error.
    val response = try {
        RetrofitClient.chatApiService().getChatOrderV2(ApiConstants.shopId, orderId, cancelledChatRoomId)
    } catch (e: HttpException) {
        // Take the server's message from the error body, if it has one
        val message = try {

            // With no error body this becomes the text "null", which JSONObject rejects, so the
            // fallback message is used.
            val errorJson = e.response()?.errorBody()?.string().toString()
            Log.d("TADSFADFADFA", "approveFinalPriced: ${JSONObject(errorJson)}")
            val json = JSONObject(errorJson)
            json.getString("message")
        } catch (e: Exception) {
            e.printStackTrace()
            "Server Response Error"
        }
        emit((ApiResult.Error(message, null)))
        return@flow
    } catch (e: Exception) {
        emit(ApiResult.Error("Something went wrong", null))
        return@flow
    }
    emit(ApiResult.Success(response))
}
