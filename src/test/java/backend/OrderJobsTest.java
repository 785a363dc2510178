package backend;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import animation.notification.DataPrefs;
import animation.notification.ApiEndpoints;
import app.repository.ApiCalls;
import app.viewmodel2.OrderViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderHistoryCallsKt;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import retrofit2.Call;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J9.1 and J9.2: the order list's and the order detail's requests, as their screens make them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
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

    private static <T> T await(LiveData<Resource<T>> live) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Resource<T> r = live.getValue();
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

    @Test
    public void detailOfAnOrderShowsItsVoucherStatusAndItems() throws Exception {
        OrderViewModel vm = new OrderViewModel(RuntimeEnvironment.getApplication());
        vm.pageStep = kept.id;
        Call<OrderDetailResponse> call = vm.repository.mypetApiSecond.getOrderByVersion(ApiEndpoints.orderDetail, vm.pageStep);
        NetworkCallback<OrderDetailResponse> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        OrderDetailResponse detail = await(callback.result);
        assertEquals(kept.voucher, detail.getVoucherNo());
        assertEquals(Store.ST_PENDING, detail.getOrderStatus().getId());
        assertEquals(1, detail.getOrderItem().size());
    }
}
