/*
 * Handles two product-row buttons of ProductAdapter, chosen by an action code. Code 0 adds the
 * row's shown count to the cart when it is above zero. Any other code toggles the wishlist state.
 * The toggle reads and writes saveMyPageLayout's selection, updates the displayed wishlist total
 * and the product's favourite flag, notifies the save listener and refreshes the adapter.
 */
package app.category;

import android.view.View;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.centrailized.ui.search.ProductAdapter;

import app.startup.StageNames;
import kotlin.jvm.internal.Intrinsics;

public final class ProductWishlistClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final int action;
    public final ProductAdapter.ProductViewHolder holder;
    public final Product product;

    public ProductWishlistClickListener(ProductAdapter.ProductViewHolder productViewHolder, Product product, ProductAdapter productAdapter, int action) {
        this.action = action;
        this.holder = productViewHolder;
        this.product = product;
        this.adapter = productAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set to 1 when the product URL is null or empty, otherwise 0.
        int urlMissing;
        int action = this.action;
        if (action != 0) {
            ProductAdapter.ProductViewHolder productViewHolder = this.holder;
            Product product = this.product;
            ProductAdapter productAdapter = this.adapter;
            Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(product, "$item");
            Intrinsics.checkNotNullParameter(productAdapter, "this$1");
            SaveItemListener saveListener;
            int id;
            boolean isSaved;
            // A selected layout means the item is currently saved, so this tap removes it.
            if (productViewHolder.binding.saveMyPageLayout.isSelected()) {
                ((TextView) productViewHolder.binding.saveTotalText).setText(String.valueOf(productViewHolder.binding.saveImage.isSelected() ? product.getTotalWishList() - 1 : product.getTotalWishList()));
                product.setFav(false);
                productViewHolder.binding.saveMyPageLayout.setSelected(false);
                saveListener = productAdapter.saveListener;
                id = product.getId();
                isSaved = false;
            } else {
                ((TextView) productViewHolder.binding.saveTotalText).setText(String.valueOf(productViewHolder.binding.saveImage.isSelected() ? product.getTotalWishList() : product.getTotalWishList() + 1));
                product.setFav(true);
                productViewHolder.binding.saveMyPageLayout.setSelected(true);
                saveListener = productAdapter.saveListener;
                id = product.getId();
                isSaved = true;
            }
            // Mask 28 makes the last three parameters take their defaults, so only id and isSaved
            // are really passed.
            SaveItemListener.SaveItemListenerDefaults.onSaveItemClick(saveListener, id, isSaved, null, 0, 0, 28, null);
            productAdapter.notifyDataSetChanged();
            return;
        }
        ProductAdapter.ProductViewHolder productViewHolder2 = this.holder;
        Product product2 = this.product;
        ProductAdapter productAdapter2 = this.adapter;
        Intrinsics.checkNotNullParameter(productViewHolder2, "this$0");
        Intrinsics.checkNotNullParameter(product2, "$item");
        Intrinsics.checkNotNullParameter(productAdapter2, "this$1");
        // A shown count of 0 or less does nothing, and no cart call is made.
        if (StageNames.readTextAsInt((TextView) productViewHolder2.binding.productCountText) > 0) {
            String url = product2.getUrl();
            if (url == null || url.length() == 0) {
                urlMissing = 1;
            } else {
                urlMissing = 0;
            }
            if (urlMissing != 0) {
                // A missing URL is sent as an empty string, never as null.
                url = "";
            }
            // Re-reads the count from the text and sends the literal source "tag". The price is
            // truncated by the int cast, so 199.9 becomes 199.
            productAdapter2.addToCartListener.onAddToCart(product2.getId(), StageNames.readTextAsInt((TextView) productViewHolder2.binding.productCountText), url, productViewHolder2.getBindingAdapterPosition(), "tag", (int) product2.getOriginalPrice(), product2.getName());
        }
    }
}
