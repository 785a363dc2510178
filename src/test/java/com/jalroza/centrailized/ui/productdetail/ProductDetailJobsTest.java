package com.jalroza.centrailized.ui.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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
 * J7.1: the detail page of a product of the stand-in server shows its name and price; J7.6: its reward
 * page shows its name and points. Pending until ProductDetailP2Fragment, ProductRewardDetailV2Fragment
 * and their listeners are in the build.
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
