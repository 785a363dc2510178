/*
 * Tells the product list's AsyncListDiffer which NewItems are the same product and whether a row
 * must be rebound.
 */
package com.jalroza.centrailized.ui.home;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.NewItems;

import java.util.Objects;

public final class NewItemsDiffCallback extends DiffUtil.ItemCallback<NewItems> {
    @Override
    public final boolean areItemsTheSame(NewItems oldItem, NewItems newItem) {
        // Identity is the product id alone, so a changed name or price counts as an update to the
        // row, not a new row.
        return oldItem.getProductId() == newItem.getProductId();
    }

    // items with a cart state other than the default are always rebound
    @Override
    public final boolean areContentsTheSame(NewItems oldItem, NewItems newItem) {
        // Only in state 0 are contents compared, through NewItems.equals.
        return newItem.isState() != 0 ? false : Objects.equals(oldItem, newItem);
    }
}
