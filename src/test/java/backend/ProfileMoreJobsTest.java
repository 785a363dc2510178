/*
 * Covers the remaining profile-tab destinations on a fresh server with the seed user signed in and
 * the English flag set. Each tap on the main screen starts an activity, and the tests read that
 * started intent. The helpers either return its web link or build the activity and read what its
 * WebView loaded. Pets, the about screen's update check (with the library's fake update manager),
 * web pages, FAQ and a profile photo pick are each checked this way. The photo test returns a
 * picker result whose content Uri is served by a registered provider and an input stream supplier.
 */
package backend;

import static backend.BackendScreens.profileTab;
import static backend.BackendScreens.row;
import static backend.BackendScreens.rows;
import static backend.BackendScreens.shown;
import static backend.BackendScreens.tapToProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.profile.FAQFragment;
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

import animation.notification.LanguagePrefs;
import testsupport.JobTests;

/** The remaining profile jobs (jobs.md §11: pets, about, web pages, FAQ, profile photo) against the stand-in server. */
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
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /**
     * Consumes the next started intent, asserts it targets the web view screen, and returns its
     * "link" extra, so each call must follow exactly one tap.
     */
    private static String link(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("link");
    }

    @Test
    public void pets_listedOnTheProfileAndInTheFullListOpenThePetIdPage() throws Exception {
        // Turns the pet ID feature on and gives the user six pets, enough to fill both the profile
        // list and the full list.
        server.store.usePetId = true;
        server.store.pets.put(user.id, java.util.List.of("Milo", "Luna", "Coco", "Max", "Bella", "Kitty"));
        MainActivity main = profileTab(server, user);
        await(() -> rows(main, R.id.rvPetList) == 6);
        tap(row(main, R.id.rvPetList, 1));
        // A pet row on the profile opens the pet ID page, and the ID card opens the create page.
        assertEquals("https://shop.example/myaccount/petid", link(main));
        tap(main.findViewById(R.id.layoutIdCard));
        assertEquals("https://shop.example/myaccount/create-petid", link(main));
        tap(main.findViewById(R.id.tvPetAll));
        await(() -> rows(main, R.id.rec_pet) == 6);
        // The full list's header counts all six pets.
        assertEquals("Total of 6 Pet ID", ((TextView) main.findViewById(R.id.tv_pet_count)).getText().toString());
        assertEquals("Luna", ((TextView) row(main, R.id.rec_pet, 1).findViewById(R.id.tv_pet_name)).getText().toString());
        tap(row(main, R.id.rec_pet, 1));
        // A row in the full list opens its pet ID page under a different link than the profile
        // row.
        assertEquals("https://app.example/myaccount/petid", link(main));
    }

    @Test
    public void about_checkForUpdateSaysTheAppIsUpToDate() throws Exception {
        MainActivity main = profileTab(server, user);
        tap(main.findViewById(R.id.layoutAbout));
        Intent next = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        // No Play Store here: the library's own fake manager answers in its place.
        FakeAppUpdateManager store = new FakeAppUpdateManager(about);
        // Assigned before the refresh tap, so the check for updates asks the fake manager.
        about.appUpdateManager = store;
        tap(about.findViewById(R.id.tv_refresh));
        await(() -> "Your App is up to date.".equals(ShadowToast.getTextOfLatestToast()));
        // With no update available, a toast says the app is current and the version row stays
        // visible.
        assertEquals(View.VISIBLE, about.findViewById(R.id.rlCheckVersion).getVisibility());
        // Makes an update with version code 2 available, so the next refresh shows the update
        // button.
        store.setUpdateAvailable(2);
        tap(about.findViewById(R.id.tv_refresh));
        await(() -> about.findViewById(R.id.btn_update).getVisibility() == View.VISIBLE);
        tap(about.findViewById(R.id.btn_update));
        // Tapping update starts the flow, which the fake manager records as its confirmation
        // dialog being visible.
        assertTrue(store.isConfirmationDialogVisible());
    }

    /**
     * Taps a row and builds whichever activity it started, the web view screen or else the profile
     * screen. It then runs two seconds of the looper so the page can load, and returns the URL
     * last loaded by the WebView with the given id.
     */
    private static String pageOf(MainActivity main, int row, int webView) {
        tap(main.findViewById(row));
        Intent next = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> kind = next.getComponent().getClassName().equals(WebViewActivity.class.getName())
                ? WebViewActivity.class : ProfileActivity.class;
        Activity screen = Robolectric.buildActivity(kind, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void webPages_userManualShopLocationsAndDataDeletionOpenTheirPages() throws Exception {
        MainActivity main = profileTab(server, user);
        assertEquals("https://manual.example/", pageOf(main, R.id.rlUserManualGuide, R.id.webUserManual));
        // The pet card opens a profile-screen page whose WebView uses the same view id as the user
        // manual.
        assertEquals("https://profile.example/", pageOf(main, R.id.petCard, R.id.webUserManual));
        assertEquals("https://stores.example/", pageOf(main, R.id.rlShopLocation, R.id.webViewShop));
        assertEquals("https://shop.example/delete-account", pageOf(main, R.id.tvDataDeletion, R.id.web_view));
    }

    @Test
    public void faq_opensFromTheProfileAndFromMemberLevels() throws Exception {
        MainActivity main = profileTab(server, user);
        assertTrue(shown(tapToProfile(main, R.id.rlFAQ)) instanceof FAQFragment);
        ProfileActivity levels = tapToProfile(main, R.id.memberLayout);
        // Waits until the member levels screen has shown its FAQ link before tapping it.
        await(() -> levels.findViewById(R.id.tvFaqLevel).isShown());
        tap(levels.findViewById(R.id.tvFaqLevel));
        // Runs pending work so the fragment switch to FAQ has happened before the check.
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
        MainActivity main = profileTab(server, user);
        tap(main.findViewById(R.id.changeImage));
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        Uri cat = Uri.parse("content://backend.gallery/cat.png");
        // The provider is registered under the Uri's authority so the app can resolve the picked
        // image's type.
        Robolectric.setupContentProvider(Gallery.class, "backend.gallery");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to PNG supplies real image bytes for the upload.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(cat, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        // Delivers the picker's result to the main screen as if the gallery image had been chosen.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(cat));
        // The user's logo becomes non-empty only once the upload has reached the server.
        await(() -> !user.logo.isEmpty());
    }
}
