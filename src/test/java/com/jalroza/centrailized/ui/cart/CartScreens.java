package com.jalroza.centrailized.ui.cart;

import static testsupport.JobTests.await;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.repository.ShopRepository;

/** The cart screens the cart job tests share: the cart opened on the seed product, the delivery sheet, the payment tiles. */
final class CartScreens {
    private CartScreens() {
    }

    /** Adds 3 of the seed product and opens the cart activity on it; returns once the cart screen lists the product. */
    static ActivityController<CartActivity> openCartActivity(Application app) throws InterruptedException {
        LiveData<?> added = new ShopRepository(app).addToCart(new AddToCartRequestData(2, 3, 21, "", ""));
        added.observeForever(r -> {});
        await(() -> added.getValue() != null && ((Resource<?>) added.getValue()).getData() != null);
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class, new Intent(app, CartActivity.class)).setup();
        CartActivity activity = controller.get();
        await(() -> shown(activity) instanceof CartFragment);
        CartFragment cart = (CartFragment) shown(activity);
        RecyclerView list = cart.requireView().findViewById(R.id.rvSelectedProductListSC);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return controller;
    }

    /** Adds 3 of the seed product and opens the cart screen on it. */
    static CartFragment openCart(Application app) throws InterruptedException {
        return (CartFragment) shown(openCartActivity(app).get());
    }

    /** The screen the cart activity's navigation host shows. */
    static Fragment shown(CartActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Buys with no delivery service chosen: the delivery sheet opens; picks its first service. Returns the toast of that buy. */
    static String pickDeliveryService(CartFragment cart) {
        cart.binding.rdCod.setChecked(false);
        cart.binding.btnBuy.performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        RecyclerView services = (RecyclerView) cart.bottomSheetDialogForDeliveryBinding.rvServiceList;
        services.measure(0, 0);
        services.layout(0, 0, 1000, 2000);
        services.getChildAt(0).findViewById(R.id.layoutServiceItem).performClick();
        return toast;
    }

    static void tapPaymentService(CartFragment cart, int serviceId) {
        RecyclerView tiles = cart.binding.rvPaymentType;
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 2000);
        for (int i = 0; i < cart.newPaymentServiceList.size(); i++)
            if (cart.newPaymentServiceList.get(i).getId() == serviceId)
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
    }
}
