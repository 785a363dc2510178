/*
 * Handles two taps on a new-item card of NewItemsAdapter2. Kind 0 sends the quantity shown on the
 * card to the adapter's cart listener, and any other kind toggles the wish-list heart. The toggle
 * sets the shown wish count from the item's total and the saved indicator, then reports the new
 * state through the adapter's save listener.
 */
package app.landing;

import android.view.View;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.ui.home.NewItemsAdapter2;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import app.binding.LandingItemBinding;
import app.util.TextParser;

public final class NewItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final NewItemsAdapter2.NewItemsViewHolder holder;
    public final NewItems item;
    /**
     * Despite its name, this holds the adapter, whose cartListener and saveListener receive the
     * actions.
     */
    public final NewItemsAdapter2 fragment;

    public NewItemClickListener2(final NewItemsAdapter2.NewItemsViewHolder newItemsViewHolder, final NewItems newItems, final NewItemsAdapter2 newItemsAdapter2, final int kind) {
        this.kind = kind;
        this.holder = newItemsViewHolder;
        this.item = newItems;
        this.fragment = newItemsAdapter2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Nothing is added when the parsed quantity is zero or below.
                if (TextParser.toInt((TextView) this.holder.binding.tvQuantity) > 0) {
                    String url = this.item.getUrl();
                    // A null or empty url becomes an empty string, so addToCart never gets a null
                    // image url.
                    String imageUrl = (url == null || url.length() == 0) ? "" : this.item.getUrl();
                    // The original price is cast to int and loses any fraction, so 12.9 is passed
                    // as 12; the section tag is "new".
                    this.fragment.cartListener.addToCart(this.item.getProductId(), TextParser.toInt((TextView) this.holder.binding.tvQuantity),
                            imageUrl, this.holder.getBindingAdapterPosition(), "new", (int) this.item.getOriginalPrice(), this.item.getName());
                }
                return;
            }
            default: {
                int productId;
                boolean saved;
                SaveItemListener listener;
                if (this.holder.binding.ivWishList.isSelected()) {
                    // When unsaving with savedIndicator selected, the count shows the total minus
                    // one (5 shows 4); with it unselected, the total is shown unchanged.
                    LandingItemBinding binding = this.holder.binding;
                    ((TextView) binding.tvWishListCount)
                            .setText(String.valueOf(binding.savedIndicator.isSelected() ? this.item.getTotalWishList() - 1
                            : this.item.getTotalWishList()));
                    this.holder.binding.ivWishList.setSelected(false);
                    listener = this.fragment.saveListener;
                    productId = this.item.getProductId();
                    saved = false;
                } else {
                    // When saving with savedIndicator selected, the total is shown unchanged; with
                    // it unselected, the count shows the total plus one (5 shows 6).
                    LandingItemBinding binding = this.holder.binding;
                    ((TextView) binding.tvWishListCount)
                            .setText(String.valueOf(binding.savedIndicator.isSelected() ? this.item.getTotalWishList()
                            : this.item.getTotalWishList() + 1));
                    this.holder.binding.ivWishList.setSelected(true);
                    listener = this.fragment.saveListener;
                    productId = this.item.getProductId();
                    saved = true;
                }
                // saveItem$default is Kotlin's default-argument helper; mask 16 sets bit 4, so the
                // fifth parameter takes its default and the 0 passed here is not used.
                SaveItemListener.DefaultImpls.saveItem$default(listener, productId, saved, "new", this.holder.getBindingAdapterPosition(), 0, 16, null);
                return;
            }
        }
    }
}
