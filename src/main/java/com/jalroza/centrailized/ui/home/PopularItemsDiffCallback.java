/*
 * Tells an AsyncListDiffer when two PopularItems are the same row, matched by id, and when a row
 * may skip rebinding.
 */
package com.jalroza.centrailized.ui.home;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.PopularItems;

import kotlin.jvm.internal.Intrinsics;

public final class PopularItemsDiffCallback extends DiffUtil.ItemCallback {


    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PopularItems oldItem2 = (PopularItems)oldItem;
        PopularItems newItem2 = (PopularItems)newItem;
        return oldItem2.getId() == newItem2.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PopularItems oldItem2 = (PopularItems)oldItem;
        PopularItems newItem2 = (PopularItems)newItem;
        // A nonzero state on the new item always counts as changed and forces a rebind; otherwise
        // Intrinsics.areEqual compares the items with equals and accepts nulls.
        return newItem2.isState() != 0 ? false : Intrinsics.areEqual(oldItem2, newItem2);
    }
}
