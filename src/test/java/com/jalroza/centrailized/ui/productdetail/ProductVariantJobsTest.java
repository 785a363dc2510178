/*
 * Drives the product page from a signed-in user's main screen, tapping views as a user would and
 * asserting on toasts, the cart badge, started intents and the server's cart. setUp gives each
 * test a fresh ShopServer and a signed-in MainActivity, and tearDown stops that server. The
 * private helpers run the measure and layout passes a RecyclerView needs under Robolectric before
 * it has child views. They also wait, so that server replies and delayed posts reach the main
 * looper. When a tap starts another activity, the test takes that Intent from the shadow activity
 * and builds the activity itself.
 */
package com.jalroza.centrailized.ui.productdetail;

import static testsupport.MainScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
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

import backend.ServerCarts;
import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/**
 * Product page jobs J7.1 (images, zoom, clip), J7.2 (variant and quantity), J7.3 (buy now, quick sheet
 * from a list), J7.5 (questions and answers), signed in from the main screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductVariantJobsTest {
    /**
     * Set anew for each test; the last test reads this server's cart directly through ServerCarts.
     */
    private ShopServer server;
    /**
     * The signed-in main screen on its Home tab, where every test starts.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // Must run before the main screen is built: it sets the API host property the app reads
        // and resets the view-model factory singleton, so this test's Application is used.
        server = JobTests.startServer();
        // Signs the seed user in through the login screen and then taps Home; this waits on server
        // replies, so the server must already be up.
        home = MainScreens.home((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Also clears the API host property, so a later test cannot reach a stopped server.
        JobTests.stopServer(server);
    }

    /** Clicks the chip of the list whose text is the given value, once the list shows it. */
    private static void choose(RecyclerView list, String value) throws Exception {
        // One-element array because the lambda can only capture effectively final locals; the
        // matching chip is handed out through it.
        View[] chip = new View[1];
        await(() -> {
            // Measures and lays out on every turn so the list creates child views for the chips it
            // has loaded so far. Without this, getChildCount stays 0 and the wait times out.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.tvVariantValue);
                // Every child is checked and the last match wins; contentEquals compares against
                // any CharSequence, styled text included.
                if (text != null && value.contentEquals(text.getText())) chip[0] = list.getChildAt(i);
            }
            return chip[0] != null;
        });
        tap(chip[0]);
        // Runs the work the click posted, so the selection is applied before the caller's next
        // step reads or taps the sheet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void variantSheetAsksForTheVariantChecksStockAndAddsTheChosenOne() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.searchAndOpen(home, "Rope Chew Toy");
        // With no variant chosen yet, this tap shows a toast naming the first missing option and
        // opens the variant sheet instead of adding.
        tap(page.binding.tvTotalWeight);
        assertEquals("Please select Colour", ShadowToast.getTextOfLatestToast());
        assertTrue(page.variantBottomSheetDialog.isShowing());
        // The first list is chosen before the second; the second list's values are read after the
        // first choice.
        choose(page.variantSheetBinding.rvVariant1, "Red");
        choose(page.variantSheetBinding.rvVariant2, "L");
        // Red/L has fewer than 6 in stock, so the add is refused with a toast and the sheet stays
        // open for another choice.
        page.variantSheetBinding.etItemCount.setText("6");
        tap(page.variantSheetBinding.addToCartLayout);
        assertEquals("6 is not in stock", ShadowToast.getTextOfLatestToast());
        assertTrue(page.variantBottomSheetDialog.isShowing());
        // Only the size changes; Red and the typed 6 are kept, and Red/S passes the stock check.
        choose(page.variantSheetBinding.rvVariant2, "S");
        tap(page.variantSheetBinding.addToCartLayout);
        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        // The badge updates only after the server answers, so it is awaited; "1" means one cart
        // line.
        await(() -> "1".contentEquals(badge.getText()));
    }

    @Test
    public void oneVariantSheetChecksStockThenAddsAndBuys() throws Exception {
        // Opens the first promo row on Home, which must be this product.
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(home, R.id.rvPromoItems, 0), "Adult Dog Dry Food");
        tap(page.binding.tvTotalWeight);
        // This product has one option list, so rvVariant2 is not used.
        choose(page.variantSheetBinding.rvVariant1, "3 kg");
        page.variantSheetBinding.etItemCount.setText("11");
        tap(page.variantSheetBinding.addToCartLayout);
        // With 11 refused and 4 accepted, the stock of the 3 kg SKU lies from 4 to 10.
        assertEquals("11 is not in stock", ShadowToast.getTextOfLatestToast());
        page.variantSheetBinding.etItemCount.setText("4");
        tap(page.variantSheetBinding.addToCartLayout);
        TextView badge = page.binding.layoutDetailPD.tvCartCount;
        await(() -> "1".contentEquals(badge.getText()));
        // Reopens the sheet after the add closed it; the quantity 4 typed before is still in the
        // field.
        tap(page.binding.layoutDetailPD.btnVariantSheet);
        tap(page.variantSheetBinding.buyNowLayout);
        // getNextStartedActivity takes the latest started Intent off the shadow's queue, so a
        // later call would not see it again.
        Intent buyNow = shadowOf(page.requireActivity()).getNextStartedActivity();
        // 12 is the SKU the 3 kg choice maps to on the server; qty comes from the field, 4.
        assertEquals(12, buyNow.getIntExtra("skuID", 0));
        assertEquals(4, buyNow.getIntExtra("qty", 0));
    }

    @Test
    public void buyNowOpensTheCartWithOnlyThatProduct() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.searchAndOpen(home, "Cat Scratching Post");
        // For this product, a tap on the label starts the next activity directly, with no sheet.
        tap(page.binding.tvTotalWeightLbl);
        Intent buyNow = shadowOf(page.requireActivity()).getNextStartedActivity();
        com.jalroza.centrailized.ui.cart.CartActivity activity = Robolectric.buildActivity(com.jalroza.centrailized.ui.cart.CartActivity.class, buyNow).setup().get();
        // The cart screen shows its content in a child fragment of this nav host, which exists
        // only once the start destination has become primary.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        android.view.View root = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView list = root.findViewById(R.id.rvSelectedProductListSC);
        // One row: buy now lists only the product bought, not the rest of the user's cart.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // Lays the list out so that child 0 exists to read.
        list.layout(0, 0, 1000, 2000);
        assertEquals("Cat Scratching Post", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Opens the quick variant sheet of the related product with the given name, from the product page's related list. */
    private static ProductDetailBottomSheet openQuickSheet(ProductDetailP2Fragment page, String name) throws Exception {
        RecyclerView related = page.binding.layoutDetailPD.rvProductListByCategoryPD;
        await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        View[] row = new View[1];
        // Visits each position until a name matches. For every index it scrolls, measures and lays
        // out, so findViewHolderForAdapterPosition returns a holder. If no row has the name,
        // row[0] stays null and the tap below throws.
        for (int i = 0; i < related.getAdapter().getItemCount() && row[0] == null; i++) {
            related.scrollToPosition(i);
            related.measure(0, 0);
            related.layout(0, 0, 1000, 1000);
            View item = related.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) item.findViewById(R.id.tvItemName)).getText())) row[0] = item;
        }
        // For a product with several SKUs this shows the quick sheet. For a one-SKU product it
        // adds straight to the cart, so no fragment has the tag and the cast below returns null.
        tap(row[0].findViewById(R.id.btn_add_to_cart));
        shadowOf(Looper.getMainLooper()).idle();
        return (ProductDetailBottomSheet) page.getChildFragmentManager().findFragmentByTag("PDHomePage");
    }

    private static void typeQty(ProductDetailBottomSheet sheet, String qty) {
        // The text alone is set first; the Done action below is what a keyboard sends, so any
        // editor-action listener on the field then sees the typed value.
        sheet.binding.etQty.setText(qty);
        sheet.binding.etQty.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void quickSheetFromRelatedListChecksQtyAndBuysTheChosenVariant() throws Exception {
        // Custom Pet Bed is opened only to reach a page whose related list holds Rope Chew Toy.
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(home, R.id.rvNewBabyItems, 0), "Custom Pet Bed");
        ProductDetailBottomSheet sheet = openQuickSheet(page, "Rope Chew Toy");
        choose(sheet.binding.rvVariant1, "Red");
        choose(sheet.binding.rvVariant2, "L");
        typeQty(sheet, "0");
        tap(sheet.binding.buyNowLayout);
        // A quantity of 0 blocks buy now with a toast and starts no activity.
        assertEquals("Product Qty is 0", ShadowToast.getTextOfLatestToast());

        // A new sheet is opened, and both variants are chosen again before the next quantity.
        sheet = openQuickSheet(page, "Rope Chew Toy");
        choose(sheet.binding.rvVariant1, "Red");
        choose(sheet.binding.rvVariant2, "L");
        typeQty(sheet, "9");
        // Typing 9 for Red/L, which has 5 in stock, shows this message; the intent below carries
        // qty 5, not 9.
        assertEquals("only 5 In Stock", sheet.binding.tvVariantMsg.getText().toString());
        tap(sheet.binding.buyNowLayout);
        Intent buyNow = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("cartBuyNow", buyNow.getStringExtra("callFor"));
        // 32 is the Red/L SKU of the chew toy, different from the page product's SKU.
        assertEquals(32, buyNow.getIntExtra("skuID", 0));
        assertEquals(5, buyNow.getIntExtra("qty", 0));
    }

    @Test
    public void pageProductAddedAfterARelatedOneIsTheOneAdded() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.searchAndOpen(home, "Rope Chew Toy");
        // Custom Pet Bed has one SKU: its add button in the related list puts it in the cart without a sheet.
        openQuickSheet(page, "Custom Pet Bed");
        // The add is asynchronous, so the server cart of the seed phone number is polled until
        // product 8 (the bed) is in it.
        await(() -> ServerCarts.products(server, "09123456789").contains(8));
        // After the related product was added, the page's own variant sheet is used.
        tap(page.binding.tvTotalWeight);
        choose(page.variantSheetBinding.rvVariant1, "Red");
        choose(page.variantSheetBinding.rvVariant2, "S");
        page.variantSheetBinding.etItemCount.setText("1");
        tap(page.variantSheetBinding.addToCartLayout);
        // Product 3, the page's chew toy, reaches the cart, which shows the sheet still adds the
        // page product rather than the related one touched last.
        await(() -> ServerCarts.products(server, "09123456789").contains(3));
    }

    /** The question rows a list shows: each question's text, then its answer or "no answer yet". */
    private static String questions(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Returns "" if any position has no laid-out holder. A caller awaiting an exact string
            // keeps waiting until every row is drawn, so the caller must lay the list out first,
            // as row() does.
            if (holder == null) return "";
            View row = holder.itemView;
            // Each row adds "question - answer; "; the visibility of tvNoAnswer decides between
            // "no answer" and the tvAnswer text.
            rows.append(((TextView) row.findViewById(R.id.tvQuestion)).getText()).append(" - ")
                    .append(row.findViewById(R.id.tvNoAnswer).getVisibility() == View.VISIBLE ? "no answer" : ((TextView) row.findViewById(R.id.tvAnswer)).getText()).append("; ");
        }
        return rows.toString();
    }

    @Test
    public void questionsShowTheirAnswersAndAnAskedOneIsListed() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(home, R.id.rvPopularItems, 0), "Puppy Wet Food Can");
        // Waits until the page's questions list has at least two rows before See all is tapped.
        row(page.requireView(), R.id.rvQandAList, 1);
        tap(page.binding.layoutDetailPD.tvSeeAll);
        // The product page sits inside a NavHostFragment; the questions list replaces it there as
        // the primary navigation fragment.
        NavHostFragment host = (NavHostFragment) page.getParentFragment();
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QandAListFragment);
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((EditText) screen.findViewById(R.id.qaQuestionInput)).setText("Is it grain free?");
        // Once sent, the new question makes three rows; row(..., 2) waits for the third.
        tap(screen.findViewById(R.id.qaSend));
        row(screen, R.id.qaList, 2);
        // Newest first: the question just asked, then the two seeded ones, only the oldest of
        // which has an answer.
        assertEquals("Is it grain free? - no answer; Is the can resealable? - no answer; Does it suit a small puppy? - Yes, from 8 weeks on.; ",
                questions(screen.findViewById(R.id.qaList)));
        // Back on the product page, its questions section lists the newest two of the three.
        tap(screen.findViewById(R.id.qaBack));
        // The fragment can become primary before its view exists, so getView is checked too.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProductDetailP2Fragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        View back = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // Waits until the page's list shows at least two rows again.
        row(back, R.id.rvQandAList, 1);
        // The page's rows come back once its reload has drawn them.
        String newestTwo = "Is it grain free? - no answer; Is the can resealable? - no answer; ";
        // Earlier rows can show until the reload lands, so both the count and the exact text are
        // polled.
        await(() -> ((RecyclerView) back.findViewById(R.id.rvQandAList)).getAdapter().getItemCount() == 2
                && newestTwo.equals(questions(back.findViewById(R.id.rvQandAList))));
    }

    private static View firstItem(RecyclerView list) throws Exception {
        // Waits for at least one item, then lays the list out so child 0 exists. With no
        // scrolling, child 0 is adapter position 0.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(0);
    }

    @Test
    public void productImageOpensTheImageListThenTheZoomView() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.openFrom(home, row(home, R.id.rvPopularItems, 0), "Puppy Wet Food Can");
        // Tapping the first product image starts the image list activity, which is built here from
        // that intent.
        tap(firstItem(page.binding.layoutDetailPD.rvProductImage));
        Intent list = shadowOf(page.requireActivity()).getNextStartedActivity();
        ProductImageListActivity images = Robolectric.buildActivity(ProductImageListActivity.class, list).setup().get();
        tap(firstItem(images.findViewById(R.id.rvProductImageList)));
        Intent zoom = shadowOf(images).getNextStartedActivity();
        assertEquals(ZoomPhotoActivity.class.getName(), zoom.getComponent().getClassName());
        ZoomPhotoActivity photo = Robolectric.buildActivity(ZoomPhotoActivity.class, zoom).setup().get();
        RecyclerView pager = photo.findViewById(R.id.recImgList);
        // This product has a single image, so the zoom pager holds one page.
        assertEquals(1, pager.getAdapter().getItemCount());
    }

    @Test
    public void clipToggleListsTheProductClipWhichOpensThePlayer() throws Exception {
        ProductDetailP2Fragment page = ProductScreens.searchAndOpen(home, "Clumping Cat Litter 10L");
        // The clip toggle makes the clips list visible, which tap requires.
        tap(page.binding.layoutDetailPD.ivClipToggle);
        tap(firstItem(page.binding.layoutDetailPD.rvProductClips));
        Intent play = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Only the end of the URL is checked, since the host part comes from the server's base
        // URL.
        assertTrue(play.getStringExtra("url").endsWith("/p5.mp4"));
        // Building the player with this intent checks that it starts without throwing.
        Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
    }
}
