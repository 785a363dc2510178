/*
 * Handles clicks for two dialogs of the order screen through one View.OnClickListener whose five
 * untyped fields are filled in a layout chosen by kind. onClick casts the fields to the parameter
 * types of one of two static handlers and calls it, so a field of the wrong type fails with
 * ClassCastException at click time, not at construction. The date handler writes the picked date
 * into the fragment's filter state, clears its item list and calls loadOrders. The payment handler
 * stores a gateway on the view model, dismisses the dialog and then shows a message, navigates or
 * does nothing.
 */
package app.order.observer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.navigation.Navigation;

import databinding.DashboardBinding;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.mypet.R;

import compat.AppResources;

import animation.notification.UiUtilsKt;

import app.order.ui2.PaymentServiceAdapter;


import app.viewmodel2.OrderViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDialogClickListener implements View.OnClickListener {

    /**
     * With kind 0 the five fields hold, in order, the DatePicker, the date type string, the
     * OrderFragment, the TextView to relabel and the android.app AlertDialog. With any other kind
     * they hold the OrderViewModel, the payment service, the androidx AlertDialog, a Context and
     * the PaymentServiceViewHolder.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    // 0 handles the date picker dialog, anything else the payment service dialog
    public final int kind;

    /**
     * Stores the references as given, with no checks or casts. Nulls and mismatched types
     * therefore surface only in onClick, as an Intrinsics not-null failure for a checked parameter
     * or as an exception on first use.
     */
    public OrderDialogClickListener(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }



    /**
     * Reads element 1 of the service's gateway list twice: once to store it with setPaymentGateway
     * and once for its isPaymentGateWay flag. The dialog is dismissed before any branch runs.
     * Example: a flagged gateway with service id 2 navigates to payAgainWithKpay, id 1 only shows
     * the message, and any other id returns after storing the gateway and dismissing. An unflagged
     * gateway navigates to payAgainFragment whatever the id.
     */
    private static final void onPaymentServiceClick(OrderViewModel orderViewModel, CartResponseData.NewPaymentService newPaymentService, androidx.appcompat.app.AlertDialog alertDialog, Context context, PaymentServiceAdapter.PaymentServiceViewHolder paymentServiceViewHolder, View view) {
        // These checks throw before setPaymentGateway, so a null argument leaves the view model
        // and the dialog untouched.
        Intrinsics.checkNotNullParameter(orderViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(newPaymentService, "$service");
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(paymentServiceViewHolder, "this$0");

        orderViewModel.setPaymentGateway(newPaymentService.getPaymentServiceGateWay().get(1));
        alertDialog.dismiss();
        if (newPaymentService.getPaymentServiceGateWay().get(1).isPaymentGateWay()) {
            int serviceId = newPaymentService.getId();
            if (serviceId == 1) {
                UiUtilsKt.showToast(context, "coming soon");
                return;
            }
            if (serviceId == 2) {
                // The nav controller is looked up from the view holder's item view, so that view
                // must sit inside a navigation host or findNavController throws
                // IllegalStateException.
                View itemView = paymentServiceViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Navigation.findNavController(itemView).navigate(R.id.payAgainWithKpay, null);
                return;
            }
            // Flagged gateways whose id is neither 1 nor 2 end here with no message and no
            // navigation.
            return;
        }
        // Reached only when the gateway is not flagged, regardless of service id.
        View itemView = paymentServiceViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Navigation.findNavController(itemView).navigate(R.id.payAgainFragment, null);
    }

    /**
     * dateType selects which filter the picked date fills: "order" sets orderDate, "payment" sets
     * paymentDate, and any other value skips both and only dismisses the dialog. In each branch
     * the passed TextView gets that type's localized label, the dashboard shows the picked date in
     * orderListCount colour, and the other date text goes back to default colour and its localized
     * placeholder. Language is chosen by isEnglish, then isUnicode, then isZawgyi; if none is set,
     * the labels stay as they were.
     */
    private static final void onDatePicked(OrderFragment orderFragment, String dateType, DatePicker datePicker, TextView textView, AlertDialog alertDialog, View view) {
        Intrinsics.checkNotNullParameter(dateType, "$dateType");
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        int year = datePicker.getYear();
        // DatePicker months are zero based, so 1 is added. A month index of 0 and day 7 give a
        // string ending in -1-7, with no zero padding.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();
        if (Intrinsics.areEqual(dateType, "order")) {
            if (orderFragment.isEnglish) {
                textView.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_eng));
            } else if (orderFragment.isUnicode) {
                textView.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_uni));
            } else if (orderFragment.isZawgyi) {
                textView.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_zg));
            }
            // binding is read afresh before each use. If it was never set, the Kotlin runtime
            // throws UninitializedPropertyAccessException, and the throw null that follows is not
            // reached.
            DashboardBinding dashboardBinding = orderFragment.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView orderDateView = dashboardBinding.orderDateText;

            orderDateView.setText(String.valueOf(year) + "-" + month + "-" + day);
            // resetFilters runs before orderDate is assigned, so loadOrders receives the picked
            // date whatever resetFilters changes. The other date and the remaining filter fields
            // are passed as they stand after the reset.
            orderFragment.resetFilters();

            orderFragment.orderDate = year+"-"+month+"-"+day;
            ArrayList<OrderHistoryItem> arrayList = orderFragment.orderItems;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                throw null;
            }
            // Emptied before loadOrders runs, so the list holds no rows from the previous filter
            // when the new load starts.
            arrayList.clear();
            orderFragment.loadOrders(orderFragment.listType, orderFragment.searchKeyword, orderFragment.firstFilter, orderFragment.secondFilter, orderFragment.orderDate, orderFragment.paymentDate, orderFragment.pageNumber, orderFragment.pageSize);
            DashboardBinding dashboardBinding2 = orderFragment.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The colours mark the active date filter: the payment text goes back to
            // default_text_color and the order text takes orderListCount.
            dashboardBinding2.paymentDateText.setTextColor(AppResources.ContextColors.getColor(orderFragment.requireActivityContext(), R.color.default_text_color));
            DashboardBinding dashboardBinding3 = orderFragment.binding;
            if (dashboardBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding3.orderDateText.setTextColor(AppResources.ContextColors.getColor(orderFragment.requireActivityContext(), R.color.orderListCount));
            // Only the payment label is reset here; the paymentDate field keeps whatever value
            // resetFilters left in it.
            if (orderFragment.isEnglish) {
                DashboardBinding dashboardBinding4 = orderFragment.binding;
                if (dashboardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding4.paymentDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_eng));
            } else if (orderFragment.isUnicode) {
                DashboardBinding dashboardBinding5 = orderFragment.binding;
                if (dashboardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView paymentDateView = dashboardBinding5.paymentDateText;

                paymentDateView.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_uni));
            } else if (orderFragment.isZawgyi) {
                DashboardBinding dashboardBinding6 = orderFragment.binding;
                if (dashboardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding6.paymentDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_zg));
            }
        } else if (Intrinsics.areEqual(dateType, "payment")) {
            if (orderFragment.isEnglish) {
                textView.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_eng));
            } else if (orderFragment.isUnicode) {
                textView.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_uni));
            } else if (orderFragment.isZawgyi) {
                textView.setText(orderFragment.getResourcesOrThrow().getString(R.string.paymentDate_zg));
            }
            DashboardBinding dashboardBinding = orderFragment.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            dashboardBinding.paymentDateText.setText(String.valueOf(year) + "-"+month + "-" + day);
            orderFragment.resetFilters();

            // As in the order branch, the date is stored after resetFilters so that it reaches
            // loadOrders unchanged.
            orderFragment.paymentDate = year + "-" + month + "-" + day;
            ArrayList<OrderHistoryItem> arrayList2 = orderFragment.orderItems;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderItems");
                throw null;

            }
            arrayList2.clear();
            DashboardBinding dashboardBinding2 = orderFragment.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView paymentDateView = dashboardBinding2.paymentDateText;

            paymentDateView.setTextColor(AppResources.ContextColors.getColor(orderFragment.requireActivityContext(), R.color.orderListCount));
            DashboardBinding dashboardBinding3 = orderFragment.binding;
            if (dashboardBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView orderDateView = dashboardBinding3.orderDateText;

            orderDateView.setTextColor(AppResources.ContextColors.getColor(orderFragment.requireActivityContext(), R.color.default_text_color));
            orderFragment.loadOrders(orderFragment.listType, orderFragment.searchKeyword, orderFragment.firstFilter, orderFragment.secondFilter, orderFragment.orderDate, orderFragment.paymentDate, orderFragment.pageNumber, orderFragment.pageSize);
            if (orderFragment.isEnglish) {
                DashboardBinding dashboardBinding4 = orderFragment.binding;
                if (dashboardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding4.orderDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_eng));
            } else if (orderFragment.isUnicode) {
                DashboardBinding dashboardBinding5 = orderFragment.binding;
                if (dashboardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding5.orderDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_uni));
            } else if (orderFragment.isZawgyi) {
                DashboardBinding dashboardBinding6 = orderFragment.binding;
                if (dashboardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding6.orderDateText.setText(orderFragment.getResourcesOrThrow().getString(R.string.orderDate_zg));
            }
        }
        // Reached for every dateType, so an unrecognised type still closes the dialog with no
        // other effect.
        alertDialog.dismiss();
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 selects the date path; every other value, negative ones included, takes the
        // payment path.
        switch (this.kind) {
            case 0:
                onDatePicked((OrderFragment) this.third, (String) this.second, (DatePicker) this.first, (TextView) this.fourth, (AlertDialog) this.fifth, view);
                return;
            default:
                onPaymentServiceClick((OrderViewModel) this.first, (CartResponseData.NewPaymentService) this.second, (androidx.appcompat.app.AlertDialog) this.third, (Context) this.fourth, (PaymentServiceAdapter.PaymentServiceViewHolder) this.fifth, view);
        }
    }
}
