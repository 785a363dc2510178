/*
 * Robolectric tests that walk the product page's detail tabs and outward buttons, and check that
 * signed-out actions lead to login. They also follow a reward product from the home screen into
 * the reward cart. The helpers build on ProductScreens.shown, which reads the primary fragment of
 * the activity's navigation host. tab taps a page button and polls until the expected fragment
 * class has a view; back taps that tab's arrow and polls until the product page shows its name
 * again. Because Robolectric only records started activities, outward intents are read with
 * shadowOf(activity).getNextStartedActivity and inspected, not run.
 */
package com.jalroza.centrailized.ui.productdetail;

import static testsupport.MainScreens.await;
import static com.jalroza.centrailized.ui.productdetail.ProductScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainScreens.row;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetailphase2.HighlightFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.centrailized.ui.productdetailphase2.RatingAndReviewFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ReturnPolicyFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ShippingInfoFragment;
import com.jalroza.centrailized.ui.productdetailphase2.WarrantyFragment;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.ShopServer;
import testsupport.JobTests;
import testsupport.MainScreens;

/**
 * Product page jobs J7.1 (the tabs, the share / call / Messenger buttons), J7.3 and J7.5 (the sign-in gate of add
 * to cart, buy now and asking a question) and J7.6 (the home's reward product page to the reward cart), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTabsJobsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A fresh server is started for each test and stopped in tearDown.
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /** A guest's tap on the puppy food's card of the main screen: its product page. */
    private ProductDetailActivity guestOpens() throws Exception {
        MainActivity home = MainScreens.guest(app);
        // On the guest main screen, the first popular card is the puppy food, so openFrom returns
        // once that name shows; the page's activity is handed back for the tab helpers.
        return (ProductDetailActivity) ProductScreens.openFrom(home, row(home, R.id.rvPopularItems, 0), "Puppy Wet Food Can").requireActivity();
    }

    /** Opens the tab behind the page's button, checks its class, and returns its view. */
    private static View tab(ProductDetailActivity activity, int button, Class<?> type) throws Exception {
        tap(((ProductDetailP2Fragment) shown(activity)).requireView().findViewById(button));
        // Navigation is asynchronous: the shown fragment may still be the old page or may not have
        // a view yet, so the class and the view are both polled before requireView is called.
        await(() -> type.isInstance(shown(activity)) && shown(activity).getView() != null);
        return shown(activity).requireView();
    }

    private static String text(View screen, int id) {
        // The id must name a TextView inside screen; a missing view fails the cast or throws a
        // NullPointerException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Leaves the tab by its back arrow, back to the product page. */
    private static void back(ProductDetailActivity activity, View screen, int arrow) throws Exception {
        tap(screen.findViewById(arrow));
        // The name is read from whichever fragment is shown at each poll, so the check does not
        // depend on a fragment reference taken before the tab opened.
        await(() -> shown(activity) instanceof ProductDetailP2Fragment && shown(activity).getView() != null
                && "Puppy Wet Food Can".contentEquals(((TextView) shown(activity).requireView().findViewById(R.id.tvProductName)).getText()));
    }

    @Test
    public void tabsShowTheDetailAndContactButtonsStartTheirIntents() throws Exception {
        ProductDetailActivity activity = guestOpens();
        // Which tab each button opens is fixed by the type passed to tab: btnBuyNow leads to
        // shipping, btnWishList to warranty, btnChat to return policy, btnCategory to highlights
        // and btnReview to reviews.
        View screen = tab(activity, R.id.btnBuyNow, ShippingInfoFragment.class);
        assertEquals("Shipping", text(screen, R.id.tvTitleShippingInfo));
        // Only the opening words are compared, so the rest of the shipping text is left unchecked.
        assertTrue(text(screen, R.id.tvDescShippingInfo).startsWith("Free delivery for orders from"));
        back(activity, screen, R.id.ivBackShippingInfo);
        screen = tab(activity, R.id.btnWishList, WarrantyFragment.class);
        assertEquals("Warranty", text(screen, R.id.tvTitleWarranty));
        assertEquals("Quality guaranteed.", text(screen, R.id.tvDescWarranty));
        back(activity, screen, R.id.ivBackWarranty);
        screen = tab(activity, R.id.btnChat, ReturnPolicyFragment.class);
        assertEquals("Unopened items may be returned within 7 days.", text(screen, R.id.tvDescReturnPolicy));
        back(activity, screen, R.id.ivBackReturnPolicy);
        screen = tab(activity, R.id.btnCategory, HighlightFragment.class);
        assertEquals("Highlights", text(screen, R.id.tvTitleHighlight));
        assertEquals("Puppy Wet Food Can, made for happy pets.", text(screen, R.id.tvDescHighlight));
        back(activity, screen, R.id.ivBackHighlight);
        screen = tab(activity, R.id.btnReview, RatingAndReviewFragment.class);
        // The review list for this product is expected to hold exactly one entry.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvRatingAndReview)).getAdapter().getItemCount());
        back(activity, screen, R.id.ivBackRatingAndReview);

        ProductDetailP2Fragment page = (ProductDetailP2Fragment) shown(activity);
        tap(page.binding.layoutDetailPD.ivShare);
        // The share tap starts a wrapping intent whose EXTRA_INTENT carries the real share; its
        // text must be the server base URL plus /product/2, this product's id.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.baseUrl() + "/product/2", share.getStringExtra(Intent.EXTRA_TEXT));

        // GET Miscellaneous/GetContactInfo fills the chat sheet: call dials the shop, Messenger opens its m.me page.
        await(() -> "09400000000".equals(page.contactInfo.getPhoneNo()));
        // The tap comes only after contactInfo is filled by the await above, so the sheet's
        // contact row already carries the fetched number.
        tap(page.binding.layoutAction);
        View sheet = page.chatBottomSheetDialog.findViewById(R.id.tvContactNumber);
        assertEquals("(Contact) 09400000000", ((TextView) sheet).getText().toString());
        tap(sheet);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09400000000", dial.getDataString());
        // The chat intent is expected to target this package, so a package of that name is
        // installed in the shadow package manager before the tap.
        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.facebook.orca";
        shadowOf(app.getPackageManager()).installPackage(messenger);
        tap(page.chatBottomSheetDialog.findViewById(R.id.tvMessanger));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://m.me/mypetshop", chat.getDataString());
        assertEquals("com.facebook.orca", chat.getPackage());
    }

    @Test
    public void signedOutAddToCartBuyNowAndAskOpenLogin() throws Exception {
        ProductDetailActivity activity = guestOpens();
        ProductDetailP2Fragment page = (ProductDetailP2Fragment) shown(activity);
        // Signed out, the add-to-cart view starts LoginActivity instead of adding, and it passes
        // pID 2, the puppy food's id.
        tap(page.binding.tvTotalWeight);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("pID", 0));
        // The buy-now view is gated in the same way; only the target class is checked here.
        tap(page.binding.tvTotalWeightLbl);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(page.binding.layoutDetailPD.tvSeeAll);
        await(() -> shown(activity) instanceof QandAListFragment && shown(activity).getView() != null);
        View screen = shown(activity).requireView();
        ((EditText) screen.findViewById(R.id.qaQuestionInput)).setText("Is it grain free?");
        // Sending a question from QandAListFragment is gated too, and the text is set first so the
        // send does not stop on empty input.
        tap(screen.findViewById(R.id.qaSend));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeRewardOpensItsPageWhoseRedeemOpensTheRewardCart() throws Exception {
        MainActivity home = MainScreens.home(app);
        // The first reward card opens the reward product activity directly; its name view is
        // R.id.name rather than tvProductName, so open is given that id.
        tap(row(home, R.id.rvRewardItems, 0));
        ProductDetailActivity activity = ProductScreens.open(MainScreens.next(home), R.id.name, "Puppy Wet Food Can");
        assertEquals("50 Point", ((TextView) activity.findViewById(R.id.tvPoint)).getText().toString());
        // Exchange shows a dialog, and tapping its tvGetReward starts the cart with callFor set to
        // rewardCart.
        tap(activity.findViewById(R.id.btnRewardExchange));
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvGetReward));
        Intent redeem = shadowOf(activity).getNextStartedActivity();
        assertEquals("rewardCart", redeem.getStringExtra("callFor"));
        // The cart is built from the recorded intent, so it sees the same callFor extra and its
        // navigation host routes to RewardCartFragment.
        com.jalroza.centrailized.ui.cart.CartActivity cart =
                Robolectric.buildActivity(com.jalroza.centrailized.ui.cart.CartActivity.class, redeem).setup().get();
        NavHostFragment host = (NavHostFragment) cart.getSupportFragmentManager().findFragmentById(R.id.navHostCartFragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof com.jalroza.centrailized.ui.cart.RewardCartFragment);
        com.jalroza.centrailized.ui.cart.RewardCartFragment reward =
                (com.jalroza.centrailized.ui.cart.RewardCartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The order request fills asynchronously; once it is non-empty, its first item must be the
        // redeemed product with SKU 21.
        await(() -> !reward.getViewModel().orderRequest.getProductInfo().isEmpty());
        assertEquals("Puppy Wet Food Can", reward.getViewModel().orderRequest.getProductInfo().get(0).getName());
        assertEquals(21, reward.getViewModel().orderRequest.getProductInfo().get(0).getSkuId());
    }
}
