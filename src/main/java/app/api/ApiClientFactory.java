package app.api;

import ag.z_2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import jf.v_2;

import t8.h_2;

public final class ApiClientFactory {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    /**
     * Every call builds a new client with its own AuthInterceptor. Services created by separate
     * calls therefore share no client, and appContext is used only by that interceptor.
     */
    public final Object createService(Class serviceClass, String baseUrl, Context appContext) {
        z_2.b_2 builder = new z_2.b_2();
        builder.a(baseUrl);
        // gson support
        h_2 gson = new h_2();
        bg.a_2 converterFactory = new bg.a_2(gson);
        builder.d.add(converterFactory);
        v_2.a_2 clientBuilder = new v_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both limits are given in seconds, 60 and 120.
        clientBuilder.v = kf.b_2.b(60L, unit);
        clientBuilder.w = kf.b_2.b(120L, unit);
        AuthInterceptor interceptor = new AuthInterceptor(appContext);
        clientBuilder.c.add(interceptor);
        builder.b = new v_2(clientBuilder);
        return builder.b().b(serviceClass);
    }
}
