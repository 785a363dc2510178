package app.cart3;

import static org.junit.Assert.assertEquals;
import static testsupport.MainScreens.await;
import static testsupport.MainScreens.next;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** J8.1 cart badges: the home's counts the cart's lines, a brand page's the quantity, as products go into the cart from the home. */
@RunWith(RobolectricTestRunner.class)
public class CartBadgeBinderTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void badgesShowCartLinesAndQuantity() throws Exception {
        MainActivity home = MainScreens.home(app);
        // Three of the popular list's first product (its + twice), then one of the second category's first.
        tap(row(home, R.id.rvPopularItems, 0).findViewById(R.id.add_product));
        TextView lines = home.findViewById(R.id.tvProductCount);
        tap(row(home, R.id.rvPopularItems, 0).findViewById(R.id.add_product));
        tap(row(home, R.id.rvPopularItems, 0).findViewById(R.id.btn_add_to_cart));
        await(() -> lines.isShown() && "1".contentEquals(lines.getText()));
        tap(row(row(home, R.id.rec_category_list, 1), R.id.rvCategory1, 0).findViewById(R.id.btn_add_to_cart));
        await(() -> "2".contentEquals(lines.getText()));
        // A brand page counts the items.
        tap(row(home, R.id.rvBrandList, 0));
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, next(home)).setup().get();
        await(() -> brand.findViewById(R.id.tvCartCount) != null && "4".contentEquals(((TextView) brand.findViewById(R.id.tvCartCount)).getText()));
        assertEquals(View.VISIBLE, brand.findViewById(R.id.tvCartCount).getVisibility());
    }
}
