/*
 * Posts a chat message through RetrofitClient.chatApiService() and reports progress as a Flow:
 * Loading first, then Success with the server's MessageResponse or an Error. HTTP errors carry the
 * server's "message" text when the body parses.
 */
package app.chat

import android.util.Log
import app.chat.network.ApiResult
import app.chat.network.RetrofitClient
import com.jalroza.orderdetail.data.model.MessageResponse
import com.jalroza.orderdetail.data.model.SendMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

fun ChatApiService.onSendMessage(message: SendMessage): Flow<ApiResult<MessageResponse?>> = flow {
    try {
        emit(ApiResult.Loading())
        // No validation happens here, and the SendMessage is handed to the service as given.
        val response = RetrofitClient.chatApiService().sendMessage(message = message)
        emit(ApiResult.Success(response))
    } catch (e: HttpException) {
        // Take the server's message from the error body, if it has one
        val errorMessage = try {
            val errorJson = e.response()?.errorBody()?.string().toString()
            Log.d("TADSFADFADFA", "approveFinalPriced: ${JSONObject(errorJson)}")
            val json = JSONObject(errorJson)
            json.getString("message")
        } catch (e: Exception) {
            e.printStackTrace()
            "Server Response Error"
        }
        emit((ApiResult.Error(errorMessage, null)))
    } catch (e: Exception) {
        // Unlike the HTTP branch, this shows the exception's own text, and an exception without a
        // message gives the literal "null".
        emit(ApiResult.Error(e.message.toString(), null))
    }
}
