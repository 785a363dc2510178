package backend;

import static backend.BackendScreens.idleUntil;
import static backend.BackendScreens.openOrderDetail;
import static backend.BackendScreens.openOrderDetailFromPush;
import static backend.BackendScreens.payAgainWith;
import static backend.BackendScreens.openVoucher;
import static backend.BackendScreens.payAgainShown;
import static backend.BackendScreens.placeRangedOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import animation.notification.DataPrefs;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.mypet.R;

import androidx.recyclerview.widget.RecyclerView;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;

/** J9.5 save and share of the POS voucher image; J9.4 pay again from the order detail that a push opens, with KBZPay (its wallet slip) and with a bank slip, and its gateway screen; J9.2 a pending order's payment service. */
@RunWith(RobolectricTestRunner.class)
public class OrderVoucherPayJobsTest {
    private ShopServer server;
    private Store.Order order;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer plays only sources it was told about (the screens' result sounds).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        Store.User user = ShopFixtures.signIn(server, RuntimeEnvironment.getApplication());
        new DataPrefs(RuntimeEnvironment.getApplication()).putString("Paws", "Points");
        order = ShopFixtures.placeOrder(server.store, user);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void voucherSaveStoresTheImageInTheGalleryAndShareOffersIt() throws Exception {
        AppCompatActivity activity = openVoucher(order.id);
        idleUntil(() -> activity.findViewById(R.id.tv_pos_VoucherNumber) != null
                && ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().length() > 0);
        activity.findViewById(R.id.rlSave).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        activity.findViewById(R.id.rlShare).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
    /** The shop has rejected the order's payment: the order detail offers to pay again. */
    private AppCompatActivity orderDetailWithItsPaymentRejected() {
        order.payments.get(order.payments.size() - 1).statusId = Store.PAY_REJECTED;
        return openOrderDetailFromPush(order.id);
    }

    @Test
    public void kbzPayAgainOpensTheShopsQrAndSendsTheSlipForChecking() throws Exception {
        int before = order.payments.size();
        AppCompatActivity activity = orderDetailWithItsPaymentRejected();
        payAgainWith(activity, 2);
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getNavController();
        PayAgainFragment fragment = (PayAgainFragment) payAgainShown(activity);
        idleUntil(() -> fragment.binding.qrCodeLayout.getVisibility() == View.VISIBLE);
        fragment.binding.qrCodeLayout.performClick();
        assertEquals(R.id.view_Kbz_QrFragment2, nav.getCurrentDestination().getId());
        assertEquals(server.store.img("psqr2"), nav.getCurrentBackStackEntry().getArguments().getString("Url"));
        nav.navigateUp();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        fragment.binding.phoneInput.setText("09123456789");
        Intent photo = new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        fragment.onActivityResult(2000, android.app.Activity.RESULT_OK, photo);
        fragment.binding.payButton.performClick();
        idleUntil(() -> order.payments.size() > before);
        // The KBZPay slip goes through Order/v2/PaymentAgain and waits for the shop's check: the order is not paid yet.
        assertEquals(2, order.payments.get(before).serviceId);
        assertTrue(!order.payments.get(before).image.isEmpty());
        assertEquals(Store.PAY_PENDING, server.store.paymentStatus(order));
    }
    @Test
    public void pendingOrderBuyAsksForAPaymentServiceThenPurchasesWithTheChosenOne() throws Exception {
        Store.Order ranged = placeRangedOrder(server.store, server.store.byPhoneOrEmail("09123456789"));
        // The shop has set the bed's final price.
        ranged.lines.get(0).finalPrice = 45000;
        ranged.approvedFinal = true;
        new animation.notification.LanguagePrefs(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("english", true).commit();
        AppCompatActivity activity = openOrderDetail(ranged.id, Store.ST_WAIT_PRICE);
        idleUntil(() -> activity.findViewById(R.id.tvVoucherNoDataPendingOD) != null
                && ((TextView) activity.findViewById(R.id.tvVoucherNoDataPendingOD)).getText().length() > 0);
        activity.findViewById(R.id.btnBuy).performClick();
        assertEquals("Please choose payment service", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.ST_WAIT_PRICE, ranged.statusId);

        activity.findViewById(R.id.rd_cod).performClick();
        activity.findViewById(R.id.btnBuy).performClick();
        // Waits for the app's answer too (its "order complete" dialog), so that it does not arrive in a later test.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertEquals(Store.ST_PENDING, ranged.statusId);
        assertEquals(1, ranged.payments.size());
    }
    @Test
    public void kbzPayGatewayFromTheOrderDetailIsNotTakenYetAndCancelGoesBack() throws Exception {
        int before = order.payments.size();
        AppCompatActivity activity = openOrderDetail(order.id);
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getNavController();
        // The pay-again choice of a KBZPay gateway (PaymentClickListener) opens this screen.
        nav.navigate(R.id.payAgainWithKpay);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvPaywithKbz).performClick();
        assertEquals("coming soon.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tvPayCancel).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.orderDetailHomeFragment, nav.getCurrentDestination().getId());
        assertEquals(before, order.payments.size());
    }
    @Test
    @org.robolectric.annotation.Config(shadows = com.jalroza.centrailized.ui.cart.FileImageDecoderShadow.class)
    public void bankPayAgainAsksForTheSlipThenSendsTheChosenBankAndSlipAsABankPayment() throws Exception {
        int before = order.payments.size();
        AppCompatActivity activity = orderDetailWithItsPaymentRejected();
        payAgainWith(activity, 5);
        PayAgainWithBankPaymentFragment bank = (PayAgainWithBankPaymentFragment) payAgainShown(activity);
        bank.binding.btnPay.performClick();
        assertEquals("Choose photo first!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, order.payments.size());
        // GET Miscellaneous/GetBank; the buyer taps the second bank.
        RecyclerView banks = bank.binding.rvBankList;
        idleUntil(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 2);
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 1000);
        banks.getChildAt(1).performClick();
        assertEquals("0099887766554", bank.binding.tvBankAccountNumberHolder.getText().toString());
        ((TextView) bank.binding.etPaymentPhone).setText("09123456789");

        // The slip through the image picker and its crop step.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bank.binding.ivPaymentReceipt.performClick();
        ShadowActivity.IntentForResult toPicker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getCacheDir(), "slip.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        Shadows.shadowOf(picker).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        ShadowActivity.IntentForResult toCrop = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, toCrop.intent).setup().get();
        Shadows.shadowOf(picker).receiveResult(toCrop.intent, Shadows.shadowOf(crop).getResultCode(), Shadows.shadowOf(crop).getResultIntent());
        Shadows.shadowOf(activity).receiveResult(toPicker.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());

        // POST Order/PaymentAgain: the stand-in records a bank-slip payment into the chosen bank, and the app shows "order complete".
        bank.binding.btnPay.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.successTxt));
        assertEquals(before + 1, order.payments.size());
        assertEquals(5, order.payments.get(before).serviceId);
        assertEquals(2, order.payments.get(before).bankId);
        assertTrue(!order.payments.get(before).image.isEmpty());
        assertEquals(Store.PAY_PENDING, server.store.paymentStatus(order));
    }
}
