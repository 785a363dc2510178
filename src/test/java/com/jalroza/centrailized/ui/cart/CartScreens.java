package com.jalroza.centrailized.ui.cart;

import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainScreens.await;
import static testsupport.MainScreens.next;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.mypet.R;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.ImagePicks;
import testsupport.MainScreens;

/** The cart screens the cart job tests share: the cart reached from the home's cart icon, the delivery sheet, the payment tiles, the bank slip. */
final class CartScreens {
    private CartScreens() {
    }

    /** On the home tab, a tap on the add button of the popular list's first tile (the seed can, 2,500 Ks), once answered. */
    static void addCan(MainActivity home) throws InterruptedException {
        tap(row(home, R.id.rvPopularItems, 0).findViewById(R.id.btn_add_to_cart));
        // POST Order/AddToCart answered: the cart badge counts the one line.
        TextView badge = home.findViewById(R.id.tvProductCount);
        await(() -> badge.isShown() && "1".contentEquals(badge.getText()));
    }

    /** Taps the home's cart icon and opens the cart activity it starts; returns once it shows the cart screen. */
    static ActivityController<CartActivity> tapCartIcon(MainActivity home) throws InterruptedException {
        tap(home.findViewById(R.id.imgCart));
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class, next(home)).setup();
        await(() -> shown(controller.get()) instanceof CartFragment);
        return controller;
    }

    /** Adds the seed can on the home tab and opens the cart from its icon; returns once the cart lists the can. */
    static ActivityController<CartActivity> openCartActivity(MainActivity home) throws InterruptedException {
        addCan(home);
        ActivityController<CartActivity> controller = tapCartIcon(home);
        RecyclerView list = ((CartFragment) shown(controller.get())).requireView().findViewById(R.id.rvSelectedProductListSC);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return controller;
    }

    /** The seed user signs in from the main screen, adds the seed can on the home tab and opens the cart on it. */
    static CartFragment openCart(Application app) throws InterruptedException {
        return (CartFragment) shown(openCartActivity(MainScreens.home(app)).get());
    }

    /** The screen the cart activity's navigation host shows. */
    static Fragment shown(CartActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Buys with no delivery service chosen: the delivery sheet opens; picks its first service. Returns the toast of that buy. */
    static String pickDeliveryService(CartFragment cart) {
        tap(cart.binding.btnBuy);
        String toast = ShadowToast.getTextOfLatestToast();
        RecyclerView services = (RecyclerView) cart.bottomSheetDialogForDeliveryBinding.rvServiceList;
        services.measure(0, 0);
        services.layout(0, 0, 1000, 2000);
        tap(services.getChildAt(0).findViewById(R.id.layoutServiceItem));
        return toast;
    }

    /** Taps the cart's payment tile of the service. */
    static void tapPaymentService(CartFragment cart, int serviceId) {
        tapPaymentService(cart.binding.rvPaymentType, cart.newPaymentServiceList, serviceId);
    }

    /** Taps the reward cart's payment tile of the service. */
    static void tapPaymentService(RewardCartFragment cart, int serviceId) {
        tapPaymentService(cart.binding.rvPaymentType, cart.newPaymentServiceList, serviceId);
    }

    private static void tapPaymentService(RecyclerView tiles, List<CartResponseData.NewPaymentService> services, int serviceId) {
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 2000);
        for (int i = 0; i < services.size(); i++)
            if (services.get(i).getId() == serviceId)
                tap(tiles.findViewHolderForAdapterPosition(i).itemView);
    }

    /** On the bank payment screen, the slip: its camera tile opens the image picker, gone through with a small photo. */
    static void attachSlip(CartActivity activity, BankPaymentFragment bank) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView slips = bank.binding.rvPaymentImageUpload;
        await(() -> slips.getAdapter() != null && slips.getAdapter().getItemCount() > 0);
        slips.measure(0, 0);
        slips.layout(0, 0, 1000, 1000);
        tap(slips.getChildAt(0));
        ImagePicks.pickPhoto(activity);
    }
}
