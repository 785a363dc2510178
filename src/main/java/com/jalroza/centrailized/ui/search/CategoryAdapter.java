/*
 * Lists categories as rows with a title and a Glide-loaded picture. onCreateViewHolder inflates
 * row_category_search_item_view and requires both the ivCategory image and the tvCategoryTitle
 * text. onBindViewHolder writes the category name, picks the image source and sets a per-row click
 * listener built from the adapter, the holder and the category.
 */
package com.jalroza.centrailized.ui.search;

import app.cart.DispatchClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.mypet.R;

import animation.notification.AppUtilsKt;
import app.binding.ConstraintLayoutBinding;
import app.util.ViewInflater;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Not final, so the whole list can be replaced from outside; getItemCount and onBindViewHolder
     * read whichever list is current at the time of the call.
     */
    public ArrayList<CategoryItem> categories;
    public OnCategoryClickListener clickListener;

    public interface OnCategoryClickListener {
        void onCategoryClick(int categoryId, String categoryName);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayoutBinding binding;

        public CategoryViewHolder(ConstraintLayoutBinding constraintLayoutBinding) {
            super(constraintLayoutBinding.getLayout());
            this.binding = constraintLayoutBinding;
        }
    }

    public CategoryAdapter(ArrayList<CategoryItem> arrayList, OnCategoryClickListener onCategoryClickListener) {
        this.categories = arrayList;
        this.clickListener = onCategoryClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.row_category_search_item_view, viewGroup, false);
        // Tracks which lookup is running so the exception names the missing view; it ends as
        // tvCategoryTitle once the image has been found.
        int missingId = R.id.ivCategory;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCategory);
        if (imageView != null) {
            missingId = R.id.tvCategoryTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategoryTitle);
            if (textView != null) {
                return new CategoryViewHolder(new ConstraintLayoutBinding((ConstraintLayout) view, imageView, textView, 1));
            }
        }
        // Thrown instead of building a holder around a null view, so the layout ids and the lookup
        // ids must stay in step.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Object obj = this.categories.get(position);
        CategoryItem category = (CategoryItem) obj;
        Context context = categoryViewHolder.itemView.getContext();
        categoryViewHolder.binding.textView.setText(category.getName());
        // For a non-empty URL the image is center-cropped and falls back to ic_app_icon_home if
        // the load fails; for a null or empty URL the landing background drawable is loaded
        // without cropping.
        String url = category.getUrl();
        // Without an image URL the default item image is shown
        (url != null && url.length() != 0 ? (RequestBuilder) ((RequestBuilder) Glide.with(context).load(category.getUrl()).error(R.drawable.ic_app_icon_home)).centerCrop() : Glide.with(context).load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context)))).into(categoryViewHolder.binding.imageView);
        // Rebuilt on each bind so the listener refers to the category now shown in this recycled
        // row.
        categoryViewHolder.itemView.setOnClickListener(new DispatchClickListener(this, categoryViewHolder, category, 12));
    }
}
