package backend;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import animation.notification.ApiEndpoints;
import app.repository.ApiCalls;
import app.viewmodel2.OrderViewModel;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.order.OrderHistoryCallsKt;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import retrofit2.Call;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.JobTests;

/** J9.1 and J9.2: the order list's and the order detail's requests, as their screens make them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private ShopServer server;
    private Store.User user;
    private Store.Order kept;
    private Store.Order cancelled;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        user = ShopFixtures.signIn(server, RuntimeEnvironment.getApplication());
        kept = ShopFixtures.placeOrder(server.store, user);
        cancelled = ShopFixtures.placeOrder(server.store, user);
        server.store.cancel(cancelled, "changed my mind");
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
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
