/*
 * Runs a guest's text search from the main screen and checks the results screen. setUp gives each
 * test a fresh ShopServer and a guest MainActivity, and tearDown stops the server. The tests cover
 * the list order, a re-sort through the spinner, the quick-buy count capped at stock, the back
 * arrow, and the recent-search list with its clear action.
 */
package com.jalroza.centrailized.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetail.ProductScreens;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** J5.1: a guest searches products by text from the main screen's search bar, sorts them, and finds the search among the recent ones. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private ShopServer server;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        home = MainScreens.guest(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /** The names of the products the search screen lists, in order. */
    private static List<String> names(Activity screen) {
        // Lays the list out 4000 pixels tall so every result gets a holder. A position that finds
        // no holder makes the itemView read below throw.
        RecyclerView list = screen.findViewById(R.id.rvProductList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvItemName)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchBarTextListsMatchingProductsSortedByPrice() throws Exception {
        Activity screen = ProductScreens.search(home, "cat");
        // The order as first listed, before any sort is chosen.
        assertEquals(List.of("Cat Tuna Treats", "Clumping Cat Litter 10L", "Cat Scratching Post"), names(screen));
        Spinner sort = screen.findViewById(R.id.spinnerProduct);
        assertTrue(sort.isShown() && sort.isEnabled());
        // The user picks "price high to low" in the sort list.
        sort.setSelection(2);
        // The re-sorted list can arrive after a delay, so it is polled rather than read once.
        MainScreens.await(() -> names(screen).equals(List.of("Cat Scratching Post", "Clumping Cat Litter 10L", "Cat Tuna Treats")));
    }

    @Test
    public void quickBuyCountStopsAtTheStock() throws Exception {
        // The scratching post has 3 in stock: its + raises the count to 3, then only tells the stock.
        View post = row(ProductScreens.search(home, "scratching"), R.id.rvProductList, 0);
        for (int i = 0; i < 3; i++) {
            // Each tap goes through tap, so the + must still be shown and enabled after the stock
            // is reached.
            tap(post.findViewById(R.id.add_product));
        }
        assertEquals("3", ((TextView) post.findViewById(R.id.tv_product_count)).getText().toString());
        // Only the latest toast is read, so this checks the message after the final tap.
        assertEquals("Only 3 stock exist.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultsBackArrowReturnsToTheMainScreen() throws Exception {
        Activity screen = ProductScreens.search(home, "cat");
        tap(screen.findViewById(R.id.ivBackArrow));
        // The back arrow finishes the results screen rather than starting the main screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recentSearchIsKeptThenCleared() throws Exception {
        ProductScreens.search(home, "chew toy");
        // The main screen's search bar opens a new SearchActivity, which must list the earlier
        // search.
        tap(home.findViewById(R.id.txtTit));
        Activity again = Robolectric.buildActivity(SearchActivity.class, MainScreens.next(home)).setup().get();
        assertEquals("chew toy", ((TextView) row(again, R.id.rvRecentSearch, 0).findViewById(R.id.tv_recent_item)).getText().toString());
        tap(again.findViewById(R.id.tvRemoveSearch));
        // The recent list empties after the clear tap, polled because it may not empty at once.
        MainScreens.await(() -> ((RecyclerView) again.findViewById(R.id.rvRecentSearch)).getAdapter().getItemCount() == 0);
    }
}
