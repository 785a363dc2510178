package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.chat.network.ApiConstants;
import app.orderdetail.viewmodel.ChatViewModel;
import app.orderdetail.viewmodel.OrderDetailState;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J9.6: the order chat screen's order detail, loaded by its view model from the stand-in server's chat API. */
@RunWith(RobolectricTestRunner.class)
public class OrderChatJobsTest {
    private ShopServer server;
    private Store.Order order;

    @Before
    public void setUp() {
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        Store st = server.store;
        Store.User user = st.byPhoneOrEmail("09123456789");
        ApiConstants.token = st.issue(user).access;
        JsonObject body = JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 1, Main Road\"},\"paymentInfo\":{}}").getAsJsonObject();
        OrderRoutes.place(st, user, body, Collections.singletonList(st.line(1, st.product(1).skus.get(0).id, 1, "", "")), 23, false);
        order = st.orders.values().stream().max((a, b) -> Integer.compare(a.id, b.id)).get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mypet.api.host");
        ApiConstants.token = "";
    }

    private static OrderDetailState settled(ChatViewModel vm) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            OrderDetailState s = vm.orderDetailState.getValue();
            if (s != null && !s.isLoading) return s;
            Thread.sleep(50);
        }
        throw new AssertionError("no answer");
    }

    @Test
    public void chatScreenLoadsTheOrderDetail() throws Exception {
        ChatViewModel vm = new ChatViewModel();
        vm.fetchOrderDetail(order.id);
        OrderDetailState state = settled(vm);
        assertEquals("", state.error);
        assertEquals(order.voucher, state.orderDetailResponse.getVoucherNo());
        assertEquals(order.id, state.orderDetailResponse.getOrderId());
    }

    @Test
    public void anOrderOfNobodyGivesTheServersMessageAndAnEmptyDetail() throws Exception {
        ChatViewModel vm = new ChatViewModel();
        vm.fetchOrderDetail(order.id + 1000);
        OrderDetailState state = settled(vm);
        assertEquals("Order not found.", state.error);
        assertEquals(0, state.orderDetailResponse.getOrderId());
        assertTrue(state.orderDetailResponse.getVoucherNo().isEmpty());
    }
}
