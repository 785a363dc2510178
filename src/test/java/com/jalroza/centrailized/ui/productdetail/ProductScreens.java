package com.jalroza.centrailized.ui.productdetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.mypet.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the product page job tests share: opening the product page and waiting on it. */
final class ProductScreens {
    private ProductScreens() {
    }

    /** Like JobTests.await, but lets the main looper's clock run on 100 ms a turn (the page's delayed posts). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts ProductDetailActivity with intent and waits until its view nameView shows name. */
    static ProductDetailActivity open(Intent intent, int nameView, String name) throws Exception {
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        await(() -> {
            TextView title = activity.findViewById(nameView);
            return title != null && name.contentEquals(title.getText());
        });
        return activity;
    }

    /** The fragment the page's navigation host shows. */
    static Fragment shown(ProductDetailActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens product id's page (from "productDetail") once it shows name, and returns the page's fragment. */
    static ProductDetailP2Fragment openProduct(Application app, int id, String name) throws Exception {
        Intent intent = new Intent(app, ProductDetailActivity.class).putExtra("productID", id).putExtra("from", "productDetail");
        return (ProductDetailP2Fragment) shown(open(intent, R.id.tvProductName, name));
    }
}
