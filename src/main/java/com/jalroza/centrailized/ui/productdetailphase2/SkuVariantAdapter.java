/*
 * Binds variant values into rows of the color-variant layout and pairs each row with the SKU value
 * at the same index. For each row it looks up the first SKU whose value contains the variant name
 * and collects image positions from it. The row's URL is then shown through Glide, shown as a flat
 * color, or hidden. The row at selectedPosition reports itself to the listener on its first bind
 * and becomes the selected row. Styling depends on whether the row is selected and whether it has
 * a URL.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import app.cart.MultiActionClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.ProductSkuImage;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.mypet.R;

import app.binding.ColorVariantRowBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class SkuVariantAdapter extends RecyclerView.Adapter {
    public final List<SkuValue> skuValues;
    public final List<VariantValue> variantValues;
    public final OnVariantSelectedListener listener;
    /**
     * Holds a row index as a string, or empty when no row is selected. It is parsed with
     * Integer.parseInt during binding.
     */
    public final String selectedPosition;
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SkuVariantViewHolder holder = (SkuVariantViewHolder) viewHolder;
        VariantValue variantValue = this.variantValues.get(position);
        String selectedPosition = this.selectedPosition;
        // skuValues is read at the same position as variantValues, so it needs at least
        // getItemCount() entries or the bind throws IndexOutOfBoundsException.
        SkuValue skuValue = this.skuValues.get(position);
        holder.imageIndices.clear();
        // Both fields are reset before the search so a recycled holder drops the previous row's
        // results. If no SKU matches, mainImageIndex stays 0 and imageIndices stays empty.
        holder.mainImageIndex = 0;
        // Look up the first SKU matching this variant value and collect its non-main images
        int skuCount = this.skuValues.size();
        for (int y = 0; skuCount > y; y++) {
            // This is a case-sensitive substring test (ignoreCase is false). For example,
            // valueName "Red" matches an SKU value "Red / L". Only the first matching SKU is used
            // because of the break below.
            if (StringsKt.contains(this.skuValues.get(y).getValue(), variantValue.getValueName(), false)) {
                int imageCount = this.skuValues.get(y).getProductSkuImages().size();
                for (int imageIndex = 0; imageIndex < imageCount; imageIndex++) {
                    if (!((ProductSkuImage) this.skuValues.get(y).getProductSkuImages().get(imageIndex)).isMain()) {
                        // For each non-main image with a URL over 12 characters, the SKU's index y
                        // is appended. mainImageIndex is set to y for every non-main image. With
                        // two such images on SKU 3, the list becomes [3, 3] and mainImageIndex
                        // becomes 3.
                        if (((ProductSkuImage) this.skuValues.get(y).getProductSkuImages().get(imageIndex)).getUrl().length() > 12) {
                            holder.imageIndices.add(Integer.valueOf(y));
                        }
                        holder.mainImageIndex = y;
                    }
                }
                break;
            }
        }
        String url = variantValue.getUrl();
        // A null or empty URL hides the whole image group. Otherwise both the group and the image
        // are made visible again, which a recycled row hidden earlier needs.
        boolean isEmpty = url == null || url.length() == 0;
        FrameLayout frameLayout = (FrameLayout) holder.binding.rootGroup;
        if (!isEmpty) {
            frameLayout.setVisibility(View.VISIBLE);
            ImageView imageView = holder.binding.imageView;
            imageView.setVisibility(View.VISIBLE);
            // Long values are image URLs, short ones are color codes
            if (variantValue.getUrl().length() > 12) {
                ((RequestBuilder) Glide.with(holder.context).load(variantValue.getUrl())
                        .placeholder(R.drawable.ic_landing_item_background)).into(holder.binding.imageView);
            } else {
                // Color.parseColor throws IllegalArgumentException for a short value it cannot
                // parse, which aborts the bind.
                holder.binding.imageView.setBackgroundColor(Color.parseColor(variantValue.getUrl()));
            }
        } else {
            FrameLayout frameLayout2 = (FrameLayout) holder.binding.rootGroup;
            frameLayout2.setVisibility(View.GONE);
        }

        ((TextView) holder.binding.valueText).setText(variantValue.getValueName());
        // Click handling goes to MultiActionClickListener, which receives this adapter, the
        // variant, the SKU and the holder.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this,
                variantValue, skuValue, holder, 4));

        // selectedIndex starts at -1, so this block runs until the row at selectedPosition is
        // seen. It then notifies the listener once and fixes selectedIndex, so later binds never
        // notify again. A non-numeric selectedPosition throws NumberFormatException.
        if (this.selectedIndex == -1) {
            // The empty check runs first so parseInt never sees "". For example, with
            // selectedPosition "2" the listener fires when row 2 binds, passing an empty image
            // list and the mainImageIndex found above.
            if (!"".equals(selectedPosition) && Integer.parseInt(selectedPosition) == position) {
                this.listener.onVariantSelected(variantValue, skuValue, holder.getAdapterPosition(),
                        new ArrayList<>(), holder.mainImageIndex);
                this.selectedIndex = Integer.parseInt(selectedPosition);
            } else {
                this.selectedIndex = this.selectedIndex;
            }
        }
        holder.itemView.setSelected(this.selectedIndex == holder.getAdapterPosition());
        // The indicator drawable is set first. Rows with a URL then replace it with a bordered
        // shape below, so only text rows keep the indicator.
        holder.itemView.setBackgroundResource(R.drawable.selected_variant_indicator);
        String selectedUrl = variantValue.getUrl();
        boolean hasUrl = selectedUrl != null && selectedUrl.length() != 0;
        // The selected row gets white text, plus the primary square border when it has a URL.
        // Unselected rows end with text_color_black, and those with a URL also get the grey
        // rounded border.
        if (this.selectedIndex == holder.getAdapterPosition()) {
            if (hasUrl) {
                holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                        R.drawable.square_border_color_primary));
                ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context, R.color.colorWhite));
            } else {
                ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context, R.color.white));
            }
        } else {
            if (hasUrl) {
                holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                        R.drawable.square_rounded_border_grey));
                ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context, R.color.colorBlack));
            }
            ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context, R.color.text_color_black));
        }
    }

    @Override
    public final int getItemCount() {
        return this.variantValues.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkuVariantAdapter.SkuVariantViewHolder(
                ColorVariantRowBinding.inflateColorVariant(LayoutInflater.from(parent.getContext()), parent));
    }

    public SkuVariantAdapter(List<SkuValue> skuValueList, List<VariantValue> adaUsedVariantList,
                             SkuVariantAdapter.OnVariantSelectedListener listener, String selectedPosition,
                             int selectedIndex) {
        super();
        this.skuValues = skuValueList;
        this.variantValues = adaUsedVariantList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        // Starts at -1 so the first-bind notification in onBindViewHolder can run until the
        // selected row is bound.
        this.selectedIndex = -1;
    }

    public interface OnVariantSelectedListener {
        void onVariantSelected(VariantValue variantValue,
                               SkuValue skuValue, int position,
                               List<Integer> imageList, int mainImageIndex);
    }

    /**
     * context is taken from the row view for Glide and color lookups. imageIndices and
     * mainImageIndex are per-row results rebuilt on every bind.
     */
    public final class SkuVariantViewHolder extends RecyclerView.ViewHolder {

        public final ColorVariantRowBinding binding;
        public final Context context;
        public final ArrayList<Integer> imageIndices;
        public int mainImageIndex;

        public static final int VIEW_TYPE = 0;

        public SkuVariantViewHolder(ColorVariantRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
            this.imageIndices = new ArrayList<>();
        }
    }
}
