package app.chat

import android.util.Log

import com.jalroza.orderdetail.data.model.ZalsaVio

import ag.i_2

import ff.c_2

import app.chat.network.ApiConstants

import app.chat.network.ApiResult
import app.chat.network.RetrofitClient

import org.json.JSONObject

suspend fun getChatOrderCoroutine(
    collector: c_2<ApiResult<ZalsaVio>>,
    sub_order_id: Int,
    shop_id: Int
) {
    try {
        Log.d("TASDFASDFAAPI", "getChatOrder: ${ApiConstants.userId} ${ApiConstants.token} ${sub_order_id} ${shop_id}")
        collector.a(ApiResult.Loading())
        // Only sub_order_id and shop_id come from the caller; the user id is read from
        // ApiConstants when the call is made.
        val resp: ZalsaVio = RetrofitClient.chatApi()
            .getChatOrder(
                ApiConstants.userId,
                sub_order_id,
                shop_id)
        collector.a(ApiResult.Success(resp))
    } catch (ex: i_2) {
        // Falls back to the fixed text when the body is null (toString() gives "null"), is not
        // JSON, or has no "message" key.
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
        // Every other failure gets one generic message, and the error carries no data.
        collector.a(ApiResult.Error("Something went wrong", null))
    }
}
