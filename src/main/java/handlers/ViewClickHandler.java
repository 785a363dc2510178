package handlers;

import android.view.View;
import android.widget.TextView;

import com.jalroza.centrailized.ui.home.NewItemsAdapter2;

import app.startup.StageNames;

/**
 * The new-item row's minus button: lowers the shown count by one, down to 1, and keeps the button selected only
 * while the count is above 1.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final NewItemsAdapter2.NewItemsViewHolder holder;
    public final NewItemsAdapter2 adapter;
    public final int kind;

    public ViewClickHandler(NewItemsAdapter2.NewItemsViewHolder holder, NewItemsAdapter2 adapter, int kind) {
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
