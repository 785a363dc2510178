package com.jalroza.centrailized.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.viewmodel2.ProductHomeViewModel;

import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.ProductListByBrand;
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

/** J4.1 new arrivals on the home feed and J6.2 a brand's products, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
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

    @Test
    public void newArrivalsComeNewestFirst() throws Exception {
        Resource<List<NewItems>> result = await(viewModel.loadNewItems(10));
        assertEquals(Resource.Status.SUCCESS, result.getStatus());
        List<NewItems> items = result.getData();
        assertTrue(items.size() > 1);
        for (int i = 1; i < items.size(); i++) {
            assertTrue(items.get(i - 1).getCreatedDate().compareTo(items.get(i).getCreatedDate()) >= 0);
        }
    }

    @Test
    public void brandDetailListsThatBrandsProducts() throws Exception {
        Resource<ProductListByBrand> result = await(viewModel.loadProductsByBrand(1, 1));
        assertEquals("Happy Paws", result.getData().getBrandName());
        List<String> names = new ArrayList<>();
        for (BrandItem item : result.getData().getProducts()) {
            names.add(item.getName());
        }
        assertTrue(names.toString(), names.contains("Adult Dog Dry Food"));
        assertFalse(names.toString(), names.contains("Rope Chew Toy"));
    }

    @Test
    public void unknownBrandIsAnError() throws Exception {
        Resource<ProductListByBrand> result = await(viewModel.loadProductsByBrand(999, 1));
        assertEquals(Resource.Status.ERROR, result.getStatus());
        assertEquals("Brand not found.", result.getErrorMsg());
    }
}
