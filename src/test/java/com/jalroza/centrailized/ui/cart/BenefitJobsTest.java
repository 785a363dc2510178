package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.ShopServer;
import testsupport.JobTests;

/** Member benefits as the cart shows them (jobs.md J8.5) against the stand-in server, the cart opened from the home's cart icon. */
@RunWith(RobolectricTestRunner.class)
public class BenefitJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void shippingBenefitAppliesOnceADeliveryServiceIsChosen() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        // The seed member is Gold: 3 % off the items, 1,000 Ks off the delivery fee.
        assertEquals("-75 Ks", cart.binding.tvDMBenefitPr.getText().toString());
        CartScreens.pickDeliveryService(cart);
        // Shop Rider's 2,000 Ks fee shows with the member's delivery benefit taken off the net amount.
        assertEquals("2,000 Ks", cart.binding.etDeliveryFee.getText().toString());
        assertEquals(android.view.View.VISIBLE, cart.binding.layoutDeliveryCostBenefit.getVisibility());
        assertEquals("-1,000 Ks", cart.binding.etDeliveryFeeBenefit.getText().toString());
        assertEquals("3,425 Ks", cart.binding.etNetAmount.getText().toString());
    }
}
