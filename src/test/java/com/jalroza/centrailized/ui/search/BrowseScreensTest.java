package com.jalroza.centrailized.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/**
 * Browse jobs through their screens (J5.1 search bar, J5.2 categories from the home, J6.1 brand tile), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent search(int searchType) {
        return new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", searchType);
    }

    @Test
    public void searchBarTextListsMatchingProducts() throws Exception {
        Activity activity = Robolectric.buildActivity(SearchActivity.class, search(0)).setup().get();
        EditText box = activity.findViewById(R.id.tvSearchProducts);
        box.setText("dog");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobTests.await(() -> rows(activity, R.id.rvProductList) > 0);
    }

    @Test
    public void homeCategoryShowsItsSubCategoriesAndBrands() throws Exception {
        MainActivity home = MainScreens.home(RuntimeEnvironment.getApplication());
        MainScreens.tap(MainScreens.row(home, R.id.rvCategory, 0));
        Activity activity = Robolectric.buildActivity(SearchActivity.class, MainScreens.next(home)).setup().get();
        // The user chooses the main category in the category list.
        MainScreens.tap(MainScreens.row(activity, R.id.rvMainCategoryCategorySearch, 0));
        assertEquals("Dog Food", text(MainScreens.row(activity, R.id.rvSubCategory, 0), R.id.tvSubCategoryName));
        assertEquals("Happy Paws", text(MainScreens.row(activity, R.id.rvBrand, 0), R.id.tvBrandName));
    }

    @Test
    public void allBrandsScreenShowsPopularBrands() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandActivity.class).putExtra("brandType", "all");
        Activity activity = Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
        JobTests.await(() -> rows(activity, R.id.rvPopularBrandList) == 2);
        assertEquals(4, rows(activity, R.id.rvAllBrandList));
    }
}
