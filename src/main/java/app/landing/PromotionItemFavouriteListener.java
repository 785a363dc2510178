/*
 * Handles promotion-row taps in one of two ways: it either sets the save heart and reports it, or
 * it opens the product through the adapter's item click listener. The two constructors take the
 * same three arguments in different orders, and the order alone decides the action. Holder first
 * gives kind 0 (save), and adapter first gives kind 1 (open).
 */
package app.landing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.centrailized.ui.home.PromotionAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

// النوع 0: حفظ العنصر في المفضلة

// غير ذلك: النقر على العنصر

public final class PromotionItemFavouriteListener implements View.OnClickListener {
    /**
     * 0 saves and any other value opens the item; the constructors only ever set 0 or 1.
     */
    public final int kind;
    public final PromotionAdapter adapter;
    public final PromotionAdapter.PromotionViewHolder holder;
    public final PromotionItems item;

    public PromotionItemFavouriteListener(PromotionAdapter.PromotionViewHolder holder, PromotionItems item, PromotionAdapter adapter) {
        this.kind = 0;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    public PromotionItemFavouriteListener(PromotionAdapter adapter, PromotionAdapter.PromotionViewHolder holder, PromotionItems item) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    private final void onSaveClick(View it) {
        PromotionAdapter.PromotionViewHolder encodedInput = this.holder;
        PromotionItems promotionItems = this.item;
        PromotionAdapter adapter = this.adapter;

        // The heart takes the opposite of the item's isFav, so a false isFav selects it. That
        // selection is the flag sent under "promo", along with the row's current position.
        encodedInput.binding.saveImage.setSelected(!promotionItems.isFav());
        SaveItemListener saveListener = adapter.saveListener;

        int productId = promotionItems.getProductId();
        boolean isFav = encodedInput.binding.saveImage.isSelected();
        int position = encodedInput.getBindingAdapterPosition();
        SaveItemListener.SaveItemListenerDefaults.onSave(saveListener, productId, isFav, "promo", position, 0, 16, null);
    }

    private final void onItemClick(View it) {
        PromotionAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        PromotionItems item = this.item;
        PromotionAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
        holder.getBindingAdapterPosition();
        // Passes the product id, not the row position, to the callback.
        itemClickListener.onProductItemClick(item.getProductId());
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: // النوع 0: حفظ في المفضلة
                this.onSaveClick(view);
                break;

            default: // النقر على العنصر
                this.onItemClick(view);
                break;
        }
    }
}
