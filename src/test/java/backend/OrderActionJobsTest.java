package backend;

import static backend.BackendScreens.idleUntil;
import static backend.BackendScreens.openOrderDetail;
import static backend.BackendScreens.openPayAgain;
import static backend.BackendScreens.openVoucher;
import static backend.BackendScreens.payAgainShown;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import animation.notification.DataPrefs;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import testsupport.JobTests;

/** J9.3 to J9.5 through their screens: cancel an order, pay again, see its voucher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionJobsTest {
    private ShopServer server;
    private Store.Order order;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Store.User user = ShopFixtures.signIn(server, RuntimeEnvironment.getApplication());
        new DataPrefs(RuntimeEnvironment.getApplication()).putString("Paws", "Points"); // the points label the start screen stores from the app settings
        order = ShopFixtures.placeOrder(server.store, user);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void cancelButtonConfirmedCancelsTheOrder() throws Exception {
        AppCompatActivity activity = openOrderDetail(order.id);
        idleUntil(() -> activity.findViewById(R.id.btnCancelOrder) != null && activity.findViewById(R.id.btnCancelOrder).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnCancelOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> order.statusId == Store.ST_CANCELLED);
        assertEquals(Store.ST_CANCELLED, order.statusId);
    }

    @Test
    public void payAgainWithPhoneAndSlipSendsThePayment() throws Exception {
        int before = order.payments.size();
        AppCompatActivity activity = openPayAgain(order, 24, "Wave Money Outlet");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PayAgainFragment fragment = (PayAgainFragment) payAgainShown(activity);
        fragment.binding.phoneInput.setText("09123456789");
        // The camera hands back the slip photo.
        Intent photo = new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        fragment.onActivityResult(2000, android.app.Activity.RESULT_OK, photo);
        fragment.binding.payButton.performClick();
        idleUntil(() -> order.payments.size() > before);
        assertEquals(before + 1, order.payments.size());
        assertEquals(24, order.payments.get(before).serviceId);
        assertEquals("09123456789", order.payments.get(before).phone);
    }

    @Test
    public void voucherScreenShowsTheOrdersVoucher() throws Exception {
        AppCompatActivity activity = openVoucher(order.id);
        idleUntil(() -> activity.findViewById(R.id.tv_pos_VoucherNumber) != null
                && ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().length() > 0);
        assertEquals("Order ID : " + order.voucher, ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().toString());
    }
}
