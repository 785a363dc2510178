package com.jalroza.centrailized.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.viewmodel2.ProductHomeViewModel;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO;
import com.jalroza.centrailized.network.Resource;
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
import org.robolectric.Shadows;

import backend.ServerCarts;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** J6.1: popular brands and brands by letter or name; J6.2: a brand's products from the home; against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrandJobsTest {
    private ShopServer server;
    private ProductHomeViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        viewModel = new ProductHomeViewModel((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resource<T> await(LiveData<?> data) throws InterruptedException {
        LiveData<Resource<T>> live = (LiveData<Resource<T>>) data;
        live.observeForever(v -> { });
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = live.getValue();
            if (value != null && value.getStatus() != Resource.Status.LOADING) {
                return value;
            }
            Thread.sleep(100);
        }
        return live.getValue();
    }

    private static List<String> names(BrandSearchAlphabetResponseVO page) {
        List<String> names = new ArrayList<>();
        for (BrandSearchAlphabetListResponseVO brand : page.getBrands()) {
            names.add(brand.getBrandName());
        }
        return names;
    }

    @Test
    public void popularBrandsAreOnlyThePopularOnes() throws Exception {
        Resource<List<Brand>> result = await(viewModel.getPopularBrands());
        assertEquals(Resource.Status.SUCCESS, result.getStatus());
        List<String> names = new ArrayList<>();
        for (Brand brand : result.getData()) {
            names.add(brand.getName());
        }
        assertTrue(names.toString(), names.contains("Happy Paws") && names.contains("PurrFect"));
        assertTrue(names.toString(), !names.contains("Tail Wag") && !names.contains("Nibbles"));
    }

    @Test
    public void letterSearchListsBrandsStartingWithIt() throws Exception {
        Resource<BrandSearchAlphabetResponseVO> result = await(viewModel.searchBrandsByAlphabet("T", 1));
        assertEquals(Resource.Status.SUCCESS, result.getStatus());
        List<String> names = names(result.getData());
        assertTrue(names.toString(), names.contains("Tail Wag"));
        for (String name : names) {
            assertTrue(name, name.startsWith("T"));
        }
    }

    @Test
    public void homeBrandTileListsItsProductsAndOneIsAddedToTheCart() throws Exception {
        MainActivity home = MainScreens.home((Application) RuntimeEnvironment.getApplication());
        MainScreens.tap(MainScreens.row(home, R.id.rvBrandList, 0));
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, MainScreens.next(home)).setup().get();
        View can = MainScreens.row(brand, R.id.rvBrandItemList, 1);
        assertEquals("Puppy Wet Food Can", ((TextView) can.findViewById(R.id.tvItemName)).getText().toString());
        MainScreens.tap(can.findViewById(R.id.btn_add_to_cart));
        MainScreens.await(() -> ServerCarts.products(server, "09123456789").contains(2));
        MainScreens.await(() -> brand.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Added to cart", ((TextView) brand.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void nameSearchMatchesPartOfTheName() throws Exception {
        Resource<BrandSearchAlphabetResponseVO> result = await(viewModel.searchBrands("paw", 1));
        assertEquals(List.of("Happy Paws"), names(result.getData()));
    }
}
