/*
 * Shows recommended products as a list of image cards. The public recommendations field is read on
 * every count and every bind. Each bind loads the entry's mobile thumbnail into the card's image
 * with Glide and attaches a click listener that carries the holder, this adapter and the position.
 */
package app.landing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.GetRecommendList;
import com.jalroza.mypet.R;

import java.util.List;

import app.binding.CityItemBinding;
import app.collections.Lists;
import app.cart.CartItemClickListener;
import app.util.ViewInflater;
import androidx.viewbinding.ViewBindings;

// كلاس RecommendedItemsAdapter (محول منتجات مقترحة)

public final class RecommendedItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as the shared empty list, so no rows appear until a caller assigns a new list. A
     * RecyclerView only redraws after the usual notify call.
     */
    public List<GetRecommendList.RecommendedList> recommendations = Lists.EMPTY;

    // كلاس ViewHolder الداخلي (فئة عرض فردية)

    public final class RecommendedViewHolder extends RecyclerView.ViewHolder {
        public final CityItemBinding binding; // ربط عرض عنصر الاقتراح

        public RecommendedViewHolder(CityItemBinding binding) {
            super((CardView) binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return recommendations.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the card without attaching it to the parent, because RecyclerView attaches item
        // views itself.
        View view = ViewInflater.inflate(parent, R.layout.item_recommend_mypet, parent, false);
        ImageView photoView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItem);
        // Fails at once with the missing view's resource name instead of building a binding with a
        // null image view.
        if (photoView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivItem));
            throw new NullPointerException(message);
        }
        CardView root = (CardView) view;
        CityItemBinding binding = new CityItemBinding(root, photoView, 0);

        return new RecommendedViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds this holder type. The image shows
        // the landing background drawable both while loading and on error. The click listener is
        // rebuilt on each bind with the bind-time position and kind 3.
        RecommendedViewHolder recommendedHolder = (RecommendedViewHolder) holder;

        // استخدام Glide لتحميل الصورة مع صورة بديلة قبل عرضها في ImageView
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with((CardView) recommendedHolder.binding.rootView)
                .load(this.recommendations.get(position).getThumbnailUrlMobile())
                .placeholder(R.drawable.ic_landing_item_background))
                .error(R.drawable.ic_landing_item_background)).centerCrop()).into((ImageView) recommendedHolder.binding.photoView);

        ((CardView) recommendedHolder.binding.rootView).setOnClickListener(new CartItemClickListener(holder, this, position, 3));
    }
}
