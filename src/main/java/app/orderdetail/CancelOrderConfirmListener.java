/*
 * Handles the positive button of the order-cancel confirmation dialog. A click asks the fragment's
 * view model to cancel the order with its stored orderId. The result is observed on the fragment's
 * view lifecycle through a ResourceObserver.
 */
package app.orderdetail;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import app.observer.ResourceObserver;

public final class CancelOrderConfirmListener implements DialogInterface.OnClickListener {
    public final OrderDetailFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OrderDetailFragment fragment = this.fragment;
        int initialState = OrderDetailFragment.INITIAL_STATE;
        // Throws NullPointerException when no fragment was given, before any cancel request is
        // made.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cancel the current order and observe the result
        fragment.getViewModel().cancelOrder(fragment.getViewModel().orderId).observe(fragment.getViewLifecycleOwner(), new ResourceObserver(fragment, 24));
    }

    public CancelOrderConfirmListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }
}
