package com.jalroza.centrailized.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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

    private static String text(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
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
}
