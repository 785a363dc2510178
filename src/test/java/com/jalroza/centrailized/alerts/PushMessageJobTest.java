package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat.network.ApiConstants;

import com.google.firebase.messaging.RemoteMessage;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.service.CloudMessagingService;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J12.1: a pushed message received in the background raises a notification whose tap opens MainActivity with the redirect. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageJobTest {

    private static RemoteMessage orderMessage() {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Your order is on its way");
        bundle.putString("RedirectAttribute", "15");
        bundle.putString("RedirectAction", "GetOrderDetail");
        return new RemoteMessage(bundle);
    }

    @Test
    public void messageInBackgroundOpensMainActivityWithRedirect() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class).create().get();

        service.onMessageReceived(orderMessage());

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Your order is on its way", notification.extras.getString("android.text"));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("yes", tap.getStringExtra("gotoRedirect"));
        assertEquals("15", tap.getStringExtra("orderID"));
        assertEquals("GetOrderDetail", tap.getStringExtra("redirectAction"));
        assertEquals(1, app.getSharedPreferences("DATA", 0).getInt("notificationCount", 0));
    }

    @Test
    public void messageInForegroundIsBroadcastInsteadOfNotified() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> redirects = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                redirects.add(intent);
            }
        }, new IntentFilter("redirectTo"));
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class).create().get();

        service.onMessageReceived(orderMessage());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertEquals(1, redirects.size());
        assertEquals(15, redirects.get(0).getIntExtra("orderID", 0));
    }

    /** J12.3: MainActivity opened by a notification tap routes its redirect to the screen it names. */
    @Test
    public void notificationTapOpensTheRedirectScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, MainActivity.class).putExtra("gotoRedirect", "yes").putExtra("orderID", "12");
        MainActivity product = Robolectric.buildActivity(MainActivity.class, new Intent(tap).putExtra("redirectAction", "Product Detail")).setup().get();
        Intent opened = shadowOf(product).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(12, opened.getIntExtra("productID", 0));

        MainActivity order = Robolectric.buildActivity(MainActivity.class, new Intent(tap).putExtra("redirectAction", "GetOrderMessage")).setup().get();
        opened = shadowOf(order).getNextStartedActivity();
        assertEquals("com.jalroza.orderdetail.ShopDooraOrderDetailActivity", opened.getComponent().getClassName());
        assertEquals(12, ApiConstants.orderId);
        assertTrue(ApiConstants.isChat);
    }
}
