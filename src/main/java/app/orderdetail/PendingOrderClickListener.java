/*
 * Handles the navigation and collapse buttons of the pending-order detail screen, and each
 * instance holds a fragment and an action code that picks one branch of onClick. One branch leaves
 * for the main activity. The others flip an expand flag stored on the fragment and then update the
 * toggle button and its section from that flag, so the flag and the views stay in step across
 * repeated clicks.
 */
package app.orderdetail;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import app.binding.PendingOrderDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOrderClickListener implements View.OnClickListener {
    // 0: back to the main screen, 1: toggle the order items, other: toggle the delivery service info
    public final int action;
    public final PendingOrderDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Starts as visible (0), and the toggle branches raise it to 8 (View.GONE) when their flag
        // is true.
        int visibility = 0;
        PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
        switch (i) {
            case 0:
                int i3 = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                Intent intent = new Intent(pendingOrderDetailFragment.getContext(), (Class<?>) MainActivity.class);
                // Marks the intent with from set to orderDetail, a value the receiving activity
                // can read.
                intent.putExtra("from", "orderDetail");
                pendingOrderDetailFragment.startActivity(intent);
                // Finishing the current activity after starting the new one removes it from the
                // back stack, so Back does not return to this order.
                pendingOrderDetailFragment.requireActivity().finish();
                return;
            case 1:
                int i4 = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // The flag flips before the views read it, so a true itemsExpanded selects the
                // button and hides the items layout, and the next click shows it again.
                pendingOrderDetailFragment.itemsExpanded = !pendingOrderDetailFragment.itemsExpanded;
                PendingOrderDetailBinding pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                // Throws if the fragment's binding is not set yet, because no view exists to
                // update.
                if (pendingOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pendingOrderDetailBinding.btnOrderItemsToggle.setSelected(pendingOrderDetailFragment.itemsExpanded);
                PendingOrderDetailBinding pendingOrderDetailBinding2 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = pendingOrderDetailBinding2.layoutOrderItems;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutOrderItems");
                if (pendingOrderDetailFragment.itemsExpanded) {
                    visibility = 8;
                }
                view2.setVisibility(visibility);
                return;
            default:
                int i5 = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // A true deliveryInfoExpanded selects the button and hides the delivery service
                // section, and a false value shows it again.
                pendingOrderDetailFragment.deliveryInfoExpanded = !pendingOrderDetailFragment.deliveryInfoExpanded;
                PendingOrderDetailBinding pendingOrderDetailBinding3 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pendingOrderDetailBinding3.btnDeliServiceInfoToggle.setSelected(pendingOrderDetailFragment.deliveryInfoExpanded);
                PendingOrderDetailBinding pendingOrderDetailBinding4 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = pendingOrderDetailBinding4.layoutDeliServiceInfoPendingOD;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.layoutDeliServiceInfoPendingOD");
                if (pendingOrderDetailFragment.deliveryInfoExpanded) {
                    visibility = 8;
                }
                view3.setVisibility(visibility);
                return;
        }
    }

    /**
     * Both values are fixed at construction, so one instance always runs the same branch.
     */
    public PendingOrderClickListener(PendingOrderDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
