/*
 * Holds a list of related-tag product items as an ArrayList whose Object-typed lookups and
 * removals accept only ProductListByRelatedTagResponseItem values. Each Object override checks the
 * type and hands off to a typed overload, which calls the ArrayList version through super. Size
 * and index-based removal also pass through small named wrappers.
 */
package com.jalroza.centrailized.model.response;

import java.util.ArrayList;

public final class ProductListByRelatedTagResponse extends ArrayList<ProductListByRelatedTagResponseItem> {
    public boolean contains(ProductListByRelatedTagResponseItem productListByRelatedTagResponseItem) {
        return super.contains(productListByRelatedTagResponseItem);
    }

    /**
     * Any argument that is not an item gives false without searching. That includes null, since
     * instanceof is false for null, so contains(null) stays false even if the list holds a null
     * entry.
     */
    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        if (obj instanceof ProductListByRelatedTagResponseItem) {
            return contains((ProductListByRelatedTagResponseItem) obj);
        }
        return false;
    }

    /**
     * This must call super.size() and not size(), because size() below delegates here and routing
     * back through it would recurse without end.
     */
    public int getSize() {
        return super.size();
    }

    public int indexOf(ProductListByRelatedTagResponseItem productListByRelatedTagResponseItem) {
        return super.indexOf(productListByRelatedTagResponseItem);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof ProductListByRelatedTagResponseItem) {
            return indexOf((ProductListByRelatedTagResponseItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(ProductListByRelatedTagResponseItem productListByRelatedTagResponseItem) {
        return super.lastIndexOf(productListByRelatedTagResponseItem);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ProductListByRelatedTagResponseItem) {
            return lastIndexOf((ProductListByRelatedTagResponseItem) obj);
        }
        return -1;
    }

    /**
     * Goes through removeAt to ArrayList.remove(int), which the int argument picks over
     * remove(Object). An index outside 0 to size minus one throws IndexOutOfBoundsException.
     */
    public final ProductListByRelatedTagResponseItem removeByIndex(int i) {
        return removeAt(i);
    }

    public ProductListByRelatedTagResponseItem removeAt(int i) {
        return remove(i);
    }

    public boolean remove(ProductListByRelatedTagResponseItem productListByRelatedTagResponseItem) {
        return super.remove(productListByRelatedTagResponseItem);
    }

    @Override // java.util.AbstractCollection, java.util.ArrayList, java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        if (obj instanceof ProductListByRelatedTagResponseItem) {
            return remove((ProductListByRelatedTagResponseItem) obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.ArrayList, java.util.Collection
    public final int size() {
        return getSize();
    }
}
