/*
 * Routes each click on the order detail screen to one of twelve branches, chosen by the action
 * code fixed at construction, and each branch works directly on the fragment's binding, view
 * model, flags and dialogs. Codes 0 to 10 have their own branches, and any other value falls to
 * the default, which repeats code 9. Before acting, cases 2, 4, 5, 6 and 10 check that the loaded
 * order's account is active, and otherwise show the deleted-account note with the user's name. The
 * Delivering and Delivered updates also require the fragment's paymentApproved flag, and they
 * record the requested step in pendingAction before the confirmation dialog opens.
 */
package app.orderdetail.callback;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.InfoDialog;
import app.delivery.UpdateOrderDialog;
import app.zalsavio.OrderDetailLoader;

import com.jalroza.mypet.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener shared by the views of the order detail screen; {@code action} selects which view was clicked.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
    /**
     * Never changes after construction, so an instance always takes the same branch.
     */
    public final int action;
    /**
     * Every branch reads or writes state on this fragment; the listener keeps nothing else besides
     * the action code.
     */
    public final ShopDooraOrderDetailFragment fragment;

    public OrderDetailClickListener(ShopDooraOrderDetailFragment fragment, int init_action) {
        this.action = init_action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        switch (i) {
            case 0:
                ShopDooraOrderDetailFragment fragment = this.fragment;
                // A new loader is built from the fragment's payment services and stored on the
                // fragment before it is shown, so each click replaces any earlier instance held in
                // that field.
                fragment.payAgainAdapter = new OrderDetailLoader(fragment.paymentServices, fragment);
                fragment.payAgainAdapter.show();
                return;
            case 1:
                ShopDooraOrderDetailFragment fragment2 = this.fragment;
                // The message list, message box and view-all link follow the chat checkbox
                // together: checked gives VISIBLE (0) and unchecked gives GONE (8). The box is
                // read once per view, and all three reads see the same state within one click.
                View recyclerView = (RecyclerView) fragment2.binding.includeChat.rvMessage;
                boolean isChecked = ((CheckBox) fragment2.binding.includeChat.checkBoxChat).isChecked();
                int messagesVisibility = 0;
                if (!isChecked) {
                    messagesVisibility = 8;
                }
                recyclerView.setVisibility(messagesVisibility);
                View constraintLayout = (ConstraintLayout) fragment2.binding.includeChat.lyMsg;
                boolean isChecked2 = ((CheckBox) fragment2.binding.includeChat.checkBoxChat).isChecked();
                int messageBoxVisibility = 0;
                if (!isChecked2) {
                    messageBoxVisibility = 8;
                }
                constraintLayout.setVisibility(messageBoxVisibility);
                View view2 = fragment2.binding.includeChat.tvViewAll;
                boolean isChecked3 = ((CheckBox) fragment2.binding.includeChat.checkBoxChat).isChecked();
                int viewAllVisibility = 0;
                if (!isChecked3) {
                    viewAllVisibility = 8;
                }
                view2.setVisibility(viewAllVisibility);
                return;
            case 2:
                ShopDooraOrderDetailFragment fragment3 = this.fragment;
                // On an inactive account this shows the deleted-account note, formatted with the
                // user's name and code 10, instead of approving.
                if (!fragment3.getViewModel().orderDetailResponse.isAccountActive()) {
                    InfoDialog detailAdapter = fragment3.getDetailAdapter();
                    String string = fragment3.getString(R.string.delete_account_order_note, fragment3.getViewModel().orderDetailResponse.getUserName());
                    detailAdapter.showInfo(string, 10);
                    return;
                }
                // Only an active account reaches approval.
                fragment3.onApprove();
                return;
            case 3:
                ShopDooraOrderDetailFragment fragment4 = this.fragment;
                // The address details follow their checkbox with the same 0/8 rule as the chat
                // views.
                View constraintLayout2 = fragment4.binding.includeInfo.lyDeliAddressInfo;
                boolean isChecked4 = fragment4.binding.includeInfo.checkBoxDeliAddress.isChecked();
                int addressVisibility = 0;
                if (!isChecked4) {
                    addressVisibility = 8;
                }
                constraintLayout2.setVisibility(addressVisibility);
                return;
            case 4:
                ShopDooraOrderDetailFragment fragment5 = this.fragment;
                if (!fragment5.getViewModel().orderDetailResponse.isAccountActive()) {
                    InfoDialog detailAdapter2 = fragment5.getDetailAdapter();
                    String string2 = fragment5.getString(R.string.delete_account_order_note, fragment5.getViewModel().orderDetailResponse.getUserName());
                    detailAdapter2.showInfo(string2, 10);
                    return;
                } else if (!fragment5.paymentApproved) {
                    ((RadioButton) fragment5.binding.fifthSlot.radioButtonPending).setChecked(false);
                    // Without payment approval, the pending button is unchecked again so the click
                    // leaves no selection, and a fixed message is shown with code 3.
                    fragment5.getDetailAdapter().showInfo("\u1004\u103D\u1031\u1015\u1031\u1038\u1001\u103B\u1031\u1019\u103E\u102F\u1021\u1031\u102C\u1004\u103A\u1019\u103C\u1004\u103A\u1016\u102D\u102F\u1037 \u101C\u102D\u102F\u1021\u1015\u103A\u1015\u102B\u101E\u100A\u103A\u104B", 3);
                    return;
                } else {
                    // With an active account and approved payment, this click does nothing
                    // further.
                    return;
                }
            case 5:
                // The Delivering button is unchecked before any check, so this click never leaves
                // it checked on any path.
                ShopDooraOrderDetailFragment fragment6 = this.fragment;
                ((RadioButton) fragment6.binding.fifthSlot.radioButtonDelivering).setChecked(false);
                if (!fragment6.getViewModel().orderDetailResponse.isAccountActive()) {
                    InfoDialog detailAdapter3 = fragment6.getDetailAdapter();
                    String string3 = fragment6.getString(R.string.delete_account_order_note, fragment6.getViewModel().orderDetailResponse.getUserName());
                    detailAdapter3.showInfo(string3, 10);
                    return;
                } else if (fragment6.paymentApproved) {
                    // The value 2 marks a Delivering request. The fragment is passed to the quick
                    // dialog together with the formatted status message, the note message and the
                    // truck icon.
                    fragment6.pendingAction = 2;
                    String string4 = fragment6.getString(R.string.order_note_msg, "Delivering");
                    String string5 = fragment6.getString(R.string.order_status_msg, "Delivering");
                    UpdateOrderDialog.showQuick(fragment6.getDialog(), string5, fragment6, true, R.drawable.ic_order_truck_circle_blue_new, string4);
                    return;
                } else {
                    // Unapproved payment gets the same fixed message and code 3 as case 4.
                    fragment6.getDetailAdapter().showInfo("\u1004\u103D\u1031\u1015\u1031\u1038\u1001\u103B\u1031\u1019\u103E\u102F\u1021\u1031\u102C\u1004\u103A\u1019\u103C\u1004\u103A\u1016\u102D\u102F\u1037 \u101C\u102D\u102F\u1021\u1015\u103A\u1015\u102B\u101E\u100A\u103A\u104B", 3);
                    return;
                }
            case 6:
                // This mirrors case 5 for Delivered, but stores pendingAction 3 and uses the flag
                // icon.
                ShopDooraOrderDetailFragment fragment7 = this.fragment;
                ((RadioButton) fragment7.binding.fifthSlot.radioButtonDelivered).setChecked(false);
                if (!fragment7.getViewModel().orderDetailResponse.isAccountActive()) {
                    InfoDialog detailAdapter4 = fragment7.getDetailAdapter();
                    String string6 = fragment7.getString(R.string.delete_account_order_note, fragment7.getViewModel().orderDetailResponse.getUserName());
                    detailAdapter4.showInfo(string6, 10);
                    return;
                } else if (fragment7.paymentApproved) {
                    fragment7.pendingAction = 3;
                    String string7 = fragment7.getString(R.string.order_note_msg, "Delivered");
                    String string8 = fragment7.getString(R.string.order_status_msg, "Delivered");
                    UpdateOrderDialog.showQuick(fragment7.getDialog(), string8, fragment7, true, R.drawable.ic_order_complete_flag_blue_new, string7);
                    return;
                } else {
                    fragment7.getDetailAdapter().showInfo("\u1004\u103D\u1031\u1015\u1031\u1038\u1001\u103B\u1031\u1019\u103E\u102F\u1021\u1031\u102C\u1004\u103A\u1019\u103C\u1004\u103A\u1016\u102D\u102F\u1037 \u101C\u102D\u102F\u1021\u1015\u103A\u1015\u102B\u101E\u100A\u103A\u104B", 3);
                    return;
                }
            case 7:
                ShopDooraOrderDetailFragment fragment8 = this.fragment;
                fragment8.showCancelDialog();
                return;
            case 8:
                ShopDooraOrderDetailFragment fragment9 = this.fragment;
                // Reloads the screen with the order id that the current response reports as next.
                fragment9.getViewModel().fetchOrderDetail(fragment9.getViewModel().orderDetailResponse.getNextOrderId());
                return;
            case 9:
                ShopDooraOrderDetailFragment fragment10 = this.fragment;
                // isCancelling is set to true before navigating to chat; the confirm path in case
                // 10 sets it to false instead.
                fragment10.getViewModel().isCancelling = true;
                NavHostFragment.findNavController(fragment10).navigate(R.id.action_shopDooraOrderDetailFragment_to_chatFragment, null);
                return;
            case 10:
                ShopDooraOrderDetailFragment fragment11 = this.fragment;
                if (fragment11.getViewModel().orderDetailResponse.isAccountActive()) {
                    // Both flags are set on the view model before navigation, so they already hold
                    // when the confirm screen opens.
                    fragment11.getViewModel().isLoadingFlag = true;
                    fragment11.getViewModel().isCancelling = false;
                    NavHostFragment.findNavController(fragment11).navigate(R.id.action_shopDooraOrderDetailFragment_to_shopDooraOrderConfirmFragment, null);
                    return;
                }
                // On an inactive account the note is shown and no navigation happens.
                InfoDialog detailAdapter5 = fragment11.getDetailAdapter();
                String string9 = fragment11.getString(R.string.delete_account_order_note, fragment11.getViewModel().orderDetailResponse.getUserName());
                detailAdapter5.showInfo(string9, 10);
                return;
            default:
                // Any unlisted action code behaves exactly like code 9.
                ShopDooraOrderDetailFragment fragment12 = this.fragment;
                fragment12.getViewModel().isCancelling = true;
                NavHostFragment.findNavController(fragment12).navigate(R.id.action_shopDooraOrderDetailFragment_to_chatFragment, null);
                return;
        }
    }
}
