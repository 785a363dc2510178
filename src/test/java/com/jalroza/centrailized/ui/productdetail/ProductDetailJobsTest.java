package com.jalroza.centrailized.ui.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.ShopServer;
import testsupport.JobTests;

/**
 * J7.1: the detail page of a product of the stand-in server shows its name and price, a buy-1-get-1
 * product's page (from its home tile) its free item; J7.6: its reward page shows its name and points.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobsTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void productPageShowsNameAndPrice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productID", 2).putExtra("from", "productDetail");
        ActivityController<ProductDetailActivity> controller = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        ProductDetailActivity activity = controller.get();
        JobTests.await(() -> {
            TextView name = activity.findViewById(R.id.tvProductName);
            return name != null && "Puppy Wet Food Can".contentEquals(name.getText());
        });
        TextView price = activity.findViewById(R.id.tvPromotePrice);
        assertEquals("2,500 Ks", price.getText().toString());
    }

    @Test
    public void buyOneGetOneTileOpensItsPageAndTheFreeItem() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.openFromHome(RuntimeEnvironment.getApplication(), "Cat Tuna Treats");
        assertEquals("Buy 1 get 1 same item", page.binding.tvDeliveryCostOrderDetail.getText().toString());
        page.binding.buyOneLy.performClick();
        ProductDetailActivity activity = (ProductDetailActivity) page.requireActivity();
        ProductScreens.await(() -> ProductScreens.shown(activity) instanceof GetOneProductDetailFragment);
        GetOneProductDetailFragment free = (GetOneProductDetailFragment) ProductScreens.shown(activity);
        assertEquals("Cat Tuna Treats", free.binding.tvProductName.getText().toString());
    }

    @Test
    public void rewardProductPageShowsNameAndPoints() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productID", 2).putExtra("from", "rewardProductDetail").putExtra("rewardExpDate", "2030-01-01T00:00:00");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        JobTests.await(() -> {
            TextView name = activity.findViewById(R.id.name);
            return name != null && "Puppy Wet Food Can".contentEquals(name.getText());
        });
        TextView points = activity.findViewById(R.id.tvPoint);
        assertTrue(points.getText().toString().endsWith("Point"));
    }
}
