package app.gallery;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.ProductByRelatedCategory;

import java.util.Objects;

/**
 * Lets the differ match rows by product id and rebind them when their contents change.
 */
public final class ProductDiffCallback extends DiffUtil.ItemCallback<ProductByRelatedCategory> {
    // Same item when the product ids match
    @Override
    public boolean areItemsTheSame(ProductByRelatedCategory oldItem, ProductByRelatedCategory newItem) {
        return oldItem.getProductId() == newItem.getProductId();
    }

    // Same contents only for equal items whose new state is 0
    @Override
    public boolean areContentsTheSame(ProductByRelatedCategory oldItem, ProductByRelatedCategory newItem) {
        // Any nonzero new state counts as changed, so rows in state 1 or 2 are always rebound even
        // when the objects are equal.
        if (newItem.isState() != 0) {
            return false;
        }
        return Objects.equals(oldItem, newItem);
    }
}
