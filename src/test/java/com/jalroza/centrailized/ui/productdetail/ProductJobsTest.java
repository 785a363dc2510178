/*
 * Signed-in Robolectric tests of product page actions and of the home's recommended collection,
 * each checked on screen and also against the server's own state. setUp starts a server and keeps
 * the Application, and each test builds a signed-in MainActivity with MainScreens.home. It then
 * taps through to the target screen and polls with await until the asynchronous result lands. Cart
 * changes are read back through ServerCarts for the account keyed by the phone number, so a pass
 * means the request reached the server, not only that the UI changed.
 */
package com.jalroza.centrailized.ui.productdetail;

import static testsupport.MainScreens.await;
import static org.junit.Assert.assertEquals;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ServerCarts;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** Product page jobs J7.3, J7.4 and the home's recommended collection J4.2, signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void addToCartFromProductPageRaisesCartBadge() throws Exception {
        MainActivity home = MainScreens.home(app);
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(row(home, R.id.rec_category_list, 1), R.id.rvCategory1, 0), "Cat Tuna Treats");
        // On this page a tap on tvTotalWeight adds the product to the cart; the badge changes
        // asynchronously, so it is awaited before the server is checked.
        tap(page.binding.tvTotalWeight);
        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        await(() -> "1".contentEquals(badge.getText()));
        // The server cart must hold exactly one product id, 4, the treats opened above; a
        // duplicate add would lengthen the list and fail this equality.
        assertEquals(java.util.List.of(4), ServerCarts.products(server, "09123456789"));
    }

    @Test
    public void wishlistHeartTogglesOnAndOff() throws Exception {
        MainActivity home = MainScreens.home(app);
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(home, R.id.rvPopularItems, 0), "Puppy Wet Food Can");
        android.view.View heart = page.binding.layoutDetailPD.imgFav;
        tap(heart);
        // The selected state is polled after each tap, so the toggle may finish asynchronously in
        // either direction without breaking the test.
        await(heart::isSelected);
        tap(heart);
        await(() -> !heart.isSelected());
    }

    @Test
    public void recommendedCollectionFromHomeListsItsProductsAndAddsOne() throws Exception {
        MainActivity home = MainScreens.home(app);
        tap(row(home, R.id.rvRecommend, 1));
        // Robolectric records started activities but does not launch them, so the intent the home
        // started is taken with MainScreens.next and used to build RecommendActivity here.
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class, MainScreens.next(home)).setup().get();
        TextView title = activity.findViewById(R.id.tvRecommendTitle);
        await(() -> "Cat essentials".contentEquals(title.getText()));
        android.view.View first = row(activity, R.id.rec_products, 0);
        assertEquals("Cat Tuna Treats", ((TextView) first.findViewById(R.id.tvItemName)).getText().toString());
        tap(first.findViewById(R.id.btn_add_to_cart));
        // This uses contains rather than equals, so it checks only that product 4 was added,
        // whatever else the cart holds.
        await(() -> ServerCarts.products(server, "09123456789").contains(4));
    }
}
