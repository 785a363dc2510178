/*
 * Feeds banner images to an image slider. onCreateViewHolder inflates a row and binds its two
 * image views, throwing if either is missing. onBindViewHolder loads the banner at the given
 * position into the first image with Glide and attaches a click handler built from this adapter.
 * The page count comes straight from imgList.
 */
package com.jalroza.centrailized.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MemberLevelItemBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.mypet.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import handlers.AdapterClickListener;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public final class BannerAdapter extends SliderViewAdapter {

    public final ArrayList<BannerItem> imgList;
    public final BannerClickListener listener;
    public final int maxCount;

    public BannerAdapter(ArrayList<BannerItem> imgList, int maxCount, BannerClickListener listener) {
        super();
        this.imgList = imgList;
        this.maxCount = maxCount;
        this.listener = listener;
    }

    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflate the layout and bind its banner images
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.row_banner_item_view, parent, false);
        // missingId is moved forward after each view is found, so the exception below names the
        // first view the layout lacks.
        int missingId = R.id.iv_banner_item;
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_banner_item);
        if (bannerImage != null) {
            missingId = R.id.iv_banner_item_mypage;
            ImageView myPageImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_banner_item_mypage);
            if (myPageImage != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                MemberLevelItemBinding binding = new MemberLevelItemBinding(layout, bannerImage, myPageImage, 3);
                // Both image views go into the binding, but the holder keeps only iv_banner_item
                // as its image.
                return new BannerViewHolder(binding);
            }
        }
        // getResourceName gives the full name in the form package:id/name, so the message shows
        // exactly which id was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getCount() {
        return imgList.size();
    }

    @Override
    public final void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, int pos) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        BannerItem banner = imgList.get(pos);
        // Glide shows the placeholder drawable until the banner URL has loaded, and ties the
        // request to the item view's context.
        Glide.with(holder.itemView.getContext())
                .load(banner.getUrl())
                .placeholder(R.drawable.ic_landing_item_background)
                .into(holder.image);
        View itemView = holder.itemView;
        if (itemView != null) {
            // A new listener is set on every bind, replacing any listener left on a recycled view.
            itemView.setOnClickListener(new AdapterClickListener(this, 10));
        }
    }

    public final class BannerViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView image;

        public BannerViewHolder(MemberLevelItemBinding binding) {
            super(binding.getConstraintRoot());
            image = (ImageView) binding.ivBannerItem;
        }
    }

    public interface BannerClickListener {
        void onBannerClick(int i);
    }

}
