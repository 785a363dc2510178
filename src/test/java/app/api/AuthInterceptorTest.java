package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.ShopServer;
import testsupport.JobTests;

import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.UserTokenResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored token reaches the server as a Bearer header only when it is long enough to be one. */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {
    private static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = JobTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobTests.stopServer(server);
    }

    private static AuthApi api(Context context) {
        return (AuthApi) ApiClientFactory.INSTANCE.createService(AuthApi.class, "https://api.retail.example/auth/api/", context);
    }

    @Test
    public void tokenIsSentOnlyWhenLongEnough() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserTokenResponse login = api(context).login(new UserData("09123456789", "secret1", "buyer", 45, 1)).execute().body();
        String token = login.getToken().getAccessToken();
        assertTrue(token.length() >= 20);

        context.getSharedPreferences("DATA", 0).edit().putString("token", token.substring(0, 19)).commit();
        assertEquals(401, api(context).getMyAccount(login.getUser().getId(), 45).execute().code());

        context.getSharedPreferences("DATA", 0).edit().putString("token", token).commit();
        assertEquals(200, api(context).getMyAccount(login.getUser().getId(), 45).execute().code());
    }
}
