/*
 * Lists a product's variant values as selectable rows, one per entry of variantValueList. Each
 * bind marks the row matching selectedPosition as selected with white text, loads an optional
 * image with Glide, and dims out-of-stock rows. Available and dimmed rows get different click
 * listeners. The selected row can also report itself to OnVariantSelectedListener during binding,
 * passing back the select string given at construction. Each row holder reads language flags from
 * shared preferences when it is created.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorVariantRowBinding;
import app.startup.ClickHandler;
import app.ui.listeners.ViewClickListener;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.mypet.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed unchanged as the last argument of the onVariantSelected call made in
     * onBindViewHolder.
     */
    public final String select;

    /**
     * Either empty, meaning no row is selected, or a decimal int row position. Null passes the
     * constructor but fails on the first bind.
     */
    public final String selectedPosition;

    /**
     * Indexed by the same position as variantValueList, so it must be at least as long, or binding
     * throws IndexOutOfBoundsException. Its elements are only null-checked.
     */
    public final List<SkuValue> skuValueList;

    /**
     * Drives getItemCount, so its size is the number of rows.
     */
    public final List<CheckQtyResponseVO> variantValueList;

    public final OnVariantSelectedListener listener;

    public VariantAdapter(List<SkuValue> skuValueList, List<CheckQtyResponseVO> variantValueList, OnVariantSelectedListener listener, String selectedPosition, String select) {
        super();
        Intrinsics.checkNotNullParameter((skuValueList), "skuValueList");
        Intrinsics.checkNotNullParameter((variantValueList), "variantValueList");
        Intrinsics.checkNotNullParameter((listener), "listener");
        Intrinsics.checkNotNullParameter((select), "select");
        this.skuValueList = skuValueList;
        this.variantValueList = variantValueList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.select = select;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((parent), "parent");
        // There is one row layout for every position, so viewType is ignored.
        final ColorVariantRowBinding binding = ColorVariantRowBinding.inflateOtherVariant(LayoutInflater.from(parent.getContext()), parent);
        VariantAdapter.VariantViewHolder viewHolder = new VariantAdapter.VariantViewHolder(binding);
        return ((RecyclerView.ViewHolder) viewHolder);
    }

    @Override
    public final int getItemCount() {
        // For example, 3 variants and 4 sku values give 3 rows, and the fourth sku value is never
        // read.
        return variantValueList.size();
    }

    public interface OnVariantSelectedListener {
        /**
         * Called from onBindViewHolder with position -1; select is the adapter's select string.
         */
        void onVariantSelected(CheckQtyResponseVO variant, int position, String select);
    }

    /**
     * Receives the stock-checked value picked for the second or third variant level.
     */
    public interface Listener {
        void onCheckedQty(CheckQtyResponseVO vo, int position, String select);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VariantAdapter.VariantViewHolder viewHolder = (VariantAdapter.VariantViewHolder) holder;
        CheckQtyResponseVO vValue = variantValueList.get(position);
        SkuValue skuValue = skuValueList.get(position);
        Intrinsics.checkNotNullParameter(vValue, "vValue");
        Intrinsics.checkNotNullParameter(skuValue, "skuValue");
        Intrinsics.checkNotNullParameter(this.selectedPosition, "selectedPosition");
        // An empty selectedPosition means no row is selected. Any other value must parse as an
        // int, or binding throws NumberFormatException. It is compared with the holder's getAdapterPosition()
        // value.
        if (!Intrinsics.areEqual(this.selectedPosition, "") && Integer.parseInt(this.selectedPosition) == viewHolder.getAdapterPosition()) {
            viewHolder.itemView.setSelected(true);
            TextView textView = (TextView) viewHolder.binding.valueText;
            Context context = viewHolder.context;
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            // The listener fires with position -1 on every bind of the selected row, including
            // rebinds after scrolling. It fires only for the exact string "0": "00" still selects
            // the row with getAdapterPosition() of 0 but sends no callback.
            if (Intrinsics.areEqual(this.selectedPosition, "0")) {
                this.listener.onVariantSelected(vValue, -1, this.select);
            }
        } else {
            // A recycled holder may come from the selected row, so every other row resets its text
            // color and selected state.
            TextView textView2 = (TextView) viewHolder.binding.valueText;
            Context context2 = viewHolder.context;
            textView2.setTextColor(ContextCompat.getColor(context2, R.color.text_color_black));
            viewHolder.itemView.setSelected(false);
        }
        String url = vValue.getUrl();
        // A null or empty URL hides the image with GONE. Both branches set visibility because a
        // recycled holder keeps the last one it was given.
        if (url != null && url.length() != 0) {
            ((RequestBuilder) Glide.with(viewHolder.context).load(vValue.getUrl()).placeholder(R.drawable.ic_landing_item_background)).into(viewHolder.binding.imageView);
            View ivVariantImage = viewHolder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue((View) ivVariantImage, "binding.imageView");
            ivVariantImage.setVisibility(View.VISIBLE);
        } else {
            View ivVariantImage2 = viewHolder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue((View) ivVariantImage2, "binding.imageView");
            ivVariantImage2.setVisibility(View.GONE);
        }
        ((TextView) viewHolder.binding.valueText).setText(vValue.getVariantValue());
        // Only a quantity of exactly 0 dims the row. Null and negative values count as available.
        // For example, qty 5 gives alpha 1.0 and a ClickHandler, while qty 0 gives alpha 0.3.
        if (vValue.getQty() == null || vValue.getQty() != 0) {
            ((LinearLayout) viewHolder.binding.rootGroup).setAlpha(1.0f);
            // The ClickHandler gets the adapter, the bound value, the holder and code 6. A fresh
            // listener on each bind replaces the one a recycled holder still had.
            viewHolder.itemView.setOnClickListener(new ClickHandler(this, vValue, viewHolder, 6));
        } else {
            ((LinearLayout) viewHolder.binding.rootGroup).setAlpha(0.3f);
            // Dimmed rows still take clicks, but through a ViewClickListener tied to the holder
            // with code 19 instead of the ClickHandler.
            viewHolder.itemView.setOnClickListener(new ViewClickListener(viewHolder, 19));
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class VariantViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_CODE = 0;

        public final ColorVariantRowBinding binding;

        /**
         * Cached from itemView so onBindViewHolder can resolve colors and start Glide without
         * looking it up again.
         */
        public final Context context;
        public boolean englishEnabled;
        public boolean unicodeEnabled;
        public boolean zawgyiEnabled;

        public VariantViewHolder(ColorVariantRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = this.itemView.getContext();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue((Context) context, "itemView.context");
            // Mode 0 is MODE_PRIVATE. The three flags default to false and are read once when the
            // holder is built, so later preference changes reach only holders created afterwards.
            SharedPreferences sharedPref = context.getSharedPreferences("Language", 0);
            Intrinsics.checkNotNullExpressionValue((SharedPreferences) sharedPref, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
            this.englishEnabled = sharedPref.getBoolean("english", false);
            this.unicodeEnabled = sharedPref.getBoolean("unicode", false);
            this.zawgyiEnabled = sharedPref.getBoolean("zawgyi", false);
        }
    }
}
