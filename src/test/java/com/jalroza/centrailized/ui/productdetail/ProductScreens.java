package com.jalroza.centrailized.ui.productdetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.MainActivity;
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

    /** Starts the app's main screen (language chosen, no welcome), taps the home tile showing name and opens the page it starts. */
    static ProductDetailP2Fragment openFromHome(Application app, String name) throws Exception {
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).putBoolean("chosen", true).commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tile = new View[1];
        await(() -> (tile[0] = shownText(main.getWindow().getDecorView(), name)) != null);
        View tap = tile[0];
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        return (ProductDetailP2Fragment) shown(open(page, R.id.tvProductName, name));
    }

    private static View shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Opens product id's page (from "productDetail") once it shows name, and returns the page's fragment. */
    static ProductDetailP2Fragment openProduct(Application app, int id, String name) throws Exception {
        Intent intent = new Intent(app, ProductDetailActivity.class).putExtra("productID", id).putExtra("from", "productDetail");
        return (ProductDetailP2Fragment) shown(open(intent, R.id.tvProductName, name));
    }
}
