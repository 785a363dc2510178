/*
 * Checks category browsing into SearchActivity in two ways: from a category row on a signed-in
 * main screen, and from a guest's search bar through the view-all chips. setUp starts a fresh
 * ShopServer for each test and tearDown stops it. Robolectric does not launch started activities,
 * so each test builds SearchActivity itself from the Intent the main screen fired.
 */
package com.jalroza.centrailized.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalroza.centrailized.MainActivity;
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

/** J5.2: browsing the categories from the main screen, against the stand-in server. */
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

    /**
     * Reads the text of a view inside a row; the id must name a TextView in that row, or the cast
     * fails.
     */
    private static String text(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeCategoryShowsItsSubCategoriesAndBrands() throws Exception {
        // Signs in through the login screen, so this test needs the server from setUp.
        MainActivity home = MainScreens.home(RuntimeEnvironment.getApplication());
        MainScreens.tap(MainScreens.row(home, R.id.rvCategory, 0));
        // next waits until the main screen has started something, then builds SearchActivity from
        // that Intent.
        Activity activity = Robolectric.buildActivity(SearchActivity.class, MainScreens.next(home)).setup().get();
        // The user chooses the main category in the category list.
        MainScreens.tap(MainScreens.row(activity, R.id.rvMainCategoryCategorySearch, 0));
        // The first main category's sub-categories and brands both load; only their first rows are
        // checked.
        assertEquals("Dog Food", text(MainScreens.row(activity, R.id.rvSubCategory, 0), R.id.tvSubCategoryName));
        assertEquals("Happy Paws", text(MainScreens.row(activity, R.id.rvBrand, 0), R.id.tvBrandName));
    }

    @Test
    public void moreCategoriesListMainCategoriesAndTheChosenOnesSubCategories() throws Exception {
        MainActivity home = MainScreens.guest(RuntimeEnvironment.getApplication());
        // The search bar is polled until shown, because tap asserts the view is shown and enabled.
        MainScreens.await(() -> home.findViewById(R.id.txtTit) != null && home.findViewById(R.id.txtTit).isShown());
        MainScreens.tap(home.findViewById(R.id.txtTit));
        Activity search = Robolectric.buildActivity(SearchActivity.class, MainScreens.next(home)).setup().get();
        // "View all" beside the categories opens every main category as a chip.
        MainScreens.tap(search.findViewById(R.id.rlViewMoreCategory));
        // The chips arrive after a server reply, so the wait is for exactly three main categories.
        MainScreens.await(() -> search.findViewById(R.id.chipMainCategory) != null
                && ((ChipGroup) search.findViewById(R.id.chipMainCategory)).getChildCount() == 3);
        ChipGroup chips = search.findViewById(R.id.chipMainCategory);
        assertEquals("Cat", ((Chip) chips.getChildAt(1)).getText().toString());
        MainScreens.tap(chips.getChildAt(1));
        // Sub-category rows reached this way use tv_subcategory_title, not the tvSubCategoryName
        // of the first test.
        assertEquals("Cat Food", text(MainScreens.row(search, R.id.rvSubCategory, 0), R.id.tv_subcategory_title));
    }
}
