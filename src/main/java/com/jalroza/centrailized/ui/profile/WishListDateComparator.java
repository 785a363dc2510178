/*
 * Orders wish list items by wish list date, newest first: the arguments are swapped into
 * compareValues, which ranks null lowest, so null dates sort last.
 */
package com.jalroza.centrailized.ui.profile;

import com.jalroza.centrailized.model.response.WishListItemResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WishListDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((WishListItemResponse) b).getWhishListDate(), ((WishListItemResponse) a).getWhishListDate());
    }
}
