/*
 * Shows a list of image URLs as zoomable full-size rows, one image per position.
 * onCreateViewHolder inflates a row whose root is a PhotoView, and onBindViewHolder loads the URL
 * at that position into it with Glide and attaches a ClickAction built from this adapter and the
 * holder. The adapter keeps a reference to the caller's list, so the item count follows whatever
 * that list holds.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityItemBinding;
import app.brand.listeners.ClickAction;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.mypet.R;

import java.util.List;
import java.util.Objects;

public final class FullSizeImageAdapter extends RecyclerView.Adapter<FullSizeImageAdapter.FullSizeImageHolder> {

    public final List<String> images;

    public final OnImageClickListener listener;

    public final class FullSizeImageHolder extends RecyclerView.ViewHolder {

        public final CityItemBinding binding;


        public FullSizeImageHolder(CityItemBinding cityItemBinding) {
            super((PhotoView) cityItemBinding.rootView);
            this.binding = cityItemBinding;


        }


    }

    public interface OnImageClickListener {
        void onImageClick(int i);
    }

    public FullSizeImageAdapter(List<String> list, OnImageClickListener onImageClickListener) {
        this.images = list;
        this.listener = onImageClickListener;
    }

    @Override
    public FullSizeImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_full_size_image_item_view, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the inflated layout's root is not a PhotoView.
        PhotoView photoView = (PhotoView) view;


        // The same PhotoView is passed as both root and child, so the view Glide loads into in
        // onBindViewHolder is the whole row.
        return new FullSizeImageHolder(new CityItemBinding(photoView, photoView, 4));
    }

    @Override
    public void onBindViewHolder(FullSizeImageHolder holder, int position) {
        String img = this.images.get(position);

        Glide.with(holder.itemView.getContext()).load(img).into((PhotoView) holder.binding.childView);

        // Set on every bind, so a recycled holder drops the listener it had for its previous item.
        holder.itemView.setOnClickListener(new ClickAction(this, holder, 20));
    }

    @Override
    public int getItemCount() {
        return  this.images.size();
    }
}
