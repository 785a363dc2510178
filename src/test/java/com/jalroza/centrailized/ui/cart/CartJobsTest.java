package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;

import static testsupport.JobTests.await;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.OtherBuyer;
import backend.ShopServer;
import testsupport.JobTests;

/** Cart jobs (jobs.md §8) against the stand-in server, logged in through the app's login view model. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        JobTests.signIn(app);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void cartShowsAddedProductAndTotal() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        RecyclerView list = cart.requireView().findViewById(R.id.rvSelectedProductListSC);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Puppy Wet Food Can", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // 3 x 2,500 Ks struck through, then less the seed member's Gold discount (3 %).
        assertEquals("7,500 Ks", ((TextView) cart.requireView().findViewById(R.id.etTotalNetAmount)).getText().toString());
        assertEquals("7,275 Ks", ((TextView) cart.requireView().findViewById(R.id.etNetAmount)).getText().toString());
    }

    @Test
    public void stockTakenByAnotherBuyerAsksToUpdateTheCart() throws Exception {
        CartScreens.openCartActivity(app).pause().stop().destroy();
        OtherBuyer.orders(server, 2, 21, 98);
        CartActivity activity = Robolectric.buildActivity(CartActivity.class, new Intent(app, CartActivity.class)).setup().get();
        await(() -> CartScreens.shown(activity) instanceof CartFragment);
        CartFragment cart = (CartFragment) CartScreens.shown(activity);
        TextView unavailable = cart.binding.tvIssueCartItemsCount;
        await(() -> "Unavailable (1)".contentEquals(unavailable.getText()));
        CartScreens.pickDeliveryService(cart);
        cart.binding.rdCod.performClick();
        cart.binding.btnBuy.performClick();
        assertEquals("Please update your cart!", ShadowToast.getTextOfLatestToast());
    }
}
