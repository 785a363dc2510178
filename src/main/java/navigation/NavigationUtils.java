package navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import shop.ShopLauncher;

/** The fragment's NavController and the order-detail module's start under the names the cart listeners use. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Opens the order-detail module for orderId (see ShopLauncher); the last argument is a default-argument mask. */
    public static void openShop(Activity activity, String token, String packageName, int orderId, String data, boolean isChat, int mask) {
        ShopLauncher.launch(activity, token, packageName, orderId, data, isChat, mask);
    }
}
