package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.PayAgainActivity;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.mypet.R;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import animation.notification.DataPrefs;

/** The screens the profile and order job tests open, and what they read off them. */
final class BackendScreens {
    private BackendScreens() {
    }

    /** The profile screen for one account operation, after its first loads (six seconds of the main looper). */
    static ProfileActivity openProfile(String operation) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ProfileActivity.class).putExtra(app.getString(R.string.account_operation), operation);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /** The main screen's Profile tab, tapped with user signed in (a fresh token pair kept where the app reads it). */
    static MainActivity profileTab(ShopServer server, Store.User user) {
        Application app = RuntimeEnvironment.getApplication();
        Store.Tok tok = server.store.issue(user);
        new DataPrefs(app).preferences.edit().putBoolean(app.getString(R.string.key_is_login), true)
                .putString("token", tok.access).putString("refresh_token", tok.refresh)
                .putInt("token_expDate", Integer.MAX_VALUE).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavBar.setSelectedItemId(R.id.menuProfile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return main;
    }

    /** Taps a row of the profile tab and opens the profile screen it starts, after its first loads. */
    static ProfileActivity tapToProfile(MainActivity main, int row) {
        main.findViewById(row).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /** The fragment the profile screen shows. */
    static Fragment shown(ProfileActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** How many rows the list holds; 0 while it has no adapter. */
    static int rows(Activity a, int list) {
        RecyclerView view = a.findViewById(list);
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /** The list's row at index, once the list is laid out. */
    static View row(Activity a, int list, int index) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.getChildAt(index);
    }

    /** Runs the main looper until done holds, ten seconds at the most, and once more; does not fail if it never does. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An order of the bed priced 30,000 ~ 60,000 Ks (product 8, SKU 81) for user, paid in cash: it waits for its final price. */
    static Store.Order placeRangedOrder(Store st, Store.User user) {
        OrderRoutes.place(st, user, JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 1, Main Road\"},\"paymentInfo\":{}}").getAsJsonObject(),
                Collections.singletonList(st.line(8, 81, 1, "", "")), 23, false);
        return st.orders.values().stream().max((a, b) -> Integer.compare(a.id, b.id)).get();
    }

    static AppCompatActivity openOrderDetail(int orderId) {
        return Robolectric.buildActivity(OrderDetailActivity.class, orderIntent(OrderDetailActivity.class, orderId)).setup().get();
    }

    /** The order detail as the order list opens it for an order in the given status. */
    static AppCompatActivity openOrderDetail(int orderId, int orderStatusId) {
        Intent intent = orderIntent(OrderDetailActivity.class, orderId).putExtra("OrderStatusID", orderStatusId);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    static AppCompatActivity openVoucher(int orderId) {
        return Robolectric.buildActivity(VoucherActivity.class, orderIntent(VoucherActivity.class, orderId)).setup().get();
    }

    /** The pay-again screen as its payagain:// link opens it, for the order's net amount with the given payment service. */
    static AppCompatActivity openPayAgain(Store.Order order, int serviceId, String serviceName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAgainActivity.class)
                .setData(Uri.parse("payagain://payagain/" + order.id + "/" + (long) order.net() + "/" + serviceId + "/" + serviceName + "/img"));
        return Robolectric.buildActivity(PayAgainActivity.class, intent).setup().get();
    }

    /** The fragment the pay-again screen shows. */
    static Fragment payAgainShown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Intent orderIntent(Class<? extends Activity> screen, int orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderID", orderId);
    }
}
