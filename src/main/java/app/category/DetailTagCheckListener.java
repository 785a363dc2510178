/*
 * Handles a tag checkbox in DetailSearchFragment by rebuilding the tag filter and reloading
 * products. On every change it clears the free-text and delivery fields and resets paging. It then
 * updates tagChipsList, which holds 1-based positions into tagItemList, and maps each chip back to
 * a tag id in tagIdsList. Products are loaded with those ids in modeTag, except when an uncheck
 * leaves no tags, in which case the result list is emptied and the spinner hidden. Each lateinit
 * fragment field it reads must already be set, or an UninitializedPropertyAccessException is
 * thrown.
 */
package app.category;

import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.FragmentDetailSearchBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is attached per tag row, and position is that row's zero-based index in
 * tagItemList.
 */
public final class DetailTagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DetailSearchFragment fragment;
    public final int position;

    public DetailTagCheckListener(DetailSearchFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DetailSearchFragment detailSearchFragment = this.fragment;
        int position = this.position;
        int initial = DetailSearchFragment.initialValue;
        Intrinsics.checkNotNullParameter(detailSearchFragment, "this$0");
        FragmentDetailSearchBinding deliveryAddressBinding = detailSearchFragment.binding;
        if (deliveryAddressBinding == null) {
            // Kotlin's lateinit guard, which throws itself, so the following throw null is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) deliveryAddressBinding.detailSearchText).getText().clear();
        FragmentDetailSearchBinding deliveryAddressBinding2 = detailSearchFragment.binding;
        if (deliveryAddressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        deliveryAddressBinding2.deliveryText.setText("");
        if (isChecked) {
            // Paging is reset first, so the pageNo read for loadProducts is the value left by
            // resetPaging.
            detailSearchFragment.resetPaging();
            ArrayList<Integer> arrayList = detailSearchFragment.tagIdsList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                throw null;
            }
            // tagIdsList is rebuilt from the whole chip list on every change, so it must be
            // emptied first or ids from earlier changes would pile up.
            arrayList.clear();
            ArrayList<Integer> arrayList2 = detailSearchFragment.tagChipsList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
                throw null;
            }
            // chips hold 1-based positions into tagItemList
            int chipNumber = position + 1;
            // Stored as position + 1, for example row 0 is saved as chip 1.
            arrayList2.add(Integer.valueOf(chipNumber));
            ArrayList<Integer> arrayList3 = detailSearchFragment.tagChipsList;
            if (arrayList3 != null) {
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    ArrayList<Integer> arrayList4 = detailSearchFragment.tagIdsList;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                    }
                    ArrayList<TagData> arrayList5 = detailSearchFragment.tagItemList;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                        throw null;
                    }
                    // Turns a chip back into an index with intValue - 1. Chip 3, for example,
                    // reads tagItemList.get(2) and adds that tag's id.
                    arrayList4.add(Integer.valueOf(arrayList5.get(intValue - 1).getId()));
                }
                int mode = detailSearchFragment.modeTag;
                ArrayList<Integer> arrayList6 = detailSearchFragment.tagIdsList;
                if (arrayList6 != null) {
                    // Loads products with the tag mode, an empty query, 0, the rebuilt id list,
                    // and the fragment's current sort option and paging values.
                    detailSearchFragment.loadProducts(mode, "", 0, arrayList6, detailSearchFragment.sortOption, detailSearchFragment.pageNo, detailSearchFragment.pageSize);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
            throw null;
        } else if (!isChecked) {
            detailSearchFragment.resetPaging();
            ArrayList<Integer> arrayList7 = detailSearchFragment.tagIdsList;
            if (arrayList7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                throw null;
            }
            arrayList7.clear();
            ArrayList<Integer> arrayList8 = detailSearchFragment.tagChipsList;
            if (arrayList8 != null) {
                // Integer.valueOf makes this call remove(Object), which removes the first entry
                // equal to position + 1, rather than remove(int), which would remove by index.
                arrayList8.remove(Integer.valueOf(position + 1));
                ArrayList<Integer> arrayList9 = detailSearchFragment.tagChipsList;
                if (arrayList9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
                    throw null;
                }
                Iterator it2 = arrayList9.iterator();
                while (it2.hasNext()) {
                    int intValue2 = ((Number) it2.next()).intValue();
                    ArrayList<Integer> arrayList10 = detailSearchFragment.tagIdsList;
                    if (arrayList10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                    }
                    ArrayList<TagData> arrayList11 = detailSearchFragment.tagItemList;
                    if (arrayList11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                        throw null;
                    }
                    arrayList10.add(Integer.valueOf(arrayList11.get(intValue2 - 1).getId()));
                }
                ArrayList<Integer> arrayList12 = detailSearchFragment.tagIdsList;
                if (arrayList12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                    throw null;
                } else if (!arrayList12.isEmpty()) {
                    int mode = detailSearchFragment.modeTag;
                    ArrayList<Integer> arrayList13 = detailSearchFragment.tagIdsList;
                    if (arrayList13 != null) {
                        detailSearchFragment.loadProducts(mode, "", 0, arrayList13, detailSearchFragment.sortOption, detailSearchFragment.pageNo, detailSearchFragment.pageSize);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                    }
                } else {
                    ArrayList<Product> arrayList14 = detailSearchFragment.itemList;
                    if (arrayList14 != null) {
                        // Clears the shared product list and refreshes the whole adapter, so the
                        // grid shows empty.
                        arrayList14.clear();
                        RecyclerView.Adapter adapter = detailSearchFragment.searchAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            FragmentDetailSearchBinding deliveryAddressBinding3 = detailSearchFragment.binding;
                            if (deliveryAddressBinding3 != null) {
                                FrameLayout frameLayout = (FrameLayout) deliveryAddressBinding3.spinnerLayout;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.spinnerLayout");
                                // 8 is View.GONE, which hides the loading spinner.
                                frameLayout.setVisibility(8);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("itemList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
                throw null;
            }
        }
    }
}
