package app.chat

import android.util.Log

import com.jalroza.orderdetail.data.model.ApproveFinalPrice
import com.jalroza.orderdetail.data.model.MessageResponse

import ag.i_2

import ff.c_2

import app.chat.network.ApiResult
import app.chat.network.RetrofitClient

import org.json.JSONObject

suspend fun approveFinalPriceCoroutine(
    collector: c_2<ApiResult<MessageResponse>>,
    approveFinalPrice: ApproveFinalPrice
) {
    try {
        // Loading is emitted before the request, so collectors always see it ahead of Success or
        // Error.
        collector.a(ApiResult.Loading())
        val resp: MessageResponse = RetrofitClient.chatApi().approveFinalPrice(approveFinalPrice)
        collector.a(ApiResult.Success(resp))
    } catch (ex: i_2) {
        // If the body is null, toString() yields "null" and JSONObject throws; a missing "message"
        // key also throws. Either way the fallback text is emitted.
        val msg = try {
            val json = ex.t?.c?.h().toString()
            val jsonObject = JSONObject(json)
            Log.d("TADSFADFADFA", "approveFinalPriced: ${jsonObject}")
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.printStackTrace()
            "Server Response Error"
        }
        collector.a(ApiResult.Error(msg, null))
    } catch (e: Exception) {
        collector.a(ApiResult.Error("Something went wrong", null))
    }
}
