/*
 * Shows brands as rows of a RecyclerView, each with a name and a Glide-loaded image.
 * onCreateViewHolder inflates row_brands and wraps its image and name views in a binding.
 * onBindViewHolder fills a recycled row from the brand at that position and attaches a fresh click
 * handler that carries the adapter, the holder and the brand.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.mypet.R;

import animation.notification.AppUtilsKt;
import app.binding.MultiLayoutBinding;
import app.startup.ClickHandler;
import app.util.ViewInflater;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class BrandAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference and read on every count and bind, so after it changes the
     * RecyclerView must be told through a notify call before rows show the change.
     */
    public final ArrayList<SearchCategoryData.BrandByCategory> brands;
    public final OnBrandClickListener clickListener;

    public interface OnBrandClickListener {
        void onBrandClick(int brandId, String brandName);
    }

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public BrandViewHolder(MultiLayoutBinding multiLayoutBinding) {
            super(multiLayoutBinding.getRelativeRoot());
            this.binding = multiLayoutBinding;
        }
    }

    public BrandAdapter(ArrayList<SearchCategoryData.BrandByCategory> arrayList, OnBrandClickListener onBrandClickListener) {
        this.brands = arrayList;
        this.clickListener = onBrandClickListener;
    }

    @Override
    public int getItemCount() {
        return this.brands.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.row_brands, viewGroup, false);
        // missingId is moved on before each lookup so the exception names the first absent view;
        // if imgBrand exists but tvBrandName does not, the message names tvBrandName.
        int missingId = R.id.imgBrand;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBrand);
        if (imageView != null) {
            missingId = R.id.tvBrandName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrandName);
            if (textView != null) {
                return new BrandViewHolder(new MultiLayoutBinding((RelativeLayout) view, imageView, textView, 1));
            }
        }
        // Reached only when a required child is missing from the inflated layout; no holder is
        // built in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BrandViewHolder brandViewHolder = (BrandViewHolder) viewHolder;
        Object obj = this.brands.get(position);
        SearchCategoryData.BrandByCategory brandListBean = (SearchCategoryData.BrandByCategory) obj;
        Context context = brandViewHolder.itemView.getContext();
        ((TextView) brandViewHolder.binding.contentView).setText(brandListBean.getBrandName());
        // A null URL and an empty string both take the fallback branch, which loads the drawable
        // id from getLandingItemBackgroundId instead of a remote image.
        String url = brandListBean.getUrl();
        // Without an image URL the default item image is shown
        (url != null && url.length() != 0 ? Glide.with(context).load(brandListBean.getUrl()) : Glide.with(context).load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context)))).into(brandViewHolder.binding.imageView);
        // Set on every bind because holders are reused; the new handler holds this row's brand, so
        // a recycled row does not report the brand it showed before.
        brandViewHolder.itemView.setOnClickListener(new ClickHandler(this, brandViewHolder, brandListBean, 10));
    }
}
