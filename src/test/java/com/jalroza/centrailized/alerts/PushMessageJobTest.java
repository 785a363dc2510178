/*
 * Checks that a push received while the app counts as backgrounded raises a notification, and that
 * tapping it leads to the screen the push names. The push bundle goes straight into the messaging
 * service's onMessageReceived. The test reads back the posted notification and fires its content
 * intent. It builds MainActivity from the resulting start and returns whatever MainActivity opens
 * next. The process list is rewritten in setUp so the service sees the app in the background.
 */
package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import app.chat.network.ApiConstants;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

import com.google.firebase.messaging.RemoteMessage;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.service.CloudMessagingService;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * J12.1 and J12.3: a push that arrives through the messaging service while the app is in the background raises a
 * notification; its tap opens the main screen, which opens the screen the push names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageJobTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // A single running process for the app's package, marked IMPORTANCE_CACHED, makes any
        // check of running processes find the app in the background rather than the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /** The push is received and its notification shown with body; the user taps it: the screen the main screen then opens. */
    private static Intent tapNotificationOf(String body, String action, String attribute) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        // The gcm.n.* entries form the notification part RemoteMessage reads. RedirectAction and
        // RedirectAttribute are plain data entries that name the screen to open and its id.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", body);
        push.putString("RedirectAttribute", attribute);
        push.putString("RedirectAction", action);
        // The service is only created, not bound or started, and the message is handed to it
        // directly as the messaging library would.
        Robolectric.buildService(CloudMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        // Read under notification id 1; both pushes in the test land there, so the second read
        // finds the second push. The "android.text" extra holds the body the user sees.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(body, notification.extras.getString("android.text"));
        // Sending the content intent records an activity start on the application, which is the
        // tap's target.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // MainActivity is built with the tap's intent, so it sees the redirect entries and starts
        // the named screen itself.
        return MainScreens.next(Robolectric.buildActivity(MainActivity.class, tap).setup().get());
    }

    @Test
    public void pushInTheBackground_notificationTapOpensTheScreenItNames() throws Exception {
        Intent order = tapNotificationOf("Your order is on its way", "GetOrderDetail", "15");
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", order.getComponent().getClassName());
        // For an order, the id reaches the order screen through the static ApiConstants.orderId:
        // "15" becomes 15.
        assertEquals(15, ApiConstants.orderId);

        Intent product = tapNotificationOf("Fresh cat food is in", "Product Detail", "12");
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // For "Product Detail" the id travels as the intent's productID extra; 0 is the fallback
        // when the extra is missing.
        assertEquals(12, product.getIntExtra("productID", 0));
    }
}
