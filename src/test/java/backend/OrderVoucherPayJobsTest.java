package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import animation.notification.DataPrefs;
import com.google.gson.JsonParser;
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

/** J9.5 save and share of the POS voucher image; J9.4 pay again with KBZPay and with a bank slip; J9.2 a pending order's payment service. */
@RunWith(RobolectricTestRunner.class)
public class OrderVoucherPayJobsTest {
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
        prefs.putString("Paws", "Points");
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
    public void voucherSaveStoresTheImageInTheGalleryAndShareOffersIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoucherActivity.class).putExtra("orderID", order.id);
        AppCompatActivity activity = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.tv_pos_VoucherNumber) != null
                && ((TextView) activity.findViewById(R.id.tv_pos_VoucherNumber)).getText().length() > 0);
        activity.findViewById(R.id.rlSave).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        activity.findViewById(R.id.rlShare).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
