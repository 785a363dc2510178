/*
 * Runs one approve-final-price request and reports its progress to the caller's flow: Loading
 * first, then Success with the server reply, or Error carrying a message.
 */
package app.chat

import android.util.Log

import com.jalroza.orderdetail.data.model.ApproveFinalPrice
import com.jalroza.orderdetail.data.model.MessageResponse

import retrofit2.HttpException

import kotlinx.coroutines.flow.FlowCollector

import app.chat.network.ApiResult
import app.chat.network.RetrofitClient

import org.json.JSONObject

suspend fun approveFinalPriceCoroutine(
    collector: FlowCollector<ApiResult<MessageResponse>>,
    approveFinalPrice: ApproveFinalPrice
) {
    try {
        collector.emit(ApiResult.Loading())
        // The call suspends until the server answers, and any exception it throws skips the
        // Success emit.
        val resp: MessageResponse = RetrofitClient.chatApi().approveFinalPrice(approveFinalPrice)
        collector.emit(ApiResult.Success(resp))
    } catch (ex: HttpException) {
        val msg = try {
            // If there is no error body, the text becomes "null", which does not parse as an
            // object and so yields the fallback text.
            val json = ex.response()?.errorBody()?.string().toString()
            val jsonObject = JSONObject(json)
            Log.d("TADSFADFADFA", "approveFinalPriced: ${jsonObject}")
            // A missing "message" key throws here and also falls back to "Server Response Error".
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.printStackTrace()
            "Server Response Error"
        }
        collector.emit(ApiResult.Error(msg, null))
    } catch (e: Exception) {
        // Failures other than HTTP status errors, such as I/O errors, get this generic text.
        collector.emit(ApiResult.Error("Something went wrong", null))
    }
}
