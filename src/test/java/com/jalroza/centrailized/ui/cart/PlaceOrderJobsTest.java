package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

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

/** Checkout jobs (jobs.md J8.6-J8.8) against the stand-in server, logged in through the app's login view model. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The view-model factory's singleton keeps the first test's Application; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Robolectric's MediaPlayer plays only sources it was told about (the order chime).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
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

    private CartFragment openCart() throws Exception {
        LiveData<?> added = new ShopRepository(app).addToCart(new AddToCartRequestData(2, 3, 21, "", ""));
        added.observeForever(r -> {});
        await(() -> added.getValue() != null && ((Resource<?>) added.getValue()).getData() != null);
        CartActivity activity = Robolectric.buildActivity(CartActivity.class, new Intent(app, CartActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CartFragment);
        CartFragment cart = (CartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = cart.requireView().findViewById(R.id.rvSelectedProductListSC);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return cart;
    }

    @Test
    public void pickupOrderIsPlacedAndCompleteDialogShows() throws Exception {
        CartFragment cart = openCart();
        cart.binding.rdPick.setChecked(true);
        cart.binding.rdCod.setChecked(false);
        cart.binding.btnBuy.performClick();
        // No delivery service chosen yet: the sheet opens; the user picks the first service and buys again.
        RecyclerView services = (RecyclerView) cart.bottomSheetDialogForDeliveryBinding.rvServiceList;
        services.measure(0, 0);
        services.layout(0, 0, 1000, 2000);
        services.getChildAt(0).findViewById(R.id.layoutServiceItem).performClick();
        cart.binding.btnBuy.performClick();
        // POST Order/v2/PostOrder answered with an order: the "order complete" dialog shows.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardProductIsRedeemedWithPoints() throws Exception {
        // The reward product screen opens the cart activity in reward mode with the product and variant.
        Intent intent = new Intent(app, CartActivity.class).putExtra("callFor", "rewardCart").putExtra("productID", 2).putExtra("skuID", 21)
                .putExtra("unPair", "").putExtra("ExpDate", "");
        CartActivity activity = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RewardCartFragment);
        RewardCartFragment reward = (RewardCartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> !reward.getViewModel().orderRequest.getProductInfo().isEmpty());
        // Cash on delivery, then redeem: POST MemberPoint/v2/RedeemOrder answers with an order and the complete dialog shows.
        reward.binding.codCheckBox.setChecked(true);
        reward.binding.btnRedeemPoint.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertEquals(app.getString(R.string.successBuyingMessage_eng, "MyPet"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.successTxt)).getText().toString());
    }
}
