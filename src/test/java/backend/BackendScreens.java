package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.order.ui2.PaymentServiceAdapter;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.service.CloudMessagingService;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.mypet.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import animation.notification.DataPrefs;
import testsupport.JobTests;
import testsupport.MainScreens;

/** The screens the profile and order job tests open, and what they read off them. */
final class BackendScreens {
    private BackendScreens() {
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

    /**
     * Taps a row of the profile tab once it is shown (the member row only once the profile has come back from the
     * server) and opens the profile screen it starts, after its first loads.
     */
    static ProfileActivity tapToProfile(MainActivity main, int row) throws InterruptedException {
        MainScreens.await(() -> main.findViewById(row).isShown());
        MainScreens.tap(main.findViewById(row));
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

    /**
     * An order of two beds priced 30,000 ~ 60,000 Ks (product 8, SKU 81) for user, placed with the request that the app's
     * cart sends for it (no payment): it waits for its final price.
     */
    static Store.Order placeRangedOrder(Store st, Store.User user) {
        return st.orders.get((int) OrderRoutes.placeAndAnswer(st, user, JsonParser.parseString("{\"productInfo\":[{\"price\":30000.0,\"productId\":8,\"qty\":2,\"skuId\":81}],"
                + "\"deliveryInfo\":{\"address\":\"No. 1, Main Road\",\"cityId\":104,\"townshipId\":1},\"isIncludeFromToPriceProduct\":true}").getAsJsonObject()).get("orderId"));
    }

    /**
     * The main screen of the seed buyer signed in (ShopFixtures.signIn, then its login flag and refresh token as the
     * login screen keeps them), on the Order tab once its list has loaded.
     */
    static MainActivity openOrdersTab(ShopServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Store.Tok tok = server.store.issue(ShopFixtures.signIn(server, app));
        app.getSharedPreferences("DATA", 0).edit().putBoolean(app.getString(R.string.key_is_login), true).putString("token", tok.access)
                .putString("refresh_token", tok.refresh).putInt("token_expDate", (int) tok.accessExp).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreens.tap(main.findViewById(R.id.menuOrder));
        JobTests.await(() -> rows(main, R.id.rvOrderList) > 0);
        return main;
    }

    /** On the Order tab, taps the view of the first row (the newest order) and opens the screen it starts. */
    static <T extends Activity> T tapFirstOrder(ShopServer server, int view, Class<T> screen) throws InterruptedException {
        MainActivity main = openOrdersTab(server);
        View row = MainScreens.row(main, R.id.rvOrderList, 0);
        MainScreens.tap(view == 0 ? row : row.findViewById(view));
        return Robolectric.buildActivity(screen, MainScreens.next(main)).setup().get();
    }

    /** The order rows shown, by their voucher text ("Order V..."), once the list shows the expected ones (ten seconds at the most). */
    static List<String> shownOrders(MainActivity main, List<String> expected) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int tries = 0; tries < 100 && !shown.equals(expected); tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            RecyclerView list = main.findViewById(R.id.rvOrderList);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            for (int i = 0; i < rows(main, R.id.rvOrderList); i++) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                shown.add(row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tvVoucherNumber)).getText().toString());
            }
            if (!shown.equals(expected)) Thread.sleep(100);
        }
        return shown;
    }

    /**
     * The order detail as a push about the order opens it: with the app in the foreground, CloudMessagingService
     * posts a notification for the push's UserId, and its tap opens the screen.
     */
    static AppCompatActivity openOrderDetailFromPush(int orderId) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", "Your order was updated.");
        push.putString("UserId", String.valueOf(orderId));
        Robolectric.buildService(CloudMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100);
        return Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
    }

    /** On the order detail, the last payment's Pay again button, then the tile of the service to pay with. */
    static void payAgainWith(AppCompatActivity detail, int serviceId) throws InterruptedException {
        JobTests.await(() -> rows(detail, R.id.rvPaymentInfo) > 0
                && row(detail, R.id.rvPaymentInfo, rows(detail, R.id.rvPaymentInfo) - 1).findViewById(R.id.btnPayAgain).getVisibility() == View.VISIBLE);
        MainScreens.tap(row(detail, R.id.rvPaymentInfo, rows(detail, R.id.rvPaymentInfo) - 1).findViewById(R.id.btnPayAgain));
        shadowOf(Looper.getMainLooper()).idle();
        View choices = row(detail, R.id.rvPaymentInfo, rows(detail, R.id.rvPaymentInfo) - 1).findViewById(R.id.layoutPaymentAgain);
        JobTests.await(() -> choices.getVisibility() == View.VISIBLE);
        RecyclerView tiles = choices.findViewById(R.id.rvPaymentTypePayAgain);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 1000);
        List<CartResponseData.NewPaymentService> services = ((PaymentServiceAdapter) tiles.getAdapter()).services;
        for (int i = 0; i < services.size(); i++)
            if (services.get(i).getId() == serviceId) MainScreens.tap(tiles.findViewHolderForAdapterPosition(i).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the pay-again screen shows. */
    static Fragment payAgainShown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
