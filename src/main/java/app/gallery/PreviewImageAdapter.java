/*
 * Shows image URLs as full-screen previews, each with a PhotoView and a clickable icon. The
 * constructor takes the list, a start index and a close listener. onCreateViewHolder looks up
 * three child views in order and throws with the name of the first one missing. onBindViewHolder
 * loads an image with Glide and sets a ViewClickListener built from this adapter. currentPosition
 * is state shared across binds: the first bind after construction with a nonzero index shows that
 * index's image, then the field drops to 0 so later binds show their own position.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ColorVariantRowBinding;
import app.ui.listeners.ViewClickListener;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.mypet.R;

import java.util.ArrayList;

public final class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.PreviewViewHolder> {

    /**
     * Start index from the constructor; it is consumed and zeroed by the first bind that sees it
     * nonzero.
     */
    public int currentPosition;
    public final ArrayList<String> images;
    public final OnPreviewCloseListener listener;

    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final ColorVariantRowBinding binding;

        public PreviewViewHolder(ColorVariantRowBinding colorVariantRowBinding) {
            super(colorVariantRowBinding.getLinearRoot());
            this.binding = colorVariantRowBinding;
        }


    }

    public interface OnPreviewCloseListener {
        void onClose();
    }


    @Override
    public int getItemCount() {
        return this.images.size();
    }

    public PreviewImageAdapter(ArrayList<String> arrayList, int i, OnPreviewCloseListener onPreviewCloseListener) {
        this.images = arrayList;
        this.currentPosition = i;
        this.listener = onPreviewCloseListener;
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slip_image_fullscreen_preview, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.RelativeLayout1;
        // The lookup order is RelativeLayout1, iconCloseSlip, image_preview. The root is cast to
        // LinearLayout only after all three are found, and the cast throws if the layout's root is
        // another type.
        RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.RelativeLayout1);
        if (layout != null) {
            missingId = R.id.iconCloseSlip;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iconCloseSlip);
            if (closeIcon != null) {
                missingId = R.id.image_preview;
                PhotoView preview = (PhotoView) ViewBindings.findChildViewById(view, R.id.image_preview);
                if (preview != null) {
                    LinearLayout root = (LinearLayout) view;
                    ColorVariantRowBinding binding = new ColorVariantRowBinding(root, layout, closeIcon, preview);
                    return new PreviewViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder previewViewHolder, int position) {
        String url = this.images.get(position);
        // Example: constructed with index 3, and position 0 is bound first. That row shows
        // images[3], currentPosition becomes 0, and every later bind shows images[position]. A
        // start index of 0 behaves the same as no start index.
        if (this.currentPosition != 0) {

            RequestManager requestManager = Glide.with(previewViewHolder.binding.getLinearRoot());
            // Requires the start index to be below images.size(); otherwise get throws
            // IndexOutOfBoundsException.
            requestManager.load(this.images.get(this.currentPosition)).into((PhotoView) previewViewHolder.binding.valueText);
            this.currentPosition = 0;
        } else {
                    Glide.with(previewViewHolder.binding.getLinearRoot()).load(url).into((PhotoView) previewViewHolder.binding.valueText);

        }
        // A new listener is built on every bind, replacing the one a recycled holder carried.
        previewViewHolder.binding.imageView.setOnClickListener(new ViewClickListener(this, 18));
    }
}
