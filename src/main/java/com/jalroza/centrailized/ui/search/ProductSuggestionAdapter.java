/*
 * Lists product search suggestions, each row showing a name and an image from the suggestion's
 * image URL. Each holder registers itself once as its row's click listener. On a click it looks up
 * the suggestion at the holder's current adapter position and passes only that name to the
 * listener. Binding writes the name and starts a Glide load with a loading-animation placeholder.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.mypet.R;

import app.binding.MiscItemBinding;
import app.util.ViewInflater;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class ProductSuggestionAdapter extends RecyclerView.Adapter {

    public final ArrayList<ProductSuggestionResponse> results;
    public final OnSuggestionClickListener listener;

    public interface OnSuggestionClickListener {
        void onSuggestionClick(String name);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final MiscItemBinding binding;
        /**
         * Taken from itemView at construction and reused for every Glide load on this holder.
         */
        public final Context context;

        public SuggestionViewHolder(MiscItemBinding miscItemBinding) {
            super(miscItemBinding.getConstraintRoot());
            this.binding = miscItemBinding;
            this.context = itemView.getContext();
            // Registered once here rather than on each bind, which is why onClick finds the item
            // from the position at click time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onSuggestionClick(results.get(getBindingAdapterPosition()).getName());
        }
    }

    public ProductSuggestionAdapter(ArrayList<ProductSuggestionResponse> arrayList, OnSuggestionClickListener onSuggestionClickListener) {
        this.results = arrayList;
        this.listener = onSuggestionClickListener;
    }

    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ConstraintLayout root = (ConstraintLayout) ViewInflater.inflate(viewGroup, R.layout.search_result_item_view, viewGroup, false);
        // Holds the id of the lookup in progress so the thrown message names the view that is
        // actually missing.
        int missingId = R.id.iv_searchResultItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_searchResultItem);
        if (imageView != null) {
            missingId = R.id.tvSearchResultText;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tvSearchResultText);
            if (textView != null) {
                // The constraint root is passed twice to the binding, together with the image and
                // text views.
                return new SuggestionViewHolder(new MiscItemBinding(root, root, imageView, textView, 4));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
        Object obj = this.results.get(position);
        ProductSuggestionResponse productSuggestionResponse = (ProductSuggestionResponse) obj;
        // The image URL goes to Glide as it is, with no empty check, and the placeholder shows
        // until the load finishes.
        suggestionViewHolder.binding.txtTitle.setText(productSuggestionResponse.getName());
        ((RequestBuilder) Glide.with(suggestionViewHolder.context).load(productSuggestionResponse.getImageUrl()).placeholder(R.drawable.loading_animation)).into((ImageView) suggestionViewHolder.binding.rvServiceList);
    }
}
