package com.jalroza.centrailized.network;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkCallbackTest {
    private Resource<String> outcome(Response<String> response) {
        NetworkCallback<String> callback = new NetworkCallback<>();
        callback.onResponse(null, response);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return callback.result.getValue();
    }

    @Test
    public void errorBodyMessageBecomesErrorText() {
        Resource<String> r = outcome(Response.error(400,
                ResponseBody.create("{\"message\":\"Invalid phone\"}", MediaType.get("application/json"))));
        assertEquals(Resource.Status.ERROR, r.getStatus());
        assertEquals("Invalid phone", r.getErrorMsg());
    }

    @Test
    public void bodyWithoutMessageGivesServerResponseError() {
        Resource<String> r = outcome(Response.error(500, ResponseBody.create("oops", MediaType.get("text/plain"))));
        assertEquals("Server Response Error", r.getErrorMsg());
    }

    @Test
    public void successCarriesBody() {
        Resource<String> r = outcome(Response.success("ok"));
        assertEquals(Resource.Status.SUCCESS, r.getStatus());
        assertEquals("ok", r.getData());
    }
}
