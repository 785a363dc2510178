package backend;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import animation.notification.DataPrefs;
import com.google.gson.JsonParser;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.PayAgainActivity;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.mypet.R;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** J9.3 to J9.5 through their screens: cancel an order, pay again, see its voucher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionJobsTest {
    private ShopServer server;
    private Store.Order order;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ShopServer.start(0);
        System.setProperty("mypet.api.host", server.baseUrl());
        Store st = server.store;
        Store.User user = st.byPhoneOrEmail("09123456789");
        DataPrefs prefs = new DataPrefs(RuntimeEnvironment.getApplication());
        prefs.putString("token", st.issue(user).access);
        prefs.putInt(RuntimeEnvironment.getApplication().getString(R.string.key_user_id), user.id);
        prefs.putString("Paws", "Points"); // the points label the start screen stores from the app settings
        OrderRoutes.place(st, user, JsonParser.parseString("{\"deliveryInfo\":{\"townshipId\":1,\"address\":\"No. 1, Main Road\"},\"paymentInfo\":{}}").getAsJsonObject(),
                Collections.singletonList(st.line(1, st.product(1).skus.get(0).id, 1, "", "")), 23, false);
        order = st.orders.values().stream().max((a, b) -> Integer.compare(a.id, b.id)).get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mypet.api.host");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelButtonConfirmedCancelsTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderID", order.id);
        AppCompatActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.btnCancelOrder) != null && activity.findViewById(R.id.btnCancelOrder).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnCancelOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> order.statusId == Store.ST_CANCELLED);
        assertEquals(Store.ST_CANCELLED, order.statusId);
    }

    @Test
    public void payAgainWithPhoneAndSlipSendsThePayment() throws Exception {
        int before = order.payments.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAgainActivity.class)
                .setData(android.net.Uri.parse("payagain://payagain/" + order.id + "/" + (long) order.net() + "/24/Wave Money Outlet/img"));
        AppCompatActivity activity = Robolectric.buildActivity(PayAgainActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PayAgainFragment fragment = (PayAgainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        fragment.binding.phoneInput.setText("09123456789");
        // The camera hands back the slip photo.
        Intent photo = new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        fragment.onActivityResult(2000, android.app.Activity.RESULT_OK, photo);
        fragment.binding.payButton.performClick();
        await(() -> order.payments.size() > before);
        assertEquals(before + 1, order.payments.size());
        assertEquals(24, order.payments.get(before).serviceId);
        assertEquals("09123456789", order.payments.get(before).phone);
    }

    @Test
    public void voucherScreenShowsTheOrdersVoucher() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoucherActivity.class).putExtra("orderID", order.id);
        AppCompatActivity activity = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.tv_pos_VoucherNumber) != null
                && ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().length() > 0);
        assertEquals("Order ID : " + order.voucher, ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().toString());
    }
}
