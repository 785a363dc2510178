/*
 * Drives the voucher image screen and the pay-again flows of one placed order. Each test starts a
 * server, signs the buyer in, stores a preference entry and places one order. The voucher test
 * opens the voucher screen from the first order row, then checks that save inserts one gallery
 * image and that share offers a JPEG through a chooser. The pay-again tests mark the order's last
 * payment as rejected, open its detail from a push and pick a payment service (2 or 5). They then
 * work the shown fragment's views and check the payment appended to the order, which stays
 * pending.
 */
package backend;

import static backend.BackendScreens.idleUntil;
import static backend.BackendScreens.openOrderDetailFromPush;
import static backend.BackendScreens.payAgainWith;
import static backend.BackendScreens.payAgainShown;
import static backend.BackendScreens.tapFirstOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;


import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import animation.notification.DataPrefs;
import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.mypet.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ImagePicks;
import testsupport.JobTests;
import testsupport.MainScreens;

/** J9.5 save and share of the POS voucher image that the Order tab's voucher icon opens; J9.4 pay again from the order detail that a push opens, with KBZPay (its wallet slip) and with a bank slip. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = com.jalroza.centrailized.ui.cart.FileImageDecoderShadow.class)
public class OrderVoucherPayJobsTest {
    private ShopServer server;
    /**
     * The one order under test; the pay-again tests read and change its payments list in the
     * server store directly.
     */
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
        // Taps the voucher icon of the first order row and returns the voucher activity that
        // opens.
        AppCompatActivity activity = tapFirstOrder(server, R.id.img_voucher, VoucherActivity.class);
        // The voucher number is filled only after the voucher data has arrived, so the checks
        // below wait for it.
        idleUntil(() -> activity.findViewById(R.id.tv_pos_VoucherNumber) != null
                && ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().length() > 0);
        // The Gold buyer's member discount: 3 % of the order's 13,500 Ks.
        assertEquals("-405", ((TextView) activity.findViewById(R.id.tv_pos_Benefit_PdPrice)).getText().toString());
        MainScreens.tap(activity.findViewById(R.id.rlSave));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Save must make exactly one insert, and it must go into the external images collection.
        assertEquals(1, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        MainScreens.tap(activity.findViewById(R.id.rlShare));
        // Share starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
    /** The shop has rejected the order's payment: the order detail offers to pay again. */
    private AppCompatActivity orderDetailWithItsPaymentRejected() {
        // Only the most recent payment is marked rejected, because that status is the one the
        // detail screen acts on to offer paying again.
        order.payments.get(order.payments.size() - 1).statusId = Store.PAY_REJECTED;
        return openOrderDetailFromPush(order.id);
    }

    @Test
    public void kbzPayAgainOpensTheShopsQrAndSendsTheSlipForChecking() throws Exception {
        // The count before paying is also the index the new payment will take in the list.
        int before = order.payments.size();
        AppCompatActivity activity = orderDetailWithItsPaymentRejected();
        // Service 2 is chosen here, and the serviceId check at the end expects the same value.
        payAgainWith(activity, 2);
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getNavController();
        PayAgainFragment fragment = (PayAgainFragment) payAgainShown(activity);
        // The account text shows instructions starting "Scan > Manual" once the service details
        // have loaded, so the QR tile is tapped only after that.
        idleUntil(() -> fragment.binding.accountNumberText.getText().toString().startsWith("Scan > Manual"));
        MainScreens.tap(fragment.binding.qrCodeLayout);
        assertEquals(R.id.view_Kbz_QrFragment2, nav.getCurrentDestination().getId());
        // The QR screen receives the shop's QR image address as its "Url" argument.
        assertEquals(server.store.img("psqr2"), nav.getCurrentBackStackEntry().getArguments().getString("Url"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The QR screen's back icon.
        MainScreens.tap(((View_Kbz_QrFragment) payAgainShown(activity)).binding.cancelOrderCard);
        // Running the looper lets the back navigation finish, so the pay-again fragment is shown
        // again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The wallet's slip: the receipt tile opens the image picker.
        PayAgainFragment back = (PayAgainFragment) payAgainShown(activity);
        back.binding.phoneInput.setText("09123456789");
        // The appended "#" makes the number invalid, while a photo is still picked below, so the
        // phone number is the only reason the pay tap is refused.
        back.binding.phoneInput.append("#");
        MainScreens.tap(back.binding.receiptImage);
        ImagePicks.pickPhoto(activity);
        MainScreens.tap(back.binding.payButton);
        // A non-digit after the number, "Enter a valid phone number": nothing is sent.
        assertEquals("\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b",
                ShadowToast.getTextOfLatestToast());
        // The refused tap must not add a payment.
        assertEquals(before, order.payments.size());
        // The photo picked above is kept, so only the phone number needs correcting before the
        // second tap.
        back.binding.phoneInput.setText("09123456789");
        MainScreens.tap(back.binding.payButton);
        // Waits until the server has appended the new payment, which then sits at index before.
        idleUntil(() -> order.payments.size() > before);
        // The KBZPay slip goes through Order/v2/PaymentAgain and waits for the shop's check: the order is not paid yet.
        assertEquals(2, order.payments.get(before).serviceId);
        assertTrue(!order.payments.get(before).image.isEmpty());
        // The uploaded slip leaves the order's payment status pending rather than approved.
        assertEquals(Store.PAY_PENDING, server.store.paymentStatus(order));
    }
    @Test
    public void bankPayAgainAsksForTheSlipThenSendsTheChosenBankAndSlipAsABankPayment() throws Exception {
        int before = order.payments.size();
        AppCompatActivity activity = orderDetailWithItsPaymentRejected();
        payAgainWith(activity, 5);
        PayAgainWithBankPaymentFragment bank = (PayAgainWithBankPaymentFragment) payAgainShown(activity);
        // Tapping pay before any slip photo is chosen gives a toast and sends nothing.
        MainScreens.tap(bank.binding.btnPay);
        assertEquals("Choose photo first!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, order.payments.size());
        // GET Miscellaneous/GetBank; the buyer taps the second bank.
        RecyclerView banks = bank.binding.rvBankList;
        // The bank list is filled asynchronously, so the test waits for both rows.
        idleUntil(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 2);
        banks.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(1) would be null.
        banks.layout(0, 0, 1000, 1000);
        MainScreens.tap(banks.getChildAt(1));
        // Choosing the second row shows that bank's account number.
        assertEquals("0099887766554", bank.binding.tvBankAccountNumberHolder.getText().toString());
        ((TextView) bank.binding.etPaymentPhone).setText("09123456789");

        // The slip through the image picker and its crop step.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions are granted first so the receipt tile can open the picker.
        MainScreens.tap(bank.binding.ivPaymentReceipt);
        ImagePicks.pickPhoto(activity);

        // POST Order/PaymentAgain: the stand-in records a bank-slip payment into the chosen bank, and the app shows "order complete".
        MainScreens.tap(bank.binding.btnPay);
        // Waits for the success dialog, which appears only after the payment request completes.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.successTxt) != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.successTxt));
        assertEquals(before + 1, order.payments.size());
        assertEquals(5, order.payments.get(before).serviceId);
        // The recorded bankId matches the second bank row tapped above.
        assertEquals(2, order.payments.get(before).bankId);
        assertTrue(!order.payments.get(before).image.isEmpty());
        assertEquals(Store.PAY_PENDING, server.store.paymentStatus(order));
    }
}
