package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.ServerOrders;
import backend.ShopServer;
import testsupport.ImagePicks;
import testsupport.JobTests;
import testsupport.MainScreens;

/** Paying for the cart (jobs.md J8.7) against the stand-in server: the cart opened from the home's cart icon, the order then seen on the Order tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoderShadow.class)
public class PaymentJobsTest {
    private ShopServer server;
    private Application app;
    private CartActivity activity;
    private MainActivity home;
    private org.robolectric.android.controller.ActivityController<CartActivity> controller;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private CartFragment openCart() throws Exception {
        home = MainScreens.home(app);
        controller = CartScreens.openCartActivity(home);
        activity = controller.get();
        return (CartFragment) CartScreens.shown(activity);
    }

    @Test
    public void bankTransferAsksForTheSlipThenPlacesTheOrder() throws Exception {
        CartFragment cart = openCart();
        assertEquals("Select Delivery Service first.", CartScreens.pickDeliveryService(cart));
        // Buying with neither cash on delivery nor pickup chosen asks for a payment method.
        tap(cart.binding.btnBuy);
        assertEquals("Please Choose Payment Method", ShadowToast.getTextOfLatestToast());
        assertTrue("Buy stays for the next try", cart.binding.btnBuy.isShown());
        CartScreens.tapPaymentService(cart, 5);
        await(() -> CartScreens.shown(activity) instanceof BankPaymentFragment);
        BankPaymentFragment bank = (BankPaymentFragment) CartScreens.shown(activity);
        // GET Miscellaneous/GetBank: the first bank's account shows.
        await(() -> "0011223344556".equals(bank.binding.tvBankAccountNumberHolder.getText().toString()));
        ((TextView) bank.binding.etPaymentPhone).setText("09123456789");
        tap(bank.binding.btnPay);
        // "Please attach the slip."
        assertEquals("\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b",
                ShadowToast.getTextOfLatestToast());

        CartScreens.attachSlip(activity, bank);

        // POST Order/v2/PostOrder with the slip: the "order complete" dialog shows.
        tap(bank.binding.btnPay);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        // Its OK closes the cart; on the Order tab the order waits for the shop's check of the slip.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOkDialogPaymentComplete));
        assertTrue(activity.isFinishing());
        assertEquals("Checking payment", shownOrder(R.id.tvPaymentStatus));
        assertEquals(List.of(5), ServerOrders.paymentServices(server, "09123456789"));
    }

    /** Taps the cart's KBZPay tile and, with the KBZPay app on the phone, its pay button: POST Order/PostOrderByKBZPay
     * hands the order to that app, which is started. */
    private void payInTheKbzPayApp(CartFragment cart) throws InterruptedException {
        CartScreens.tapPaymentService(cart, 2);
        await(() -> CartScreens.shown(activity) instanceof com.jalroza.centrailized.ui.payment.KpayFragment);
        com.jalroza.centrailized.ui.payment.KpayFragment kpay = (com.jalroza.centrailized.ui.payment.KpayFragment) CartScreens.shown(activity);
        android.content.pm.PackageInfo kbzApp = new android.content.pm.PackageInfo();
        kbzApp.packageName = "com.torvivel.kpaycustomer";
        shadowOf(app.getPackageManager()).installPackage(kbzApp);
        tap((android.view.View) kpay.binding.fifthView);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    @Test
    public void kbzPayInItsAppIsNotPaidAndTheStatusCheckSaysSo() throws Exception {
        CartFragment cart = openCart();
        CartScreens.pickDeliveryService(cart);
        payInTheKbzPayApp(cart);
        Intent toKbz = shadowOf(app).getNextStartedActivity();
        assertEquals(com.torvivel.payment.sdk.callback.CallbackResultActivity.class.getName(), toKbz.getComponent().getClassName());
        // The KBZPay stand-in answers unpaid; back in the app, POST Order/CheckKPayStatus finds the order unpaid.
        Robolectric.buildActivity(com.torvivel.payment.sdk.callback.CallbackResultActivity.class, toKbz).setup();
        assertEquals("Pay Fail", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        await(() -> "Incomplete payment transaction!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the cart's Bank Transfer tile and, in the dialog of its two banks, the bank's button; returns the transfer page it opens. */
    private PaymentFragment openTransferPage(CartFragment cart, int bankButton) throws InterruptedException {
        CartScreens.tapPaymentService(cart, 1);
        tap(ShadowDialog.getLatestDialog().findViewById(bankButton));
        await(() -> CartScreens.shown(activity) instanceof PaymentFragment);
        return (PaymentFragment) CartScreens.shown(activity);
    }

    /** What the transfer page's QR tile was last told to show (Glide's request names its model). */
    private static String shownQr(PaymentFragment page) {
        return String.valueOf(new com.bumptech.glide.request.target.DrawableImageViewTarget(page.binding.paymentQrCode).getRequest());
    }

    @Test
    public void theQrOfABankWhoseDetailsFailToLoadIsNotTheOtherBanksQr() throws Exception {
        CartFragment cart = openCart();
        CartScreens.pickDeliveryService(cart);
        PaymentFragment first = openTransferPage(cart, R.id.ivPayManualOrGateway1);
        // GET PaymentServiceDetail answered: the QR tile shows the first bank's QR code.
        String firstQr = server.baseUrl() + "/img/psqr1.png";
        await(() -> {
            tap(first.binding.qrCodeLayout);
            return shownQr(first).contains(firstQr);
        });
        tap(first.binding.backButton);
        await(() -> CartScreens.shown(activity) instanceof CartFragment);
        // The shop can no longer be reached: the second bank's details fail to load.
        server.stop();
        PaymentFragment second = openTransferPage(cart, R.id.ivPayManualOrGateway2);
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        tap(second.binding.qrCodeLayout);
        assertFalse(shownQr(second), shownQr(second).contains(firstQr));
    }

    @Test
    public void aReceiptRemovedOnTheTransferPageIsNotSentWithTheOrder() throws Exception {
        CartFragment cart = openCart();
        CartScreens.pickDeliveryService(cart);
        PaymentFragment transfer = openTransferPage(cart, R.id.ivPayManualOrGateway1);
        // The receipt tile opens the image picker; the picked receipt shows beside it, and its remove control takes it off.
        RecyclerView receipts = transfer.binding.imageUploadList;
        receipts.measure(0, 0);
        receipts.layout(0, 0, 1000, 1000);
        tap(receipts.getChildAt(0));
        ImagePicks.pickPhoto(activity);
        await(() -> receipts.getAdapter().getItemCount() == 2);
        receipts.measure(0, 0);
        receipts.layout(0, 0, 1000, 1000);
        tap(receipts.getChildAt(1).findViewById(R.id.ivImageDelete));
        await(() -> receipts.getAdapter().getItemCount() == 1);
        // Back to the cart by the page's back arrow; the order is paid with KBZPay in its app, with no receipt.
        tap(transfer.binding.backButton);
        await(() -> CartScreens.shown(activity) instanceof CartFragment);
        await(() -> cart.binding.rvPaymentType.getAdapter() != null && cart.binding.rvPaymentType.getAdapter().getItemCount() > 0);
        payInTheKbzPayApp(cart);
        // POST Order/PostOrderByKBZPay: with no receipt the order waits for its KBZPay payment, not for a check of a receipt.
        assertEquals("Pending", shownOrder(R.id.tvPaymentStatus));
        assertEquals(List.of(2), ServerOrders.paymentServices(server, "09123456789"));
    }

    /** The text of the view of the Order tab's first row, after a tap on the tab. */
    private String shownOrder(int view) throws InterruptedException {
        tap(home.findViewById(R.id.menuOrder));
        return ((TextView) MainScreens.row(home, R.id.rvOrderList, 0).findViewById(view)).getText().toString();
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void cardPaymentOpensThePaymentPageAndLeavingItIsNotSuccessful() throws Exception {
        CartFragment cart = openCart();
        CartScreens.pickDeliveryService(cart);
        // A 2C2P card service: POST Order/PostOrderByTCTP, then the payment page opens in the web screen.
        CartScreens.tapPaymentService(cart, 24);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toPage = shadowOf(app).getNextStartedActivity();
        assertEquals(com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity.class.getName(), toPage.getComponent().getClassName());
        com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity page =
                Robolectric.buildActivity(com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity.class, toPage).setup().get();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(server.baseUrl() + "/2c2p/"));
        // Leaving the page unpaid: back in the cart, the transaction is reported as not successful.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        controller.pause().resume();
        await(() -> shows(activity.getWindow().getDecorView(), "Your transaction is not successful!"));
        // On the main screen's Order tab the order is unpaid, kept under the card service that the app sent.
        assertEquals("Pending", shownOrder(R.id.tvPaymentStatus));
        assertEquals(List.of(24), ServerOrders.paymentServices(server, "09123456789"));
    }
}
