/*
 * Shows image URLs as card rows. onCreateViewHolder inflates the row, looks up four child views in
 * a fixed order and throws with the resource name of the first one missing. onBindViewHolder hides
 * the card held in tvAmount, shows the one in tvDate and loads the URL into llMain with Glide. It
 * then gives the row a ClickDispatcher that carries a copy of the whole image list. The adapter
 * keeps the caller's list and reads its size for the item count.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.alarm.ui.ClickDispatcher;
import app.binding.MultiLayoutBinding2;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageCardAdapter extends RecyclerView.Adapter<ImageCardAdapter.ImageCardHolder> {

    public final List<String> images;

    public final class ImageCardHolder extends RecyclerView.ViewHolder {
        // The one row type of this list, as the shared click dispatcher reads it.
        public static final int viewType = 0;

        public final MultiLayoutBinding2 binding;

        public ImageCardHolder(MultiLayoutBinding2 multilayoutbinding2) {
            super((RelativeLayout) multilayoutbinding2.rootView);
            this.binding = multilayoutbinding2;
        }


    }


    public ImageCardAdapter(List<String> productImageList) {
        this.images = productImageList;
    }

    @Override
    public ImageCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_item_view, parent, false);
        RelativeLayout layout = (RelativeLayout) view;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.cvMyPet;
        // Lookups run in the order cvMyPet, cvPromo, imgProduct, imgProductMyPet, and each success
        // moves missingId on to the next id. If cvPromo is absent, missingId still holds
        // R.id.cvPromo when control falls through to the throw.
        CardView cvMyPet = (CardView) ViewBindings.findChildViewById(view, R.id.cvMyPet);
        if (cvMyPet != null) {
            missingId = R.id.cvPromo;
            CardView cvPromo = (CardView) ViewBindings.findChildViewById(view, R.id.cvPromo);
            if (cvPromo != null) {
                missingId = R.id.imgProduct;
                ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(view, R.id.imgProduct);
                if (imgProduct != null) {
                    missingId = R.id.imgProductMyPet;
                    ImageView imgProductMyPet = (ImageView) ViewBindings.findChildViewById(view, R.id.imgProductMyPet);
                    if (imgProductMyPet != null) {
                        MultiLayoutBinding2 binding = new MultiLayoutBinding2(layout, layout, cvMyPet, cvPromo, imgProduct, imgProductMyPet);
                        return new ImageCardHolder(binding);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ImageCardHolder holder, int position) {
        // A new list is built on each bind holding every URL, not just this row's. The dispatcher
        // keeps this separate copy, so later changes to images do not reach a click handler that
        // is already attached.
        final List<String> productImageList = new ArrayList<>();



        for (int i = 0; i < this.images.size(); i++) {
            productImageList.add(this.images.get(i));
        }
        String img = this.images.get(position);

        Context context = holder.itemView.getContext();

        ((CardView) holder.binding.tvAmount).setVisibility(View.GONE);
        ((CardView) holder.binding.tvDate).setVisibility(View.VISIBLE);

        // The same drawable is shown while loading and when the load fails, so a row whose URL
        // cannot be loaded keeps the background image.
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(context).load(img).placeholder(R.drawable.ic_landing_item_background))
                .error(R.drawable.ic_landing_item_background);


        builder.into((ImageView) holder.binding.llMain);

        // The dispatcher is given the context and the full list copy but not this row's position.
        holder.itemView.setOnClickListener(new ClickDispatcher(context, productImageList, 18));

    }

    @Override
    public int getItemCount() {
        return  this.images.size();
    }
}
