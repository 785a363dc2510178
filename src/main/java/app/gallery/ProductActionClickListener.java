/*
 * Handles two kinds of click on a ProductListAdapter row, chosen by the type given to the
 * constructor. Type 0 reads the quantity shown in the row and, if it is above zero, sends the
 * product id, quantity, image URL, holder position, the source "category", the original price
 * truncated to int, and the name to the adapter's addToCartListener. Any other type flips the
 * wish-count icon, shows the wish total adjusted by one, and reports the change to the adapter's
 * wishListener. The holder, product and adapter are the ones captured when the row was bound.
 */
package app.gallery;

import android.view.View;

import app.binding.BuyOneGetOneItemBinding;
import app.startup.StageNames;

import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.ui.home.SaveItemListener;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int type;
    public final ProductListAdapter.ProductViewHolder holder;
    public final ProductByRelatedCategory product;
    public final ProductListAdapter owner;

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                ProductListAdapter.ProductViewHolder holder = this.holder;
                ProductByRelatedCategory product = this.product;
                ProductListAdapter owner = this.owner;
                // A shown quantity of 0 or less sends nothing to the cart listener.
                if (StageNames.readTextAsInt(holder.binding.quantityText) > 0) {
                    String imageUrl;
                    String url = product.getUrl();
                    // A null or empty URL is sent as the empty string; for example, null becomes
                    // "".
                    boolean noUrl = true;
                    if (url != null && url.length() != 0) {
                        noUrl = false;
                    }
                    if (noUrl) {
                        imageUrl = "";
                    } else {
                        imageUrl = product.getUrl();
                    }
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row
                    // has left the adapter, and that value is passed on unchanged.
                    owner.addToCartListener.onResult(product.getProductId(), StageNames.readTextAsInt(holder.binding.quantityText), imageUrl, holder.getBindingAdapterPosition(), "category", (int) product.getOriginalPrice(), product.getName());
                }
                return;
            }
            default: {
                ProductListAdapter.ProductViewHolder productViewHolder = this.holder;
                ProductByRelatedCategory product2 = this.product;
                ProductListAdapter productListAdapter = this.owner;
                SaveItemListener listener;
                int productId;
                boolean isFav;
                // A selected wish-count icon means the item is currently wished, so this branch
                // removes it.
                if (productViewHolder.binding.wishCountIcon.isSelected()) {
                    BuyOneGetOneItemBinding buyOneGetOneItemBinding = productViewHolder.binding;
                    // The count comes from the product's stored total, not from the text on
                    // screen. With a total of 5, the count shows 4 if favIcon is selected and 5 if
                    // it is not.
                    buyOneGetOneItemBinding.wishCountText.setText(String.valueOf(buyOneGetOneItemBinding.favIcon.isSelected() ? product2.getTotalWishList() - 1 : product2.getTotalWishList()));
                    productViewHolder.binding.wishCountIcon.setSelected(false);
                    listener = productListAdapter.wishListener;
                    productId = product2.getProductId();
                    // isFav carries the icon's state before the click: true when removing, false
                    // when adding.
                    isFav = true;
                } else {
                    BuyOneGetOneItemBinding buyOneGetOneItemBinding2 = productViewHolder.binding;
                    // Adding: with a total of 5, the count shows 5 if favIcon is selected and 6 if
                    // it is not.
                    buyOneGetOneItemBinding2.wishCountText.setText(String.valueOf(buyOneGetOneItemBinding2.favIcon.isSelected() ? product2.getTotalWishList() : product2.getTotalWishList() + 1));
                    productViewHolder.binding.wishCountIcon.setSelected(true);
                    listener = productListAdapter.wishListener;
                    productId = product2.getProductId();
                    isFav = false;
                }
                // Mask 28 leaves the last three arguments at their defaults
                SaveItemListener.DefaultImpls.saveItem$default(listener, productId, isFav, null, 0, 0, 28, null);

                return;
            }
        }
    }

    /**
     * ProductListAdapter passes type 0 for the add-to-cart button and 1 for the wish-count icon.
     */
    public ProductActionClickListener(ProductListAdapter.ProductViewHolder holder, ProductByRelatedCategory category, ProductListAdapter owner, int switching_field) {
        type = switching_field;
        this.holder = holder;
        this.product = category;
        this.owner = owner;
    }

}
