/*
 * Shows each SizeChart entry as a full-width image that Glide loads from its URL. The constructor
 * keeps the caller's list itself, and both the rows and getImageUrls read it, so they share the
 * same entries in the same order.
 */
package app.productdetail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.SizeChart;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the product's size chart, one image each.
 */
public final class SizeChartImageAdapter extends RecyclerView.Adapter<SizeChartImageAdapter.SizeChartImageViewHolder> {

    public final List<SizeChart> sizeChart;

    public SizeChartImageAdapter(List<SizeChart> sizeChart) {
        this.sizeChart = sizeChart;
    }

    @Override
    public SizeChartImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Full width with wrapped height; with adjustViewBounds the height follows the image's
        // aspect ratio instead of staying fixed.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        return new SizeChartImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SizeChartImageViewHolder holder, int position) {
        // Glide.with(view) ties the request to that view, and loading into a recycled view
        // replaces its earlier request; the placeholder shows until the image arrives.
        Glide.with(holder.imageView).load(sizeChart.get(position).getUrl())
                .placeholder(R.drawable.ic_landing_item_background).into(holder.imageView);
    }

    /** The chart images' addresses, in page order. */
    public List<String> getImageUrls() {
        // Builds a new list on each call, one URL per entry, so the result can be changed without
        // touching sizeChart.
        List<String> urls = new ArrayList<>();
        for (SizeChart chart : sizeChart) {
            urls.add(chart.getUrl());
        }
        return urls;
    }

    @Override
    public int getItemCount() {
        return sizeChart.size();
    }

    public static final class SizeChartImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public SizeChartImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
