/*
 * Handles taps on a product list row, with kind choosing the action. Kind 0 adds the shown
 * quantity to the cart, kind 1 flips the save image and reports it, and any other value forwards
 * the product id to the adapter's item click listener. The adapter's limit goes to the cart call
 * as a string and to the save call unchanged.
 */
package app.landing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.centrailized.ui.home.ProductListAdapter;

import app.startup.StageNames;

public final class ProductCategoryClickListener implements View.OnClickListener {

    /**
     * The three-argument constructor sets this to 2, which takes the item click branch.
     */
    public final int kind;
    public final ProductListAdapter.ProductViewHolder holder;
    public final ProductListItem item;
    public final ProductListAdapter owner;

    public ProductCategoryClickListener(ProductListAdapter.ProductViewHolder productViewHolder, ProductListItem productListItem, ProductListAdapter productListAdapter, int kind) {
        this.kind = kind;
        this.holder = productViewHolder;
        this.item = productListItem;
        this.owner = productListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        boolean urlEmpty = false;
        if (kind == 0) {
            ProductListAdapter.ProductViewHolder productViewHolder = this.holder;
            ProductListItem productListItem = this.item;
            ProductListAdapter productListAdapter = this.owner;
            // The cart call runs only when the count text reads above 0. A null or empty URL is
            // replaced by an empty string.
            if (StageNames.readTextAsInt(productViewHolder.binding.productCountText) > 0) {
                String url = productListItem.getUrl();
                if (url == null || url.length() == 0) {
                    urlEmpty = true;
                }
                // Unlike the new-items listeners, the fifth argument is the adapter's limit turned
                // into text rather than a fixed tag. The price is truncated to int by the cast.
                productListAdapter.addToCartListener.addToCart(productListItem.getProductId(), StageNames.readTextAsInt(productViewHolder.binding.productCountText), urlEmpty ? "" : productListItem.getUrl(), productViewHolder.getBindingAdapterPosition(), String.valueOf(productListAdapter.limit), (int) productListItem.getOriginalPrice(), productListItem.getName());
                return;
            }
            return;
        } else if (kind == 1) {
            ProductListAdapter.ProductViewHolder productViewHolder2 = this.holder;
            ProductListItem productListItem2 = this.item;
            ProductListAdapter productListAdapter2 = this.owner;
            // The save state becomes the opposite of the item's isFav, and that state is passed to
            // onSave with the tag cate and the adapter's limit.
            productViewHolder2.binding.saveImage.setSelected(!productListItem2.isFav());
            productListAdapter2.saveListener.onSave(productListItem2.getProductId(), productViewHolder2.binding.saveImage.isSelected(), "cate", productViewHolder2.getBindingAdapterPosition(), productListAdapter2.limit);
        } else {
            ProductListAdapter productListAdapter3 = this.owner;
            RecyclerView.ViewHolder viewHolder = this.holder;
            ProductListItem productListItem3 = this.item;
            ProductListAdapter.OnItemClickListener itemClickListener = productListAdapter3.itemClickListener;
            viewHolder.getBindingAdapterPosition();
            itemClickListener.onItemClick2(productListItem3.getProductId());
        }
    }

    public ProductCategoryClickListener(ProductListAdapter productListAdapter, ProductListAdapter.ProductViewHolder productViewHolder, ProductListItem productListItem) {
        this.kind = 2;
        this.owner = productListAdapter;
        this.holder = productViewHolder;
        this.item = productListItem;
    }
}
