/*
 * Handles two kinds of tap on a product card of ProductListAdapter: adding one to the quantity
 * shown, within the stock left, and toggling the wish-list state. The constructor fixes the kind,
 * with the adapter-first one giving kind 0 for quantity and the holder-first one giving kind 1 for
 * the wish list. The quantity lives in one adapter field that all cards share, and each tap
 * reloads it from the card's text.
 */
package app.landing;

import android.content.Context;
import android.view.View;

import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.centrailized.ui.home.ProductListAdapter;
import com.jalroza.centrailized.ui.home.SaveItemListener;

import animation.notification.UiUtilsKt;
import app.binding.BuyOneGetOneItemBinding;
import app.util.TextParser;

public final class ProductItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductListAdapter.ProductViewHolder holder;
    public final ProductListItem category;
    /**
     * Holds the adapter, whose quantity, listener and sectionId fields are used.
     */
    public final ProductListAdapter fragment;

    public ProductItemClickListener(final ProductListAdapter.ProductViewHolder productViewHolder, final ProductListItem listItem, final ProductListAdapter productListAdapter) {
        this.kind = 1;
        this.holder = productViewHolder;
        this.category = listItem;
        this.fragment = productListAdapter;
    }

    public ProductItemClickListener(final ProductListAdapter productListAdapter, final ProductListAdapter.ProductViewHolder productViewHolder, final ProductListItem listItem) {
        this.kind = 0;
        this.fragment = productListAdapter;
        this.holder = productViewHolder;
        this.category = listItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Raise the quantity only while the stock allows it
                this.fragment.quantity = TextParser.toInt(this.holder.binding.tvQuantity);
                int leftQty = this.category.getLeftQtyForFirstSkuValue();
                int quantity = this.fragment.quantity;
                // The comparison is strict: with 3 left and 2 shown the count rises to 3, and with
                // 3 shown a toast reports that only 3 exist.
                if (leftQty > quantity) {
                    this.fragment.quantity = quantity + 1;
                    this.holder.binding.ivAdd.setSelected(true);
                    this.holder.binding.tvQuantity.setText(String.valueOf(this.fragment.quantity));
                } else {
                    Context context = this.holder.itemView.getContext();
                    UiUtilsKt.showToast(context, "Only " + this.category.getLeftQtyForFirstSkuValue() + " stock exist.");
                }
                return;
            }
            default: {
                int position;
                SaveItemListener listener;
                int productId;
                boolean saved;
                if (this.holder.binding.ivWishList.isSelected()) {
                    BuyOneGetOneItemBinding binding = this.holder.binding;
                    // When unsaving with savedIndicator selected, the count shows the total minus
                    // one (8 shows 7); otherwise the total is shown unchanged.
                    binding.tvWishListCount.setText(String.valueOf(binding.savedIndicator.isSelected() ? this.category.getTotalWishList() - 1
                            : this.category.getTotalWishList()));
                    this.holder.binding.ivWishList.setSelected(false);
                    listener = this.fragment.listener;
                    productId = this.category.getProductId();
                    // The position is read at tap time, so it reflects any moves made since the
                    // card was bound.
                    position = this.holder.getBindingAdapterPosition();
                    saved = false;
                } else {
                    BuyOneGetOneItemBinding binding = this.holder.binding;
                    // When saving with savedIndicator selected, the total is shown unchanged;
                    // otherwise the count shows the total plus one (8 shows 9).
                    binding.tvWishListCount.setText(String.valueOf(binding.savedIndicator.isSelected() ? this.category.getTotalWishList()
                            : this.category.getTotalWishList() + 1));
                    this.holder.binding.ivWishList.setSelected(true);
                    listener = this.fragment.listener;
                    productId = this.category.getProductId();
                    position = this.holder.getBindingAdapterPosition();
                    saved = true;
                }
                // The save is reported with section tag "cate" and the adapter's sectionId.
                listener.onSave(productId, saved, "cate", position, this.fragment.sectionId);
                return;
            }
        }
    }
}
