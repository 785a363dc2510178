/*
 * Shows one RecyclerView row per string in values, each row a bare TextView whose selected state
 * comes from selectedPosition, which holds a position as text. Clicks go to a ClickHandler that is
 * given this adapter, the holder and the row's value.
 */
package skuvalue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.startup.ClickHandler;

import java.util.List;

/**
 * Lists the values of one SKU key; a tap marks the row as selected and tells the listener the value,
 * its position and the key.
 */
public final class SkuValueAdapter extends RecyclerView.Adapter<SkuValueAdapter.SkuValueViewHolder> {
    public final List<String> values;
    public final String skuKey;
    public final OnSkuValueClickListener listener;
    /**
     * Compared on bind with String.valueOf(position), so "2" selects the third row; the initial
     * empty string matches no position, so no row starts selected.
     */
    public String selectedPosition = "";

    public SkuValueAdapter(List<String> values, String skuKey, OnSkuValueClickListener listener) {
        this.values = values;
        this.skuKey = skuKey;
        this.listener = listener;
    }

    @Override
    public SkuValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The TextView is the whole row, so the holder's itemView and valueText are one view.
        return new SkuValueViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(SkuValueViewHolder holder, int position) {
        holder.valueText.setText(values.get(position));
        // Set on every bind, not only on click, so that a recycled holder does not keep the
        // selection of the row it showed before.
        holder.valueText.setSelected(selectedPosition.equals(String.valueOf(position)));
        holder.valueText.setOnClickListener(new ClickHandler(this, holder, values.get(position), 8));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public interface OnSkuValueClickListener {
        void onSkuValueClick(String value, int position, String skuKey);
    }

    public static final class SkuValueViewHolder extends RecyclerView.ViewHolder {
        public final TextView valueText;

        public SkuValueViewHolder(TextView valueText) {
            super(valueText);
            this.valueText = valueText;
        }
    }
}
