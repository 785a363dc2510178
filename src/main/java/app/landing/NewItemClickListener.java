/*
 * Handles two kinds of tap on a new-items row, chosen by kind, and tags both with buyone. Kind 0
 * adds the shown quantity to the cart through the adapter's cart listener. Any other value flips
 * the save image and reports the new state to the save listener.
 */
package app.landing;

import android.view.View;

import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.ui.home.NewItemsAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.startup.StageNames;

public final class NewItemClickListener implements View.OnClickListener {
    public final int kind;
    public final NewItemsAdapter.ItemViewHolder holder;
    public final NewItems item;
    public final NewItemsAdapter owner;

    public NewItemClickListener(NewItemsAdapter.ItemViewHolder itemViewHolder, NewItems newItems, NewItemsAdapter newItemsAdapter, int kind) {
        this.kind = kind;
        this.holder = itemViewHolder;
        this.item = newItems;
        this.owner = newItemsAdapter;
    }

    @Override
    public final void onClick(View view) {
        boolean urlEmpty = false;
        switch (this.kind) {
            case 0:
                NewItemsAdapter.ItemViewHolder itemViewHolder = this.holder;
                NewItems newItems = this.item;
                NewItemsAdapter newItemsAdapter = this.owner;
                // Does nothing when the shown count is 0 or less.
                if (StageNames.readTextAsInt(itemViewHolder.binding.productCountText) > 0) {
                    String url = newItems.getUrl();
                    // A null or empty URL is passed on as an empty string.
                    if (url == null || url.length() == 0) {
                        urlEmpty = true;
                    }
                    // The cast truncates the original price to int, dropping any fraction.
                    newItemsAdapter.addToCartListener.addToCart(newItems.getProductId(), StageNames.readTextAsInt(itemViewHolder.binding.productCountText), urlEmpty ? "" : newItems.getUrl(), itemViewHolder.getBindingAdapterPosition(), "buyone", (int) newItems.getOriginalPrice(), newItems.getName());
                    return;
                }
                return;
            default:
                NewItemsAdapter.ItemViewHolder itemViewHolder2 = this.holder;
                NewItems newItems2 = this.item;
                NewItemsAdapter newItemsAdapter2 = this.owner;
                // The new selection is the opposite of the item's isFav, not of the image's
                // current state, and onSave receives that selection.
                itemViewHolder2.binding.saveImage.setSelected(!newItems2.isFav());
                SaveItemListener.SaveItemListenerDefaults.onSave(newItemsAdapter2.saveListener, newItems2.getProductId(), itemViewHolder2.binding.saveImage.isSelected(), "buyone", itemViewHolder2.getBindingAdapterPosition(), 0, 16, null);
                return;
        }
    }
}
