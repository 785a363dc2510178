package backend;

import com.google.gson.JsonParser;

import java.util.Collections;

/** Test access to the stand-in server: another buyer, signed up and verified, orders a product (taking its stock). */
public final class OtherBuyer {
    private OtherBuyer() {
    }

    /** Another buyer orders qty of the product's SKU, paid in cash, through the server's own order placing. */
    public static void orders(ShopServer server, int productId, int skuId, int qty) {
        Store st = server.store;
        synchronized (st) {
            Store.User other = new Store.User();
            other.id = st.next();
            other.name = "Other Buyer";
            other.phone = "09250000002";
            other.verified = true;
            st.users.put(other.id, other);
            OrderRoutes.place(st, other, JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 2, Main Road\"},\"paymentInfo\":{}}")
                    .getAsJsonObject(), Collections.singletonList(st.line(productId, skuId, qty, "", "")), 23, false);
        }
    }
}
