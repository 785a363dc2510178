package app.chat.network

/** Outcome of a chat API call as the flows emit it: Loading first, then Success or Error. */
sealed class ApiResult<T>(@JvmField val data: T? = null, @JvmField val message: String? = null) {
    class Success<T>(data: T) : ApiResult<T>(data)
    class Error<T>(message: String, data: T? = null) : ApiResult<T>(data, message)
    class Loading<T> : ApiResult<T>()
}
