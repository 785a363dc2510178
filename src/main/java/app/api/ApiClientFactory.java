/*
 * Builds Retrofit service implementations that parse JSON with Gson and send requests through an
 * OkHttp client carrying an AuthInterceptor for the given context. Each call builds a new Gson,
 * client and Retrofit instance.
 */
package app.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public final Object createService(Class serviceClass, String baseUrl, Context appContext) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(host(baseUrl));
        // gson support
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Reads may wait 60 seconds and writes 120, and the connect timeout stays at OkHttp's
        // default.
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.writeTimeout(120L, unit);
        AuthInterceptor interceptor = new AuthInterceptor(appContext);
        clientBuilder.addInterceptor(interceptor);
        builder.client(new OkHttpClient(clientBuilder));
        return builder.build().create(serviceClass);
    }

    /** The URL on the host named by the system property mypet.api.host, when it is set. */
    public static String host(String url) {
        String host = System.getProperty("mypet.api.host");
        return host == null ? url : url.replace("https://api.retail.example", host);
    }
}
