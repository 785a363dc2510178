/*
 * Tests the chat module's order detail, ShopDooraOrderDetailActivity, opened from the Order tab's
 * newest row. Before each test, media playback is allowed, a server is started, and one order is
 * placed for the seed buyer, found by phone. Two tests place a ranged-price order later, which
 * makes it the newest order and so the one opened. Checks read the screen's views and the store's
 * orders and messages; idleUntil only waits, so the assertions decide the result. Teardown stops
 * the server and clears ApiConstants.token, a static field that would otherwise carry over to the
 * next test.
 */
package backend;

import static backend.BackendScreens.idleUntil;
import static backend.BackendScreens.placeRangedOrder;
import static backend.BackendScreens.tapFirstOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.network.ApiConstants;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.ShopDooraOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.MainScreens;

/** J9.6 through its screens, from the Order tab's rows: the chat module's order detail with its chat panel, the chat screen, the final price; J9.5: its voucher link opens the A4 voucher. */
@RunWith(RobolectricTestRunner.class)
public class OrderChatScreenJobsTest {
    private ShopServer server;
    /**
     * Replaced by a ranged order in the price and delivery tests.
     */
    private Store.Order order;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer plays only sources it was told about (the screens' result sounds).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        server = JobTests.startServer();
        order = ShopFixtures.placeOrder(server.store, server.store.byPhoneOrEmail("09123456789"));
    }

    @After
    public void tearDown() {
        JobTests.stopServer(server);
        ApiConstants.token = "";
    }

    /** Opens the module from the Order tab's first row (the newest order), as its tap does. */
    private AppCompatActivity open() throws InterruptedException {
        // A view id of 0 makes tapFirstOrder tap the whole row instead of a view inside it.
        return tapFirstOrder(server, 0, ShopDooraOrderDetailActivity.class);
    }

    @Test
    public void orderDetailShowsTheOrderAndItsMessagesAndTheChatSendsOne() throws Exception {
        AppCompatActivity screen = open();
        // Waits for both the order body and the message list, since these are filled separately.
        idleUntil(() -> screen.findViewById(R.id.lyOrderDetailBody).getVisibility() == View.VISIBLE
                && ((RecyclerView) screen.findViewById(R.id.rvMessage)).getAdapter().getItemCount() > 0);
        assertEquals(server.store.users.get(order.userId).name, ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvMessage)).getAdapter().getItemCount());
        // The title counts the order's single message.
        assertEquals("Message (1)", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        // The panel's send button opens the chat screen; a message written there reaches the order's chat.
        MainScreens.tap(screen.findViewById(R.id.ivSendMessage));
        // The chat screen opens inside the same activity, so the code waits until its input field
        // can be found there.
        idleUntil(() -> screen.findViewById(R.id.etInput) instanceof android.widget.EditText);
        ((TextView) screen.findViewById(R.id.etInput)).setText("Is it packed yet?");
        MainScreens.tap(screen.findViewById(R.id.ivSendMessage));
        idleUntil(() -> server.store.messages.stream().anyMatch(m -> m.text.equals("Is it packed yet?")));
        // The text alone is matched while waiting; the assertion then checks that the message
        // belongs to this order.
        assertTrue(server.store.messages.stream().anyMatch(m -> m.orderId == order.id && m.text.equals("Is it packed yet?")));
    }

    @Test
    public void finalPriceOutsideTheRangeIsRefusedAndWithinItIsApproved() throws Exception {
        // A two-bed order at 30,000 ~ 60,000 Ks that still waits for its final price; being placed
        // last, it is the row that open() taps.
        order = placeRangedOrder(server.store, server.store.byPhoneOrEmail("09123456789"));
        AppCompatActivity screen = open();
        // The condition also needs one laid-out child, because the next step reads getChildAt(0).
        idleUntil(() -> { RecyclerView list = screen.findViewById(R.id.rvProduct); return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1; });
        RecyclerView list = screen.findViewById(R.id.rvProduct);
        MainScreens.tap(list.getChildAt(0).findViewById(R.id.tv_define_pr));
        android.app.Dialog priceDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) priceDialog.findViewById(R.id.etSetPrice)).setText("25000");
        assertEquals("Final Price must be within 30,000 ~ 60,000 Ks",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) priceDialog.findViewById(R.id.tilSetPrice)).getError()));
        // A price with a decimal part is checked against the range too.
        ((TextView) priceDialog.findViewById(R.id.etSetPrice)).setText("30000.50");
        // 30,000.50 is within 30,000 ~ 60,000, so the error is switched off.
        assertFalse(((com.google.android.material.textfield.TextInputLayout) priceDialog.findViewById(R.id.tilSetPrice)).isErrorEnabled());
        ((TextView) priceDialog.findViewById(R.id.etSetPrice)).setText("30000");
        MainScreens.tap(priceDialog.findViewById(R.id.tvSave));
        // Two beds at 30,000 Ks: on 60,000 Ks the Gold buyer's 3 % discount and the Paws its 800 Ks a Paw earn.
        assertEquals("-1,800", ((TextView) screen.findViewById(R.id.tvBenefitTotalOrderDetail)).getText().toString());
        // 60,000 / 800 = 75, shown with a plus sign and the Paws label; the discount above is 3 %
        // of 60,000 = 1,800.
        assertEquals("+75 Paws", ((TextView) screen.findViewById(R.id.tvTotalPointOrderDetail)).getText().toString());
        MainScreens.tap(screen.findViewById(R.id.card_proceed));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        MainScreens.tap(confirm.findViewById(R.id.btnConfirm));
        // Approval is sent only after the confirm dialog's button, so the code waits on the
        // store's approvedFinal flag.
        idleUntil(() -> order.approvedFinal);
        // The stored final price is per bed, not the line total.
        assertEquals(30000, order.lines.get(0).finalPrice);
    }

    @Test
    public void deliveryServiceChosenOnTheConfirmScreenGoesIntoTheTotals() throws Exception {
        order = placeRangedOrder(server.store, server.store.byPhoneOrEmail("09123456789"));
        AppCompatActivity screen = open();
        // Unlike the price test, this one does not need a laid-out product row, so it waits only
        // for the adapter's count.
        idleUntil(() -> { RecyclerView list = screen.findViewById(R.id.rvProduct); return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1; });
        // The delivery card lists the order's delivery services; the shop takes the one shown.
        MainScreens.tap(screen.findViewById(R.id.card_select_delivery));
        // The delivery dialog's custom view holds the service list as its first child.
        RecyclerView services = (RecyclerView) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        services.measure(0, 0);
        // A layout is needed so that position 0 has a view holder to tap.
        services.layout(0, 0, 1080, 4000);
        MainScreens.tap(services.findViewHolderForAdapterPosition(0).itemView);
        // Its fee, 2,000 Ks for the order's township, shows on the card and in the order summary's delivery cost.
        assertEquals("2,000 Ks", ((TextView) screen.findViewById(R.id.txtDeliFee)).getText().toString());
        // The summary shows the same fee without the currency suffix.
        assertEquals("2,000", ((TextView) screen.findViewById(R.id.tvDeliveryCostOrderDetail)).getText().toString());
    }

    @Test
    public void getVoucherCardOpensTheA4VoucherWithTheOrdersData() throws Exception {
        AppCompatActivity screen = open();
        // The voucher card is tapped only once the order body is shown.
        idleUntil(() -> screen.findViewById(R.id.lyOrderDetailBody).getVisibility() == View.VISIBLE);
        MainScreens.tap(screen.findViewById(R.id.card_getVoucher));
        Intent link = shadowOf(screen).getNextStartedActivity();
        android.content.pm.ResolveInfo target = screen.getPackageManager().resolveActivity(link, 0);
        // The link's component resolves through the package manager to an activity alias whose
        // target is VoucherActivity.
        assertEquals(com.jalroza.centrailized.ui.orderdetail.VoucherActivity.class.getName(), target.activityInfo.targetActivity);
        // VoucherActivity is built with the link intent as started.
        AppCompatActivity voucher = Robolectric.buildActivity(com.jalroza.centrailized.ui.orderdetail.VoucherActivity.class, link).setup().get();
        idleUntil(() -> voucher.findViewById(R.id.tv_voucherInvoiceNo) != null
                && ((TextView) voucher.findViewById(R.id.tv_voucherInvoiceNo)).getText().length() > 0);
        assertEquals("Invoice No : " + order.voucher, ((TextView) voucher.findViewById(R.id.tv_voucherInvoiceNo)).getText().toString());
        assertEquals(server.store.users.get(order.userId).name, ((TextView) voucher.findViewById(R.id.tv_voucher_customerName)).getText().toString());
        // order.net() is formatted with grouping, so 60000 would read "60,000 Ks".
        assertEquals(String.format("%,d Ks", order.net()), ((TextView) voucher.findViewById(R.id.tv_voucher_totalPrice)).getText().toString());
        // A header row and the order's one item.
        assertEquals(2, ((android.widget.TableLayout) voucher.findViewById(R.id.tableLayout)).getChildCount());
    }
}
