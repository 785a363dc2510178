package backend;

import android.app.Application;

import com.google.gson.JsonParser;
import com.jalroza.mypet.R;

import java.util.Collections;

import animation.notification.DataPrefs;

/** The seed data the order and profile job tests start from: the seed buyer signed in, an order placed for it. */
final class ShopFixtures {
    private ShopFixtures() {
    }

    /** The seed buyer 09123456789, signed in: its token and id kept where the app reads them. */
    static Store.User signIn(ShopServer server, Application app) {
        Store.User user = server.store.byPhoneOrEmail("09123456789");
        DataPrefs prefs = new DataPrefs(app);
        prefs.putString("token", server.store.issue(user).access);
        prefs.putInt(app.getString(R.string.key_user_id), user.id);
        return user;
    }

    /** Places one unit of product 1's first SKU for user, cash on delivery (service 7); returns the new order. */
    static Store.Order placeOrder(Store st, Store.User user) {
        OrderRoutes.place(st, user, JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 1, Main Road\"},\"paymentInfo\":{}}").getAsJsonObject(),
                Collections.singletonList(st.line(1, st.product(1).skus.get(0).id, 1, "", "")), 7, false);
        return st.orders.values().stream().max((a, b) -> Integer.compare(a.id, b.id)).get();
    }
}
