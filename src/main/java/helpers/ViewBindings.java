package helpers;

import android.app.Activity;

import shop.ShopLauncher;

/** The order-detail module's start under the name the payment confirm listener uses. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Opens the order-detail module for orderId (see ShopLauncher); the last argument is a default-argument mask. */
    public static void launchOrder(Activity activity, String token, String packageName, int orderId, String data, boolean isChat, int mask) {
        ShopLauncher.launch(activity, token, packageName, orderId, data, isChat, mask);
    }
}
