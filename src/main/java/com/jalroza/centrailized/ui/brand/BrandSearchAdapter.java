/*
 * Shows brand search results of type BrandSearchAlphabetListResponseVO, each row with a
 * Glide-loaded image and the brand name, with no placeholder. The constructor sets section to
 * "allBrands", so the home layout and six-row cap take effect only if a caller reassigns the
 * public section field. Holder creation and binding both branch on section, so it must keep one
 * value from the first holder onward.
 */
package com.jalroza.centrailized.ui.brand;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;

import java.util.ArrayList;
import java.util.List;

import app.binding.BrandItemBinding;
import app.binding.MiscItemBinding;
import app.brand.listeners.ClickAction;
import app.alarm.ui.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BrandSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable; any value other than "home" picks the BrandItemBinding row and the full
     * count.
     */
    public String section;
    /**
     * Same list object as brandList; only brands is read by count and bind.
     */
    public List<BrandSearchAlphabetListResponseVO> brands;
    public List<BrandSearchAlphabetListResponseVO> brandList;
    public BrandSearchClickListener clickListener;
    /**
     * Holds the constructor list's elements as they were at construction.
     */
    public ArrayList allItems = new ArrayList();

    public BrandSearchAdapter(List brandList, BrandSearchClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(brandList, "brandList");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.brands = brandList;
        this.brandList = brandList;
        this.clickListener = itemClickListener;
        this.section = "allBrands";
        this.allItems.addAll(brandList);
    }

    @Override
    public int getItemCount() {
        // The home section shows at most six brands
        if (Intrinsics.areEqual(this.section, "home")) {
            List<BrandSearchAlphabetListResponseVO> list = this.brands;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brandList");
                throw null;
            }
            // Example: under home, 10 results give 6 and 4 give 4; outside home, 10 give 10.
            if (list.size() >= 6) {
                return 6;
            }
            List<BrandSearchAlphabetListResponseVO> list2 = this.brands;
            if (list2 != null) {
                return list2.size();
            }
            // The call always throws, so throw null is never reached; this runs only if brands was
            // set to null after construction.
            Intrinsics.throwUninitializedPropertyAccessException("brandList");
            throw null;
        }
        List<BrandSearchAlphabetListResponseVO> list3 = this.brands;
        if (list3 != null) {
            return list3.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("brandList");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; a home holder is made only when section equals "home" at creation
        // time.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (Intrinsics.areEqual(this.section, "home")) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            return new BrandSearchHomeViewHolder(MiscItemBinding.inflateBrandItem(from, viewGroup));
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        return new BrandSearchViewHolder(BrandItemBinding.inflate(from2, viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast matches the holder from onCreateViewHolder only while section is unchanged;
        // otherwise it throws ClassCastException.
        if (!Intrinsics.areEqual(this.section, "home")) {
            BrandSearchViewHolder brandSearchViewHolder = (BrandSearchViewHolder) viewHolder;
            List<BrandSearchAlphabetListResponseVO> list = this.brands;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brandList");
                throw null;
            }
            BrandSearchAlphabetListResponseVO brandSearchAlphabetListResponseVO = list.get(position);
            Intrinsics.checkNotNullParameter(brandSearchAlphabetListResponseVO, "brand");
            // No placeholder is set, unlike the Brand rows in BrandAdapter.
            Glide.with(brandSearchViewHolder.binding.getRoot()).load(brandSearchAlphabetListResponseVO.getImage()).into(brandSearchViewHolder.binding.brandIcon);
            brandSearchViewHolder.binding.brandName.setText(brandSearchAlphabetListResponseVO.getBrandName());
            // Non-home rows get a ClickAction and home rows a ClickDispatcher, each given this
            // adapter, the holder and its own int code.
            brandSearchViewHolder.binding.getRoot().setOnClickListener(new ClickAction(brandSearchViewHolder.adapter, brandSearchViewHolder, 0));
            return;
        }
        BrandSearchHomeViewHolder brandSearchHomeViewHolder = (BrandSearchHomeViewHolder) viewHolder;
        List<BrandSearchAlphabetListResponseVO> list2 = this.brands;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brandList");
            throw null;
        }
        BrandSearchAlphabetListResponseVO brandSearchAlphabetListResponseVO2 = list2.get(position);
        Intrinsics.checkNotNullParameter(brandSearchAlphabetListResponseVO2, "brand");
        Glide.with(brandSearchHomeViewHolder.binding.asRelativeLayout()).load(brandSearchAlphabetListResponseVO2.getImage()).into((ImageView) brandSearchHomeViewHolder.binding.imageView);
        brandSearchHomeViewHolder.binding.textView.setText(brandSearchAlphabetListResponseVO2.getBrandName());
        brandSearchHomeViewHolder.binding.asRelativeLayout().setOnClickListener(new ClickDispatcher(brandSearchHomeViewHolder.adapter, brandSearchHomeViewHolder, 1));
    }

    /**
     * Wraps BrandItemBinding and keeps the enclosing adapter for the row's ClickAction.
     */
    public final class BrandSearchViewHolder extends RecyclerView.ViewHolder {
        public final BrandItemBinding binding;
        public final BrandSearchAdapter adapter;

        public BrandSearchViewHolder(BrandItemBinding brandItemBinding) {
            super(brandItemBinding.getRoot());
            this.adapter = BrandSearchAdapter.this;
            this.binding = brandItemBinding;
        }
    }

    /**
     * Home-layout holder on MiscItemBinding's RelativeLayout root, which also anchors the Glide
     * request.
     */
    public final class BrandSearchHomeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MiscItemBinding binding;
        public final BrandSearchAdapter adapter;

        public BrandSearchHomeViewHolder(MiscItemBinding miscItemBinding) {
            super(miscItemBinding.asRelativeLayout());
            this.adapter = BrandSearchAdapter.this;
            this.binding = miscItemBinding;
        }
    }

    /**
     * Supplied by the creator and kept in clickListener; onItemClick takes a single int.
     */
    public interface BrandSearchClickListener {
        void onItemClick(int i);
    }
}
