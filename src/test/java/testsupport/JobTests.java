package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import animation.notification.DataPrefs;
import app.auth.LoginViewModel;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import backend.ShopServer;

/** What the job tests share: the stand-in server the app is pointed at, waiting on the main looper, and signing in. */
public final class JobTests {
    private JobTests() {
    }

    /**
     * Starts the stand-in server on a free loopback port and points the app at it. The view-model factory's singleton
     * keeps the first test's Application, so it is dropped first: each test has its own.
     */
    public static ShopServer startServer() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ShopServer server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        return server;
    }

    public static void stopServer(ShopServer server) {
        server.stop();
        System.clearProperty("mypet.api.host");
    }

    /** Runs the main looper until done holds, ten seconds at the most, and fails if it never does. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Signs the seed user in through the app's own login call and keeps its tokens where the app reads them. */
    public static UserTokenResponse signIn(Application app) throws InterruptedException {
        ShopRepository repository = new LoginViewModel(app).repository;
        retrofit2.Call<UserTokenResponse> call = repository.authApiSecond.login(new UserData("09123456789", "secret1", "buyer", 45, 1));
        NetworkCallback<UserTokenResponse> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        LiveData<Resource<UserTokenResponse>> login = callback.result;
        login.observeForever(r -> {});
        await(() -> login.getValue() != null && login.getValue().getData() != null);
        DataPrefs prefs = new DataPrefs(app);
        prefs.putString("token", login.getValue().getData().getToken().getAccessToken());
        prefs.putString("refresh_token", login.getValue().getData().getToken().getRefreshToken());
        prefs.putInt("token_expDate", login.getValue().getData().getToken().getTokenExpired());
        return login.getValue().getData();
    }

    /**
     * On an address form: taps the picker (the city or township field), then the row at index of the list the picker
     * screen shows, then Choose on its confirm dialog; returns once the form is back.
     */
    public static void pick(Activity activity, int picker, int list, int index) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MainScreens.tap(activity.findViewById(picker));
        await(() -> activity.findViewById(list) != null && ((RecyclerView) activity.findViewById(list)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount() > index);
        RecyclerView rows = activity.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        MainScreens.tap(rows.getChildAt(index));
        shadowOf(Looper.getMainLooper()).idle();
        MainScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvChooseAddress));
        await(() -> activity.findViewById(list) == null && activity.findViewById(picker) != null);
    }
}
