/*
 * Guest-mode Robolectric tests that reach a product page by tapping a card on the main screen and
 * check what that page shows. Each test starts its own server in setUp, builds a guest
 * MainActivity, and stops the server in tearDown. ProductScreens.openFrom taps the card, builds
 * the product activity from the intent the main screen started, and waits for the product name to
 * appear. Only then does it return the page fragment, so every assertion reads loaded data.
 */
package com.jalroza.centrailized.ui.productdetail;

import static org.junit.Assert.assertEquals;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;
import testsupport.MainScreens;
import testsupport.JobTests;

/**
 * J7.1: a guest taps a product's card on the main screen and its page shows its name and price; a buy-1-get-1
 * product's page its free item; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobsTest {
    private ShopServer server;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // The server is started before the guest main screen is built, and tearDown stops it, so
        // no test sees another's server.
        server = JobTests.startServer();
        home = MainScreens.guest(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void productPageShowsNameAndPrice() throws Exception {
        // Card 0 of the popular list is expected to be the puppy food; openFrom polls until
        // tvProductName shows that name, so the price read next comes from loaded data.
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(home, R.id.rvPopularItems, 0), "Puppy Wet Food Can");
        TextView price = page.requireView().findViewById(R.id.tvPromotePrice);
        assertEquals("2,500 Ks", price.getText().toString());
    }

    @Test
    public void buyOneGetOneTileOpensItsPageAndTheFreeItem() throws Exception {
        // Row 1 of the category list holds its own rvCategory1 list, and card 0 of that inner list
        // is the buy-one-get-one product.
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(row(home, R.id.rec_category_list, 1), R.id.rvCategory1, 0), "Cat Tuna Treats");
        assertEquals("Buy 1 get 1 same item", page.binding.tvDeliveryCostOrderDetail.getText().toString());
        tap(page.binding.buyOneLy);
        ProductDetailActivity activity = (ProductDetailActivity) page.requireActivity();
        // The free-item tap navigates inside the same activity's navigation host, so the test
        // polls the shown fragment rather than looking for a new activity.
        MainScreens.await(() -> ProductScreens.shown(activity) instanceof GetOneProductDetailFragment);
        GetOneProductDetailFragment free = (GetOneProductDetailFragment) ProductScreens.shown(activity);
        assertEquals("Cat Tuna Treats", free.binding.tvProductName.getText().toString());
    }
}
