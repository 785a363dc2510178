/*
 * Builds and caches the Retrofit implementation of ChatApiService, attaching the session token to
 * each request.
 */
package app.chat.network

import app.chat.ChatApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit client of the order chat API; the host comes from the system property mypet.api.host when set. */
object RetrofitClient {
    const val DEFAULT_HOST = "https://api.retail.example"

    /**
     * Trailing slashes on the host are trimmed, so a host written with or without one yields the
     * same base ending in /chat/api/.
     */
    @JvmStatic
    fun baseUrl(): String = (System.getProperty("mypet.api.host") ?: DEFAULT_HOST).trimEnd('/') + "/chat/api/"

    private var client: ChatApiService? = null
    private var clientUrl: String? = null

    @JvmStatic
    @Synchronized
    fun chatApiService(): ChatApiService {
        val url = baseUrl()
        // The cached service is reused only while the base URL matches the one it was built for.
        client?.takeIf { clientUrl == url }?.let { return it }
        // The token is read on each request, so a token set after the client was built is still
        // sent.
        val http = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + ApiConstants.token).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(http)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ChatApiService::class.java)
            .also { client = it; clientUrl = url }
    }

    @JvmStatic
    fun chatApi(): ChatApiService = chatApiService()

    @JvmStatic
    val apiService: ChatApiService get() = chatApiService()
}
