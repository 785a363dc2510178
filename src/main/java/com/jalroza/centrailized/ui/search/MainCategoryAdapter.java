/*
 * Lists main categories as rows and highlights the one whose id equals the selectedId passed at
 * construction. Each holder records the row's default marker visibility, background and text
 * colors right after inflation. Binding then either applies the selected look or restores those
 * saved defaults, so a recycled row does not keep another row's highlight. Clicks go to a listener
 * built from the adapter, the holder and the category data.
 */
package com.jalroza.centrailized.ui.search;

import app.cart.DispatchClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.mypet.R;

import animation.notification.AppUtilsKt;
import app.binding.OrderActionsBinding;
import compat.AppResources;
import app.util.ViewInflater;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class MainCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Final, so the highlighted row can only change by building a new adapter; on each bind it is
     * compared with the item's getId.
     */
    public final int selectedId;
    public final ArrayList<SearchCategoryData> mainCategories;
    public final OnMainCategoryClickListener clickListener;

    public interface OnMainCategoryClickListener {
        void onMainCategoryClick(int categoryId, int position, String mainCategoryName);
    }

    public final class MainCategoryViewHolder extends RecyclerView.ViewHolder {
        public final OrderActionsBinding binding;
        /**
         * Captured in the constructor, before any bind has changed the views, so these hold the
         * layout's own defaults, which are used to reset unselected rows.
         */
        final int defaultMarkerVisibility;
        final Drawable defaultBackground;
        final ColorStateList defaultTextColors;

        public MainCategoryViewHolder(OrderActionsBinding orderActionsBinding) {
            super(orderActionsBinding.asRelativeLayout());
            this.binding = orderActionsBinding;
            // cancelOrderCard is the activeSelected marker, proceedCard is a RelativeLayout whose
            // background the highlight changes, and voucherCard is the name text.
            this.defaultMarkerVisibility = orderActionsBinding.cancelOrderCard.getVisibility();
            this.defaultBackground = ((RelativeLayout) orderActionsBinding.proceedCard).getBackground();
            this.defaultTextColors = ((TextView) orderActionsBinding.voucherCard).getTextColors();
        }
    }

    public MainCategoryAdapter(ArrayList<SearchCategoryData> arrayList, OnMainCategoryClickListener onMainCategoryClickListener, int selectedId) {
        this.mainCategories = arrayList;
        this.clickListener = onMainCategoryClickListener;
        this.selectedId = selectedId;
    }

    public int getItemCount() {
        return this.mainCategories.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rootView = ViewInflater.inflate(viewGroup, R.layout.row_main_category_categorysearch, viewGroup, false);
        // Moved on before each of the three lookups, so a missing activeSelected, imgMainCategory
        // or tvMainCategoryName view is named in the exception.
        int missingId = R.id.activeSelected;
        View view = ViewBindings.findChildViewById(rootView, R.id.activeSelected);
        if (view != null) {
            missingId = R.id.imgMainCategory;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMainCategory);
            if (imageView != null) {
                // The layout's root must be a RelativeLayout; otherwise this cast throws
                // ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                missingId = R.id.tvMainCategoryName;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMainCategoryName);
                if (textView != null) {
                    return new MainCategoryViewHolder(new OrderActionsBinding(relativeLayout, view, imageView, relativeLayout, textView, 4));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MainCategoryViewHolder mainCategoryViewHolder = (MainCategoryViewHolder) viewHolder;
        Object obj = this.mainCategories.get(position);
        SearchCategoryData mainCategoryData = (SearchCategoryData) obj;
        Context context = mainCategoryViewHolder.itemView.getContext();
        // centerCrop wraps both branches here, so the fallback drawable is cropped too, while the
        // ic_app_icon_home error image applies only to a load from a real URL.
        String url = mainCategoryData.getUrl();
        // Without an image URL the default item image is shown
        ((RequestBuilder) (url != null && url.length() != 0 ? (RequestBuilder) Glide.with(context).load(mainCategoryData.getUrl()).error(R.drawable.ic_app_icon_home) : Glide.with(context).load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context)))).centerCrop()).into((ImageView) mainCategoryViewHolder.binding.deleteOrderCard);
        ((TextView) mainCategoryViewHolder.binding.voucherCard).setText(mainCategoryData.getName());
        // Highlight the currently selected main category
        if (this.selectedId == mainCategoryData.getId()) {
            // Selected look: the marker becomes visible, the background takes the categorySelect
            // color, and the text is set to -1, which is opaque white as an ARGB int.
            View activeSelected = mainCategoryViewHolder.binding.cancelOrderCard;
            activeSelected.setVisibility(0);
            RelativeLayout relativeLayout = (RelativeLayout) mainCategoryViewHolder.binding.proceedCard;
            Object lock = AppResources.LOCK;
            relativeLayout.setBackgroundColor(AppResources.ContextColors.getColor(context, R.color.categorySelect));
            ((TextView) mainCategoryViewHolder.binding.voucherCard).setTextColor(-1);
        } else {
            // Restores the values saved in the holder, undoing any highlight left from an earlier
            // binding of this recycled view.
            mainCategoryViewHolder.binding.cancelOrderCard.setVisibility(mainCategoryViewHolder.defaultMarkerVisibility);
            ((RelativeLayout) mainCategoryViewHolder.binding.proceedCard).setBackground(mainCategoryViewHolder.defaultBackground);
            ((TextView) mainCategoryViewHolder.binding.voucherCard).setTextColor(mainCategoryViewHolder.defaultTextColors);
        }
        // Created on each bind so the listener carries this row's category data and holder.
        mainCategoryViewHolder.itemView.setOnClickListener(new DispatchClickListener(this, mainCategoryViewHolder, mainCategoryData, 13));
    }
}
