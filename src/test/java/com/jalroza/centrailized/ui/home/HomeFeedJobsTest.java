/*
 * Checks the signed-in home screen against a local ShopServer that is started before and stopped
 * after each test. Each test builds the home with MainScreens.home, reaches list rows with row,
 * taps with tap and reads the intent a tap started with next, while name reads a tile's product
 * name. Between them they cover the first tile of each home list, a category card, the first ad,
 * the two See all links, and a quick add that must show up in the server's cart.
 */
package com.jalroza.centrailized.ui.home;

import static org.junit.Assert.assertEquals;
import static testsupport.MainScreens.next;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.mypet.R;

import java.util.List;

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

/** J4.1 the home feed as the signed-in user sees it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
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

    /**
     * Reads the product name from a tile's tvItemName child; a tile without that child fails here.
     */
    private static String name(View tile) {
        return ((TextView) tile.findViewById(R.id.tvItemName)).getText().toString();
    }

    @Test
    public void signedInHomeShowsEveryListWithTilesAndACardOpensItsProduct() throws Exception {
        MainActivity home = MainScreens.home(app);
        // The first tiles of the new, popular and promo lists are pinned by name to the server's
        // sample products.
        assertEquals("Custom Pet Bed", name(row(home, R.id.rvNewBabyItems, 0)));
        assertEquals("Puppy Wet Food Can", name(row(home, R.id.rvPopularItems, 0)));
        assertEquals("Adult Dog Dry Food", name(row(home, R.id.rvPromoItems, 0)));
        // The results are discarded: reaching row 0 is itself the check that each of these five
        // lists has a tile.
        for (int list : new int[]{R.id.rvBuyOneItems, R.id.rvRewardItems, R.id.rvRecommend, R.id.rvBrandList, R.id.rvCategory}) {
            row(home, list, 0);
        }
        // The first category's section: a tap on its first card opens that product.
        tap(row(row(home, R.id.rec_category_list, 0), R.id.rvCategory1, 0));
        Intent product = next(home);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The extra is read with a default of 0, so an intent with no productID fails instead of
        // passing.
        assertEquals(1, product.getIntExtra("productID", 0));
    }

    @Test
    public void aTapOnTheFirstAdOpensItsList() throws Exception {
        MainActivity home = MainScreens.home(app);
        // The ads slider's pager holds the ad pages, the first one shown first.
        View[] ad = new View[1];
        JobTests.await(() -> {
            ViewGroup ads = home.findViewById(R.id.imageSliderAds);
            // The pager is the slider's first child; the slider or its pager may be missing until
            // it is inflated and filled, and the poll then returns false.
            ViewGroup pager = ads == null ? null : (ViewGroup) ads.getChildAt(0);
            // Because the assignment sits inside the condition, the page tapped is exactly the one
            // seen shown on the poll that passed.
            return pager != null && pager.getChildCount() > 0 && (ad[0] = pager.getChildAt(0)).isShown();
        });
        tap(ad[0]);
        Intent list = next(home);
        assertEquals(SearchActivity.class.getName(), list.getComponent().getClassName());
        // As with productID, the default of 0 makes a missing searchType fail.
        assertEquals(5, list.getIntExtra("searchType", 0));
    }

    @Test
    public void seeAllListsTheProductsOfItsKind() throws Exception {
        MainActivity home = MainScreens.home(app);
        // The popular list's first row is reached before either See all link is tapped.
        row(home, R.id.rvPopularItems, 0);
        tap(home.findViewById(R.id.tv_view_more_new));
        // The intent the home started is built and set up as an activity, so its product list is
        // loaded from the server.
        Activity newest = Robolectric.buildActivity(SearchActivity.class, next(home)).setup().get();
        assertEquals("Custom Pet Bed", name(row(newest, R.id.rvProductList, 0)));
        // The same home screen is tapped again, and next then reads the intent this second tap
        // started.
        tap(home.findViewById(R.id.tv_view_more_popular));
        Activity popular = Robolectric.buildActivity(SearchActivity.class, next(home)).setup().get();
        assertEquals("Puppy Wet Food Can", name(row(popular, R.id.rvProductList, 0)));
    }

    @Test
    public void quickAddFromTheSecondCategoryAddsItsOwnProduct() throws Exception {
        MainActivity home = MainScreens.home(app);
        // Index 1 is the second category section; the add button of its first card is tapped.
        View cats = row(home, R.id.rec_category_list, 1);
        tap(row(cats, R.id.rvCategory1, 0).findViewById(R.id.btn_add_to_cart));
        // List equality requires the user's server cart to hold exactly one entry, product 4, so a
        // product taken from the wrong category fails.
        JobTests.await(() -> ServerCarts.products(server, "09123456789").equals(List.of(4)));
    }
}
