package com.jalroza.centrailized.alerts;

import backend.ShopServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the alert job tests share: the seed buyer's tokens, straight from the stand-in server's login route. */
final class AlertTests {
    private AlertTests() {
    }

    /** Logs the seed buyer 09123456789 in by HTTP, past the app; returns the response's "token" object. */
    static JsonObject login(ShopServer server) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "/auth/api/Auth/login")
                .post(RequestBody.create("{\"emailOrPhoneNo\":\"09123456789\",\"password\":\"secret1\"}", MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("token");
        }
    }
}
