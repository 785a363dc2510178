package shop;

import android.app.Activity;
import android.content.Intent;

import app.chat.network.ApiConstants;

import com.google.gson.Gson;
import com.jalroza.orderdetail.RequiredOrderDataForShopDoora;

/**
 * Opens the order module (order detail, confirm or chat screen) for one order: hands the session
 * values to ApiConstants, which the module's screens read, and starts its activity by class name.
 */
public final class ShopLauncher {
    private ShopLauncher() {
    }

    /** defaultMask is the Kotlin default-argument mask of the recovered calls; the values it covers are the ones set here. */
    public static void launch(Activity activity, String token, String packageName, int orderId, String data, boolean isChat, int defaultMask) {
        ApiConstants.token = token;
        ApiConstants.orderId = orderId;
        ApiConstants.currentOrderId = orderId;
        ApiConstants.defaultOrderId = orderId;
        ApiConstants.isChat = isChat;
        ApiConstants.orderData = new Gson().fromJson(data, RequiredOrderDataForShopDoora.class);
        Intent intent = new Intent().setClassName(packageName, "com.jalroza.orderdetail.ShopDooraOrderDetailActivity");
        activity.startActivity(intent);
    }
}
