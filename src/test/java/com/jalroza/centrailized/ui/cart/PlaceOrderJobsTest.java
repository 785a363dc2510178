package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.JobTests.await;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;
import testsupport.JobTests;

/** Checkout jobs (jobs.md J8.6-J8.8) against the stand-in server, logged in through the app's login view model. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Robolectric's MediaPlayer plays only sources it was told about (the order chime).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        JobTests.signIn(app);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void pickupOrderIsPlacedAndCompleteDialogShows() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        cart.binding.rdPick.setChecked(true);
        // No delivery service chosen yet: the sheet opens; the user picks the first service and buys again.
        CartScreens.pickDeliveryService(cart);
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
        await(() -> CartScreens.shown(activity) instanceof RewardCartFragment);
        RewardCartFragment reward = (RewardCartFragment) CartScreens.shown(activity);
        await(() -> !reward.getViewModel().orderRequest.getProductInfo().isEmpty());
        // Cash on delivery, then redeem: POST MemberPoint/v2/RedeemOrder answers with an order and the complete dialog shows.
        reward.binding.codCheckBox.setChecked(true);
        reward.binding.btnRedeemPoint.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertEquals(app.getString(R.string.successBuyingMessage_eng, "MyPet"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.successTxt)).getText().toString());
    }
}
