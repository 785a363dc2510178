package app.cart3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import animation.notification.DataPrefs;
import app.auth.LoginViewModel;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.CartCheckoutViewModel;
import backend.ShopServer;

/** J8.1 cart badge: the count the app shows after products go into the cart on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartBadgeBinderTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        ShopRepository repository = new LoginViewModel(app).repository;
        retrofit2.Call<UserTokenResponse> call = repository.authApiSecond.login(new UserData("09123456789", "secret1", "buyer", 45, 1));
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        LiveData<Resource<UserTokenResponse>> login = callback.result;
        login.observeForever(r -> {});
        await(() -> login.getValue() != null && login.getValue().getData() != null);
        new DataPrefs(app).putString("token", login.getValue().getData().getToken().getAccessToken());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private void add(int productId, int qty, int skuId) throws InterruptedException {
        LiveData<?> added = new ShopRepository(app).addToCart(new AddToCartRequestData(productId, qty, skuId, "", ""));
        added.observeForever(r -> {});
        await(() -> added.getValue() != null && ((Resource<?>) added.getValue()).getData() != null);
    }

    @Test
    public void badgesShowCartLinesAndQuantity() throws Exception {
        add(2, 3, 21);
        add(5, 1, 51);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartCheckoutViewModel viewModel = new CartCheckoutViewModel(app);
        TextView count = new TextView(activity);
        TextView quantity = new TextView(activity);
        CartBadgeBinder.bindCartCount(activity, viewModel, count);
        CartBadgeBinder.bindCartQuantity(activity, viewModel, quantity);
        await(() -> "2".contentEquals(count.getText()) && "4".contentEquals(quantity.getText()));
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(View.VISIBLE, quantity.getVisibility());
    }
}
