package backend;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.DataPrefs;
import com.google.gson.JsonParser;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.mypet.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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
    public void setUp() throws Exception {
        // The view-model factory's singleton keeps the first test's Application; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        Store st = server.store;
        Store.User user = st.byPhoneOrEmail("09123456789");
        DataPrefs prefs = new DataPrefs(RuntimeEnvironment.getApplication());
        prefs.putString("token", st.issue(user).access);
        prefs.putInt(RuntimeEnvironment.getApplication().getString(R.string.key_user_id), user.id);
        for (int i = 0; i < 2; i++) {
            OrderRoutes.place(st, user, JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 1, Main Road\"},\"paymentInfo\":{}}").getAsJsonObject(),
                    Collections.singletonList(st.line(1, st.product(1).skus.get(0).id, 1, "", "")), 23, false);
        }
        last = st.orders.values().stream().max((a, b) -> Integer.compare(a.id, b.id)).get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mypet.api.host");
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
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity.class).putExtra("orderID", last.id);
        AppCompatActivity activity = Robolectric.buildActivity(com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity.class, intent).setup().get();
        TextView voucher = null;
        for (int i = 0; i < 200 && (voucher == null || voucher.getText().length() == 0); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            voucher = activity.findViewById(R.id.tvVoucherNo);
            Thread.sleep(50);
        }
        assertEquals("#" + last.voucher, voucher.getText().toString());
    }
}
