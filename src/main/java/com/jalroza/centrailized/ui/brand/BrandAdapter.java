/*
 * Shows a list of Brand entries in a RecyclerView, each row with a Glide-loaded logo, the brand
 * name and a click listener built on every bind. The section string picks one of two row layouts
 * and, for "home", caps the row count at sixteen. onCreateViewHolder and onBindViewHolder each
 * test section again, so a holder is cast correctly only while section keeps the value it had when
 * that holder was created. Only the brands field is read for counting and binding.
 */
package com.jalroza.centrailized.ui.brand;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.BrandItemBinding;
import app.binding.MiscItemBinding;
import app.brand.listeners.ClickAction;
import app.alarm.ui.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with "home" on every count, create and bind call; any other value, null included,
     * takes the non-home path. Changing it after holders exist makes onBindViewHolder cast a
     * holder of the other type, which throws ClassCastException.
     */
    public String section;
    /**
     * brands and brandList both refer to the constructor's list object itself, not a copy;
     * getItemCount and onBindViewHolder read only brands.
     */
    public List<Brand> brands;
    public List<Brand> brandList;
    public BrandClickListener clickListener;
    /**
     * Raw ArrayList filled once in the constructor with the same Brand references, so later
     * changes to brands do not show up here.
     */
    public ArrayList allItems = new ArrayList();

    public BrandAdapter(List brandList, BrandClickListener itemClickListener, String section) {
        Intrinsics.checkNotNullParameter(brandList, "brandList");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.brands = brandList;
        this.brandList = brandList;
        this.clickListener = itemClickListener;
        this.section = section;
        this.allItems.addAll(brandList);
    }

    @Override
    public int getItemCount() {
        // The home section shows at most sixteen brands
        if (Intrinsics.areEqual(this.section, "home")) {
            List<Brand> list = this.brands;
            if (list == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; this path runs only if brands was set to null after
                // construction.
                Intrinsics.throwUninitializedPropertyAccessException("brandList");
                throw null;
            }
            // Example: under home, 20 brands return 16, 9 brands fall through and return 9, and an
            // empty list returns 0.
            if (list.size() >= 16) {
                return 16;
            }
            List<Brand> list2 = this.brands;
            if (list2 != null) {
                return list2.size();
            }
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
        // viewType is not consulted; home gets the MiscItemBinding brand item and every other
        // section gets the BrandItemBinding row.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (Intrinsics.areEqual(this.section, "home")) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            return new BrandHomeViewHolder(MiscItemBinding.inflateBrandItem(from, viewGroup));
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        return new BrandViewHolder(BrandItemBinding.inflate(from2, viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!Intrinsics.areEqual(this.section, "home")) {
            BrandViewHolder brandViewHolder = (BrandViewHolder) viewHolder;
            List<Brand> list = this.brands;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brandList");
                throw null;
            }
            // RecyclerView keeps position below getItemCount, so under home it is also below 16
            // and get never runs past the list end.
            Brand brand = list.get(position);
            Intrinsics.checkNotNullParameter(brand, "brand");
            // The placeholder drawable shows in brandIcon while the logo loads, and Glide ties the
            // request to the row's root view.
            Glide.with(brandViewHolder.binding.getRoot()).load(brand.getLogoUrl()).placeholder(R.drawable.ic_landing_item_background).into(brandViewHolder.binding.brandIcon);
            brandViewHolder.binding.brandName.setText(brand.getName());
            brandViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(brandViewHolder.adapter, brandViewHolder, 3));
            return;
        }
        BrandHomeViewHolder brandHomeViewHolder = (BrandHomeViewHolder) viewHolder;
        List<Brand> list2 = this.brands;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brandList");
            throw null;
        }
        Brand brand2 = list2.get(position);
        Intrinsics.checkNotNullParameter(brand2, "brand");
        Glide.with(brandHomeViewHolder.binding.asRelativeLayout()).load(brand2.getLogoUrl()).placeholder(R.drawable.ic_landing_item_background).into((ImageView) brandHomeViewHolder.binding.imageView);
        brandHomeViewHolder.binding.textView.setText(brand2.getName());
        brandHomeViewHolder.binding.asRelativeLayout().setOnClickListener(new ClickAction(brandHomeViewHolder.adapter, brandHomeViewHolder, 2));
    }

    /**
     * Holder for non-home rows; keeps the binding for onBindViewHolder and the enclosing adapter,
     * which the row's ClickDispatcher receives.
     */
    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final BrandItemBinding binding;
        public final BrandAdapter adapter;

        public BrandViewHolder(BrandItemBinding brandItemBinding) {
            super(brandItemBinding.getRoot());
            this.adapter = BrandAdapter.this;
            this.binding = brandItemBinding;
        }
    }

    /**
     * Holder for home rows, built on MiscItemBinding's RelativeLayout root, which also serves as
     * the view Glide attaches to.
     */
    public final class BrandHomeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MiscItemBinding binding;
        public final BrandAdapter adapter;

        public BrandHomeViewHolder(MiscItemBinding miscItemBinding) {
            super(miscItemBinding.asRelativeLayout());
            this.adapter = BrandAdapter.this;
            this.binding = miscItemBinding;
        }
    }

    /**
     * Supplied by the creator and kept in clickListener; onItemClick takes a single int.
     */
    public interface BrandClickListener {
        void onItemClick(int i);
    }
}
