package backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import animation.notification.DataPrefs;
import com.google.gson.JsonParser;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainActivity;
import com.jalroza.mypet.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J9.1 voucher-number suggestions of the order search, and J9.4's bank pay-again refused without a slip photo. */
@RunWith(RobolectricTestRunner.class)
public class OrderCheckJobsTest {
    private ShopServer server;
    private Store.Order first;
    private Store.Order last;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        Store st = server.store;
        Store.User user = st.byPhoneOrEmail("09123456789");
        DataPrefs prefs = new DataPrefs(RuntimeEnvironment.getApplication());
        prefs.putString("token", st.issue(user).access);
        prefs.putInt(RuntimeEnvironment.getApplication().getString(R.string.key_user_id), user.id);
        for (int i = 0; i < 2; i++) {
            OrderRoutes.place(st, user, JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 1, Main Road\"},\"paymentInfo\":{}}").getAsJsonObject(),
                    Collections.singletonList(st.line(1, st.product(1).skus.get(0).id, 1, "", "")), 23, false);
        }
        first = st.orders.values().stream().min((a, b) -> Integer.compare(a.id, b.id)).get();
        last = st.orders.values().stream().max((a, b) -> Integer.compare(a.id, b.id)).get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mypet.api.host");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingInTheSearchBoxSuggestsMatchingVoucherNumbers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFragment fragment = new OrderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((TextView) activity.findViewById(R.id.etAutoSearch)).setText(last.voucher);
        await(() -> !fragment.autoSuggestList.isEmpty());
        assertEquals(Collections.singletonList(last.voucher), fragment.autoSuggestList);

        String common = commonPrefix(first.voucher, last.voucher);
        ((TextView) activity.findViewById(R.id.etAutoSearch)).setText(common);
        await(() -> fragment.autoSuggestList.size() == 2);
        assertEquals(Arrays.asList(first.voucher, last.voucher), fragment.autoSuggestList.stream().sorted().collect(java.util.stream.Collectors.toList()));
    }

    private static String commonPrefix(String a, String b) {
        int n = 0;
        while (n < a.length() && n < b.length() && a.charAt(n) == b.charAt(n)) n++;
        return a.substring(0, n);
    }

    @Test
    public void bankPayAgainWithoutASlipPhotoSaysChooseAPhotoFirst() throws Exception {
        int before = last.payments.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAgainActivity.class)
                .setData(android.net.Uri.parse("payagain://payagain/" + last.id + "/" + (long) last.net() + "/5/Bank Transfer/img"));
        AppCompatActivity activity = Robolectric.buildActivity(PayAgainActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.btn_pay) != null);
        activity.findViewById(R.id.btn_pay).performClick();
        assertEquals("Choose photo first!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, last.payments.size());
    }
}
