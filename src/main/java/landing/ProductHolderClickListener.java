package landing;

import android.view.View;

import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.centrailized.ui.home.ProductListAdapter;

import app.landing.ProductItemClickListener;

/**
 * A category row's quantity and saved-layout clicks: the same actions as ProductItemClickListener, chosen by the
 * same argument orders (adapter first raises the quantity, holder first toggles the wish list).
 */
public final class ProductHolderClickListener implements View.OnClickListener {
    public final ProductItemClickListener action;

    public ProductHolderClickListener(ProductListAdapter adapter, ProductListAdapter.ProductViewHolder holder, ProductListItem item) {
        this.action = new ProductItemClickListener(adapter, holder, item);
    }

    public ProductHolderClickListener(ProductListAdapter.ProductViewHolder holder, ProductListItem item, ProductListAdapter adapter) {
        this.action = new ProductItemClickListener(holder, item, adapter);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
