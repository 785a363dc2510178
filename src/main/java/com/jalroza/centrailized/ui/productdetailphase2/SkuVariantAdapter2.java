/*
 * Binds each third-level variant value to a row that shows its name and an optional image. The row
 * whose index matches selectedPosition is highlighted. Each row gets a PaymentOptionClickListener
 * carrying the value, its SKU and the holder. The row count comes from variantValues; skuValues is
 * matched by position and may be shorter.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorVariantRowBinding;
import app.cart.PaymentOptionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.mypet.R;

import java.util.List;

/**
 * Third-level variant values, one row per value paired with the SKU at the same position; a click
 * goes through PaymentOptionClickListener to the listener. selectedPosition is "" for no pick or the picked row's index.
 */
public final class SkuVariantAdapter2 extends RecyclerView.Adapter<SkuVariantAdapter2.SkuVariantViewHolder> {

    public final List<SkuValue> skuValues;
    public final List<VariantValue> variantValues;
    public final SkuVariantSelectionListener listener;
    /**
     * Not final, so the owner may change it, but rows show a new value only when they are rebound.
     */
    public String selectedPosition;

    public SkuVariantAdapter2(List<SkuValue> skuValueList, List<VariantValue> variantValueList,
                              SkuVariantSelectionListener listener, String selectedPosition) {
        this.skuValues = skuValueList;
        this.variantValues = variantValueList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public SkuVariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkuVariantViewHolder(ColorVariantRowBinding.inflateOtherVariant(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(SkuVariantViewHolder holder, int position) {
        VariantValue vValue = variantValues.get(position);
        // A missing SKU becomes null rather than an exception: with 3 values and 2 SKUs, row 2
        // gets a null SKU.
        SkuValue skuValue = position < skuValues.size() ? skuValues.get(position) : null;
        // Must be "" or a decimal integer. "1" highlights row 1 and "" highlights none; null or
        // other text makes Integer.parseInt throw NumberFormatException.
        boolean selected = !"".equals(selectedPosition) && Integer.parseInt(selectedPosition) == position;
        holder.itemView.setSelected(selected);
        ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context,
                selected ? R.color.white : R.color.text_color_black));
        String url = vValue.getUrl();
        // Visibility is set in both branches because holders are recycled. A row that hid its
        // image for an empty url must show it again when rebound to a value that has one.
        if (url == null || url.length() == 0) {
            holder.binding.imageView.setVisibility(View.GONE);
        } else {
            ((RequestBuilder) Glide.with(holder.context).load(url).placeholder(R.drawable.ic_landing_item_background)).into(holder.binding.imageView);
            holder.binding.imageView.setVisibility(View.VISIBLE);
        }
        ((TextView) holder.binding.valueText).setText(vValue.getValueName());
        // A new listener is made on every bind, so it carries the value and SKU of the current
        // binding.
        holder.itemView.setOnClickListener(new PaymentOptionClickListener(this, vValue, skuValue, holder, 4));
    }

    @Override
    public int getItemCount() {
        return variantValues.size();
    }

    /**
     * onSkuVariantClick forwards to onSkuVariantSelected by default, so an implementer needs to
     * write only the latter.
     */
    public interface SkuVariantSelectionListener {
        void onSkuVariantSelected(VariantValue variant, SkuValue sku, int position);

        default void onSkuVariantClick(VariantValue variant, SkuValue sku, int position) {
            onSkuVariantSelected(variant, sku, position);
        }
    }

    public interface SkuSelectListener {
        void onVariant3ItemClick(VariantValue value, SkuValue skuValue, int position);
    }

    public static final class SkuVariantViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_VIEW_TYPE = 0;
        public final ColorVariantRowBinding binding;
        public final Context context;

        public SkuVariantViewHolder(ColorVariantRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        /**
         * May return RecyclerView.NO_POSITION (-1) once the row is no longer in the adapter.
         */
        public int e() {
            return getAdapterPosition();
        }
    }
}
