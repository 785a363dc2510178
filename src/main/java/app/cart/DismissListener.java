/*
 * Dialog button listener that only closes its dialog, whichever button index was clicked. Three
 * shared instances exist, one for each of the cart, order detail and address screens, and the id
 * given at construction picks the switch branch, each of which reads a static field of its
 * screen's fragment before dismissing.
 */
package app.cart;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;

public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Shared instances hold no per-dialog state, so one instance can serve any number of dialogs.
     */
    public static final DismissListener CART_DISMISS = new DismissListener(0);
    public static final DismissListener ORDER_DETAIL_DISMISS = new DismissListener(1);
    public static final DismissListener ADDRESS_DISMISS = new DismissListener(2);
    public final int $r8$classId;

    public DismissListener(int i) {
        this.$r8$classId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Ids other than 0 and 1 fall to the default branch, used by ADDRESS_DISMISS.
        switch (this.$r8$classId) {
            case 0:
                boolean staticFlag = CartFragment.isCodEnabled;
                dialogInterface.dismiss();
                return;
            case 1:
                int orderDetailValue = OrderDetailFragment.staticValue;
                dialogInterface.dismiss();
                return;
            default:
                int addressValue = ProfileSelectedAddressFragment.staticValue;
                dialogInterface.dismiss();
                return;
        }
    }
}
