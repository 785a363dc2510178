/*
 * Checks that the Order tab's autocomplete search box suggests voucher numbers. Each test gets a
 * fresh server with two orders placed for the same seeded user. The test types into the box, waits
 * until the adapter holds the expected number of suggestions, and compares them sorted. A full
 * voucher number should yield one match, and the two vouchers' shared prefix should yield both.
 */
package backend;

import static backend.BackendScreens.idleUntil;
import static backend.BackendScreens.openOrdersTab;
import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/** J9.1 voucher-number suggestions of the Order tab's search box. */
@RunWith(RobolectricTestRunner.class)
public class OrderCheckJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees only the two orders placed
     * there.
     */
    private ShopServer server;
    private Store.Order first;
    private Store.Order last;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Store.User user = server.store.byPhoneOrEmail("09123456789");
        first = ShopFixtures.placeOrder(server.store, user);
        last = ShopFixtures.placeOrder(server.store, user);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void typingInTheSearchBoxSuggestsMatchingVoucherNumbers() throws Exception {
        MainActivity main = openOrdersTab(server);
        AutoCompleteTextView search = main.findViewById(R.id.etAutoSearch);
        search.setText(last.voucher);
        assertEquals(Collections.singletonList(last.voucher), suggested(search, 1));

        // The shared prefix matches both vouchers, so both must be suggested; for example,
        // vouchers "ABC101" and "ABC102" give the prefix "ABC10".
        search.setText(commonPrefix(first.voucher, last.voucher));
        assertEquals(Arrays.asList(first.voucher, last.voucher), suggested(search, 2));
    }

    /** The suggestions the search box offers once it holds count of them (GET Order/GetVoucherNoSuggestion), sorted. */
    private static List<String> suggested(AutoCompleteTextView search, int count) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // The items are read only once the adapter exists and holds exactly count items, so a list
        // that is still filling is never compared.
        idleUntil(() -> search.getAdapter() != null && search.getAdapter().getCount() == count);
        for (int i = 0; i < search.getAdapter().getCount(); i++) shown.add(String.valueOf(search.getAdapter().getItem(i)));
        // Sorting makes the assertion independent of the order in which the server returns
        // matches.
        Collections.sort(shown);
        return shown;
    }

    /**
     * Counts equal leading characters, stopping at the shorter string: "ABCD" and "ABX" stop at n
     * = 2 and give "AB", and an empty input gives "".
     */
    private static String commonPrefix(String a, String b) {
        int n = 0;
        while (n < a.length() && n < b.length() && a.charAt(n) == b.charAt(n)) n++;
        return a.substring(0, n);
    }

}
