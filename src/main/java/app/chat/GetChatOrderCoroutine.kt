/*
 * Fetches the chat order for one sub-order and shop and reports to the collector as Loading, then
 * Success or Error. The user id comes from ApiConstants and is read at call time.
 */
package app.chat

import android.util.Log

import com.jalroza.orderdetail.data.model.ZalsaVio

import retrofit2.HttpException

import kotlinx.coroutines.flow.FlowCollector

import app.chat.network.ApiConstants

import app.chat.network.ApiResult
import app.chat.network.RetrofitClient

import org.json.JSONObject

suspend fun getChatOrderCoroutine(
    collector: FlowCollector<ApiResult<ZalsaVio>>,
    sub_order_id: Int,
    shop_id: Int
) {
    try {
        Log.d("TASDFASDFAAPI", "getChatOrder: ${sub_order_id} ${shop_id}")
        collector.emit(ApiResult.Loading())
        // The user id goes first, then sub-order id and shop id, in the order the chatApi method
        // takes them.
        val resp: ZalsaVio = RetrofitClient.chatApi()
            .getChatOrder(
                ApiConstants.userId,
                sub_order_id,
                shop_id)
        collector.emit(ApiResult.Success(resp))
    } catch (ex: HttpException) {
        // For an HTTP error status, the message is the error body's "message" field. A missing
        // body, bad JSON or missing key yields "Server Response Error".
        val msg = try {
            val json = ex.response()?.errorBody()?.string().toString()
            val jsonObject = JSONObject(json)
            Log.d("TADSFADFADFA", "approveFinalPriced: ${jsonObject}")
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.printStackTrace()
            "Server Response Error"
        }
        collector.emit(ApiResult.Error(msg, null))
    } catch (e: Exception) {
        // Any other exception, such as a dropped connection, reports the generic text with no
        // data.
        collector.emit(ApiResult.Error("Something went wrong", null))
    }
}
