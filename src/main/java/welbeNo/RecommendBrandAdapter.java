/*
 * Shows recommended brands in a RecyclerView. Each row's logo is loaded by Glide with a loading
 * placeholder and a fallback image on error, the name is set as text, and a tap goes to a
 * ClickDispatcher holding the holder and the brand. onCreateViewHolder binds the three required
 * children by hand and throws if the layout lacks any of them.
 */
package welbeNo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.response.RecommendBrand;
import com.jalroza.mypet.R;

import java.util.ArrayList;

import app.alarm.ui.ClickDispatcher;
import app.binding.BrandItemBinding;
import app.util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendBrandAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference: getItemCount and onBindViewHolder read it directly, so later changes show
     * only after the adapter is notified.
     */
    public final ArrayList<RecommendBrand> brands;

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final BrandItemBinding binding;

        public BrandViewHolder(BrandItemBinding brandItemBinding) {
            super(brandItemBinding.getRoot());
            this.binding = brandItemBinding;
        }
    }

    public RecommendBrandAdapter(ArrayList<RecommendBrand> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "itemList");
        this.brands = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.brands.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
        Object obj = this.brands.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
        RecommendBrand recommendBrand = (RecommendBrand) obj;
        BrandItemBinding brandItemBinding = brandViewHolder.binding;
        ((RequestBuilder) ((RequestBuilder) Glide.with(brandItemBinding.getRoot()).load(recommendBrand.getLogoUrl()).placeholder(R.drawable.loading_animation)).error(R.drawable.ic_landing_item_background)).into(brandItemBinding.brandIcon);
        brandItemBinding.brandName.setText(recommendBrand.getName());
        // A new listener is made on each bind, so a recycled row always refers to the brand now
        // bound to it.
        brandItemBinding.getRoot().setOnClickListener(new ClickDispatcher(brandViewHolder, recommendBrand, 28));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, R.layout.brand_item_view_recommend, viewGroup, false);
        // missingId follows the child being checked, so the exception names the first one that is
        // absent. Example: name found and card missing gives a message naming cardBrand.
        int missingId = R.id.brandName;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.brandName);
        if (textView != null) {
            missingId = R.id.cardBrand;
            // The card is only checked for presence and is not kept in the binding.
            if (((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardBrand)) != null) {
                missingId = R.id.ivBrand;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivBrand);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    BrandItemBinding brandItemBinding = new BrandItemBinding(linearLayout, textView, imageView, 1);
                    return new BrandViewHolder(brandItemBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
