package backend;

import static backend.BackendScreens.openProfile;
import static backend.BackendScreens.row;
import static backend.BackendScreens.rows;
import static backend.BackendScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.member_point.BenefitsFragment;
import com.jalroza.centrailized.ui.member_point.MemberBenefitsActivity;
import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.centrailized.ui.webview.WebViewActivity;
import com.jalroza.mypet.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import testsupport.JobTests;

/** The remaining profile jobs (jobs.md §11: OTP resend, pets, about, web pages, member levels, FAQ) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMoreJobsTest {
    private ShopServer server;
    private Store.User user;
    private Application app;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        app = RuntimeEnvironment.getApplication();
        user = ShopFixtures.signIn(server, app);
        new DataPrefs(app).putBoolean(app.getString(R.string.key_is_login), true);
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void changePhone_resendSendsANewCode() throws Exception {
        ProfileActivity a = openProfile("phone");
        ((EditText) a.findViewById(R.id.emailOrPhoneNoEditText)).setText("09777666555");
        a.findViewById(R.id.confirmedButton).performClick();
        await(() -> shown(a) instanceof OtpFragment && server.lastOtp("09777666555") != null);
        String first = server.lastOtp("09777666555");
        a.findViewById(R.id.resendOtp).performClick();
        await(() -> a.getString(R.string.resend_otp_successful_eng).equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(first, server.lastOtp("09777666555"));
    }

    private MainActivity profileTab() {
        Store.Tok tok = server.store.issue(user);
        new DataPrefs(app).preferences.edit().putString("token", tok.access).putString("refresh_token", tok.refresh)
                .putInt("token_expDate", Integer.MAX_VALUE).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("isMain", true).putExtra("des", "profile")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return main;
    }

    private static String link(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("link");
    }

    @Test
    public void pets_listedOnTheProfileAndInTheFullListOpenThePetIdPage() throws Exception {
        server.store.usePetId = true;
        server.store.pets.put(user.id, java.util.List.of("Milo", "Luna", "Coco", "Max", "Bella", "Kitty"));
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = profileTab();
        await(() -> rows(main, R.id.rvPetList) == 6);
        row(main, R.id.rvPetList, 1).performClick();
        assertEquals("https://shop.example/myaccount/petid", link(main));
        main.findViewById(R.id.layoutIdCard).performClick();
        assertEquals("https://shop.example/myaccount/create-petid", link(main));
        main.findViewById(R.id.tvPetAll).performClick();
        await(() -> rows(main, R.id.rec_pet) == 6);
        assertEquals("Total of 6 Pet ID", ((TextView) main.findViewById(R.id.tv_pet_count)).getText().toString());
        assertEquals("Luna", ((TextView) row(main, R.id.rec_pet, 1).findViewById(R.id.tv_pet_name)).getText().toString());
        row(main, R.id.rec_pet, 1).performClick();
        assertEquals("https://app.example/myaccount/petid", link(main));
    }

    @Test
    public void about_checkForUpdateSaysTheAppIsUpToDate() throws Exception {
        MainActivity main = profileTab();
        main.findViewById(R.id.layoutAbout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        // No Play Store here: the library's own fake manager answers in its place.
        FakeAppUpdateManager store = new FakeAppUpdateManager(about);
        about.appUpdateManager = store;
        about.findViewById(R.id.tv_refresh).performClick();
        await(() -> "Your App is up to date.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, about.findViewById(R.id.rlCheckVersion).getVisibility());
        store.setUpdateAvailable(2);
        about.findViewById(R.id.tv_refresh).performClick();
        await(() -> about.findViewById(R.id.btn_update).getVisibility() == View.VISIBLE);
        about.findViewById(R.id.btn_update).performClick();
        assertTrue(store.isConfirmationDialogVisible());
    }

    private static String pageOf(MainActivity main, int row, int webView) {
        main.findViewById(row).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> kind = next.getComponent().getClassName().equals(WebViewActivity.class.getName())
                ? WebViewActivity.class : ProfileActivity.class;
        Activity screen = Robolectric.buildActivity(kind, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void webPages_userManualShopLocationsAndDataDeletionOpenTheirPages() throws Exception {
        MainActivity main = profileTab();
        assertEquals("https://manual.example/", pageOf(main, R.id.rlUserManualGuide, R.id.webUserManual));
        assertEquals("https://profile.example/", pageOf(main, R.id.petCard, R.id.webUserManual));
        assertEquals("http://stores.example/", pageOf(main, R.id.rlShopLocation, R.id.webViewShop));
        assertEquals("https://shop.example/delete-account", pageOf(main, R.id.tvDataDeletion, R.id.web_view));
    }

    @Test
    public void memberLevels_offerProductsShowTheMembersLevelRateAndItsProducts() throws Exception {
        ProfileActivity a = openProfile(app.getString(R.string.member_point_operation));
        await(() -> rows(a, R.id.rvMemberLevelTitle) == server.store.levels.size());
        a.findViewById(R.id.tvOfferProducts).performClick();
        await(() -> rows(a, R.id.rvMemberCoinTitles) == 1);
        assertTrue(((TextView) row(a, R.id.rvMemberCoinTitles, 0).findViewById(R.id.tvMemberLevel)).getText().toString().startsWith("800 Ks = 1"));
        await(() -> rows(a, R.id.rvMemberCoinProducts) == server.store.products.size());
        Store.Product first = server.store.products.values().iterator().next();
        assertEquals(first.name, ((TextView) row(a, R.id.rvMemberCoinProducts, 0).findViewById(R.id.tvMemberCoinProductDataTitle)).getText().toString());
        row(a, R.id.rvMemberCoinProducts, 0).performClick();
        assertEquals(first.id, shadowOf(a).getNextStartedActivity().getIntExtra("productID", 0));
    }

    @Test
    public void memberBenefitsShowAPickedLevelsRange_getRewardShowsAndSavesTheMembersQrCard() throws Exception {
        MemberBenefitsActivity benefits = Robolectric.buildActivity(MemberBenefitsActivity.class).setup().get();
        await(() -> rows(benefits, R.id.rvMemberLevelList) == server.store.levels.size());
        row(benefits, R.id.rvMemberLevelList, 1).performClick();
        BenefitsFragment shown = (BenefitsFragment) benefits.getSupportFragmentManager().findFragmentById(R.id.benefitsContainer);
        assertEquals("Gold", shown.binding.otpErrorTextView.getText().toString());
        assertEquals("1000 - 4999", ((TextView) shown.binding.sendOtpTextView).getText().toString());

        ProfileActivity a = openProfile(app.getString(R.string.get_reward_point_operation));
        await(() -> user.name.equals(((TextView) a.findViewById(R.id.tvAccountName)).getText().toString()));
        assertEquals("Gold", ((TextView) a.findViewById(R.id.tvMemberLevel)).getText().toString());
        assertEquals("1,200", ((TextView) a.findViewById(R.id.tvTotalRewardPoints)).getText().toString());
        a.findViewById(R.id.btnSaveQr).performClick();
        assertEquals("Successfully saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faq_opensFromTheProfileAndFromMemberLevels() throws Exception {
        MainActivity main = profileTab();
        main.findViewById(R.id.rlFAQ).performClick();
        ProfileActivity fromProfile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(shown(fromProfile) instanceof FAQFragment);
        ProfileActivity levels = openProfile(app.getString(R.string.member_point_operation));
        levels.findViewById(R.id.tvFaqLevel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(levels) instanceof FAQFragment);
    }

    /** The gallery's side of a pick: the picked image's type. */
    public static final class Gallery extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void profilePhoto_pickedImageIsUploadedAsTheLogo() throws Exception {
        MainActivity main = profileTab();
        main.findViewById(R.id.changeImage).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        Uri cat = Uri.parse("content://backend.gallery/cat.png");
        Robolectric.setupContentProvider(Gallery.class, "backend.gallery");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(cat, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(cat));
        await(() -> !user.logo.isEmpty());
    }
}
