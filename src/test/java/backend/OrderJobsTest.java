package backend;

import static backend.BackendScreens.openOrderDetailFromPush;
import static backend.BackendScreens.openOrdersTab;
import static backend.BackendScreens.shownOrders;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/** J9.1 and J9.2 the way the buyer goes: the Order tab and its status filters, and the order detail that a push about an order opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private ShopServer server;
    private Store.Order ordered;
    private Store.Order packaged;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Store.User user = server.store.byPhoneOrEmail("09123456789");
        ordered = ShopFixtures.placeOrder(server.store, user);
        packaged = ShopFixtures.placeOrder(server.store, user);
        // The shop has packed the second order and taken its payment.
        server.store.setStatus(packaged, Store.ST_CONFIRMED, "");
        packaged.payments.get(0).statusId = Store.PAY_APPROVED;
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private static void choose(MainActivity main, int spinner, String entry) {
        Spinner filter = main.findViewById(spinner);
        for (int i = 0; i < filter.getAdapter().getCount(); i++)
            if (entry.equals(filter.getAdapter().getItem(i))) filter.setSelection(i);
    }

    @Test
    public void orderTabListsTheOrdersAndEachStatusFilterThoseOfTheChosenStatus() throws Exception {
        MainActivity main = openOrdersTab(server);
        List<String> all = Arrays.asList("Order " + packaged.voucher, "Order " + ordered.voucher);
        assertEquals(all, shownOrders(main, all));

        choose(main, R.id.spinnerOrder, "Ordered");
        List<String> onlyOrdered = Collections.singletonList("Order " + ordered.voucher);
        assertEquals(onlyOrdered, shownOrders(main, onlyOrdered));

        choose(main, R.id.spinnerOrder, "All Orders");
        assertEquals(all, shownOrders(main, all));
        choose(main, R.id.spinnerPayment, "Paid");
        List<String> onlyPaid = Collections.singletonList("Order " + packaged.voucher);
        assertEquals(onlyPaid, shownOrders(main, onlyPaid));
    }

    @Test
    public void pushAboutAnOrderOpensItsDetail() throws Exception {
        // An order of the bed, placed as the cart sends it, whose final price the shop has yet to set.
        Store.Order ranged = BackendScreens.placeRangedOrder(server.store, ShopFixtures.signIn(server, org.robolectric.RuntimeEnvironment.getApplication()));
        AppCompatActivity detail = openOrderDetailFromPush(ranged.id);
        JobTests.await(() -> detail.findViewById(R.id.tvVoucherNo) != null
                && ((TextView) detail.findViewById(R.id.tvVoucherNo)).getText().length() > 0);
        assertEquals("#" + ranged.voucher, ((TextView) detail.findViewById(R.id.tvVoucherNo)).getText().toString());
        JobTests.await(() -> BackendScreens.rows(detail, R.id.rvOrderItem) == 1);
        assertEquals("Custom Pet Bed", ((TextView) BackendScreens.row(detail, R.id.rvOrderItem, 0).findViewById(R.id.tvProductName)).getText().toString());
        // The Gold buyer's member discount: 3 % of its 60,000 Ks (two beds).
        assertEquals("-1,800 Ks", ((TextView) detail.findViewById(R.id.tvBenefitTotalOrderDetail)).getText().toString());
        // Its payment: cash on delivery (7), unpaid, which the stand-in holds for an order sent without one.
        JobTests.await(() -> BackendScreens.rows(detail, R.id.rvPaymentInfo) == 1);
        assertEquals("Cash on Delivery", ((TextView) BackendScreens.row(detail, R.id.rvPaymentInfo, 0).findViewById(R.id.tvPaymentName)).getText().toString());
    }
}
