/*
 * Drives the member screens reached from the Profile tab. Before each test it starts a server,
 * signs in the seed user through ShopFixtures and sets the English flag in LanguagePrefs. Each
 * test opens MainActivity, taps a row into a screen through BackendScreens, and polls with await
 * until the server's data shows. Expected values come from server.store (points, levels, products,
 * the user's name and id), so the checks follow the seed data rather than fixed numbers. The
 * server is stopped after each test.
 */
package backend;

import static backend.BackendScreens.profileTab;
import static backend.BackendScreens.row;
import static backend.BackendScreens.tapToProfile;
import static backend.BackendScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import animation.notification.LanguagePrefs;
import testsupport.JobTests;
import testsupport.MainScreens;

/** Member jobs (jobs.md §11: points and levels, history, card, rules, rewards, log out) against the stand-in server, signed in as the seed user. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    private ShopServer server;
    private Store.User user;
    private Application app;

    @Before
    public void setUp() {
        // Started before signIn, which needs the running server to issue the seed user.
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        user = ShopFixtures.signIn(server, app);
        // English is forced so that texts compared literally, such as "800 Ks = 1", come out in
        // English.
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /**
     * Returns "" when the view is not there yet, so await conditions can be polled before the
     * screen has inflated it without throwing.
     */
    private static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void memberPoints_fromTheProfileShowPointsLevelsAndTheLevelsOfferProducts() throws Exception {
        ProfileActivity a = tapToProfile(profileTab(server, user), R.id.memberLayout);
        // The total shows the plain number with no grouping, so it equals String.valueOf of the
        // store's points.
        await(() -> text(a, R.id.tvTotalPoints).equals(String.valueOf(user.points)));
        // One title row for each level the store holds.
        await(() -> rows(a, R.id.rvMemberLevelTitle) == server.store.levels.size());
        tap(a.findViewById(R.id.tvOfferProducts));
        // The offer tab shows one exchange-rate row.
        await(() -> rows(a, R.id.rvMemberCoinTitles) == 1);
        assertTrue(((TextView) row(a, R.id.rvMemberCoinTitles, 0).findViewById(R.id.tvMemberLevel)).getText().toString().startsWith("800 Ks = 1"));
        await(() -> rows(a, R.id.rvMemberCoinProducts) == server.store.products.size());
        // This relies on the list keeping the store's product order, so row 0 is the first product
        // in the map's iteration order.
        Store.Product first = server.store.products.values().iterator().next();
        assertEquals(first.name, ((TextView) row(a, R.id.rvMemberCoinProducts, 0).findViewById(R.id.tvMemberCoinProductDataTitle)).getText().toString());
        tap(row(a, R.id.rvMemberCoinProducts, 0));
        // Tapping a product row starts its page with the product's id under "productID".
        assertEquals(first.id, shadowOf(a).getNextStartedActivity().getIntExtra("productID", 0));
    }

    /** The point text of the history's first row. */
    private static String firstPoint(Activity a) {
        // measure(0, 0) passes unspecified specs, and the layout gives a phone-sized box so that
        // position 0 gets a bound view holder; without a layout, findViewHolderForAdapterPosition
        // returns null.
        RecyclerView list = a.findViewById(R.id.rvPointHistoryList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEarnPoint)).getText().toString();
    }

    @Test
    public void pointHistory_fromTheProfileListsGainsAndUsesUnderTheirTabs() throws Exception {
        // Adds a 300-point use. With the seed user's single earning, the first tab expects two
        // rows.
        server.store.addPoints(user, -300, 2, "Used", "Points used for order V-1", null);
        ProfileActivity a = tapToProfile(profileTab(server, user), R.id.pointHistoryTextView);
        await(() -> rows(a, R.id.rvPointHistoryList) == 2);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Tab 1 keeps only gains and tab 2 only uses; each check waits for both the row count and
        // the sign of the first row.
        tap(tabs.getTabAt(1).view);
        await(() -> rows(a, R.id.rvPointHistoryList) == 1 && firstPoint(a).startsWith("+1200"));
        tap(tabs.getTabAt(2).view);
        await(() -> rows(a, R.id.rvPointHistoryList) == 1 && firstPoint(a).startsWith("-300"));
    }

    @Test
    public void memberCard_fromTheProfileShowsTheUserAndTheirCode() throws Exception {
        MainActivity main = profileTab(server, user);
        // This row opens the member card screen, built here from the intent that MainActivity
        // started.
        tap(main.findViewById(R.id.layoutToAcceptPoint));
        MemberCartActivity a = Robolectric.buildActivity(MemberCartActivity.class, MainScreens.next(main)).setup().get();
        await(() -> text(a, R.id.tv_Name).equals(user.name));
        // The account number shown is the user's store id.
        assertEquals(String.valueOf(user.id), text(a, R.id.tv_acc_number));
    }

    @Test
    public void rules_fromTheProfileListTheTermsAndConditions() throws Exception {
        ProfileActivity a = tapToProfile(profileTab(server, user), R.id.ruleTextView);
        // The server's rules come back as three rows.
        await(() -> rows(a, R.id.rvRuleList) == 3);
    }

    @Test
    public void exchangeReward_fromProfileOpensARewardsPageAndItsRewardCart() throws Exception {
        // Opened through MainScreens.signedIn, and the code waits until the reward row exists
        // before tapping it.
        MainActivity main = MainScreens.signedIn(app);
        MainScreens.await(() -> main.findViewById(R.id.layoutExchangeReward) != null);
        MainScreens.tap(main.findViewById(R.id.layoutExchangeReward));
        ProfileActivity rewards = Robolectric.buildActivity(ProfileActivity.class, MainScreens.next(main)).setup().get();
        MainScreens.tap(MainScreens.row(rewards, R.id.listFirst, 0));
        // J7.6: the reward product's page, then its redeem confirmed, opens the reward cart (J8.8).
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, MainScreens.next(rewards)).setup().get();
        // The first reward row's product in the seed data; the name must load before the exchange
        // button is tapped.
        MainScreens.await(() -> text(page, R.id.name).equals("Puppy Wet Food Can"));
        MainScreens.tap(page.findViewById(R.id.btnRewardExchange));
        // The redeem confirmation is an alert dialog, and its Get Reward view starts the cart.
        MainScreens.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvGetReward));
        Intent cart = MainScreens.next(page);
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("rewardCart", cart.getStringExtra("callFor"));
        // The reward cart receives the product's id, 2, under "productID".
        assertEquals(2, cart.getIntExtra("productID", 0));
    }

    @Test
    public void logout_clearsTheSessionKeepsTheLanguageAndOpensLogin() throws Exception {
        // Logout removes the token from the "DATA" preferences but leaves the separate language
        // preferences alone.
        MainActivity main = profileTab(server, user);
        tap(main.findViewById(R.id.logoutTextView));
        Intent next = MainScreens.next(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(app.getSharedPreferences("DATA", 0).contains("token"));
        assertTrue(new LanguagePrefs(app).preferences.getBoolean("english", false));
    }
}
