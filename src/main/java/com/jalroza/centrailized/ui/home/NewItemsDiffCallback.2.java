package com.jalroza.centrailized.ui.home;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.NewItems;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are matched by product id.
 */
public final class NewItemsDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NewItems oldItem2 = (NewItems)oldItem;
        NewItems newItem2 = (NewItems)newItem;
        return oldItem2.getProductId() == newItem2.getProductId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NewItems oldItem2 = (NewItems)oldItem;
        NewItems newItem2 = (NewItems)newItem;
        // A new item with a non-zero state always counts as changed, so its row rebinds. At state
        // 0, equality decides.
        return newItem2.isState() != 0 ? false : Intrinsics.areEqual(oldItem2, newItem2);
    }
}
