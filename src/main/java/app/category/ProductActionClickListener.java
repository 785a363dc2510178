/*
 * Handles taps on a product row of ProductAdapter, choosing the branch by an action code fixed at
 * construction. Code 0 raises the row's shown quantity up to the first SKU's remaining stock. Code
 * 1 toggles the favourite state and reports it to the adapter's save listener. Every other code
 * passes the product id to the adapter's click listener. The count is kept in the adapter-wide
 * quantity field, which is reloaded from the tapped row's text on each increment.
 */
package app.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.centrailized.ui.search.ProductAdapter;

import animation.notification.UiUtilsKt;
import app.startup.StageNames;
import kotlin.jvm.internal.Intrinsics;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int action;
    public final ProductAdapter adapter;
    public final ProductAdapter.ProductViewHolder holder;
    public final Product product;

    public ProductActionClickListener(ProductAdapter productAdapter, ProductAdapter.ProductViewHolder productViewHolder, Product product, int action) {
        this.action = action;
        this.adapter = productAdapter;
        this.holder = productViewHolder;
        this.product = product;
    }

    /**
     * Same fields with a different argument order, and the action is always 1, the favourite
     * toggle.
     */
    public ProductActionClickListener(ProductAdapter.ProductViewHolder productViewHolder, Product product, ProductAdapter productAdapter) {
        this.action = 1;
        this.holder = productViewHolder;
        this.product = product;
        this.adapter = productAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        if (action == 0) {
            ProductAdapter productAdapter = this.adapter;
            ProductAdapter.ProductViewHolder productViewHolder = this.holder;
            Product product = this.product;
            Intrinsics.checkNotNullParameter(productAdapter, "this$0");
            Intrinsics.checkNotNullParameter(productViewHolder, "this$1");
            Intrinsics.checkNotNullParameter(product, "$item");
            // Re-reads the count from the row's text first, because quantity is one field on the
            // adapter shared by every row.
            productAdapter.quantity = StageNames.readTextAsInt((TextView) productViewHolder.binding.productCountText);
            // The count is raised only while the shown count is below
            // getLeftQtyForFirstSkuValue. Otherwise a toast reports that stock figure and nothing
            // changes.
            if (product.getLeftQtyForFirstSkuValue() > productAdapter.quantity) {
                productAdapter.quantity++;
                ((ImageButton) productViewHolder.binding.removeButton).setSelected(true);
                ((TextView) productViewHolder.binding.productCountText).setText(String.valueOf(productAdapter.quantity));
                return;
            }
            Context context = productViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Only ");
            sb2.append(product.getLeftQtyForFirstSkuValue());
            sb2.append(" stock exist.");
            UiUtilsKt.showToast(context, sb2.toString());
            return;
        }
        // Any code other than 0 and 1 opens the product.
        if (action != 1) {
            ProductAdapter productAdapter2 = this.adapter;
            RecyclerView.ViewHolder viewHolder = this.holder;
            Product product2 = this.product;
            Intrinsics.checkNotNullParameter(productAdapter2, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            Intrinsics.checkNotNullParameter(product2, "$item");
            viewHolder.getBindingAdapterPosition();
            productAdapter2.clickListener.onProductClick(product2.getId());
            return;
        }
        ProductAdapter.ProductViewHolder productViewHolder2 = this.holder;
        Product product3 = this.product;
        ProductAdapter productAdapter3 = this.adapter;
        Intrinsics.checkNotNullParameter(productViewHolder2, "this$0");
        Intrinsics.checkNotNullParameter(product3, "$item");
        Intrinsics.checkNotNullParameter(productAdapter3, "this$1");
        // Flips the heart against the model's current flag, then copies the view state back, so
        // isFav and the icon always end equal.
        productViewHolder2.binding.saveImage.setSelected(!product3.isFav());
        product3.setFav(productViewHolder2.binding.saveImage.isSelected());
        // 28 is the Kotlin default-argument mask with bits 2, 3 and 4 set, so the three trailing
        // parameters take their declared defaults. Only the id and the new saved state are really
        // passed.
        SaveItemListener.SaveItemListenerDefaults.onSaveItemClick(productAdapter3.saveListener, product3.getId(), productViewHolder2.binding.saveImage.isSelected(), null, 0, 0, 28, null);
        // Refreshes every row, not just this one, after the save state changes.
        productAdapter3.notifyDataSetChanged();
    }
}
