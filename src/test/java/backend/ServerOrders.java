package backend;

import java.util.List;
import java.util.stream.Collectors;

/** Test access to the stand-in server's orders of a user. */
public final class ServerOrders {
    private ServerOrders() {
    }

    /** The payment service of each order of the user with this phone, oldest first. */
    public static List<Integer> paymentServices(ShopServer server, String phone) {
        synchronized (server.store) {
            int user = server.store.byPhoneOrEmail(phone).id;
            return server.store.orders.values().stream().filter(o -> o.userId == user).map(o -> o.paymentServiceId).collect(Collectors.toList());
        }
    }
}
