/*
 * Robolectric tests of checkout steps in the cart. Each test starts a local shop server and calls
 * `CartScreens.openCart`, which signs in, adds the seed can and returns the cart fragment with
 * that one line. The `row` helpers lay a list out before taking a child view, and `shown` follows
 * navigation by asking the cart's parent fragment manager for its primary navigation fragment.
 * `usePoints` drives the member-point dialog and waits until the cart shows the points used.
 */
package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;
import testsupport.JobTests;

/** Checkout jobs (jobs.md J8.1-J8.4) against the stand-in server, the cart opened from the home's cart icon. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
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
     * Row 0 is the seed can, the only line `openCart` leaves in the cart.
     */
    private static android.view.View row(CartFragment cart) {
        return row((RecyclerView) cart.requireView().findViewById(R.id.rvSelectedProductListSC), 0);
    }

    /**
     * `getChildAt` indexes the laid-out children. It matches the adapter position only while the
     * list is unscrolled and every row up to the index fits in 1000×2000 px.
     */
    private static android.view.View row(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(index);
    }

    private static androidx.fragment.app.Fragment shown(CartFragment cart) {
        // The cart's parent fragment manager is the navigation host's child manager. Its primary
        // navigation fragment is therefore the destination shown now, which can be another screen
        // than the cart.
        return cart.getParentFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void changeQuantityUpdatesTotalAndRemoveEmptiesCart() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        tap(row(cart).findViewById(R.id.btn_increase));
        // Idling the main looper runs the queued update, so the quantity and total are read after
        // it. Two cans at 2,500 Ks each give 5,000 Ks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) row(cart).findViewById(R.id.tv_qty)).getText().toString());
        assertEquals("5,000 Ks", ((TextView) cart.requireView().findViewById(R.id.etTotalNetAmount)).getText().toString());

        tap(row(cart).findViewById(R.id.btn_delete));
        // Delete first asks for confirmation. Only the dialog's positive button removes the line,
        // after which the empty-cart layout is awaited.
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        android.view.View empty = cart.requireView().findViewById(R.id.noCartLy);
        await(() -> empty.getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void newDeliveryAddressThroughTheCityPickerIsChosenForTheCart() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        android.app.Activity activity = cart.requireActivity();
        tap(cart.requireView().findViewById(R.id.icEditAddressSC));
        await(() -> shown(cart) instanceof SelectAddressFragment);
        tap(activity.findViewById(R.id.ivAddNewAddress));
        // Being the primary fragment is not enough: the wait also needs the city field to exist in
        // the activity's views before it is tapped.
        await(() -> shown(cart) instanceof DeliveryAddressFragment && activity.findViewById(R.id.tvChooseCity) != null);
        // Position 1 of the city list is expected to be Mandalay.
        JobTests.pick(activity, R.id.tvChooseCity, R.id.rvCityListParent, 1);
        assertEquals("Mandalay", ((TextView) activity.findViewById(R.id.tvChooseCity)).getText().toString());
        // The city's townships load, and the first is taken; the user picks the second on the township row.
        await(() -> "Chanayethazan".equals(((TextView) activity.findViewById(R.id.tvChooseTownship)).getText().toString()));
        // Position 1 of the township list is the one the final address names, Maha Aungmye.
        JobTests.pick(activity, R.id.tvChooseTownship, R.id.rvTownShipListParent, 1);
        ((TextView) activity.findViewById(R.id.et_address)).setText("No. 9, River Street");
        tap(activity.findViewById(R.id.btnSaveAddress));
        await(() -> shown(cart) instanceof SelectAddressFragment && ((SelectAddressFragment) shown(cart)).getView() != null);
        RecyclerView addresses = (RecyclerView) ((SelectAddressFragment) shown(cart)).requireView().findViewById(R.id.rvAddressList);
        // Two addresses are listed, the existing one and the one just saved. Row 1 is the new one,
        // and tapping it sends the user back to the cart.
        await(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 2);
        tap(row(addresses, 1));
        await(() -> shown(cart) instanceof CartFragment && ((CartFragment) shown(cart)).getView() != null);
        TextView address = ((CartFragment) shown(cart)).requireView().findViewById(R.id.tvDeliveryAddressSC);
        // The shown address joins street, township and city with ", ".
        await(() -> address.getText().toString().equals("No. 9, River Street, Maha Aungmye, Mandalay"));
    }

    @Test
    public void memberPointsLowerTheNetAmount() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        TextView net = cart.requireView().findViewById(R.id.etNetAmount);
        // 2,500 Ks less the Gold discount of 3 % (75 Ks) gives 2,425 Ks.
        assertEquals("2,425 Ks", net.getText().toString());
        usePoints(cart, "10");
        // Points replace the member's Gold discount here: 2,500 Ks less 10 points at 10 Ks each.
        assertEquals("2,400 Ks", net.getText().toString());
    }

    @Test
    public void loweringTheQuantityBelowTheUsedPointsDropsThePoints() throws Exception {
        CartFragment cart = CartScreens.openCart(app);
        tap(row(cart).findViewById(R.id.btn_increase));
        shadowOf(Looper.getMainLooper()).idle();
        // 300 points are 3,000 Ks of the 5,000 Ks for two cans.
        usePoints(cart, "300");
        // Back to one can (2,500 Ks): the points no longer fit, are dropped and the Gold discount applies again.
        tap(row(cart).findViewById(R.id.btn_decrease));
        shadowOf(Looper.getMainLooper()).idle();
        // Hiding this view shows that the points were dropped.
        assertEquals(android.view.View.GONE, cart.binding.isUsedMemberpoint.getVisibility());
        // This is the same 2,500 Ks less 75 Ks, as before any points were used.
        assertEquals("2,425 Ks", ((TextView) cart.requireView().findViewById(R.id.etNetAmount)).getText().toString());
    }

    /** Enters the given points in the cart's member-point dialog and waits until the cart shows them used. */
    private static void usePoints(CartFragment cart, String amount) throws Exception {
        tap(cart.requireView().findViewById(R.id.llPurchaseMemberPoint));
        // Idling lets the dialog's fragment transaction commit, so that the lookup by tag on the
        // next line finds it.
        shadowOf(Looper.getMainLooper()).idle();
        MemberPointDialogFragment points = (MemberPointDialogFragment) cart.getChildFragmentManager().findFragmentByTag("Add Member Points");
        ((TextView) points.requireView().findViewById(R.id.tIEdtAmount)).setText(amount);
        // The OK button drops clicks within 5 s of the clock's start (a device's clock is far past it).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        tap(points.requireView().findViewById(R.id.rlEnterMemberPointOkBtn));
        TextView used = cart.requireView().findViewById(R.id.tv_used_point);
        // Success is when the cart's used-point text equals the exact string that was entered.
        await(() -> amount.equals(used.getText().toString()));
    }
}
