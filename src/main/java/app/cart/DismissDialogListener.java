/*
 * Provides shared dialog click listeners for the cart, address, pending-order and wish-list
 * screens; all four instances run one onClick that branches on the stored kind and ends by
 * dismissing the dialog it was given.
 */
package app.cart;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;

/**
 * Every kind does the same thing: it dismisses the dialog, whichever button index is passed.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener pendingOrderDismiss = new DismissDialogListener(2);
    public static final DismissDialogListener addressDismiss = new DismissDialogListener(1);
    public static final DismissDialogListener wishListDismiss = new DismissDialogListener(3);
    public static final DismissDialogListener cartDismiss = new DismissDialogListener(0);
    /**
     * Chooses the onClick branch: 0, 1 and 2 have their own cases, and every other value,
     * including the 3 held by wishListDismiss, takes the default branch.
     */
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is never read, so every button of the dialog behaves alike.
        switch (this.kind) {
            case 0:
                boolean codEnabled = CartFragment.isCodEnabled;
                dialogInterface.dismiss();
                break;
            case 1:
                int i2 = SelectAddressFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            case 2:
                int i3 = PendingOrderDetailFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            default:
                int i4 = WishListFragment.INITIAL_POSITION;
                dialogInterface.dismiss();
                break;
        }
    }
}
