/*
 * Shows a list of CategoryItem entries as rows, each with a title and a circular image taken from
 * the item's URL or from a local drawable. onCreateViewHolder inflates the row layout, checks that
 * its three child views exist and wraps them in a ColorVariantRowBinding held by
 * CategoryViewHolder. onBindViewHolder reads the title and images back through that binding and
 * hands taps to a DispatchClickListener built with the item, the adapter and the holder. The
 * categories list is read by position on every bind and count, so it must not change without the
 * RecyclerView being notified.
 */
package com.jalroza.centrailized.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cart.DispatchClickListener;
import app.binding.ColorVariantRowBinding;
import app.util.ViewInflater;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

public final class CategoryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives a chosen category as an id and a name; being final, the target stays fixed for the
     * adapter's life.
     */
    public final OnCategoryClickListener itemClickListener;
    /**
     * Public and reassignable, and indexed directly by position in onBindViewHolder, so its size
     * must match what the RecyclerView was last told.
     */
    public ArrayList<CategoryItem> categories;

    public CategoryAdapter(ArrayList<CategoryItem> categories, OnCategoryClickListener itemClickListener) {
        this.categories = categories;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.view_holder_in_mypet_category, parent, false);
        int id = R.id.ivCategory;
        ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(view, id);
        // Each lookup fails fast with the missing view's resource name, so a layout lacking a
        // required id breaks at inflation rather than with a cast or null error during binding.
        if (categoryImage == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.ivCategory_cir;
        CircleImageView categoryCircleImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (categoryCircleImage == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.tvCategoryTitle;
        TextView categoryTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (categoryTitle == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        ColorVariantRowBinding colorVariantRowBinding = new ColorVariantRowBinding((ConstraintLayout) view, categoryImage, categoryCircleImage, categoryTitle, 4);
        return new CategoryViewHolder(colorVariantRowBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is always a CategoryViewHolder because onCreateViewHolder creates no other
        // type, which is what makes these casts hold.
        Object object = this.categories.get(position);
        CategoryItem item = (CategoryItem) object;
        Context context = ((CategoryViewHolder) holder).itemView.getContext();
        ((TextView) ((CategoryViewHolder) holder).binding.valueText).setText(item.getName());
        CircleImageView iv_product_cir = (CircleImageView) ((CategoryViewHolder) holder).binding.containerView;
        // Visibility is set on every bind because holders are recycled: the circular image is
        // always shown and the square ImageView always hidden.
        iv_product_cir.setVisibility(View.VISIBLE);
        ImageView iv_category = (ImageView) ((CategoryViewHolder) holder).binding.imageView;
        iv_category.setVisibility(View.GONE);
        new LinearLayout.LayoutParams(dpToPx(this, ((CategoryViewHolder) holder).itemView.getContext()), dpToPx(this, ((CategoryViewHolder) holder).itemView.getContext()));
        ((TextView) ((CategoryViewHolder) holder).binding.valueText).setTextSize(2, 15.0f);
        // A null or empty URL falls to a local drawable; otherwise Glide loads the URL, using the
        // same background drawable as placeholder and error image.
        if (!(item.getUrl() == null || item.getUrl().length() == 0)) {
            Glide.with(context).load(item.getUrl()).error(R.drawable.ic_landing_item_background).placeholder(R.drawable.ic_landing_item_background).into((ImageView) ((CategoryViewHolder) holder).binding.containerView);
        } else {
            CircleImageView view = (CircleImageView) ((CategoryViewHolder) holder).binding.containerView;
            // Only an id of 0 picks the view-more drawable; for example, id 0 gives
            // viewmore_category and id 7 gives ic_landing_item_background.
            int resId = item.getId() == 0 ? R.drawable.viewmore_category : R.drawable.ic_landing_item_background;
            view.setImageResource(resId);
        }
        ((CategoryViewHolder) holder).itemView.setOnClickListener(new DispatchClickListener(item, this, (CategoryViewHolder) holder, 3));
    }

    /**
     * Returns 70 dp as whole pixels for the context's screen density; for example, density 2.75
     * gives 192.5, which Math.round turns into 193. The adapter argument is only null-checked.
     */
    public static final int dpToPx(CategoryAdapter adapter, Context ctx) {
        Objects.requireNonNull(adapter);
        float f = 70 * ctx.getResources().getDisplayMetrics().density;
        if (Float.isNaN(f)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(f);
    }



    /**
     * Callback for a chosen category, given its id and name.
     */
    public static interface OnCategoryClickListener {
        public void onCategoryClick(int id, String name);
    }

  /**
   * An inner class, so each holder keeps a reference to its adapter; its itemView is the binding's
   * ConstraintLayout root.
   */
  public final class CategoryViewHolder
          extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;

      public final ColorVariantRowBinding binding;

      public CategoryViewHolder(ColorVariantRowBinding colorVariantRowBinding) {
          super(colorVariantRowBinding.getConstraintRoot());

          this.binding = colorVariantRowBinding;
      }
  }
}
