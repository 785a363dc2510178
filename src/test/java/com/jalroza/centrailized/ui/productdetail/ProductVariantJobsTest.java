package com.jalroza.centrailized.ui.productdetail;

import static com.jalroza.centrailized.ui.productdetail.ProductScreens.await;
import static com.jalroza.centrailized.ui.productdetail.ProductScreens.openProduct;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import animation.notification.DataPrefs;
import backend.ShopServer;
import testsupport.JobTests;

/**
 * Product page jobs J7.1 (images, zoom, clip), J7.2 (variant and quantity), J7.3 (buy now, quick sheet
 * from a list), J7.5 (ask a question), logged in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductVariantJobsTest {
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

    /** Clicks the chip of the list whose text is the given value, once the list shows it. */
    private static void choose(RecyclerView list, String value) throws Exception {
        View[] chip = new View[1];
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.tvVariantValue);
                if (text != null && value.contentEquals(text.getText())) chip[0] = list.getChildAt(i);
            }
            return chip[0] != null;
        });
        chip[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void variantSheetChecksStockAndAddsTheChosenVariant() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 3, "Rope Chew Toy");
        page.binding.tvTotalWeight.performClick();
        choose(page.variantSheetBinding.rvVariant1, "Red");
        choose(page.variantSheetBinding.rvVariant2, "L");
        page.variantSheetBinding.etItemCount.setText("6");
        page.variantSheetBinding.addToCartLayout.performClick();
        assertEquals("6 is not in stock", ShadowToast.getTextOfLatestToast());
        assertTrue(page.variantBottomSheetDialog.isShowing());
        choose(page.variantSheetBinding.rvVariant2, "S");
        page.variantSheetBinding.addToCartLayout.performClick();
        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        await(() -> "1".contentEquals(badge.getText()));
    }

    @Test
    public void oneVariantSheetChecksStockThenAddsAndBuys() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.openFromHome(app, "Adult Dog Dry Food");
        page.binding.tvTotalWeight.performClick();
        choose(page.variantSheetBinding.rvVariant1, "3 kg");
        page.variantSheetBinding.etItemCount.setText("11");
        page.variantSheetBinding.addToCartLayout.performClick();
        assertEquals("11 is not in stock", ShadowToast.getTextOfLatestToast());
        page.variantSheetBinding.etItemCount.setText("4");
        page.variantSheetBinding.addToCartLayout.performClick();
        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        await(() -> "1".contentEquals(badge.getText()));
        page.binding.layoutDetailPD.btnVariantSheet.performClick();
        page.variantSheetBinding.buyNowLayout.performClick();
        Intent buyNow = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(12, buyNow.getIntExtra("skuID", 0));
        assertEquals(4, buyNow.getIntExtra("qty", 0));
    }

    @Test
    public void buyNowOpensTheCartWithOnlyThatProduct() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 6, "Cat Scratching Post");
        page.binding.tvTotalWeightLbl.performClick();
        Intent buyNow = shadowOf(page.requireActivity()).getNextStartedActivity();
        com.jalroza.centrailized.ui.cart.CartActivity activity = Robolectric.buildActivity(com.jalroza.centrailized.ui.cart.CartActivity.class, buyNow).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        android.view.View root = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView list = root.findViewById(R.id.rvSelectedProductListSC);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Cat Scratching Post", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Opens the quick variant sheet of the related product with the given name, from the product page's related list. */
    private static ProductDetailBottomSheet openQuickSheet(ProductDetailP2Fragment page, String name) throws Exception {
        RecyclerView related = page.binding.layoutDetailPD.rvProductListByCategoryPD;
        await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        View[] row = new View[1];
        for (int i = 0; i < related.getAdapter().getItemCount() && row[0] == null; i++) {
            related.scrollToPosition(i);
            related.measure(0, 0);
            related.layout(0, 0, 1000, 1000);
            View item = related.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) item.findViewById(R.id.tvItemName)).getText())) row[0] = item;
        }
        row[0].findViewById(R.id.btn_add_to_cart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ProductDetailBottomSheet) page.getChildFragmentManager().findFragmentByTag("PDHomePage");
    }

    private static void typeQty(ProductDetailBottomSheet sheet, String qty) {
        sheet.binding.etQty.setText(qty);
        sheet.binding.etQty.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void quickSheetFromRelatedListChecksQtyAndBuysTheChosenVariant() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 8, "Custom Pet Bed");
        ProductDetailBottomSheet sheet = openQuickSheet(page, "Rope Chew Toy");
        choose(sheet.binding.rvVariant1, "Red");
        choose(sheet.binding.rvVariant2, "L");
        typeQty(sheet, "0");
        sheet.binding.buyNowLayout.performClick();
        assertEquals("Product Qty is 0", ShadowToast.getTextOfLatestToast());

        sheet = openQuickSheet(page, "Rope Chew Toy");
        choose(sheet.binding.rvVariant1, "Red");
        choose(sheet.binding.rvVariant2, "L");
        typeQty(sheet, "9");
        assertEquals("only 5 In Stock", sheet.binding.tvVariantMsg.getText().toString());
        sheet.binding.buyNowLayout.performClick();
        Intent buyNow = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("cartBuyNow", buyNow.getStringExtra("callFor"));
        assertEquals(32, buyNow.getIntExtra("skuID", 0));
        assertEquals(5, buyNow.getIntExtra("qty", 0));
    }

    @Test
    public void askQuestionNeedsSignInThenIsListed() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 2, "Puppy Wet Food Can");
        page.binding.layoutDetailPD.tvSeeAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) page.getParentFragment();
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QandAListFragment);
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((EditText) screen.findViewById(R.id.qaQuestionInput)).setText("Is it grain free?");

        new DataPrefs(app).putBoolean(app.getString(R.string.key_is_login), false);
        screen.findViewById(R.id.qaSend).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        new DataPrefs(app).putBoolean(app.getString(R.string.key_is_login), true);
        screen.findViewById(R.id.qaSend).performClick();
        RecyclerView list = screen.findViewById(R.id.qaList);
        await(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return "Is it grain free?".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvQuestion)).getText());
        });
    }

    private static View firstItem(RecyclerView list) throws Exception {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(0);
    }

    @Test
    public void productImageOpensTheImageListThenTheZoomView() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 2, "Puppy Wet Food Can");
        firstItem(page.binding.layoutDetailPD.rvProductImage).performClick();
        Intent list = shadowOf(page.requireActivity()).getNextStartedActivity();
        ProductImageListActivity images = Robolectric.buildActivity(ProductImageListActivity.class, list).setup().get();
        firstItem(images.findViewById(R.id.rvProductImageList)).performClick();
        Intent zoom = shadowOf(images).getNextStartedActivity();
        assertEquals(ZoomPhotoActivity.class.getName(), zoom.getComponent().getClassName());
        ZoomPhotoActivity photo = Robolectric.buildActivity(ZoomPhotoActivity.class, zoom).setup().get();
        RecyclerView pager = photo.findViewById(R.id.recImgList);
        assertEquals(1, pager.getAdapter().getItemCount());
    }

    @Test
    public void clipToggleListsTheProductClipWhichOpensThePlayer() throws Exception {
        ProductDetailP2Fragment page = openProduct(app, 5, "Clumping Cat Litter 10L");
        page.binding.layoutDetailPD.ivClipToggle.performClick();
        firstItem(page.binding.layoutDetailPD.rvProductClips).performClick();
        Intent play = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").endsWith("/p5.mp4"));
        Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
    }
}
