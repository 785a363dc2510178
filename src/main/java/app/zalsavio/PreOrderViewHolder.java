/*
 * Gives pre-order list rows a common ViewHolder base that passes a view binding's root to
 * RecyclerView.ViewHolder. Each subclass keeps its own typed binding, so an adapter can reach the
 * row's views without casting.
 */
package app.zalsavio;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.SwitchableLayoutBinding;
import app.binding.VariantViewBinding;

public abstract class PreOrderViewHolder extends RecyclerView.ViewHolder {
    public PreOrderViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public static final class ProductViewHolder extends PreOrderViewHolder {
        public final SwitchableLayoutBinding binding;
        public ProductViewHolder(SwitchableLayoutBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public static final class SecondaryViewHolder extends PreOrderViewHolder {
        public final VariantViewBinding binding;
        public SecondaryViewHolder(VariantViewBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
