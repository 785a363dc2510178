package app.wishlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wish list rows whose clicks are handed to the listener with the row's position.
 */
public final class WishlistAdapter {
    public final OnItemClickListener listener;

    public WishlistAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class WishlistViewHolder extends RecyclerView.ViewHolder {
        public WishlistViewHolder(View itemView) {
            super(itemView);
        }
    }
}
