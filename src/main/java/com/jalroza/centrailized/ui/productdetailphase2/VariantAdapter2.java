/*
 * Binds variant values into rows of the other-variant layout and pairs each row with the SKU value
 * at the same index. The row whose adapter position equals selectedPosition is drawn selected with
 * white text; every other row gets black text. While selectedPosition is "0", binding row 0 also
 * calls the listener. Rows with a URL load it through Glide, and rows without one hide the image.
 * Clicks go to MultiActionClickListener.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import app.cart.MultiActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorVariantRowBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.mypet.R;

import java.util.List;

public final class VariantAdapter2 extends RecyclerView.Adapter {

    public final List<SkuValue> skuValues;
    public final List<VariantValue> variantValues;
    public final OnVariantClickListener listener;
    /**
     * An empty string means no row is selected. Any other non-numeric text makes parseInt throw
     * NumberFormatException in onBindViewHolder.
     */
    public final String selectedPosition;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VariantViewHolder holder = (VariantViewHolder) viewHolder;
        VariantValue vValue = this.variantValues.get(position);
        // skuValues must have at least as many entries as variantValues, since both are read at
        // the same position.
        SkuValue skuValue = this.skuValues.get(position);
        String selectedPosition = this.selectedPosition;


        // Cleared first so a recycled view never keeps the selected state of a row it showed
        // earlier.
        holder.itemView.setSelected(false);
        if (!"".equals(selectedPosition)) {
            if (Integer.parseInt(selectedPosition) == holder.getAdapterPosition()) {
                holder.itemView.setSelected(true);
                ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context, R.color.white));
            } else {
                ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context, R.color.text_color_black));
            }
        } else {
            ((TextView) holder.binding.valueText).setTextColor(ContextCompat.getColor(holder.context, R.color.text_color_black));
        }
        // Runs on every bind of row 0, not just once, and passes -1 as the position. When row 0
        // scrolls back into view, the listener is notified again.
        if ("0".equals(selectedPosition) && holder.getAdapterPosition() == 0) {
            this.listener.onVariantClicked(vValue, skuValue, -1);
        }


        String url = vValue.getUrl();
        boolean isEmpty = url == null || url.length() == 0;
        // There is no color-code branch here: any non-empty URL, short or long, goes to Glide.
        if (!isEmpty) {
            ((RequestBuilder) Glide.with(holder.context).load(vValue.getUrl()).placeholder(R.drawable.ic_landing_item_background)).into(holder.binding.imageView);
            ImageView imageView = holder.binding.imageView;
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView2 = holder.binding.imageView;
            imageView2.setVisibility(View.GONE);
        }

        ((TextView) holder.binding.valueText).setText(vValue.getValueName());
        holder.itemView.setOnClickListener(new MultiActionClickListener(this,
                vValue, skuValue, holder, 5));
    }

    @Override
    public final int getItemCount() {
        return this.variantValues.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VariantAdapter2.VariantViewHolder(
                ColorVariantRowBinding.inflateOtherVariant(LayoutInflater.from(parent.getContext()), parent));
    }

    public VariantAdapter2(List<SkuValue> skuValueList, List<VariantValue> variantValueList,
                           OnVariantClickListener listener, String selectedPosition) {
        super();
        this.skuValues = skuValueList;
        this.variantValues = variantValueList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    public interface OnVariantClickListener {
        void onVariantClicked(VariantValue variantValue, SkuValue skuValue, int position);
    }

    public final class VariantViewHolder extends RecyclerView.ViewHolder {

        public final ColorVariantRowBinding binding;
        public final Context context;

        public static final int VIEW_TYPE = 0;

        public VariantViewHolder(ColorVariantRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }
    }
}
