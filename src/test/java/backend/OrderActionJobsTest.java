/*
 * Covers two order actions against a server started per test. Before each test the seed user is
 * signed in, a points label is stored, and one order is placed through ShopFixtures; that order
 * object is shared with the checks. The cancel test opens the order's detail as a push would,
 * confirms the cancel, waits until the store marks the order cancelled, then filters the Order tab
 * by status. The voucher test opens the voucher screen from the first order row's icon.
 */
package backend;

import static backend.BackendScreens.idleUntil;
import static backend.BackendScreens.openOrderDetailFromPush;
import static backend.BackendScreens.openOrdersTab;
import static backend.BackendScreens.shownOrders;
import static backend.BackendScreens.tapFirstOrder;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import animation.notification.DataPrefs;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.mypet.R;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.JobTests;
import testsupport.MainScreens;

/** J9.3 and J9.5 through their screens: cancel an order from its detail and find it under "Canceled", see its voucher from the Order tab's voucher icon, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionJobsTest {
    private ShopServer server;
    /**
     * The store's own order object, so its statusId can be read after the app's request changes
     * it.
     */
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
    public void orderCancelledOnItsDetailIsListedUnderCanceled() throws Exception {
        AppCompatActivity activity = openOrderDetailFromPush(order.id);
        // The cancel button appears only once the detail has loaded, so the condition also guards
        // against the view being missing.
        idleUntil(() -> activity.findViewById(R.id.btnCancelOrder) != null && activity.findViewById(R.id.btnCancelOrder).isShown());
        MainScreens.tap(activity.findViewById(R.id.btnCancelOrder));
        // The tap only asks for confirmation; the cancel is sent when the alert's positive button
        // is pressed.
        MainScreens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // idleUntil never fails by itself, so the assertEquals that follows turns a timeout into a
        // failure.
        idleUntil(() -> order.statusId == Store.ST_CANCELLED);
        assertEquals(Store.ST_CANCELLED, order.statusId);

        // Back on the Order tab, the status filter's "Canceled" (its sixth entry) lists the order.
        MainActivity main = openOrdersTab(server);
        ((Spinner) main.findViewById(R.id.spinnerOrder)).setSelection(5);
        List<String> cancelled = Collections.singletonList("Order " + order.voucher);
        // shownOrders retries until the rows match and then returns what was last shown; an exact
        // list comparison means any other order under Canceled fails the test.
        assertEquals(cancelled, shownOrders(main, cancelled));
    }

    @Test
    public void voucherScreenShowsTheOrdersVoucher() throws Exception {
        // The only order in the store is the first row, so its voucher icon opens this order's
        // voucher.
        AppCompatActivity activity = tapFirstOrder(server, R.id.img_voucher, VoucherActivity.class);
        // The voucher number is filled in after the server answers, so the code waits for
        // non-empty text.
        idleUntil(() -> activity.findViewById(R.id.tv_pos_VoucherNumber) != null
                && ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().length() > 0);
        assertEquals("Order ID : " + order.voucher, ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().toString());
    }
}
