/*
 * Binds fourth-level variant values to rows that show only a name. The row whose index equals
 * selectedPosition gets the selected state and white text. A click reports the value and the row's
 * position to the listener.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorVariantRowBinding;

import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.mypet.R;

import java.util.List;

/**
 * Values of the fourth variant level. selectedPosition is "" for no selection, else the index of
 * the selected row.
 */
public final class VariantAdapter3 extends RecyclerView.Adapter<VariantAdapter3.ValueViewHolder> {

    public final List<VariantValue> variantValues;
    public final OnVariantSelectedListener listener;
    /**
     * Final, so showing a different selection needs a new adapter.
     */
    public final String selectedPosition;

    public VariantAdapter3(List<VariantValue> variantValues, OnVariantSelectedListener listener, String selectedPosition) {
        this.variantValues = variantValues;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ValueViewHolder(ColorVariantRowBinding.inflateOtherVariant(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        VariantValue value = variantValues.get(position);
        // Must be "" or a decimal integer; "0" marks the first row. Null throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        boolean selected = !selectedPosition.isEmpty() && Integer.parseInt(selectedPosition) == position;
        // Selection state and text colour are set on every bind, so a recycled row drops any
        // earlier highlight.
        holder.itemView.setSelected(selected);
        TextView text = (TextView) holder.binding.valueText;
        text.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.white : R.color.text_color_black));
        text.setText(value.getValueName());
        // The position is read at click time, so it follows moves made since binding. It is -1
        // (NO_POSITION) for a row already removed, and listener must not be null.
        holder.itemView.setOnClickListener(v -> listener.onVariantSelected(value, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return variantValues.size();
    }

    public interface OnVariantSelectedListener {
        void onVariantSelected(VariantValue value, int position);
    }

    public static final class ValueViewHolder extends RecyclerView.ViewHolder {
        public final ColorVariantRowBinding binding;

        public ValueViewHolder(ColorVariantRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
