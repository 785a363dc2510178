package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.MainScreens.await;
import static testsupport.MainScreens.next;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.mypet.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ServerOrders;
import backend.ServerUsers;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** Placing the order and redeeming a reward (jobs.md J8.7, J8.8) against the stand-in server, from the home's cart icon and reward tiles. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = FileImageDecoderShadow.class)
public class PlaceOrderJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Robolectric's MediaPlayer plays only sources it was told about (the order chime).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void pickupOrderIsPlacedAndCompleteDialogShows() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        tap(cart.binding.pickUpLayout);
        // No delivery service chosen yet: the sheet opens; the user picks the first service and buys again.
        CartScreens.pickDeliveryService(cart);
        tap(cart.binding.btnBuy);
        // POST Order/v2/PostOrder answered with an order: the "order complete" dialog shows.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The home's first reward tile opens its reward page; its exchange button, then Get reward on the dialog, open the
     * cart activity in reward mode, returned once its reward cart has the product. */
    private static CartActivity openRewardCart(MainActivity home) throws InterruptedException {
        tap(row(home, R.id.rvRewardItems, 0));
        Activity page = Robolectric.buildActivity(ProductDetailActivity.class, next(home)).setup().get();
        await(() -> page.findViewById(R.id.btnRewardExchange) != null && page.findViewById(R.id.btnRewardExchange).isShown());
        tap(page.findViewById(R.id.btnRewardExchange));
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvGetReward));
        CartActivity activity = Robolectric.buildActivity(CartActivity.class, next(page)).setup().get();
        await(() -> CartScreens.shown(activity) instanceof RewardCartFragment);
        await(() -> !((RewardCartFragment) CartScreens.shown(activity)).getViewModel().orderRequest.getProductInfo().isEmpty());
        return activity;
    }

    @Test
    public void rewardProductIsRedeemedWithPoints() throws Exception {
        MainActivity home = MainScreens.home(app);
        CartActivity activity = openRewardCart(home);
        RewardCartFragment reward = (RewardCartFragment) CartScreens.shown(activity);
        assertEquals("Puppy Wet Food Can", reward.getViewModel().orderRequest.getProductInfo().get(0).getName());
        // The delivery fee is paid by bank slip: the bank screen, the phone and the slip.
        CartScreens.tapPaymentService(reward, 5);
        await(() -> CartScreens.shown(activity) instanceof BankPaymentFragment);
        BankPaymentFragment bank = (BankPaymentFragment) CartScreens.shown(activity);
        ((TextView) bank.binding.etPaymentPhone).setText("09123456789");
        CartScreens.attachSlip(activity, bank);
        // POST MemberPoint/v2/RedeemOrder answers with an order and the complete dialog shows.
        tap(bank.binding.btnPay);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertEquals(app.getString(R.string.successBuyingMessage_eng, "Sample Shop"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.successTxt)).getText().toString());
        assertEquals(List.of(5), ServerOrders.paymentServices(server, "09123456789"));
    }

    @Test
    public void rewardCartPhone_aNonDigitAfterAValidNumberShowsTheErrorAndKeepsConfirmOff() throws Exception {
        MainActivity home = MainScreens.home(app);
        // The buyer's phone is not verified (any more): paying asks for a code first.
        ServerUsers.unverifyPhone(server, "09123456789");
        CartActivity activity = openRewardCart(home);
        RewardCartFragment reward = (RewardCartFragment) CartScreens.shown(activity);
        CartScreens.tapPaymentService(reward, 5);
        await(() -> reward.binding.viewPodOTP.getRoot().getVisibility() == android.view.View.VISIBLE);
        // Another number, then a "#" after it: the field shows the phone error.
        TextView phone = (TextView) reward.binding.viewPodPhone.etPhone;
        phone.setText("09250000002");
        phone.append("#");
        assertEquals(app.getString(R.string.phone_check_eng), String.valueOf(((TextInputLayout) reward.binding.viewPodPhone.tilPhone).getError()));
        // The panel closed and opened again (its countdown over at once) keeps confirm off for that text.
        tap(reward.binding.viewPodPhone.ivClose);
        tap(reward.binding.viewPodOTP.tvResendOTp);
        assertFalse(reward.binding.viewPodPhone.btnConfirm.isEnabled());
    }
}
