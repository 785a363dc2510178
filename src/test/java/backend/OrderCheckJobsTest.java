package backend;

import static backend.BackendScreens.idleUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.mypet.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.JobTests;

/** J9.1 voucher-number suggestions of the order search. */
@RunWith(RobolectricTestRunner.class)
public class OrderCheckJobsTest {
    private ShopServer server;
    private Store.Order first;
    private Store.Order last;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Store.User user = ShopFixtures.signIn(server, RuntimeEnvironment.getApplication());
        first = ShopFixtures.placeOrder(server.store, user);
        last = ShopFixtures.placeOrder(server.store, user);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void typingInTheSearchBoxSuggestsMatchingVoucherNumbers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFragment fragment = new OrderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((TextView) activity.findViewById(R.id.etAutoSearch)).setText(last.voucher);
        idleUntil(() -> !fragment.autoSuggestList.isEmpty());
        assertEquals(Collections.singletonList(last.voucher), fragment.autoSuggestList);

        String common = commonPrefix(first.voucher, last.voucher);
        ((TextView) activity.findViewById(R.id.etAutoSearch)).setText(common);
        idleUntil(() -> fragment.autoSuggestList.size() == 2);
        assertEquals(Arrays.asList(first.voucher, last.voucher), fragment.autoSuggestList.stream().sorted().collect(java.util.stream.Collectors.toList()));
    }

    private static String commonPrefix(String a, String b) {
        int n = 0;
        while (n < a.length() && n < b.length() && a.charAt(n) == b.charAt(n)) n++;
        return a.substring(0, n);
    }

}
