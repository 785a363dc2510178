package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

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

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import app.auth.LoginViewModel;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.OrderViewModel;
import backend.ShopServer;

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
    public void bankTransferAsksForTheSlipThenPlacesTheOrder() throws Exception {
        CartFragment cart = openCart();
        assertEquals("Select Delivery Service first.", pickDeliveryService(cart));
        // Buying with neither cash on delivery nor pickup chosen asks for a payment method.
        cart.binding.btnBuy.performClick();
        assertEquals("Please Choose Payment Method", ShadowToast.getTextOfLatestToast());
        tapPaymentService(cart, 5);
        await(() -> host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof BankPaymentFragment);
        BankPaymentFragment bank = (BankPaymentFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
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
        pickDeliveryService(cart);
        tapPaymentService(cart, 2);
        await(() -> host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof com.jalroza.centrailized.ui.payment.KpayFragment);
        com.jalroza.centrailized.ui.payment.KpayFragment kpay = (com.jalroza.centrailized.ui.payment.KpayFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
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
        pickDeliveryService(cart);
        // A 2C2P card service: POST Order/PostOrderByTCTP, then the payment page opens in the web screen.
        tapPaymentService(cart, 24);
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
    }
}
