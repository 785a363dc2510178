/*
 * Runs profile flows under Robolectric against a local ShopServer. setUp starts the server, signs
 * in the seed user and saves the English language preference, and tearDown stops the server. Each
 * test opens MainActivity's profile tab, taps and types into views, then uses await until the
 * server's store or the screen shows the outcome. ProfileActivity is built by hand from the intent
 * MainActivity started, because Robolectric records started activities instead of launching them.
 */
package backend;

import static backend.BackendScreens.profileTab;
import static backend.BackendScreens.row;
import static backend.BackendScreens.shown;
import static backend.BackendScreens.tapToProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;
import static testsupport.MainScreens.tap;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import org.robolectric.shadows.ShadowDialog;

import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.mypet.R;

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

/** Account jobs of the profile (jobs.md J11.1, J11.4-J11.6) against the stand-in server, signed in as the seed user. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // The user record from the server's store; the tests read its phone, name, wish and
        // selectedAddress to see what the server changed.
        user = ShopFixtures.signIn(server, app);
        // commit writes synchronously, so screens built afterwards already read English and show
        // the English toasts and _eng strings the tests compare against.
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void changePhone_resentCodeFromTheSmsMovesTheAccountAndShowsOnTheProfile() throws Exception {
        MainActivity main = profileTab(server, user);
        tap(main.findViewById(R.id.changePhoneNumberTextView));
        // Kept because the same intent is needed later to hand ProfileActivity's result back to
        // main.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, opened.intent).setup().get();
        ((EditText) a.findViewById(R.id.emailOrPhoneNoEditText)).setText("09777666555");
        tap(a.findViewById(R.id.confirmedButton));
        // Waits for both the OTP screen and a code issued by the server for the new number.
        await(() -> shown(a) instanceof OtpFragment && server.lastOtp("09777666555") != null);
        String first = server.lastOtp("09777666555");
        tap(a.findViewById(R.id.resendOtp));
        await(() -> a.getString(R.string.resend_otp_successful_eng).equals(ShadowToast.getTextOfLatestToast()));
        // A resend must issue a new code, so the latest code differs from the first one.
        assertNotEquals(first, server.lastOtp("09777666555"));
        ((EditText) a.findViewById(R.id.otpView)).setText(server.lastOtp("09777666555"));
        tap(a.findViewById(R.id.otpButton));
        await(() -> "Successfully changed new phone number.".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
        assertEquals("09777666555", user.phone);
        // ProfileActivity's result code and data are passed by hand to main, whose profile then
        // shows the new number.
        shadowOf(main).receiveResult(opened.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("09777666555", ((TextView) main.findViewById(R.id.changePhoneNumberTextView)).getText().toString());
    }

    @Test
    public void changePhone_confirmIsOffUntilANumberIsTyped() throws Exception {
        MainActivity main = profileTab(server, user);
        tap(main.findViewById(R.id.changePhoneNumberTextView));
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        assertFalse(a.findViewById(R.id.confirmedButton).isEnabled());
        ((EditText) a.findViewById(R.id.emailOrPhoneNoEditText)).setText("09777666555");
        tap(a.findViewById(R.id.confirmedButton));
        await(() -> server.lastOtp("09777666555") != null);
    }

    @Test
    public void changePhone_aNonDigitAfterAValidNumberTurnsConfirmOff() throws Exception {
        MainActivity main = profileTab(server, user);
        tap(main.findViewById(R.id.changePhoneNumberTextView));
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        EditText phone = a.findViewById(R.id.emailOrPhoneNoEditText);
        phone.setText("09777666555");
        assertTrue(a.findViewById(R.id.confirmedButton).isEnabled());
        // One non-digit makes the number invalid: the field's layout shows the phone_check_eng
        // error and confirm is disabled again.
        phone.append("#");
        assertEquals(a.getString(R.string.phone_check_eng), String.valueOf(((TextInputLayout) a.findViewById(R.id.emailOrPhoneNoTIL)).getError()));
        assertFalse(a.findViewById(R.id.confirmedButton).isEnabled());
    }

    @Test
    public void addresses_chooseOneThenDeleteAnother() throws Exception {
        // A second address is put straight into the server's store before the screen loads, so the
        // list shows two rows; next() supplies the id.
        Store.Address work = new Store.Address();
        work.id = server.store.next();
        work.userId = user.id;
        work.label = "Work";
        work.address = "No. 9, Office Street";
        work.landmark = "";
        work.cityId = 104;
        work.townshipId = 1;
        server.store.addresses.put(work.id, work);
        // The current address id, kept so the final await can check that this is the address
        // deleted.
        int home = user.selectedAddress;
        ProfileActivity a = tapToProfile(profileTab(server, user), R.id.changeAddressTextView);
        // The adapter exists only once the list has loaded, so both the null check and the count
        // are needed.
        await(() -> ((RecyclerView) a.findViewById(R.id.rvAddressList)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getAdapter().getItemCount() == 2);
        // Choosing row 1, the Work address, must make the server's selectedAddress the work id.
        tap(row(a, R.id.rvAddressList, 1).findViewById(R.id.radAddress));
        await(() -> user.selectedAddress == work.id);
        tap(row(a, R.id.rvAddressList, 0).findViewById(R.id.ivDeleteAddress));
        // Runs the main looper's pending work so the confirmation dialog is shown before the shown
        // dialogs are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The choice's follow-up call may still show its loading dialog over the confirmation.
        AlertDialog confirm = null;
        // The last AlertDialog in the shown list is taken as the confirmation.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) confirm = (AlertDialog) shown;
        }
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> !server.store.addresses.containsKey(home));
    }

    @Test
    public void addresses_addANewOne() throws Exception {
        ProfileActivity a = tapToProfile(profileTab(server, user), R.id.changeAddressTextView);
        tap(a.findViewById(R.id.ivAddNewAddress));
        await(() -> shown(a) instanceof ChangeAddressFragment);
        // City row 1 and township row 1 are chosen; the saved address is expected with township id
        // 5.
        JobTests.pick(a, R.id.tvChooseCity, R.id.rvCityListParent, 1);
        JobTests.pick(a, R.id.tvChooseTownship, R.id.rvTownShipListParent, 1);
        ((EditText) a.findViewById(R.id.et_address)).setText("No. 7, River Road");
        tap(a.findViewById(R.id.btnSaveAddress));
        await(() -> saved("No. 7, River Road", 5));
        // Naypyitaw has no township row: its one township is taken.
        await(() -> shown(a) instanceof ProfileSelectedAddressFragment);
        tap(a.findViewById(R.id.ivAddNewAddress));
        await(() -> shown(a) instanceof ChangeAddressFragment);
        // City row 2 needs no township pick: the screen fills in Zabuthiri and hides the field,
        // and the save carries township id 313.
        JobTests.pick(a, R.id.tvChooseCity, R.id.rvCityListParent, 2);
        TextView township = a.findViewById(R.id.tvChooseTownship);
        await(() -> "Zabuthiri".equals(township.getText().toString()));
        assertEquals(View.GONE, township.getVisibility());
        ((EditText) a.findViewById(R.id.et_address)).setText("No. 2, Hill Road");
        tap(a.findViewById(R.id.btnSaveAddress));
        await(() -> saved("No. 2, Hill Road", 313));
    }

    @Test
    public void wishList_showsTheProductAndRemovesIt() throws Exception {
        // Product 1 goes into the user's wish map, keyed by product id with Store.now() as value,
        // before the list loads.
        user.wish.put(1, Store.now());
        ProfileActivity a = tapToProfile(profileTab(server, user), R.id.txtWish);
        await(() -> ((RecyclerView) a.findViewById(R.id.rvWishList)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.rvWishList)).getAdapter().getItemCount() == 1);
        View item = row(a, R.id.rvWishList, 0);
        // The row must show the name the store holds for product 1.
        assertEquals(server.store.products.get(1).name, ((TextView) item.findViewById(R.id.tvItemName)).getText().toString());
        // Wished by one user, the row shows its count, which takes the tap.
        tap(item.findViewById(R.id.rlWishImgSaveMyPage));
        await(() -> user.wish.isEmpty());
    }

    /** Taps the name, types the new one into the form that opens and saves it; waits for the profile to show it. */
    /** Whether the stand-in holds the user's address, read under the lock its server thread writes under. */
    private boolean saved(String address, int townshipId) {
        synchronized (server.store) {
            // Matches owner, address text and township together, so an earlier address of the same
            // user does not satisfy the check for a later save; await calls this repeatedly until
            // it is true.
            return server.store.addresses.values().stream().anyMatch(x -> x.userId == user.id && x.address.equals(address) && x.townshipId == townshipId);
        }
    }

    /**
     * Opens the inline name editor and saves name, then waits until the toast, the server's user
     * record and the profile label all show it; the editor must then be hidden.
     */
    private static void rename(MainActivity main, Store.User user, String name) throws Exception {
        tap(main.findViewById(R.id.changeLogoName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutEditName).getVisibility());
        ((EditText) main.findViewById(R.id.nameEditText)).setText(name);
        tap(main.findViewById(R.id.editButton));
        await(() -> "Successfully update your name".equals(ShadowToast.getTextOfLatestToast()) && name.equals(user.name)
                && name.equals(((TextView) main.findViewById(R.id.changeLogoName)).getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.layoutEditName).getVisibility());
        // Clears the recorded toasts so that the next rename's toast check sees only its own
        // toast.
        ShadowToast.reset();
    }

    @Test
    public void editName_twiceInARowTheProfileShowsTheLast() throws Exception {
        MainActivity main = profileTab(server, user);
        rename(main, user, "Aye Aye");
        rename(main, user, "Su Su");
        tap(main.findViewById(R.id.changeLogoName));
        ((EditText) main.findViewById(R.id.nameEditText)).setText("Draft");
        // Cancel closes the editor without saving; the field goes back to the last saved name
        // instead of the typed draft.
        tap(main.findViewById(R.id.cancelButton));
        assertEquals(View.GONE, main.findViewById(R.id.layoutEditName).getVisibility());
        assertEquals("Su Su", ((EditText) main.findViewById(R.id.nameEditText)).getText().toString());
    }
}
