package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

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
import backend.ShopServer;

/** Cart jobs (jobs.md §8) against the stand-in server, logged in through the app's login view model. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The view-model factory's singleton keeps the first test's Application; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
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

    @Test
    public void cartShowsAddedProductAndTotal() throws Exception {
        LiveData<?> added = new ShopRepository(app).addToCart(new AddToCartRequestData(2, 3, 21, "", ""));
        added.observeForever(r -> {});
        await(() -> added.getValue() != null && ((Resource<?>) added.getValue()).getData() != null);

        CartActivity activity = Robolectric.buildActivity(CartActivity.class, new Intent(app, CartActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CartFragment);
        CartFragment cart = (CartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = cart.requireView().findViewById(R.id.rvSelectedProductListSC);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Puppy Wet Food Can", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // 3 x 2,500 Ks struck through, then less the seed member's Gold discount (3 %).
        assertEquals("7,500 Ks", ((TextView) cart.requireView().findViewById(R.id.etTotalNetAmount)).getText().toString());
        assertEquals("7,275 Ks", ((TextView) cart.requireView().findViewById(R.id.etNetAmount)).getText().toString());
    }
}
