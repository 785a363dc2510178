/*
 * Checks the app-update prompt on the main screen against a fresh ShopServer that is started
 * before each test and stopped after it. Each test builds MainActivity with Robolectric, then runs
 * the main looper in timed rounds so that the server's reply can post back, and reads the newest
 * dialog from ShadowDialog. One test sets the store's Android version to 2.5 and follows the
 * prompt's link button; the other keeps the store's version and expects no prompt.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;

/** J1.5: the main screen compares the server's app version with its own and offers the update. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest {
    /**
     * A new server per test, so a version set in one test does not reach another.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = JobTests.startServer();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    /**
     * Polls for up to 50 rounds of 100 ms, about five seconds, and stops at the first dialog. Each
     * round runs the queued main-looper tasks and then sleeps so the server's reply can arrive.
     * The final idle lets the dialog's own posted work finish. Returns null if no dialog appeared.
     */
    private Dialog openMainAndWaitForDialog() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionWithoutLinkOffersUpdateThenSaysNoLink() throws Exception {
        // Set before the main screen opens, so the version it fetches is already 2.5.
        server.store.androidVersion = "2.5";
        Dialog dialog = openMainAndWaitForDialog();
        assertNotNull(dialog);
        assertEquals("MyPet Application version 2.5 is out now",
                ((TextView) dialog.findViewById(R.id.tvNewVersion)).getText().toString());
        // With no direct link for this version, the button only shows a toast and closes the
        // prompt.
        dialog.findViewById(R.id.btnUpdateFromLink).performClick();
        assertEquals("Direct Download Link Not Available We will update soon.", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // This waits a fixed two seconds with no early exit, because the condition is that nothing
        // appears; stopping early could pass before the reply lands.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
