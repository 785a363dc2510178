/*
 * Tests the Notifications tab against a server holding notifications added for the seed buyer. One
 * test taps a listed notification and checks two results: the server records it as seen, and the
 * app opens the order detail screen for the order the notification refers to. The other test adds
 * five notifications, squeezes the list into a short window and drags it, expecting the
 * end-of-results toast. Each test starts and stops its own server.
 */
package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.network.ApiConstants;

import backend.ServerNotifications;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

/** J10.1: the Notifications tab lists the user's notifications; opening one marks it seen and opens its order. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = JobTests.startServer();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /** The seed user signs in from the main screen and taps the Notification tab. */
    private static MainActivity notificationsTab() throws InterruptedException {
        MainActivity main = MainScreens.signedIn(RuntimeEnvironment.getApplication());
        MainScreens.tap(main.findViewById(R.id.menuNotification));
        return main;
    }

    @Test
    public void openingANotificationMarksItSeenAndOpensItsOrder() throws Exception {
        // The action "GetOrderDetail" with reference "7" is what the tap must turn into an order
        // screen; the returned id is the one at the head of the server's notification list right
        // after adding.
        int id = ServerNotifications.add(server, "09123456789", "Order V-7", "Your order is now Delivered.", "GetOrderDetail", "7");
        MainActivity main = notificationsTab();
        // Row 0 must be the notification just added; its body text is matched to the one sent.
        View row = MainScreens.row(main, R.id.notiRecyclerView, 0);
        assertEquals("Your order is now Delivered.", ((TextView) row.findViewById(R.id.notificationDespTextView)).getText().toString());
        MainScreens.tap(row);

        // The seen flag is read back on the server, so this only passes once the app has sent the
        // tap there.
        JobTests.await(() -> ServerNotifications.seen(server, id));
        JobTests.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", opened.getComponent().getClassName());
        // The order to show travels through the static ApiConstants.orderId, parsed from the
        // reference "7", not through the intent.
        assertEquals(7, ApiConstants.orderId);
    }

    @Test
    public void scrollingPastTheLastPageSaysOutOfResults() throws Exception {
        for (int i = 0; i < 5; i++) {
            ServerNotifications.add(server, "09123456789", "Order V-" + i, "Your order was placed.", "GetOrderDetail", "" + i);
        }
        MainActivity main = notificationsTab();
        // Waits for the first row, so the first page has loaded before the list is resized.
        MainScreens.row(main, R.id.notiRecyclerView, 0);
        RecyclerView list = main.findViewById(R.id.notiRecyclerView);
        // A screen that shows fewer rows than the page holds; the list loads more only on a finger drag.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // A 100 px tall list shows fewer rows than the five loaded, so only a drag can reach the
        // end and ask for the next page.
        list.layout(0, 0, 1080, 100);
        long t = SystemClock.uptimeMillis();
        // A press at y 90, then moves from y 80 up to y -2000 in 40 px steps (53 moves, 10 ms
        // apart), then a release. That is a fast upward fling the list treats as a real scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 90, 0));
        for (int y = 80; y >= -2000; y -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 500, -2000, 0));
        // The server has nothing past the five, so the next page comes back empty and the app
        // shows this toast.
        JobTests.await(() -> "Out of Results".equals(ShadowToast.getTextOfLatestToast()));
    }
}
