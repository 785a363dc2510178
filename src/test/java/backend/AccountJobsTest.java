package backend;

import static backend.BackendScreens.openProfile;
import static backend.BackendScreens.profileTab;
import static backend.BackendScreens.row;
import static backend.BackendScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.JobTests.await;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import org.robolectric.shadows.ShadowDialog;

import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.ProfileActivity;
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

/** Account jobs of the profile (jobs.md J11.1, J11.2, J11.4-J11.6) against the stand-in server, signed in as the seed user. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        server = JobTests.startServer();
        Application app = RuntimeEnvironment.getApplication();
        user = ShopFixtures.signIn(server, app);
        new LanguagePrefs(app).preferences.edit().putBoolean("english", true).commit();
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
    }

    @Test
    public void changePhone_codeFromTheSmsMovesTheAccountAndShowsOnTheProfile() throws Exception {
        MainActivity main = profileTab(server, user);
        main.findViewById(R.id.changePhoneNumberTextView).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, opened.intent).setup().get();
        ((EditText) a.findViewById(R.id.emailOrPhoneNoEditText)).setText("09777666555");
        a.findViewById(R.id.confirmedButton).performClick();
        await(() -> shown(a) instanceof OtpFragment && server.lastOtp("09777666555") != null);
        ((EditText) a.findViewById(R.id.otpView)).setText(server.lastOtp("09777666555"));
        a.findViewById(R.id.otpButton).performClick();
        await(() -> "Successfully changed new phone number.".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
        assertEquals("09777666555", user.phone);
        shadowOf(main).receiveResult(opened.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("09777666555", ((TextView) main.findViewById(R.id.changePhoneNumberTextView)).getText().toString());
    }

    @Test
    public void addresses_chooseOneThenDeleteAnother() throws Exception {
        Store.Address work = new Store.Address();
        work.id = server.store.next();
        work.userId = user.id;
        work.label = "Work";
        work.address = "No. 9, Office Street";
        work.landmark = "";
        work.cityId = 1;
        work.townshipId = 1;
        server.store.addresses.put(work.id, work);
        int home = user.selectedAddress;
        ProfileActivity a = openProfile(RuntimeEnvironment.getApplication().getString(R.string.opr_address));
        await(() -> ((RecyclerView) a.findViewById(R.id.rvAddressList)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.rvAddressList)).getAdapter().getItemCount() == 2);
        row(a, R.id.rvAddressList, 1).findViewById(R.id.radAddress).performClick();
        await(() -> user.selectedAddress == work.id);
        row(a, R.id.rvAddressList, 0).findViewById(R.id.ivDeleteAddress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice's follow-up call may still show its loading dialog over the confirmation.
        AlertDialog confirm = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) confirm = (AlertDialog) shown;
        }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !server.store.addresses.containsKey(home));
    }

    @Test
    public void addresses_addANewOne() throws Exception {
        ProfileActivity a = openProfile(RuntimeEnvironment.getApplication().getString(R.string.opr_address));
        a.findViewById(R.id.ivAddNewAddress).performClick();
        await(() -> shown(a) instanceof ChangeAddressFragment);
        JobTests.pick(a, R.id.tvChooseCity, R.id.rvCityListParent, 1);
        JobTests.pick(a, R.id.tvChooseTownship, R.id.rvTownShipListParent, 1);
        ((EditText) a.findViewById(R.id.et_address)).setText("No. 7, River Road");
        a.findViewById(R.id.btnSaveAddress).performClick();
        await(() -> server.store.addresses.values().stream().anyMatch(x -> x.userId == user.id && x.address.equals("No. 7, River Road") && x.townshipId == 5));
    }

    @Test
    public void wishList_showsTheProductAndRemovesIt() throws Exception {
        user.wish.put(1, Store.now());
        ProfileActivity a = openProfile(RuntimeEnvironment.getApplication().getString(R.string.wish_list));
        await(() -> ((RecyclerView) a.findViewById(R.id.rvWishList)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.rvWishList)).getAdapter().getItemCount() == 1);
        View item = row(a, R.id.rvWishList, 0);
        assertEquals(server.store.products.get(1).name, ((TextView) item.findViewById(R.id.tvItemName)).getText().toString());
        item.findViewById(R.id.ivAddWishList).performClick();
        await(() -> user.wish.isEmpty());
    }

    /** Taps the name, types the new one into the form that opens and saves it; waits for the profile to show it. */
    private static void rename(MainActivity main, Store.User user, String name) throws Exception {
        main.findViewById(R.id.changeLogoName).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutEditName).getVisibility());
        ((EditText) main.findViewById(R.id.nameEditText)).setText(name);
        main.findViewById(R.id.editButton).performClick();
        await(() -> "Successfully update your name".equals(ShadowToast.getTextOfLatestToast()) && name.equals(user.name)
                && name.equals(((TextView) main.findViewById(R.id.changeLogoName)).getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.layoutEditName).getVisibility());
        ShadowToast.reset();
    }

    @Test
    public void editName_twiceInARowTheProfileShowsTheLast() throws Exception {
        MainActivity main = profileTab(server, user);
        rename(main, user, "Aye Aye");
        rename(main, user, "Su Su");
        main.findViewById(R.id.changeLogoName).performClick();
        ((EditText) main.findViewById(R.id.nameEditText)).setText("Draft");
        main.findViewById(R.id.cancelButton).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.layoutEditName).getVisibility());
        assertEquals("Su Su", ((EditText) main.findViewById(R.id.nameEditText)).getText().toString());
    }

    @Test
    public void dateOfBirth_pickedInTheDialogIsSaved() throws Exception {
        MainActivity main = profileTab(server, user);
        main.findViewById(R.id.changeDobTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(1995, 5, 20);
        dialog.findViewById(R.id.btnOk).performClick();
        await(() -> user.dob.startsWith("1995-06-20"));
    }
}
