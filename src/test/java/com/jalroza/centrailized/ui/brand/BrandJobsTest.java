package com.jalroza.centrailized.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.viewmodel2.ProductHomeViewModel;

import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.ShopServer;
import testsupport.JobTests;

/** J6.1: popular brands and brands by letter or name, against the backend stand-in. */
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
    public void nameSearchMatchesPartOfTheName() throws Exception {
        Resource<BrandSearchAlphabetResponseVO> result = await(viewModel.searchBrands("paw", 1));
        assertEquals(List.of("Happy Paws"), names(result.getData()));
    }
}
