/*
 * Binds a list of SKU values into rows of the color-variant layout, one row per value, and draws
 * the row whose adapter position equals selectedIndex as selected. With a non-zero imageMode each
 * row also shows the SKU's main image, either loaded with Glide or painted as a flat color. With
 * imageMode 0 the image group is hidden and only the text is shown. Clicks on a row go to
 * ClickHandler along with this adapter, the bound value and the holder.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorVariantRowBinding;
import app.startup.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.ProductSkuImage;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;

public final class SkuAdapter extends RecyclerView.Adapter {

    public final List<SkuValue> skuValues;
    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch in onBindViewHolder:
     * image handling when non-zero, text only when zero.
     */
    public final int imageMode;
    public final OnSkuClickListener listener;
    /**
     * Has no initializer, so it starts at 0 and row 0 is drawn selected until the field is
     * changed.
     */
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SkuViewHolder holder = (SkuViewHolder) viewHolder;
        SkuValue skuValue = this.skuValues.get(position);
        ((TextView) holder.binding.valueText).setText(skuValue.getValue());
        if (this.imageMode != 0) {
            holder.imageIndices.clear();
            int imageCount = skuValue.getProductSkuImages().size();

            // Walks the images in order until it reaches the first one flagged as main. That image
            // is drawn and the loop stops, so only images before it can be recorded in
            // imageIndices.
            for (int index = 0; index < imageCount; ++index) {
                if (((ProductSkuImage) skuValue.getProductSkuImages().get(index)).isMain()) {
                    // Long values are image URLs, short ones are color codes
                    if (((ProductSkuImage) skuValue.getProductSkuImages().get(index)).getThumbnailUrl().length() > 12) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(holder.binding.getRoot()).load(((ProductSkuImage) skuValue.getProductSkuImages().get(index)).getThumbnailUrl()).placeholder(R.drawable.loading_animation)).error(R.drawable.ic_landing_item_background)).into(holder.binding.imageView);
                    } else {
                        // Color.parseColor throws IllegalArgumentException for a value it cannot
                        // parse. For example, "#FF0000" (7 characters) takes this branch and
                        // parses.
                        holder.binding.imageView.setBackgroundColor(Color.parseColor(((ProductSkuImage) skuValue.getProductSkuImages().get(index)).getThumbnailUrl()));
                    }
                    break;
                }

                // Records the index of a non-main image whose URL is longer than 12 characters.
                // The list was cleared above, so a recycled holder carries no indices from the row
                // it showed before.
                if (((ProductSkuImage) skuValue.getProductSkuImages().get(index)).getUrl().length() > 12) {
                    holder.imageIndices.add(index);
                }
            }
        } else {
            FrameLayout frameLayout = (FrameLayout) holder.binding.rootGroup;
            frameLayout.setVisibility(View.GONE);
        }

        holder.binding.getRoot().setOnClickListener(new ClickHandler(this,
                skuValue, holder, 7));
        int adapterPosition = holder.getAdapterPosition();
        holder.itemView.setSelected(this.selectedIndex == adapterPosition);
        holder.itemView.setBackgroundResource(R.drawable.selected_variant_indicator);
        // In text mode the selected row gets white text and every other row gets black text. In
        // image mode the selected row returns here and its text color is left unchanged.
        if (this.selectedIndex == holder.getAdapterPosition()) {
            if (this.imageMode != 0) {
                return;
            }

            ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        } else {
            ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_black));
        }

    }

    @Override
    public final int getItemCount() {
        return this.skuValues.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ColorVariantRowBinding binding = ColorVariantRowBinding.inflateColorVariant(LayoutInflater.from(
                parent.getContext()), parent);
        return new SkuViewHolder(binding);
    }

    public SkuAdapter(List<SkuValue> skuValues, int imageMode, OnSkuClickListener listener) {
        this.skuValues = skuValues;
        this.imageMode = imageMode;
        this.listener = listener;
    }

    public interface OnSkuClickListener {
        void onSkuClicked(int position);
    }

    public final class SkuViewHolder extends RecyclerView.ViewHolder {

        public final ColorVariantRowBinding binding;
        public final ArrayList<Integer> imageIndices;

        public static final int VIEW_TYPE = 0;

        public SkuViewHolder(ColorVariantRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.imageIndices = new ArrayList<>();
        }
    }
}
