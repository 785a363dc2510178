package backend;

import java.util.List;
import java.util.stream.Collectors;

/** Test access to the stand-in server's cart of a user. */
public final class ServerCarts {
    private ServerCarts() {
    }

    /** The ids of the products in the cart of the user with this phone. */
    public static List<Integer> products(ShopServer server, String phone) {
        synchronized (server.store) {
            int user = server.store.byPhoneOrEmail(phone).id;
            return server.store.cart.stream().filter(l -> l.userId == user).map(l -> l.productId).collect(Collectors.toList());
        }
    }
}
