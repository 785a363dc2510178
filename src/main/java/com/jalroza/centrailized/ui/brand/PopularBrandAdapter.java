/*
 * Shows popular Brand entries in a single layout, the MiscItemBinding brand item, loading each
 * logo with Glide and setting the name and a new ClickAction on every bind. The constructor sets
 * section to "popularBrands"; only a reassignment to "home" turns on the six-row cap. The layout
 * does not depend on section, so changing it cannot mismatch holder types.
 */
package com.jalroza.centrailized.ui.brand;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.Brand;

import java.util.ArrayList;
import java.util.List;

import app.binding.MiscItemBinding;
import app.brand.listeners.ClickAction;
import kotlin.jvm.internal.Intrinsics;

public final class PopularBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String section;
    /**
     * The constructor's list itself, read by count and bind; allItems holds a separate copy of its
     * elements.
     */
    public List<Brand> brands;
    public PopularBrandClickListener clickListener;
    public ArrayList allItems = new ArrayList();

    public PopularBrandAdapter(List brandList, PopularBrandClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(brandList, "brandList");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.brands = brandList;
        this.clickListener = itemClickListener;
        this.section = "popularBrands";
        this.allItems.addAll(brandList);
    }

    @Override
    public int getItemCount() {
        // The home section shows at most six brands
        if (Intrinsics.areEqual(this.section, "home")) {
            List<Brand> list = this.brands;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brandList");
                throw null;
            }
            // Example: under home, 8 brands give 6 and 3 give 3; under "popularBrands" all 8 are
            // shown.
            if (list.size() >= 6) {
                return 6;
            }
            List<Brand> list2 = this.brands;
            if (list2 != null) {
                return list2.size();
            }
            // Reached only if brands was set to null after construction; the call throws, so throw
            // null never runs.
            Intrinsics.throwUninitializedPropertyAccessException("brandList");
            throw null;
        }
        List<Brand> list3 = this.brands;
        if (list3 != null) {
            return list3.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("brandList");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // viewType and section are both ignored; every row uses the same holder.
        return new PopularBrandViewHolder(MiscItemBinding.inflateBrandItem(from, viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PopularBrandViewHolder popularBrandViewHolder = (PopularBrandViewHolder) viewHolder;
        List<Brand> list = this.brands;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brandList");
            throw null;
        }
        Brand brand = list.get(position);
        Intrinsics.checkNotNullParameter(brand, "brand");
        // Glide ties the load to the row root; no placeholder is configured.
        Glide.with(popularBrandViewHolder.binding.asRelativeLayout()).load(brand.getLogoUrl()).into((ImageView) popularBrandViewHolder.binding.imageView);
        popularBrandViewHolder.binding.textView.setText(brand.getName());
        // A new ClickAction is built on each bind from the adapter, this holder and the code 3.
        popularBrandViewHolder.binding.asRelativeLayout().setOnClickListener(new ClickAction(popularBrandViewHolder.adapter, popularBrandViewHolder, 3));
    }

    /**
     * Holds the binding and the enclosing adapter that ClickAction receives.
     */
    public final class PopularBrandViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MiscItemBinding binding;
        public final PopularBrandAdapter adapter;

        public PopularBrandViewHolder(MiscItemBinding miscItemBinding) {
            super(miscItemBinding.asRelativeLayout());
            this.adapter = PopularBrandAdapter.this;
            this.binding = miscItemBinding;
        }
    }

    public interface PopularBrandClickListener {
        void onItemClick(int i);
    }
}
