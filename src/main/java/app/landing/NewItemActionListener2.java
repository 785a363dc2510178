/*
 * Handles taps on a new-item row, and the int kind fixed at construction picks one of three
 * actions in onClick. Quantity taps read the row's count text into the adapter's shared quantity
 * field and raise it against the first SKU's stock. Save taps set the heart from the item's isFav
 * flag and report it to the adapter's save listener under the "new" source. Other taps pass the
 * product id to the adapter's item click callback.
 */
package app.landing;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.ui.home.NewItemsAdapter2;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import animation.notification.UiUtilsKt;
import app.startup.StageNames;

// النوع 0: زيادة الكمية

// النوع 1: حفظ العنصر في المفضلة

// غير ذلك: النقر على العنصر

public final class NewItemActionListener2 implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 increases the quantity, 1 saves, and any other value opens
     * the item.
     */
    public final int kind;
    public final NewItemsAdapter2 adapter;
    public final NewItemsAdapter2.NewItemsViewHolder holder;
    public final NewItems item;

    /**
     * General constructor, where the caller picks the action through kind.
     */
    public NewItemActionListener2(NewItemsAdapter2 adapter, NewItemsAdapter2.NewItemsViewHolder holder, NewItems item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Takes its arguments in a different order and always builds a save listener (kind 1).
     */
    public NewItemActionListener2(NewItemsAdapter2.NewItemsViewHolder holder, NewItems item, NewItemsAdapter2 adapter) {
        this.kind = 1;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    private final void onIncreaseQuantityClick(View it) {
        NewItemsAdapter2 adapter = this.adapter;
        NewItemsAdapter2.NewItemsViewHolder holder = this.holder;
        NewItems requestMobile = this.item;

        // The count is re-read from this row's text on every tap, so it replaces whatever quantity
        // another row left in the adapter-wide field.
        adapter.quantity = StageNames.readTextAsInt((TextView) holder.binding.productCountText);
        int i = adapter.quantity;
        // The count goes up while the stock left for the first SKU is more than the current count,
        // e.g. stock 5 and count 2 shows 3. Otherwise the count stays and a toast reports the
        // stock.
        if (requestMobile.getLeftQtyForFirstSkuValue() > i) {
            adapter.quantity = i + 1;
            ((ImageButton) holder.binding.removeButton).setSelected(true);
            ((TextView) holder.binding.productCountText).setText(String.valueOf(adapter.quantity));
        } else {
            Context context = holder.itemView.getContext();
            UiUtilsKt.showToast(context, "Only " + requestMobile.getLeftQtyForFirstSkuValue() + " stock exist.");
        }
    }

    private final void onSaveClick(View it) {
        NewItemsAdapter2.NewItemsViewHolder holder = this.holder;
        NewItems requestMobile = this.item;
        NewItemsAdapter2 adapter = this.adapter;

        // The new selection comes from the item's isFav flag, not from the view's current state,
        // so a false isFav selects the heart.
        holder.binding.saveImage.setSelected(!requestMobile.isFav());
        SaveItemListener saveListener = adapter.saveListener;
        int requestId = requestMobile.getProductId();
        // Read back from the view so the reported flag matches what was just shown.
        boolean isFav = holder.binding.saveImage.isSelected();
        int position = holder.getBindingAdapterPosition();

        SaveItemListener.SaveItemListenerDefaults.onSave(saveListener, requestId, isFav, "new", position, 0, 16, null);
    }

    private final void onItemClick(View it) {
        NewItemsAdapter2 adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        NewItems item = this.item;

        NewItemsAdapter2.NewItemsCallback itemClickListener = adapter.itemClickListener;
        holder.getBindingAdapterPosition();
        itemClickListener.onProductSelected(item.getProductId());
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.onIncreaseQuantityClick(view);
                break;

            case 1:
                this.onSaveClick(view);
                break;

            default:
                this.onItemClick(view);
                break;
        }
    }
}
