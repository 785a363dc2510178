package backend;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import animation.notification.DataPrefs;
import app.viewmodel2.OrderViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderHistoryCallsKt;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J9.1: the order list's history request, as OrderFragment makes it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobTest {
    private ShopServer server;
    private Store.User user;
    private Store.Order kept;
    private Store.Order cancelled;

    @Before
    public void setUp() {
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        Store st = server.store;
        user = st.byPhoneOrEmail("09123456789");
        new DataPrefs(RuntimeEnvironment.getApplication()).putString("token", st.issue(user).access);
        kept = place(st);
        cancelled = place(st);
        st.cancel(cancelled, "changed my mind");
    }

    private Store.Order place(Store st) {
        JsonObject body = JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 1, Main Road\"},\"paymentInfo\":{}}").getAsJsonObject();
        OrderRoutes.place(st, user, body, Collections.singletonList(st.line(1, st.product(1).skus.get(0).id, 1, "", "")), 23, false);
        return st.orders.values().stream().max((a, b) -> Integer.compare(a.id, b.id)).get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mypet.api.host");
    }

    private static List<OrderHistoryItem> await(LiveData<Resource<List<OrderHistoryItem>>> live) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Resource<List<OrderHistoryItem>> r = live.getValue();
            if (r != null && r.getStatus() == Resource.Status.SUCCESS) return r.getData();
            if (r != null && r.getStatus() == Resource.Status.ERROR) throw new AssertionError(r.getErrorMsg());
            Thread.sleep(50);
        }
        throw new AssertionError("no answer");
    }

    @Test
    public void allTabListsTheUsersOrdersAndStatusTabFiltersThem() throws Exception {
        OrderViewModel vm = new OrderViewModel(RuntimeEnvironment.getApplication());
        List<OrderHistoryItem> all = await(OrderHistoryCallsKt.loadOrderHistory(vm, user.id, "", 0, 0, "", "", 1, 10));
        assertEquals(2, all.size());
        assertEquals(cancelled.voucher, all.get(0).getVoucherNo());
        assertEquals(kept.voucher, all.get(1).getVoucherNo());

        List<OrderHistoryItem> cancelledTab = await(OrderHistoryCallsKt.loadOrderHistory(vm, user.id, "", Store.ST_CANCELLED, 0, "", "", 1, 10));
        assertEquals(1, cancelledTab.size());
        assertEquals(cancelled.id, cancelledTab.get(0).getOrderId());
    }
}
