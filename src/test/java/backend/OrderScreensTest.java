package backend;

import static backend.BackendScreens.openOrderDetail;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.JobTests;

/**
 * J9.1 and J9.2 through their screens: the Orders tab lists the user's orders, and the detail screen
 * shows one, from the stand-in server. Pending until OrderFragment (waits for EditorActionHandler's
 * other screens, ClickAction, LoadingDialog) and OrderDetailFragment (waits for its adapters,
 * LoadingDialog, MainActivity) are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    private ShopServer server;
    private Store.Order last;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Store.User user = ShopFixtures.signIn(server, RuntimeEnvironment.getApplication());
        ShopFixtures.placeOrder(server.store, user);
        last = ShopFixtures.placeOrder(server.store, user);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void ordersTabListsTheUsersOrders() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFragment fragment = new OrderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.rvOrderList;
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Total of 2 orders", ((TextView) fragment.binding.tvCount).getText().toString());
    }

    @Test
    public void orderDetailShowsTheOrdersVoucherNumber() throws Exception {
        AppCompatActivity activity = openOrderDetail(last.id);
        TextView voucher = null;
        for (int i = 0; i < 200 && (voucher == null || voucher.getText().length() == 0); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            voucher = activity.findViewById(R.id.tvVoucherNo);
            Thread.sleep(50);
        }
        assertEquals("#" + last.voucher, voucher.getText().toString());
    }
}
