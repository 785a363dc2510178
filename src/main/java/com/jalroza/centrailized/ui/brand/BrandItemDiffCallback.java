/*
 * Lets AsyncListDiffer match BrandItem rows by productId and decide whether a matched row must be
 * rebound; false from areContentsTheSame makes RecyclerView rebind that row.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.BrandItem;
import kotlin.jvm.internal.Intrinsics;

public final class BrandItemDiffCallback extends DiffUtil.ItemCallback {
    // Same product
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        BrandItem brandItem = (BrandItem) oldItem;
        BrandItem brandItem2 = (BrandItem) newItem;
        return brandItem.getProductId() == brandItem2.getProductId();
    }

    // Same content; an item with a pending cart state always counts as changed
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        BrandItem brandItem = (BrandItem) oldItem;
        BrandItem brandItem2 = (BrandItem) newItem;
        // Only the new item's state is checked, so an old item in state 1 followed by a new one in
        // state 0 falls through to the equality test.
        if (brandItem2.isState() != 0) {
            return false;
        }
        return Intrinsics.areEqual(brandItem, brandItem2);
    }
}
