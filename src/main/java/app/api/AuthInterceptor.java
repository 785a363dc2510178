/*
 * Adds a bearer token to each outgoing OkHttp request when the stored token looks usable, and
 * otherwise sends the request on without one. The token is read from DataPrefs on every call
 * rather than cached. A token saved after login or refresh therefore applies to the next request
 * without rebuilding the client.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import animation.notification.DataPrefs;
import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {

    public final DataPrefs prefs;

    public AuthInterceptor(Context context) {
        this.prefs = new DataPrefs(context);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Map linkedHashMap;
        // The cast needs OkHttp's own chain class, and any other Chain implementation throws
        // ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // String.valueOf turns a missing token into the four-letter text null. The length test
        // below therefore handles absent and short tokens alike.
        String token = String.valueOf(prefs.preferences.getString("token", null));
        Log.d("TASDFSADFAFDA", "intercept: token length " + token.length());
        // Values under 20 characters get no header. Both an absent token (length 4, as above) and
        // an empty one go out without authorization.
        if (token.length() < 20) {
            // No usable token: rebuild the request unchanged, without an Authorization header
            Request baseRequest = request;
            linkedHashMap = new LinkedHashMap();
            HttpUrl url = baseRequest.url();
            String method = baseRequest.method();
            RequestBody requestBody = baseRequest.body();
            Map map;
            if (baseRequest.getTags$okhttp().isEmpty()) {
                map = new LinkedHashMap();
            } else {
                map = MapsKt.toMutableMap(baseRequest.getTags$okhttp());
            }
            Headers.Builder builder = baseRequest.headers().newBuilder();
            if (url != null) {
                Headers headers = builder.build();
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map tags;
                if (map.isEmpty()) {
                    tags = MapsKt.emptyMap();
                } else {
                    tags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
                }
                // Built from the same url, method, headers, body and tags, so the outgoing request
                // matches the incoming one. The tags are copied into an unmodifiable map.
                request = new Request(url, method, headers, requestBody, tags);
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        } else {
            Request.Builder builder2 = new Request.Builder(request);
            // header() replaces any Authorization value already present rather than adding a
            // second one. A 40-character token yields "Bearer " followed by those 40 characters.
            builder2.header("Authorization", "Bearer " + token);
            request = builder2.build();
        }
        // Proceeds with whichever request the branch chose and returns the response as it comes
        // back.
        return realChain.proceed(request);
    }
}
