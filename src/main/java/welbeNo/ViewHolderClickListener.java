package welbeNo;

import android.view.View;
import android.widget.TextView;

import com.jalroza.centrailized.ui.search.ProductAdapter;

import app.startup.StageNames;

/**
 * A search result row's minus button: lowers the shown count by one, down to 1, and keeps the button selected only
 * while the count is above 1.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final ProductAdapter.ProductViewHolder holder;
    public final ProductAdapter adapter;
    public final int kind;

    public ViewHolderClickListener(ProductAdapter.ProductViewHolder holder, ProductAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TextView countText = (TextView) holder.binding.productCountText;
        adapter.quantity = StageNames.readTextAsInt(countText);
        if (adapter.quantity > 1) {
            adapter.quantity = adapter.quantity - 1;
            countText.setText(String.valueOf(adapter.quantity));
        }
        holder.binding.removeButton.setSelected(adapter.quantity > 1);
    }
}
