package app.productdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.alarm.ui.ClickDispatcher;
import app.binding.MultiLayoutBinding;
import android.view.LayoutInflater;
import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.ProductClip;
import com.jalroza.mypet.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProductClipAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the binding so that onBindViewHolder reaches the image view directly instead of
     * looking it up on every bind.
     */
    public static final class ProductClipViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_INDEX = 0;
        public final MultiLayoutBinding binding;
        public ProductClipViewHolder(MultiLayoutBinding binding) {
            super(binding.getRelativeRoot());
            this.binding = binding;
        }
    }

    public final List<ProductClip> clips;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_clip_item_view, parent, false);
        // missingId always names the view whose lookup is about to run, so a null result makes the
        // exception name that view. If ivPreview is found but ivThumbnailPClip is not, the message
        // names ivThumbnailPClip.
        int missingId = R.id.ivPreview;
        ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreview);
        if (ivPreview != null) {
            missingId = R.id.ivThumbnailPClip;
            ImageView ivThumbnailPClip = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumbnailPClip);
            if (ivThumbnailPClip != null) {
                // The inflated root is cast to RelativeLayout, so the row layout's root view must
                // be one.
                RelativeLayout layout = (RelativeLayout) view;
                MultiLayoutBinding binding = new MultiLayoutBinding(layout, ivPreview, ivThumbnailPClip, 2);
                return new ProductClipViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductClipViewHolder productClipViewHolder = (ProductClipViewHolder) holder;
        ProductClip clip = this.clips.get(position);
        Intrinsics.checkNotNullParameter(clip, "clip");
        Context context = productClipViewHolder.itemView.getContext();
        if (StringsKt.startsWith(clip.getClipPath(), "https://aws", false)) {
            // Clearing first cancels any Glide load still pending from a recycled row, so it
            // cannot later replace the icon set on the next line.
            Glide.with(context).clear((ImageView) productClipViewHolder.binding.contentView);
            ((ImageView) productClipViewHolder.binding.contentView).setImageResource(R.drawable.ic_app_icon_home);
        } else {
            String clipUrl = clip.getClipPath();
            ImageView imageView = (ImageView) productClipViewHolder.binding.contentView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivThumbnailPClip");
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // For a null or blank path nothing is loaded, and the image view is cleared.
            if (!(clipUrl == null || StringsKt.isBlank(clipUrl))) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("https://img.youtube.com/vi/");
                // Extract the video id from the YouTube link
                String youTubeUrl = clipUrl.toString();
                Pattern pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                Matcher matcher = pattern.matcher(youTubeUrl);
                sb2.append(matcher.find() ? matcher.group() : "error");
                sb2.append("/0.jpg");
                String str2 = sb2.toString();
                Glide.with(context).load(str2).error(R.drawable.ic_preview_broken).into(imageView);
            } else {
                Glide.with(context).clear(imageView);
            }
        }
        // The listener is replaced on every bind, so a recycled row dispatches the clip at its
        // current position rather than an earlier one.
        productClipViewHolder.itemView.setOnClickListener(new ClickDispatcher(clip, context, 19));
    }

    @Override
    public int getItemCount() {
        return this.clips.size();
    }

    /**
     * The list is kept as given, so changes the caller makes to it alter what later counts and
     * binds see.
     */
    public ProductClipAdapter(List<ProductClip> clipList) {
        Intrinsics.checkNotNullParameter(clipList, "clipList");
        this.clips = clipList;
    }
}
