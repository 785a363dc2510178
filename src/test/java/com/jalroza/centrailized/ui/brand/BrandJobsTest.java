/*
 * Robolectric tests of the brand screens. Before each test a local shop server starts and the home
 * activity is opened; after each test the server is stopped. Each test taps a home control, then
 * builds the BrandActivity from the intent that `MainScreens.next(home)` returns and checks its
 * lists. The private helper `names` lays out a brand list so that its rows can be read as text.
 */
package com.jalroza.centrailized.ui.brand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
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

import backend.ServerCarts;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** J6.1: all brands from the home, the popular ones and a search by name; J6.2: a brand's products from the home; against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrandJobsTest {
    /**
     * Started fresh for each test, so no cart or other state carries over from one test to the
     * next.
     */
    private ShopServer server;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        home = MainScreens.home((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /** The brand names a list of the brands screen shows, in order. */
    private static List<String> names(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        List<String> names = new ArrayList<>();
        // An empty result while no adapter is set lets an `await` condition simply fail and retry,
        // instead of throwing.
        if (view.getAdapter() == null) return names;
        // Measuring and laying out at 1080×4000 px makes the RecyclerView bind view holders.
        // `findViewHolderForAdapterPosition` returns null for any position left unbound, and the
        // loop below would then throw.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 4000);
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            names.add(((TextView) view.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.brandName)).getText().toString());
        }
        return names;
    }

    @Test
    public void allBrandsShowThePopularOnesAndFindOneByPartOfItsName() throws Exception {
        // The brands section of the home, then its "view more" (shown for over 16 brands).
        MainScreens.row(home, R.id.rvBrandList, 0);
        MainScreens.tap(home.findViewById(R.id.viewMoreBrand));
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, MainScreens.next(home)).setup().get();
        // This is polled rather than asserted at once, because the list may not be filled yet when
        // the activity is set up.
        MainScreens.await(() -> names(brands, R.id.rvPopularBrandList).equals(List.of("Happy Paws", "PurrFect")));
        assertEquals(17, names(brands, R.id.rvAllBrandList).size());
        EditText box = brands.findViewById(R.id.etSearchBrand);
        MainScreens.tap(box);
        // "paw" matches "Happy Paws", so the search matches part of a name regardless of case.
        box.setText("paw");
        MainScreens.await(() -> names(brands, R.id.rvAllBrandList).equals(List.of("Happy Paws")));
    }

    @Test
    public void homeBrandTileListsItsProductsAndOneIsAddedToTheCart() throws Exception {
        // Row 0 of the home's brand section is the tile whose products the brand screen lists.
        MainScreens.tap(MainScreens.row(home, R.id.rvBrandList, 0));
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, MainScreens.next(home)).setup().get();
        View can = MainScreens.row(brand, R.id.rvBrandItemList, 1);
        assertEquals("Puppy Wet Food Can", ((TextView) can.findViewById(R.id.tvItemName)).getText().toString());
        MainScreens.tap(can.findViewById(R.id.btn_add_to_cart));
        // The cart addition is first confirmed on the server's side, for that phone number, before
        // the screen's answer is checked.
        MainScreens.await(() -> ServerCarts.products(server, "09123456789").contains(2));
        // The snackbar's text view exists only once the snackbar is shown, so the test waits for
        // it before reading its text.
        MainScreens.await(() -> brand.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Added to cart", ((TextView) brand.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
