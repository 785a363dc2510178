/*
 * Serves five unrelated click targets through one listener class. Both owner and target are plain
 * Objects and are cast according to the action code. Code 0 expects RecentSearchAdapter and
 * RecentSearch, 1 expects OrderConfirmDialog and its ConfirmListener, and 2 expects
 * PreOrderCartAdapter and its ItemViewHolder. Code 3 expects OrderDetailLoader and a
 * NewPaymentService, and any other code expects ItemListAdapter and its ItemViewHolder. Pairing a
 * code with the wrong objects fails with ClassCastException only when the click happens.
 */
package app.category;

import android.app.Dialog;
import android.view.View;

import com.jalroza.centrailized.ui.search.RecentSearchAdapter;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import app.adapters.ItemListAdapter;
import app.dialog2.OrderConfirmDialog;
import app.localdb.RecentSearch;
import app.zalsavio.OrderDetailLoader;
import app.zalsavio.PreOrderCartAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The object whose listener receives the event. Its type depends on action.
     */
    public final Object owner;
    /**
     * The value forwarded or read on click, captured when the listener is built.
     */
    public final Object target;

    public MultiActionClickListener(Object owner, Object target, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecentSearchAdapter recentSearchAdapter = (RecentSearchAdapter) this.owner;
                RecentSearch recentSearch = (RecentSearch) this.target;
                Intrinsics.checkNotNullParameter(recentSearchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recentSearch, "$recentData");
                // Forwards the recent-search entry captured at construction, not one looked up at
                // click time.
                recentSearchAdapter.clickListener.onRecentClick(recentSearch);
                return;
            case 1:
                OrderConfirmDialog orderConfirmDialog = (OrderConfirmDialog) this.owner;
                OrderConfirmDialog.ConfirmListener confirmListener = (OrderConfirmDialog.ConfirmListener) this.target;
                Intrinsics.checkNotNullParameter(orderConfirmDialog, "this$0");
                Intrinsics.checkNotNullParameter(confirmListener, "$alertButtonListener");
                Dialog dialog = orderConfirmDialog.dialog;
                if (dialog != null) {
                    // The dialog is hidden rather than dismissed before the cancel callback runs,
                    // and a null dialog is skipped.
                    dialog.hide();
                }
                confirmListener.onCancel();
                return;
            case 2:
                PreOrderCartAdapter preOrderCartAdapter = (PreOrderCartAdapter) this.owner;
                PreOrderCartAdapter.ItemViewHolder itemViewHolder = (PreOrderCartAdapter.ItemViewHolder) this.target;
                int defaultIndex = PreOrderCartAdapter.ItemViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(preOrderCartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$1");
                // Action 2 and the default pass the value of getBindingAdapterPosition() taken at click time, not when the
                // listener was created.
                preOrderCartAdapter.listener.onItemClicked(itemViewHolder.getBindingAdapterPosition());
                return;
            case 3:
                OrderDetailLoader orderDetailLoader = (OrderDetailLoader) this.owner;
                PreOrderDetail.NewPaymentService newPaymentService = (PreOrderDetail.NewPaymentService) this.target;
                int paymentDefaultIndex = OrderDetailLoader.PayAgainViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(orderDetailLoader, "this$0");
                Intrinsics.checkNotNullParameter(newPaymentService, "$paymentService");
                // Passes the payment service object bound to this row when the listener was
                // created.
                orderDetailLoader.listener.onPaymentServiceSelected(newPaymentService);
                return;
            default:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                ItemListAdapter.ItemViewHolder viewHolder = (ItemListAdapter.ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(itemListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is
                // no longer bound, and that value is forwarded as is.
                itemListAdapter.itemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                return;
        }
    }
}
