package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import animation.notification.LanguagePrefs;
import app.viewmodel2.OrderViewModel;
import backend.ShopServer;
import testsupport.JobTests;

/** Paying for the cart (jobs.md J8.7) against the stand-in server, logged in through the app's login view model. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoderShadow.class)
public class PaymentJobsTest {
    private ShopServer server;
    private Application app;
    private CartActivity activity;
    private org.robolectric.android.controller.ActivityController<CartActivity> controller;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
        JobTests.signIn(app);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private CartFragment openCart() throws Exception {
        controller = CartScreens.openCartActivity(app);
        activity = controller.get();
        return (CartFragment) CartScreens.shown(activity);
    }

    @Test
    public void bankTransferAsksForTheSlipThenPlacesTheOrder() throws Exception {
        CartFragment cart = openCart();
        assertEquals("Select Delivery Service first.", CartScreens.pickDeliveryService(cart));
        // Buying with neither cash on delivery nor pickup chosen asks for a payment method.
        cart.binding.btnBuy.performClick();
        assertEquals("Please Choose Payment Method", ShadowToast.getTextOfLatestToast());
        CartScreens.tapPaymentService(cart, 5);
        await(() -> CartScreens.shown(activity) instanceof BankPaymentFragment);
        BankPaymentFragment bank = (BankPaymentFragment) CartScreens.shown(activity);
        // GET Miscellaneous/GetBank: the first bank's account shows.
        await(() -> "0011223344556".equals(bank.binding.tvBankAccountNumberHolder.getText().toString()));
        ((TextView) bank.binding.etPaymentPhone).setText("09123456789");
        bank.binding.btnPay.performClick();
        // "Please attach the slip."
        assertEquals("\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b",
                ShadowToast.getTextOfLatestToast());

        // The slip: the camera tile opens the image picker, which asks the system for an image and crops it.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView slips = bank.binding.rvPaymentImageUpload;
        slips.measure(0, 0);
        slips.layout(0, 0, 1000, 1000);
        slips.getChildAt(0).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "slip.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult toCrop = shadowOf(picker).getNextStartedActivityForResult();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, toCrop.intent).setup().get();
        shadowOf(picker).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(activity).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // POST Order/v2/PostOrder with the slip: the "order complete" dialog shows.
        bank.binding.btnPay.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        // The order is in the buyer's orders list, paid by bank slip and waiting for the shop's check.
        LiveData<Resource<List<OrderHistoryItem>>> history = new OrderViewModel(app).getOrderHistory(1, "", 0, 0, "", "", 1, 10);
        history.observeForever(r -> {});
        await(() -> history.getValue() != null && history.getValue().getData() != null);
        assertEquals(1, history.getValue().getData().size());
        assertTrue(history.getValue().getData().get(0).getPaymentServiceImgPath().contains("ps5"));
    }

    @Test
    public void kbzPayInItsAppIsNotPaidAndTheStatusCheckSaysSo() throws Exception {
        CartFragment cart = openCart();
        CartScreens.pickDeliveryService(cart);
        CartScreens.tapPaymentService(cart, 2);
        await(() -> CartScreens.shown(activity) instanceof com.jalroza.centrailized.ui.payment.KpayFragment);
        com.jalroza.centrailized.ui.payment.KpayFragment kpay = (com.jalroza.centrailized.ui.payment.KpayFragment) CartScreens.shown(activity);
        // The KBZPay app is on the phone; POST Order/PostOrderByKBZPay hands the order to it.
        android.content.pm.PackageInfo kbzApp = new android.content.pm.PackageInfo();
        kbzApp.packageName = "com.torvivel.kpaycustomer";
        shadowOf(app.getPackageManager()).installPackage(kbzApp);
        ((android.view.View) kpay.binding.fifthView).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toKbz = shadowOf(app).getNextStartedActivity();
        assertEquals(com.torvivel.payment.sdk.callback.CallbackResultActivity.class.getName(), toKbz.getComponent().getClassName());
        // The KBZPay stand-in answers unpaid; back in the app, POST Order/CheckKPayStatus finds the order unpaid.
        Robolectric.buildActivity(com.torvivel.payment.sdk.callback.CallbackResultActivity.class, toKbz).setup();
        assertEquals("Pay Fail", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        await(() -> "Incomplete payment transaction!".equals(ShadowToast.getTextOfLatestToast()));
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
        // The order is kept under the card service that the app sent.
        LiveData<Resource<List<OrderHistoryItem>>> history = new OrderViewModel(app).getOrderHistory(1, "", 0, 0, "", "", 1, 10);
        history.observeForever(r -> {});
        await(() -> history.getValue() != null && history.getValue().getData() != null);
        assertTrue(history.getValue().getData().get(0).getPaymentServiceImgPath().endsWith("/ps24.png"));
    }
}
