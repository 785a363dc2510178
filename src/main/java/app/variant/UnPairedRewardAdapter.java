/*
 * Lists the reward product's unpaired variants in a RecyclerView, one text row for each entry of
 * the list handed in. The list is kept by reference, not copied. Rows use the platform's one-line
 * list layout and show the variant name and its value joined by a colon.
 */
package app.variant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.UnpairedValue;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;

import java.util.ArrayList;

/** The reward product's unpaired variants, one row each: its name and its values. */
public final class UnPairedRewardAdapter extends RecyclerView.Adapter<UnPairedRewardAdapter.Holder> {
    public final ArrayList<UnpairedValue> values;
    public final ProductRewardDetailV2Fragment fragment;

    public UnPairedRewardAdapter(ArrayList<UnpairedValue> values, ProductRewardDetailV2Fragment fragment) {
        this.values = values;
        this.fragment = fragment;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        Holder(View view) {
            super(view);
            // The cast holds because the root of android.R.layout.simple_list_item_1 is a
            // TextView.
            text = (TextView) view;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UnpairedValue value = values.get(position);
        // A name Size with value L shows as "Size: L".
        holder.text.setText(value.getVariantName() + ": " + value.getVariantValue());
    }

    @Override
    public int getItemCount() {
        return values.size();
    }
}
