package app.cart3;

import static org.junit.Assert.assertEquals;
import static testsupport.JobTests.await;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.network.Resource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.ShopRepository;
import app.viewmodel2.CartCheckoutViewModel;
import backend.ShopServer;
import testsupport.JobTests;

/** J8.1 cart badge: the count the app shows after products go into the cart on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartBadgeBinderTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        JobTests.signIn(app);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    private void add(int productId, int qty, int skuId) throws InterruptedException {
        LiveData<?> added = new ShopRepository(app).addToCart(new AddToCartRequestData(productId, qty, skuId, "", ""));
        added.observeForever(r -> {});
        await(() -> added.getValue() != null && ((Resource<?>) added.getValue()).getData() != null);
    }

    @Test
    public void badgesShowCartLinesAndQuantity() throws Exception {
        add(2, 3, 21);
        add(5, 1, 51);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartCheckoutViewModel viewModel = new CartCheckoutViewModel(app);
        TextView count = new TextView(activity);
        TextView quantity = new TextView(activity);
        CartBadgeBinder.bindCartCount(activity, viewModel, count);
        CartBadgeBinder.bindCartQuantity(activity, viewModel, quantity);
        await(() -> "2".contentEquals(count.getText()) && "4".contentEquals(quantity.getText()));
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(View.VISIBLE, quantity.getVisibility());
    }
}
