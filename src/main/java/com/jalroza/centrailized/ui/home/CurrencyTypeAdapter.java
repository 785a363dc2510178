/*
 * Lists currency types in a RecyclerView, each row showing an icon and a "name(symbol)" label.
 * Rows are inflated and their icon and text views are looked up by id, failing with an exception
 * that names the first missing view. Binding fills the row from itemList and gives it a click
 * handler that carries this adapter and the row's CurrencyType. The listener passed to the
 * constructor is kept on the adapter that each handler receives.
 */
package com.jalroza.centrailized.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintLayoutBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CurrencyType;
import com.jalroza.mypet.R;

import app.alarm.ui.ClickDispatcher;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import app.util.ViewInflater;

public final class CurrencyTypeAdapter extends RecyclerView.Adapter {

    public final CurrencySelectListener listener;
    public final ArrayList<CurrencyType> itemList;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = ViewInflater.inflate(parent, R.layout.item_currency_type, parent, false);
        // bind the row views, failing if one is missing
        int missingId = R.id.ivSelectIcon;
        // missingId is advanced after each successful lookup, so the exception below reports the
        // first id not found.
        ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSelectIcon);
        if (selectIcon != null) {
            missingId = R.id.tvSelectText;
            TextView selectText = (TextView) ViewBindings.findChildViewById(root, R.id.tvSelectText);
            if (selectText != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                ConstraintLayoutBinding binding = new ConstraintLayoutBinding(layout, selectIcon, selectText, 0);
                return new CurrencyViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CurrencyViewHolder holder = (CurrencyViewHolder) viewHolder;
        CurrencyType item = itemList.get(position);
        // Name and symbol are joined with no space, so the name "Dollar" with the symbol "$" gives
        // "Dollar($)".
        holder.binding.textView.setText(item.getName() + "(" + item.getSymbol() + ")");
        // Glide is scoped to the row layout, so the icon request follows that view's lifecycle.
        Glide.with(holder.binding.getLayout())
                .load(item.getUrl())
                .into(holder.binding.imageView);
        View view = holder.binding.getLayout();
        // The handler is rebuilt on each bind with the bound item, so a click refers to the
        // currency the reused row now shows.
        view.setOnClickListener(new ClickDispatcher(this, item, 7));
    }

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public final ConstraintLayoutBinding binding;

        public CurrencyViewHolder(ConstraintLayoutBinding binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }

    public interface CurrencySelectListener {
        void onCurrencySelected(CurrencyType item);
    }

    public CurrencyTypeAdapter(ArrayList<CurrencyType> itemList, CurrencySelectListener listener) {
        super();
        this.itemList = itemList;
        this.listener = listener;
    }

}
