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

import com.jalroza.centrailized.model.FacebookUserData;
import com.jalroza.centrailized.model.UserImage;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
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
import org.robolectric.shadows.ShadowToast;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import app.auth.LoginViewModel;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import backend.ShopServer;

/** Verifying the checkout phone (jobs.md J8.6): a buyer signed up with Facebook whose phone is not verified yet. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPhoneJobsTest {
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
        retrofit2.Call<FacebookUserTokenResponse> call = repository.authApiSecond.facebookLogin(
                new FacebookUserData("fb-unverified-buyer", "Facebook Buyer", "", "2000-08-05T09:07:27.211Z", new UserImage(), 45));
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        LiveData<Resource<FacebookUserTokenResponse>> login = callback.result;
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

    /** Buys with no delivery service chosen: the delivery sheet opens; picks its first service. Returns the toast of that buy. */
    private String pickDeliveryService(CartFragment cart) {
        cart.binding.rdCod.setChecked(false);
        cart.binding.btnBuy.performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        RecyclerView services = (RecyclerView) cart.bottomSheetDialogForDeliveryBinding.rvServiceList;
        services.measure(0, 0);
        services.layout(0, 0, 1000, 2000);
        services.getChildAt(0).findViewById(R.id.layoutServiceItem).performClick();
        return toast;
    }

    private void tapPaymentService(CartFragment cart, int serviceId) {
        RecyclerView tiles = cart.binding.rvPaymentType;
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 2000);
        for (int i = 0; i < cart.newPaymentServiceList.size(); i++)
            if (cart.newPaymentServiceList.get(i).getId() == serviceId)
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    @Test
    public void newCheckoutPhoneIsVerifiedWithItsCode() throws Exception {
        CartFragment cart = openCart();
        pickDeliveryService(cart);
        // KBZPay needs a verified phone: the code dialog opens for the delivery phone.
        tapPaymentService(cart, 2);
        await(() -> cart.binding.viewPodOTP.getRoot().getVisibility() == android.view.View.VISIBLE);
        assertEquals("09250000001", ((TextView) cart.binding.viewPodOTP.tvPhoneNumber).getText().toString());
        // Another number: POST Auth/UpdatePhoneNumber, then the code dialog for it.
        cart.binding.viewPodOTP.tvEditPhoneNumber.performClick();
        ((TextView) cart.binding.viewPodEditPhoneNumber.emailOrPhoneInput).setText("09250000002");
        assertTrue(cart.binding.viewPodEditPhoneNumber.otpButton.isEnabled());
        cart.binding.viewPodEditPhoneNumber.otpButton.performClick();
        await(() -> "09250000002".equals(((TextView) cart.binding.viewPodOTP.tvPhoneNumber).getText().toString())
                && server.lastOtp("09250000002") != null);
        String code = server.lastOtp("09250000002");
        // A wrong code: POST Auth/verifychangedphonenumber fails and the dialog shows why.
        TextView otp = (TextView) cart.binding.viewPodOTP.otpView;
        otp.setText(code.equals("000000") ? "111111" : "000000");
        cart.binding.viewPodOTP.otpButton.performClick();
        await(() -> cart.binding.viewPodOTP.otpErrorTextView.getVisibility() == android.view.View.VISIBLE);
        assertEquals("The verification code is incorrect.", cart.binding.viewPodOTP.otpErrorTextView.getText().toString());
        // The right code: the dialog closes and checkout goes on to KBZPay.
        otp.setText(code);
        cart.binding.viewPodOTP.otpButton.performClick();
        await(() -> host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof com.jalroza.centrailized.ui.payment.KpayFragment);
        assertEquals(android.view.View.GONE, cart.binding.viewPodOTP.getRoot().getVisibility());
    }
}
