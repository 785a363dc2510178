/*
 * Handles two kinds of click on a ProductListAdapter row, with the constructor's argument order
 * setting the type. Type 0, adapter first, raises the shown quantity by one while it stays within
 * the stock left for the first SKU. Type 1, holder first, flips the favourite icon and reports the
 * change to the adapter's wishListener. Both act on the holder, product and adapter captured when
 * the row was bound.
 */
package app.gallery;

import android.content.Context;
import android.view.View;

import animation.notification.UiUtilsKt;
import app.startup.StageNames;

import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.ui.home.SaveItemListener;

public final class ProductQuantityClickListener implements View.OnClickListener {
    public final int type;
    public final ProductListAdapter.ProductViewHolder holder;
    public final ProductByRelatedCategory product;
    public final ProductListAdapter owner;

    public ProductQuantityClickListener(ProductListAdapter.ProductViewHolder holder, ProductByRelatedCategory category, ProductListAdapter owner) {
        // Holder-first order marks the favourite-toggle handler.
        this.type = 1;

        this.holder = holder;
        this.product = category;
        this.owner = owner;
    }

    public ProductQuantityClickListener(ProductListAdapter owner, ProductListAdapter.ProductViewHolder holder, ProductByRelatedCategory category) {
        // Adapter-first order marks the quantity-increase handler.
        this.type = 0;

        this.owner = owner;
        this.holder = holder;
        this.product = category;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                ProductListAdapter owner = this.owner;
                ProductListAdapter.ProductViewHolder holder = this.holder;
                ProductByRelatedCategory product = this.product;

                // The row's text is read into the shared adapter field first, so the step starts
                // from this row's count rather than a value left by another row.
                owner.quantity = StageNames.readTextAsInt(holder.binding.quantityText);
                // Increments while the current count is below the stock left for the first
                // SKU; otherwise a toast reports that stock.
                if (product.getLeftQtyForFirstSkuValue() > owner.quantity) {
                    // Example: with stock 3 and text "2", quantity becomes 3 and is shown. The
                    // next click finds 3 not below 3 and shows the toast "Only 3 stock exist."
                    owner.quantity++;

                    // Selects the decrease button once the count has gone up, matching the rule in
                    // onBindViewHolder that it is selected only above 1.
                    holder.binding.decreaseButton.setSelected(true);
                    holder.binding.quantityText.setText(String.valueOf(owner.quantity));

                } else {
                    Context context = holder.itemView.getContext();
                    UiUtilsKt.showToast(context, "Only " + product.getLeftQtyForFirstSkuValue() +" stock exist.");

                }

                return;
            }
            default: {
                ProductListAdapter.ProductViewHolder productViewHolder = this.holder;
                ProductByRelatedCategory product = this.product;
                ProductListAdapter productListAdapter = this.owner;
                // The icon is set from the bound product's isFav, not from its current selected
                // state. With isFav false, every click until the next bind selects it. The save
                // call then receives the inverse of the new icon state.
                productViewHolder.binding.favIcon.setSelected(product.isFav() ^ true);
                // Mask 28 leaves the last three arguments at their defaults
                SaveItemListener.DefaultImpls.saveItem$default(productListAdapter.wishListener, product.getProductId(), productViewHolder.binding.favIcon.isSelected() ^ true, null, 0, 0, 28, null);
                return;
            }
        }
    }
}
