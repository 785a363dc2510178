package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import app.auth.LoginViewModel;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import backend.ShopServer;

/** Member benefits as the cart shows them (jobs.md J8.5) against the stand-in server, logged in through the app's login view model. */
@RunWith(RobolectricTestRunner.class)
public class BenefitJobsTest {
    private ShopServer server;
    private Application app;
    private CartActivity activity;
    private org.robolectric.android.controller.ActivityController<CartActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The view-model factory's singleton keeps the first test's Application; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
        // The shop has member points on (the app's settings at start store it as "mP").
        new DataPrefs(app).preferences.edit().putBoolean("mP", true).commit();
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

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
    }

    private CartFragment openCart() throws Exception {
        LiveData<?> added = new ShopRepository(app).addToCart(new AddToCartRequestData(2, 3, 21, "", ""));
        added.observeForever(r -> {});
        await(() -> added.getValue() != null && ((Resource<?>) added.getValue()).getData() != null);
        controller = Robolectric.buildActivity(CartActivity.class, new Intent(app, CartActivity.class)).setup();
        activity = controller.get();
        await(() -> host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof CartFragment);
        CartFragment cart = (CartFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = cart.requireView().findViewById(R.id.rvSelectedProductListSC);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return cart;
    }

    @Test
    public void shippingBenefitAppliesOnceADeliveryServiceIsChosen() throws Exception {
        CartFragment cart = openCart();
        // The seed member is Gold: 3 % off the items, 1,000 Ks off the delivery fee.
        assertEquals("-225 Ks", cart.binding.tvDMBenefitPr.getText().toString());
        cart.binding.rdCod.setChecked(false);
        cart.binding.btnBuy.performClick();
        RecyclerView services = (RecyclerView) cart.bottomSheetDialogForDeliveryBinding.rvServiceList;
        services.measure(0, 0);
        services.layout(0, 0, 1000, 2000);
        services.getChildAt(0).findViewById(R.id.layoutServiceItem).performClick();
        // Shop Rider's 2,000 Ks fee shows with the member's delivery benefit taken off the net amount.
        assertEquals("2,000 Ks", cart.binding.etDeliveryFee.getText().toString());
        assertEquals(android.view.View.VISIBLE, cart.binding.layoutDeliveryCostBenefit.getVisibility());
        assertEquals("-1,000 Ks", cart.binding.etDeliveryFeeBenefit.getText().toString());
        assertEquals("8,275 Ks", cart.binding.etNetAmount.getText().toString());
    }
}
