package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.FacebookUserData;
import com.jalroza.centrailized.model.UserImage;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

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
import testsupport.JobTests;

/** Verifying the checkout phone (jobs.md J8.6): a buyer signed up with Facebook whose phone is not verified yet. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPhoneJobsTest {
    private ShopServer server;
    private Application app;
    private CartActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).putBoolean("chosen", true).commit();
        // The Facebook sign-in goes through the Facebook app, which no test drives: the app's own call gets the buyer's
        // tokens, kept as the app's Facebook sign-in keeps them; the app then starts signed in.
        ShopRepository repository = new LoginViewModel(app).repository;
        retrofit2.Call<FacebookUserTokenResponse> call = repository.authApiSecond.facebookLogin(
                new FacebookUserData("fb-unverified-buyer", "Facebook Buyer", "", "2000-08-05T09:07:27.211Z", new UserImage(), 45));
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        LiveData<Resource<FacebookUserTokenResponse>> login = callback.result;
        login.observeForever(r -> {});
        await(() -> login.getValue() != null && login.getValue().getData() != null);
        new DataPrefs(app).preferences.edit().putString("token", login.getValue().getData().getToken().getAccessToken())
                .putString("refresh_token", login.getValue().getData().getToken().getRefreshToken())
                .putInt("token_expDate", login.getValue().getData().getToken().getTokenExpired())
                .putBoolean(app.getString(com.jalroza.mypet.R.string.key_is_facebook_register), true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private CartFragment openCart() throws Exception {
        activity = CartScreens.openCartActivity(Robolectric.buildActivity(MainActivity.class).setup().get()).get();
        return (CartFragment) CartScreens.shown(activity);
    }

    @Test
    public void newCheckoutPhoneIsVerifiedWithItsCode() throws Exception {
        CartFragment cart = openCart();
        CartScreens.pickDeliveryService(cart);
        // KBZPay needs a verified phone: the code dialog opens for the delivery phone.
        CartScreens.tapPaymentService(cart, 2);
        await(() -> cart.binding.viewPodOTP.getRoot().getVisibility() == android.view.View.VISIBLE);
        assertEquals("09250000001", ((TextView) cart.binding.viewPodOTP.tvPhoneNumber).getText().toString());
        // Another number: POST Auth/UpdatePhoneNumber, then the code dialog for it.
        tap(cart.binding.viewPodOTP.tvEditPhoneNumber);
        TextView phone = (TextView) cart.binding.viewPodEditPhoneNumber.emailOrPhoneInput;
        phone.setText("09250000002");
        assertTrue(cart.binding.viewPodEditPhoneNumber.otpButton.isEnabled());
        // A non-digit after the valid number shows the error and turns the button off.
        phone.append("#");
        assertEquals(app.getString(com.jalroza.mypet.R.string.phone_check_eng),
                String.valueOf(((TextInputLayout) cart.binding.viewPodEditPhoneNumber.emailOrPhoneLayout).getError()));
        assertFalse(cart.binding.viewPodEditPhoneNumber.otpButton.isEnabled());
        phone.setText("09250000002");
        tap(cart.binding.viewPodEditPhoneNumber.otpButton);
        await(() -> "09250000002".equals(((TextView) cart.binding.viewPodOTP.tvPhoneNumber).getText().toString())
                && server.lastOtp("09250000002") != null);
        String code = server.lastOtp("09250000002");
        // A wrong code: POST Auth/verifychangedphonenumber fails and the dialog shows why.
        TextView otp = (TextView) cart.binding.viewPodOTP.otpView;
        otp.setText(code.equals("000000") ? "111111" : "000000");
        tap(cart.binding.viewPodOTP.otpButton);
        await(() -> cart.binding.viewPodOTP.otpErrorTextView.getVisibility() == android.view.View.VISIBLE);
        assertEquals("The verification code is incorrect.", cart.binding.viewPodOTP.otpErrorTextView.getText().toString());
        // The right code: the dialog closes and checkout goes on to KBZPay.
        otp.setText(code);
        tap(cart.binding.viewPodOTP.otpButton);
        await(() -> CartScreens.shown(activity) instanceof com.jalroza.centrailized.ui.payment.KpayFragment);
        assertEquals(android.view.View.GONE, cart.binding.viewPodOTP.getRoot().getVisibility());
    }
}
