package app.network

import org.json.JSONObject
import retrofit2.Response

/** The `message` of the JSON error body the server sends with a failed response. */
fun Response<*>.getErrorMessage(): String =
    try {
        JSONObject(errorBody()?.string().toString()).getString("message")
    } catch (e: Exception) {
        "Server Response Error"
    }
