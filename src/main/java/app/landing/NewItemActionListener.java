/*
 * Routes taps on a new-items row to one of three actions chosen by kind. Kind 0 raises the row's
 * quantity up to the remaining stock, kind 1 toggles the save state and adjusts the shown save
 * count, and any other value passes the product id to the adapter's quantity listener. The
 * listener keeps the adapter, row holder and item it was built for, and reads or writes the row's
 * binding views directly.
 */
package app.landing;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.ui.home.NewItemsAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.binding.BuyOneGetOneItemBinding;
import app.startup.StageNames;
import animation.notification.UiUtilsKt;

public final class NewItemActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the three-argument constructor fixes it to 1.
     */
    public final int kind;
    public final NewItemsAdapter.ItemViewHolder holder;
    public final NewItems item;
    public final NewItemsAdapter owner;

    public NewItemActionListener(NewItemsAdapter newItemsAdapter, NewItemsAdapter.ItemViewHolder itemViewHolder, NewItems newItems, int kind) {
        this.kind = kind;
        this.owner = newItemsAdapter;
        this.holder = itemViewHolder;
        this.item = newItems;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NewItemsAdapter newItemsAdapter = this.owner;
                NewItemsAdapter.ItemViewHolder itemViewHolder = this.holder;
                NewItems newItems = this.item;
                // The count is read back from the text view, so the displayed number is the
                // starting point. It is stored on the adapter, whose quantity field is shared by
                // every row.
                newItemsAdapter.quantity = StageNames.readTextAsInt(itemViewHolder.binding.productCountText);
                int copy = newItems.getLeftQtyForFirstSkuValue();
                int quantity = newItemsAdapter.quantity;
                // Increments only while the remaining quantity is greater than the shown count.
                // Otherwise nothing changes and a toast shows the remaining quantity.
                if (copy > quantity) {
                    // With 5 left and 3 shown, the count becomes 4 and the remove button is marked
                    // selected. With 3 left and 3 shown, the toast reads Only 3 stock exist.
                    newItemsAdapter.quantity = quantity + 1;
                    itemViewHolder.binding.removeProductButton.setSelected(true);
                    itemViewHolder.binding.productCountText.setText(String.valueOf(newItemsAdapter.quantity));
                    return;
                }
                Context context = itemViewHolder.itemView.getContext();
                UiUtilsKt.showToast(context, "Only " + newItems.getLeftQtyForFirstSkuValue() + " stock exist.");
                return;
            case 1:
                NewItemsAdapter.ItemViewHolder itemViewHolder2 = this.holder;
                NewItems newItems2 = this.item;
                NewItemsAdapter newItemsAdapter2 = this.owner;
                // When saveMyPageLayout is selected, the tap clears it and reports false to
                // onSave; otherwise it sets it and reports true, both with the tag buyone and the
                // row position.
                if (itemViewHolder2.binding.saveMyPageLayout.isSelected()) {
                    BuyOneGetOneItemBinding buyOneGetOneItemBinding = itemViewHolder2.binding;
                    // The shown count starts from the item's total and is offset by saveImage's
                    // state. With a total of 10, this branch shows 9 if saveImage is selected and
                    // 10 if not.
                    buyOneGetOneItemBinding.saveTotalCountText.setText(String.valueOf(buyOneGetOneItemBinding.saveImage.isSelected() ? newItems2.getTotalWishList() - 1 : newItems2.getTotalWishList()));
                    itemViewHolder2.binding.saveMyPageLayout.setSelected(false);
                    SaveItemListener.SaveItemListenerDefaults.onSave(newItemsAdapter2.saveListener, newItems2.getProductId(), false, "buyone", itemViewHolder2.getBindingAdapterPosition(), 0, 16, null);
                    return;
                }
                BuyOneGetOneItemBinding buyOneGetOneItemBinding2 = itemViewHolder2.binding;
                // Mirror case: with a total of 10, this branch shows 10 if saveImage is selected
                // and 11 if not.
                buyOneGetOneItemBinding2.saveTotalCountText.setText(String.valueOf(buyOneGetOneItemBinding2.saveImage.isSelected() ? newItems2.getTotalWishList() : newItems2.getTotalWishList() + 1));
                itemViewHolder2.binding.saveMyPageLayout.setSelected(true);
                SaveItemListener.SaveItemListenerDefaults.onSave(newItemsAdapter2.saveListener, newItems2.getProductId(), true, "buyone", itemViewHolder2.getBindingAdapterPosition(), 0, 16, null);
                return;
            default:
                NewItemsAdapter newItemsAdapter3 = this.owner;
                RecyclerView.ViewHolder viewHolder = this.holder;
                NewItems newItems3 = this.item;
                NewItemsAdapter.QuantityListener itemListener = newItemsAdapter3.itemListener;
                viewHolder.getBindingAdapterPosition();
                itemListener.onQuantityChange(newItems3.getProductId());
                return;
        }
    }

    public NewItemActionListener(NewItemsAdapter.ItemViewHolder itemViewHolder, NewItems newItems, NewItemsAdapter newItemsAdapter) {
        this.kind = 1;
        this.holder = itemViewHolder;
        this.item = newItems;
        this.owner = newItemsAdapter;
    }
}
