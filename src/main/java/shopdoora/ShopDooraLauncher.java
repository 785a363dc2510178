/*
 * Forwards every argument unchanged to ShopLauncher, so the order module's session values and the
 * started activity are exactly those of ShopLauncher.launch.
 */
package shopdoora;

import android.app.Activity;

import shop.ShopLauncher;

/** NotificationFragment's name for the order module launcher. */
public final class ShopDooraLauncher {
    private ShopDooraLauncher() {
    }

    public static void launch(Activity activity, String token, String packageName, int orderId, String data, boolean isChat, int mask) {
        ShopLauncher.launch(activity, token, packageName, orderId, data, isChat, mask);
    }
}
