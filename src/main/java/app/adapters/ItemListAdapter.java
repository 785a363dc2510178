package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows report the tapped position to itemClickListener; MultiActionClickListener's
 * default kind does that report. Subclasses supply the rows.
 */
public abstract class ItemListAdapter<VH extends ItemListAdapter.ItemViewHolder> extends RecyclerView.Adapter<VH> {
    public final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected ItemListAdapter(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
