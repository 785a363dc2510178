/*
 * Handles clicks on the order detail screen, with one listener class shared by many views and an
 * integer action code fixed at construction. Each code selects one branch in onClick. Most
 * branches read the fragment's view model and its orderDetailResponse, then act on the fragment:
 * they open dialogs, toggle panels, reload data, open a voucher link, or navigate. Branches 1 and
 * 4 first check whether the customer's account is active and show the same note when it is not.
 */
package app.orderdetail.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import app.chat.network.ApiConstants;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;
import app.delivery.InfoDialog;
import app.delivery.PaymentHistoryDialog;
import app.delivery.UpdateOrderDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.NavHostFragment;

public final class OrderActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; codes 0 through 10 have their own cases, and any other value
     * falls to the default.
     */
    public final int action;
    public final ShopDooraOrderDetailFragment fragment;

    public OrderActionClickListener(ShopDooraOrderDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // Runs MessageListCoroutine in the fragment's lifecycle scope, so the work is
                // cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageListCoroutine(this.fragment, null));
                break;
            case 1:
                // When the account is inactive, the note is formatted with the order's user name
                // and the order is not continued.
                if (!this.fragment.getViewModel().orderDetailResponse.isAccountActive()) {
                    InfoDialog infoDialog = this.fragment.getDetailAdapter();
                    String note = this.fragment.getString(R.string.delete_account_order_note, this.fragment.getViewModel().orderDetailResponse.getUserName());
                    infoDialog.showInfo(note, 10);
                } else {
                    this.fragment.continueOrder();
                }
                break;
            case 2:
                // The panel's visibility follows the checkbox at the moment of the click: checked
                // shows it, unchecked removes it from layout with GONE.
                this.fragment.binding.fourthSlot.cusInfoLy.setVisibility(this.fragment.binding.fourthSlot.toggleInfoNameBox.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case 3:
                this.fragment.binding.fourthSlot.delInfoLy.setVisibility(this.fragment.binding.fourthSlot.toggleInfoDeliBox.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case 4:
                ((RadioButton) this.fragment.binding.fifthSlot.viewImage).setChecked(false);
                // The radio button was just unchecked, so the tap never leaves it selected. It
                // only moves forward through the dialog.
                if (!this.fragment.getViewModel().orderDetailResponse.isAccountActive()) {
                    InfoDialog infoDialog = this.fragment.getDetailAdapter();
                    String note = this.fragment.getString(R.string.delete_account_order_note, this.fragment.getViewModel().orderDetailResponse.getUserName());
                    infoDialog.showInfo(note, 10);
                } else if (this.fragment.paymentApproved) {
                    // The fragment is passed to the dialog below, so this pending action value is
                    // set before the dialog opens.
                    this.fragment.pendingAction = 1;
                    String note = this.fragment.getString(R.string.order_note_msg, "Packed");
                    String status = this.fragment.getString(R.string.order_status_msg, "Packed");
                    UpdateOrderDialog.showQuick(this.fragment.getDialog(), status, this.fragment, true, R.drawable.ic_order_packing_circle_blue_new, note);
                } else {
                    this.fragment.getDetailAdapter().showInfo("\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1016\u102d\u102f\u1037 \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a\u104b", 3);
                }
                break;
            case 5:
                // Reloads the screen with the previous order's id, which the view model fetches in
                // place of the current order.
                this.fragment.getViewModel().fetchOrderDetail(this.fragment.getViewModel().orderDetailResponse.getPreviousOrderId());
                break;
            case 6:
                this.fragment.showCancelDialog();
                break;
            case 7:
                String url = (ApiConstants.isShopOwner ? "storevoucher://voucher/"
                        : ApiConstants.orderData.getShopId() + "voucher" + "://voucher/")
                        + this.fragment.getViewModel().orderDetailResponse.getOrderId()
                        + '/'
                        + this.fragment.deliveryServiceAmount;
                // The action string is Intent.ACTION_VIEW, so the system picks an activity that
                // handles the built URI's scheme.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));

                this.fragment.startActivity(intent);
                break;
            case 8:
                // Passes -1 as the dialog's second argument and shows it under the tag
                // "PaymentFullDetailDialogBox".
                new PaymentHistoryDialog(this.fragment, -1).show(this.fragment.getChildFragmentManager(), "PaymentFullDetailDialogBox");
                break;
            case 9:
                this.fragment.requireActivity().finish();
                break;
            case 10:
                // Clears the cancelling flag before navigating to the chat screen.
                this.fragment.getViewModel().isCancelling = false;
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_shopDooraOrderDetailFragment_to_chatFragment, null);
                break;
            // Any unknown action code behaves exactly like case 10.
            default:
                this.fragment.getViewModel().isCancelling = false;
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_shopDooraOrderDetailFragment_to_chatFragment, null);
                break;
        }
    }
}
