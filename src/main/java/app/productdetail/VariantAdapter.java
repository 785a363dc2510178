/*
 * Lists product variants as thumbnails and marks the one whose value name equals the selected
 * value given at construction. onCreateViewHolder inflates row_selected_sku_color_item and
 * requires its image and tick views. It builds a holder that remembers the layout's original
 * background and tick visibility. onBindViewHolder highlights or restores each row and clears any
 * earlier Glide request on the left image. It then loads either an image URL or a solid color,
 * chosen by the length of the url string.
 */
package app.productdetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageBinding;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.mypet.R;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class VariantAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by position at bind time. The adapter stores the list it was given.
     */
    public final List<VariantValue> variants;
    /**
     * Matched with Intrinsics.areEqual, so a null selectedValue matches only a variant whose value
     * name is also null.
     */
    public final String selectedValue;

    /**
     * An inner class, not static, so each holder keeps a reference to its VariantAdapter.
     */
    public final class VariantViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final ConstraintImageBinding binding;
        /**
         * Read in the constructor before any bind changes it, so it holds the drawable from the
         * XML layout. The non-matching branch puts it back on recycled holders.
         */
        private final Drawable defaultBackground;
        private final int defaultTickVisibility;

        public VariantViewHolder(ConstraintImageBinding constraintImageBinding) {
            super(constraintImageBinding.getRoot());
            this.binding = constraintImageBinding;
            this.context = constraintImageBinding.getRoot().getContext();
            this.defaultBackground = constraintImageBinding.container.getBackground();
            this.defaultTickVisibility = constraintImageBinding.rightImage.getVisibility();
        }
    }

    public VariantAdapter(List<VariantValue> variants, String selectedValue) {
        this.variants = variants;
        this.selectedValue = selectedValue;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.variants.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_sku_color_item, parent, false);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_sku_color_item, parent, false);
        // Set before each lookup so that the throw names the id that was not found.
        int missingId = R.id.ivSKUImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSKUImage);
        if (imageView != null) {
            missingId = R.id.ivSelectedTick;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelectedTick);
            if (imageView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                return new VariantViewHolder(new ConstraintImageBinding(constraintLayout, imageView, imageView2, constraintLayout));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VariantViewHolder variantViewHolder = (VariantViewHolder) viewHolder;
        // position comes from RecyclerView within 0..size-1, so get stays in range.
        VariantValue obj = variants.get(position);
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Only a match sets the border and the tick. Other variants get the layout's original
        // background and tick visibility back.
        if (Intrinsics.areEqual(obj.getValueName(), selectedValue)) {
            variantViewHolder.binding.container.setBackgroundResource(R.drawable.border_line_pink);
            ImageView rightImage = variantViewHolder.binding.rightImage;
            Intrinsics.checkNotNullExpressionValue(rightImage, "binding.ivSelectedTick");
            // 0 is View.VISIBLE.
            rightImage.setVisibility(0);
        } else {
            variantViewHolder.binding.container.setBackground(variantViewHolder.defaultBackground);
            variantViewHolder.binding.rightImage.setVisibility(variantViewHolder.defaultTickVisibility);
        }
        String url = obj.getUrl();
        // Clearing cancels any load still running for a previous variant on this recycled view, so
        // a late image cannot land in the wrong row.
        com.bumptech.glide.Glide.with(variantViewHolder.context).clear(variantViewHolder.binding.leftImage);
        // This acts as a flag: 1 when url is null or empty. In that case binding stops and the
        // left image stays cleared.
        int urlEmpty = 1;
        if (!(url == null || url.length() == 0)) {
            urlEmpty = 0;
        }
        if (urlEmpty != 0) {
            return;
        }
        // Longer values are image URLs, shorter ones are color codes.
        if (obj.getUrl().length() > 12) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(variantViewHolder.context).load(obj.getUrl()).placeholder(R.drawable.loading_animation)).into(variantViewHolder.binding.leftImage);
        } else {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and some color names,
            // and throws IllegalArgumentException for anything else. Traced: #FF5733 has 7
            // characters, not more than 12, so it takes this branch. A 20-character value would go
            // to Glide instead.
            variantViewHolder.binding.leftImage.setBackgroundColor(Color.parseColor(obj.getUrl()));
        }
    }
}
