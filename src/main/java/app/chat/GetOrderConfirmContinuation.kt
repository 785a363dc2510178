/*
 * Loads the pending order confirmation for the shop set in ApiConstants, converts the raw reply
 * with PreOrderDetailMapper, and emits it as Success after an initial Loading. HTTP failures
 * become an Error carrying the server's "message" field, and any other failure becomes a generic
 * Error.
 */
package app.chat

import android.util.Log
import app.chat.network.ApiConstants
import app.chat.network.ApiResult
import app.chat.network.RetrofitClient
import app.orderdetail.mapper.PreOrderDetailMapper
import com.jalroza.orderdetail.data.model.PreOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

suspend fun ChatApiService.getOrderConfirm(): Flow<ApiResult<PreOrderDetail?>> = flow {
    try {
        emit(ApiResult.Loading())
        val data = RetrofitClient.chatApiService().getOrderConfirm(ApiConstants.shopId)
        // Mapping runs inside the try, so a mapper exception reaches the generic catch below, not
        // the HTTP one.
        val response = PreOrderDetailMapper.toPreOrderDetail(data)
        Log.d("TASDFDASDFASDFAS", "getOrderConfirm: ${response}")
        emit(ApiResult.Success(response))
    } catch (e: HttpException) {
        Log.d("TASDFDASDFASDFAS", "getOrderConfirm: ${e.response()}")
        // Take the server's message from the error body, if it has one
        val message = try {
            val errorJson = e.response()?.errorBody()?.string().toString()
            // The log line parses the text too, so a body that is not JSON throws here and takes
            // the fallback; a JSON body without "message" fails at getString instead.
            Log.d("TADSFADFADFA", "approveFinalPriced: ${JSONObject(errorJson)}")
            val json = JSONObject(errorJson)
            json.getString("message")
        } catch (e: Exception) {
            e.printStackTrace()
            "Server Response Error"
        }
        emit((ApiResult.Error(message, null)))

    } catch (e: Exception) {
        Log.d("TASDFDASDFASDFAS", "getOrderConfirm: ${e}")
        emit(ApiResult.Error("Something went wrong", null))
    }
}
