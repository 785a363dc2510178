/*
 * Reloads the order list when an item of an AdapterView is clicked. It resets the fragment's
 * filters, clears its item list and calls loadOrders with the current filter fields.
 */
package app.order.observer;

import android.view.View;
import android.widget.AdapterView;

import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.ui.order.OrderFragment;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemClickListener implements AdapterView.OnItemClickListener {

    public final OrderFragment fragment;

    public OrderItemClickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked position and id are not read; the keyword comes from the fragment's
        // selectedKeyword field, not from searchKeyword.
        OrderFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        orderFragment.resetFilters();
        ArrayList<OrderHistoryItem> arrayList = orderFragment.orderItems;
        if (arrayList != null) {
            arrayList.clear();
            orderFragment.loadOrders(orderFragment.listType, orderFragment.selectedKeyword, orderFragment.firstFilter, orderFragment.secondFilter, orderFragment.orderDate, orderFragment.paymentDate, orderFragment.pageNumber, orderFragment.pageSize);
        } else {
            // Thrown when orderItems was never initialised, after the filters have already been
            // reset.
            Intrinsics.throwUninitializedPropertyAccessException("orderItems");
            throw null;
        }
    }
}
