/*
 * Handles a tap on a payment service row shown inside a dialog. It stores the service's first
 * gateway in the OrderViewModel and dismisses the dialog, then chooses what happens next. For a
 * gateway flagged isPaymentGateWay, id 1 shows a "coming soon" toast and id 2 navigates to
 * payAgainWithKpay; any other id stops after the dialog is dismissed. A gateway that is not
 * flagged navigates to payAgainFragment.
 */
package app.order.ui2;

import android.content.Context;
import android.view.View;

import androidx.navigation.Navigation;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;

import app.viewmodel2.OrderViewModel;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentClickListener implements View.OnClickListener {
    public final OrderViewModel viewModel;
    public final CartResponseData.NewPaymentService service;
    public final AlertDialog dialog;
    public final Context context;
    public final PaymentServiceAdapter.PaymentServiceViewHolder holder;

    public PaymentClickListener(OrderViewModel viewModel, CartResponseData.NewPaymentService service, AlertDialog dialog, Context context, PaymentServiceAdapter.PaymentServiceViewHolder holder) {
        this.viewModel = viewModel;
        this.service = service;
        this.dialog = dialog;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        OrderViewModel viewModel = this.viewModel;
        CartResponseData.NewPaymentService service = this.service;
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        PaymentServiceAdapter.PaymentServiceViewHolder holder = this.holder;
        // Any null field throws here, before the view model or dialog is touched.
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(service, "$service");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(holder, "this$0");

        // Only index 0 is used, so the gateway list must not be empty, or get(0) throws
        // IndexOutOfBoundsException.
        viewModel.setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0));
        // The dialog is dismissed in every case, before the toast or navigation.
        dialog.dismiss();

        if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0)).isPaymentGateWay()) {
            if(service.getId() ==1) {
                UiUtilsKt.showToast(context, "coming soon");
            }else if(service.getId() ==2) {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The nav controller is found from the row's itemView, so that view must sit
                // inside a navigation host's hierarchy.
                Navigation.findNavController(itemView).navigate(R.id.payAgainWithKpay, null);
            }
        } else {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Navigation.findNavController(itemView).navigate(R.id.payAgainFragment, null);
        }
    }
}
