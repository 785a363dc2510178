package com.jalroza.centrailized.ui.productdetail;

import static com.jalroza.centrailized.ui.productdetail.ProductScreens.await;
import static com.jalroza.centrailized.ui.productdetail.ProductScreens.openProduct;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.newpuppy.NewPuppyActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import animation.notification.DataPrefs;
import backend.ServerCarts;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/** Product page jobs J7.2-J7.4 and the home collections J4.2, J4.3, logged in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        JobTests.signIn(app);
        new DataPrefs(app).putBoolean(app.getString(R.string.key_is_login), true);
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void addToCartFromProductPageRaisesCartBadgeThenBuysNow() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.openFromHome(app, "Cat Tuna Treats");
        page.binding.tvTotalWeight.performClick();
        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        await(() -> "1".contentEquals(badge.getText()));
        page.binding.tvTotalWeightLbl.performClick();
        Intent buyNow = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("cartBuyNow", buyNow.getStringExtra("callFor"));
        assertEquals(41, buyNow.getIntExtra("skuID", 0));
    }

    @Test
    public void addToCartAsksForTheVariantNotYetChosen() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 3, "Rope Chew Toy");
        page.binding.tvTotalWeight.performClick();
        assertEquals("Please select Colour", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(page.variantBottomSheetDialog.isShowing());
    }

    @Test
    public void wishlistHeartTogglesOnAndOff() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 2, "Puppy Wet Food Can");
        android.view.View heart = page.binding.layoutDetailPD.imgFav;
        heart.performClick();
        await(heart::isSelected);
        heart.performClick();
        await(() -> !heart.isSelected());
    }

    private static android.view.View firstRow(RecyclerView list) throws Exception {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(0);
    }

    @Test
    public void newPuppyCornerListsNewestAndSavesToWishlist() throws Exception {
        NewPuppyActivity activity = Robolectric.buildActivity(NewPuppyActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.rvNewPuppy) != null);
        android.view.View row = firstRow(activity.findViewById(R.id.rvNewPuppy));
        assertEquals("Custom Pet Bed", ((TextView) row.findViewById(R.id.tvItemName)).getText().toString());
        android.view.View heart = row.findViewById(R.id.imgSave);
        heart.performClick();
        await(heart::isSelected);
    }

    @Test
    public void recommendedCollectionFromHomeListsItsProductsAndAddsOne() throws Exception {
        MainActivity home = MainScreens.home(app);
        MainScreens.tap(MainScreens.row(home, R.id.rvRecommend, 1));
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class, MainScreens.next(home)).setup().get();
        TextView title = activity.findViewById(R.id.tvRecommendTitle);
        await(() -> "Cat essentials".contentEquals(title.getText()));
        android.view.View first = MainScreens.row(activity, R.id.rec_products, 0);
        assertEquals("Cat Tuna Treats", ((TextView) first.findViewById(R.id.tvItemName)).getText().toString());
        MainScreens.tap(first.findViewById(R.id.btn_add_to_cart));
        await(() -> ServerCarts.products(server, "09123456789").contains(4));
    }
}
