package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.chat.network.ApiConstants;
import app.orderdetail.viewmodel.ChatViewModel;
import app.orderdetail.viewmodel.OrderDetailState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.JobTests;

/** J9.6: the order chat screen's order detail, loaded by its view model from the stand-in server's chat API. */
@RunWith(RobolectricTestRunner.class)
public class OrderChatJobsTest {
    private ShopServer server;
    private Store.Order order;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Store.User user = server.store.byPhoneOrEmail("09123456789");
        ApiConstants.token = server.store.issue(user).access;
        order = ShopFixtures.placeOrder(server.store, user);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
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
