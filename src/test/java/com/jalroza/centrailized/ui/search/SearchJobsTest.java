package com.jalroza.centrailized.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.localdb.RecentSearch;
import app.viewmodel2.SearchViewModel;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.model.response.SearchItem;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.ShopServer;
import testsupport.JobTests;

/** J5.1: product search by text against the backend stand-in, and recent searches kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private ShopServer server;
    private SearchViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        viewModel = new SearchViewModel((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        data.observeForever(v -> { });
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && done.test(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        return data.getValue();
    }

    @Test
    public void searchByTextListsMatchingProducts() throws Exception {
        Resource<SearchItem> result = await(viewModel.searchProducts(0, "dog", 0, new ArrayList<>(), 0, 1, 10),
                r -> r.getStatus() != Resource.Status.LOADING);
        assertEquals(Resource.Status.SUCCESS, result.getStatus());
        assertTrue(result.getData().getCount() > 0);
        for (Product product : result.getData().getProductList()) {
            assertTrue(product.getName(), product.getName().toLowerCase().contains("dog"));
        }
    }

    private static double shown(Product product) {
        return product.getPromotePrice() > 0 ? product.getPromotePrice() : product.getOriginalPrice();
    }

    @Test
    public void sortLowToHighOrdersByPrice() throws Exception {
        Resource<SearchItem> result = await(viewModel.searchProducts(0, "", 0, new ArrayList<>(), 1, 1, 50),
                r -> r.getStatus() != Resource.Status.LOADING);
        List<Product> list = result.getData().getProductList();
        assertTrue(list.size() > 1);
        for (int i = 1; i < list.size(); i++) {
            assertTrue(shown(list.get(i - 1)) <= shown(list.get(i)));
        }
    }

    @Test
    public void recentSearchIsKeptThenCleared() throws Exception {
        LiveData<List<RecentSearch>> recent = BuyerDatabase.instance.getRecentSearchDao().getRecentSearches();
        viewModel.saveRecentSearch(new RecentSearch("chew toy", "image path", "1"));
        List<RecentSearch> kept = await(recent, l -> !l.isEmpty());
        assertEquals("chew toy", kept.get(0).content);
        viewModel.clearAllRecent();
        assertTrue(await(recent, List::isEmpty).isEmpty());
    }
}
