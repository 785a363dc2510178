/*
 * Adapts a list of SubCategory items to RecyclerView rows. onCreateViewHolder inflates the row
 * layout, checks that each required child view exists and wraps them in a VariantViewBinding held
 * by the view holder. onBindViewHolder then fills in the trimmed name and the product count, loads
 * an image with Glide (or a fallback drawable when the item has no URL) and installs a
 * ClickHandler. The adapter reads the caller's list directly, so the count and every bind reflect
 * its current contents.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.AppUtilsKt;

import app.startup.ClickHandler;

import app.binding.VariantViewBinding;


import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.SubCategory;
import com.jalroza.mypet.R;

import app.util.ViewInflater;

import java.util.ArrayList;

import strings.StringExtensions;
import androidx.viewbinding.ViewBindings;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied: changes the caller makes show up on the next count or bind,
     * once RecyclerView is told of them.
     */
    public final ArrayList<SubCategory> items;
    public final SubCategoryClickListener listener;

    public interface SubCategoryClickListener {
        void onSubCategoryClick(int categoryId, String categoryName);
    }

    public SubCategoryAdapter(ArrayList<SubCategory> items, SubCategoryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = ViewInflater.inflate(parent, R.layout.row_sub_category_item_view, parent, false);
        // Id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.countLayout;
        // The lookups are nested, and missingId is set just before each one, so it names exactly
        // the first child that is absent. For example, if the count layout and image exist but
        // tv_count does not, the exception below reports tv_count.
        LinearLayout countLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.countLayout);
        if (countLayout != null) {
            missingId = R.id.iv_subcategory_main;
            ImageView mainImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_subcategory_main);
            if (mainImage != null) {
                missingId = R.id.tv_count;
                TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                if (countText != null) {
                    missingId = R.id.tv_subcategory_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subcategory_title);
                    if (titleText != null) {
                        missingId = R.id.tv_subcategory_view_more;
                        TextView viewMoreText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subcategory_view_more);
                        if (viewMoreText != null) {
                            missingId = R.id.view;
                            View divider = ViewBindings.findChildViewById(view, R.id.view);
                            if (divider != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                VariantViewBinding binding = new VariantViewBinding(root, countLayout, mainImage, countText, titleText, viewMoreText, divider);
                                return new SubCategoryViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so every holder that is created has all six
        // children.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SubCategoryViewHolder.
        SubCategoryViewHolder vh = (SubCategoryViewHolder) holder;
        SubCategory item = items.get(position);
        Context context = vh.itemView.getContext();

        // Set category name
        vh.binding.subtitleText.setText(StringExtensions.trim(item.getName()).toString());

        // Set product count
        vh.binding.titleText.setText(String.valueOf(item.getProductCount()));

        // Set category image
        String url = item.getUrl();
        // A null or empty URL loads the landing background resource instead. The id is boxed as an
        // Integer so Glide treats it as a drawable resource id, not as a string.
        if (url == null || url.length() == 0) {
            Glide.with(context)
                    .load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context)))
                    .into((ImageView) vh.binding.primaryImage);
        } else {
            Glide.with(context)
                    .load(item.getUrl())
                    .into((ImageView) vh.binding.primaryImage);
        }

        // Set on every bind so that a recycled row's click refers to the item it now shows. The
        // holder, the item and the value 11 are handed to ClickHandler as given.
        vh.itemView.setOnClickListener(new ClickHandler(this, vh, item, 11));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Inner class whose binding's constraint root becomes itemView; onBindViewHolder uses that
     * view for the context and the click listener.
     */
    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final VariantViewBinding binding;

        public SubCategoryViewHolder(VariantViewBinding binding) {
            super(binding.getConstraintRoot());
            this.binding = binding;
        }
    }
}
