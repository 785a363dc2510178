/*
 * Drives the cart's delivery date screen through its views against a local ShopServer, started in
 * setUp and stopped in tearDown around each test. openCart opens the cart activity from the home
 * screen and keeps it in activity, which every wait in openDateScreen reads to find the shown
 * fragment. openDateScreen goes from a cart fragment to the date screen and returns it only once
 * its slot list has rows laid out. The test picks a slot, checks the label, saves by leaving, then
 * reopens the screen to find that slot named and selected.
 */
package com.jalroza.centrailized.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** Delivery date and time of the cart (jobs.md J8.3) against the stand-in server, the cart opened from the home's cart icon. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDateJobsTest {
    private ShopServer server;
    private Application app;
    private CartActivity activity;

    @Before
    public void setUp() throws Exception {
        // Every source given to Robolectric's MediaPlayer shadow is described as 1000 ms long and
        // ready with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private CartFragment openCart() throws Exception {
        // Kept in the field because the await lambdas in openDateScreen look up the shown fragment
        // through it.
        activity = CartScreens.openCartActivity(MainScreens.home(app)).get();
        return (CartFragment) CartScreens.shown(activity);
    }

    private DeliveryDateFragment openDateScreen(CartFragment cart) throws Exception {
        // Waiting first keeps the tap from landing before the edit icon is on screen.
        await(() -> cart.binding.icEditDeliveryDate.isShown());
        tap(cart.binding.icEditDeliveryDate);
        await(() -> CartScreens.shown(activity) instanceof DeliveryDateFragment);
        DeliveryDateFragment date = (DeliveryDateFragment) CartScreens.shown(activity);
        // OK loads the weeks and slots (GET Order/GetDeliverySlot) and shows the first week.
        tap(date.binding.btnOk);
        await(() -> date.binding.rvDeliverySlotList.getAdapter() != null && date.binding.rvDeliverySlotList.getAdapter().getItemCount() > 0);
        // An unattached RecyclerView binds no rows; measuring and laying it out in a 1000 by 2000
        // box creates the visible rows so findViewHolderForAdapterPosition can return them.
        date.binding.rvDeliverySlotList.measure(0, 0);
        date.binding.rvDeliverySlotList.layout(0, 0, 1000, 2000);
        return date;
    }

    @Test
    public void chosenDeliverySlotIsStoredAndShownAgain() throws Exception {
        CartFragment cart = openCart();
        DeliveryDateFragment date = openDateScreen(cart);
        // The last day of the first week, first time slot.
        app.cart2.DeliverySlotAdapter.SlotViewHolder row =
                (app.cart2.DeliverySlotAdapter.SlotViewHolder) date.binding.rvDeliverySlotList.findViewHolderForAdapterPosition(0);
        tap(row.binding.textThree);
        // The expected day is the seventh entry of workList (index 6), formatted by the same
        // helper the screen uses.
        String day = animation.notification.UiUtilsKt.formatDateForDisplay(date.getViewModel().workList.get(6));
        String from = ((TextView) ((app.binding.MiscItemBinding) row.binding.include).timeFrom).getText().toString();
        String to = ((TextView) ((app.binding.MiscItemBinding) row.binding.include).timeTo).getText().toString();
        // The label is the day followed by the tapped row's own from and to times in parentheses,
        // joined by a dash.
        assertEquals(day + " (" + from + " - " + to + ")", date.binding.tvSelectedDeliDate.getText().toString());
        // The back icon saves it (POST Order/UpdateDeliveryDateAndTime) and returns to the cart.
        tap(date.binding.iconBackShoppingCart);
        await(() -> CartScreens.shown(activity) instanceof CartFragment);
        // Opened again, the screen shows the stored slot and marks it.
        CartFragment back = (CartFragment) CartScreens.shown(activity);
        // The cart returned to must have its view and a click listener on its edit icon again
        // before openDateScreen can tap that icon.
        await(() -> back.getView() != null && back.binding.icEditDeliveryDate.hasOnClickListeners());
        DeliveryDateFragment again = openDateScreen(back);
        assertEquals(day + "(" + from + " - " + to + ")", again.binding.tvSelectedDeliDate.getText().toString());
        app.cart2.DeliverySlotAdapter.SlotViewHolder stored =
                (app.cart2.DeliverySlotAdapter.SlotViewHolder) again.binding.rvDeliverySlotList.findViewHolderForAdapterPosition(0);
        // The selected state of the same cell shows that the stored slot is marked, not only named
        // in the label.
        assertTrue(stored.binding.textThree.isSelected());
    }
}
