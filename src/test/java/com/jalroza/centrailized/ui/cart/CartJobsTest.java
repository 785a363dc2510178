package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static testsupport.MainScreens.await;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.OtherBuyer;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** Cart jobs (jobs.md §8) against the stand-in server: the seed user signs in from the main screen and opens the cart from the home's cart icon. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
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
    public void cartShowsAddedProductAndTotal() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        RecyclerView list = cart.requireView().findViewById(R.id.rvSelectedProductListSC);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Puppy Wet Food Can", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // 2,500 Ks struck through, then less the seed member's Gold discount (3 %).
        assertEquals("2,500 Ks", ((TextView) cart.requireView().findViewById(R.id.etTotalNetAmount)).getText().toString());
        assertEquals("2,425 Ks", ((TextView) cart.requireView().findViewById(R.id.etNetAmount)).getText().toString());
        // The member's township is delivered to in 1 to 2 days.
        assertEquals("1 day - 2 days", cart.binding.tvDeliveryDuration.getText().toString());
    }

    @Test
    public void stockTakenByAnotherBuyerAsksToUpdateTheCart() throws Exception {
        MainActivity home = MainScreens.home(app);
        CartScreens.addCan(home);
        // Another buyer takes all 100 cans before the user opens the cart.
        OtherBuyer.orders(server, 2, 21, 100);
        CartFragment cart = (CartFragment) CartScreens.shown(CartScreens.tapCartIcon(home).get());
        TextView unavailable = cart.binding.tvIssueCartItemsCount;
        await(() -> "Unavailable (1)".contentEquals(unavailable.getText()));
        CartScreens.pickDeliveryService(cart);
        // Pick up at the shop, then buy again.
        tap(cart.binding.pickUpLayout);
        tap(cart.binding.btnBuy);
        assertEquals("Please update your cart!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loweringAnAvailableItemLeavesTheUnavailableOneAsItIs() throws Exception {
        MainActivity home = MainScreens.home(app);
        // The litter (the popular list's fourth tile), then the can.
        tap(row(home, R.id.rvPopularItems, 3).findViewById(R.id.btn_add_to_cart));
        TextView badge = home.findViewById(R.id.tvProductCount);
        await(() -> badge.isShown() && "1".contentEquals(badge.getText()));
        CartScreens.addCan(home);
        await(() -> "2".contentEquals(badge.getText()));
        // Another buyer takes all 30 bags of litter.
        OtherBuyer.orders(server, 5, 51, 30);
        CartFragment cart = (CartFragment) CartScreens.shown(CartScreens.tapCartIcon(home).get());
        await(() -> "Unavailable (1)".contentEquals(cart.binding.tvIssueCartItemsCount.getText()));
        // The can, the available list's last row: one more, then one less.
        int can = cart.binding.rvSelectedProductListSC.getAdapter().getItemCount() - 1;
        tap(row(cart.requireView(), R.id.rvSelectedProductListSC, can).findViewById(R.id.btn_increase));
        tap(row(cart.requireView(), R.id.rvSelectedProductListSC, can).findViewById(R.id.btn_decrease));
        assertEquals("1", ((TextView) row(cart.requireView(), R.id.rvSelectedProductListSC, can).findViewById(R.id.tv_qty)).getText().toString());
        assertEquals("1", ((TextView) row(cart.requireView(), R.id.rvSelectedProductIssueListSC, 0).findViewById(R.id.tv_qty)).getText().toString());
    }

    @Test
    public void loweringAnUnavailableItemToItsStockReloadsTheCart() throws Exception {
        MainActivity home = MainScreens.home(app);
        // Two cans: the can's add button twice, each answered.
        CartScreens.addCan(home);
        TextView badge = home.findViewById(R.id.tvProductCount);
        tap(row(home, R.id.rvPopularItems, 0).findViewById(R.id.btn_add_to_cart));
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> badge.isShown() && "1".contentEquals(badge.getText()));
        // Another buyer takes 99 of the 100 cans: one is left.
        OtherBuyer.orders(server, 2, 21, 99);
        CartFragment cart = (CartFragment) CartScreens.shown(CartScreens.tapCartIcon(home).get());
        await(() -> "Unavailable (1)".contentEquals(cart.binding.tvIssueCartItemsCount.getText()));
        // One less on the unavailable list, down to the one left: the item leaves the list and the cart is
        // loaded again (from the server, which still holds two).
        tap(row(cart.requireView(), R.id.rvSelectedProductIssueListSC, 0).findViewById(R.id.btn_decrease));
        await(() -> "Unavailable (1)".contentEquals(cart.binding.tvIssueCartItemsCount.getText())
                && cart.binding.rvSelectedProductIssueListSC.getAdapter().getItemCount() == 1);
    }
}
