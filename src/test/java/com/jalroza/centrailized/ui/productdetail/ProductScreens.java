package com.jalroza.centrailized.ui.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.mypet.R;

import org.robolectric.Robolectric;

import testsupport.MainScreens;

/** What the product page job tests share: reaching a product page as a user does, and waiting on it. */
public final class ProductScreens {
    private ProductScreens() {
    }

    /** Starts ProductDetailActivity with the intent the app started and waits until its view nameView shows name. */
    static ProductDetailActivity open(Intent intent, int nameView, String name) throws Exception {
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        MainScreens.await(() -> {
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

    /** Taps a product's card on the screen from, and returns the product page it opens once that shows name. */
    static ProductDetailP2Fragment openFrom(Activity from, View card, String name) throws Exception {
        MainScreens.tap(card);
        return (ProductDetailP2Fragment) shown(open(MainScreens.next(from), R.id.tvProductName, name));
    }

    /** Taps the main screen's search bar, searches for text and returns the search screen once it lists a result. */
    public static SearchActivity search(MainActivity main, String text) throws Exception {
        MainScreens.await(() -> main.findViewById(R.id.txtTit) != null && main.findViewById(R.id.txtTit).isShown());
        MainScreens.tap(main.findViewById(R.id.txtTit));
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, MainScreens.next(main)).setup().get();
        EditText box = screen.findViewById(R.id.tvSearchProducts);
        MainScreens.tap(box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainScreens.row(screen, R.id.rvProductList, 0);
        return screen;
    }

    /** Finds the product named name with the main screen's search bar and opens it from the first result. */
    static ProductDetailP2Fragment searchAndOpen(MainActivity main, String name) throws Exception {
        SearchActivity results = search(main, name);
        return openFrom(results, MainScreens.row(results, R.id.rvProductList, 0), name);
    }
}
