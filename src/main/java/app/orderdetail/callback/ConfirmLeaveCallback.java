/*
 * Intercepts back presses on the order-confirm screen and, instead of leaving, opens the
 * fragment's confirmation dialog with a leave warning, a note and a warning icon.
 */
package app.orderdetail.callback;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.mypet.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;
import app.dialog2.OrderConfirmDialog;

public final class ConfirmLeaveCallback extends OnBackPressedCallback {
    public final ShopDooraOrderConfirmFragment fragment;

    public ConfirmLeaveCallback(ShopDooraOrderConfirmFragment fragment) {
        // Passing true enables the callback from the moment it is registered, so back presses
        // reach handleOnBackPressed instead of the default navigation.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        OrderConfirmDialog dialog = this.fragment.getConfirmDialog();
        String title = this.fragment.getString(R.string.sure_to_leave);
        String message = this.fragment.getString(R.string.note_back_order);
        OrderConfirmDialog.show(dialog, title, this.fragment, R.drawable.waring_icon, message);
    }
}
