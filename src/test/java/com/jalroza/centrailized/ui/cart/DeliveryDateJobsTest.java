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

/** Delivery date and time of the cart (jobs.md J8.3) against the stand-in server, logged in through the app's login view model. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDateJobsTest {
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

    private DeliveryDateFragment openDateScreen(CartFragment cart) throws Exception {
        cart.binding.icEditDeliveryDate.performClick();
        await(() -> host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof DeliveryDateFragment);
        DeliveryDateFragment date = (DeliveryDateFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        // OK loads the weeks and slots (GET Order/GetDeliverySlot) and shows the first week.
        date.binding.btnOk.performClick();
        await(() -> date.binding.rvDeliverySlotList.getAdapter() != null && date.binding.rvDeliverySlotList.getAdapter().getItemCount() > 0);
        date.binding.rvDeliverySlotList.measure(0, 0);
        date.binding.rvDeliverySlotList.layout(0, 0, 1000, 2000);
        return date;
    }

    @Test
    public void chosenDeliverySlotIsStoredAndShownAgain() throws Exception {
        CartFragment cart = openCart();
        DeliveryDateFragment date = openDateScreen(cart);
        // The last day of the first week, first time slot.
        app.cart2.DeliverySlotAdapter.SlotViewHolder row =
                (app.cart2.DeliverySlotAdapter.SlotViewHolder) date.binding.rvDeliverySlotList.findViewHolderForAdapterPosition(0);
        row.binding.textThree.performClick();
        String day = animation.notification.UiUtilsKt.formatDateForDisplay(date.getViewModel().workList.get(6));
        String from = ((TextView) ((app.binding.MiscItemBinding) row.binding.include).timeFrom).getText().toString();
        String to = ((TextView) ((app.binding.MiscItemBinding) row.binding.include).timeTo).getText().toString();
        assertEquals(day + " (" + from + " - " + to + ")", date.binding.tvSelectedDeliDate.getText().toString());
        // The back icon saves it (POST Order/UpdateDeliveryDateAndTime) and returns to the cart.
        date.binding.iconBackShoppingCart.performClick();
        await(() -> host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof CartFragment);
        // Opened again, the screen shows the stored slot and marks it.
        CartFragment back = (CartFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> back.getView() != null && back.binding.icEditDeliveryDate.hasOnClickListeners());
        DeliveryDateFragment again = openDateScreen(back);
        assertEquals(day + "(" + from + " - " + to + ")", again.binding.tvSelectedDeliDate.getText().toString());
        app.cart2.DeliverySlotAdapter.SlotViewHolder stored =
                (app.cart2.DeliverySlotAdapter.SlotViewHolder) again.binding.rvDeliverySlotList.findViewHolderForAdapterPosition(0);
        assertTrue(stored.binding.textThree.isSelected());
    }
}
