package shop;

import android.app.Activity;
import android.content.Intent;

import app.chat.network.ApiConstants;

import com.google.gson.Gson;
import com.jalroza.orderdetail.RequiredOrderDataForShopDoora;

/**
 * Opens the order-detail and chat module for one order: the session values go into ApiConstants,
 * which that module reads, and its activity is started by name in the given package.
 */
public final class ShopLauncher {
    private ShopLauncher() {
    }

    public static void launch(Activity activity, String token, String packageName, int orderId, String data, boolean isChat) {
        ApiConstants.token = token;
        ApiConstants.orderId = orderId;
        ApiConstants.currentOrderId = orderId;
        ApiConstants.isChat = isChat;
        // The chat's send reads the message's order as senderId and its sender type (1, the buyer) as receiverId.
        ApiConstants.senderId = orderId;
        ApiConstants.receiverId = 1;
        RequiredOrderDataForShopDoora orderData = new Gson().fromJson(data, RequiredOrderDataForShopDoora.class);
        ApiConstants.orderData = orderData;
        ApiConstants.shopId = orderData.getShopId();
        ApiConstants.currentUserName = orderData.getAppName();
        Intent intent = new Intent();
        intent.setClassName(packageName, "com.jalroza.orderdetail.ShopDooraOrderDetailActivity");
        activity.startActivity(intent);
    }

    /** The last argument of the recovered callers is a default-argument mask and changes nothing. */
    public static void launch(Activity activity, String token, String packageName, int orderId, String data, boolean isChat, int mask) {
        launch(activity, token, packageName, orderId, data, isChat);
    }
}
