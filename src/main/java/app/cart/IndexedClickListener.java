package app.cart;

import android.view.View;

import app.category.SubCategoryAdapter;

import com.jalroza.centrailized.model.response.SearchCategoryData;

/**
 * Click on a category row's expand box (type 14): the row's nested list of third-level categories
 * shows while the box is checked and hides when it is cleared.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final SubCategoryAdapter.ViewHolder holder;
    public final SearchCategoryData.SubCategory1 item;
    public final SubCategoryAdapter adapter;
    public final int type;

    public IndexedClickListener(SubCategoryAdapter.ViewHolder holder, SearchCategoryData.SubCategory1 item,
            SubCategoryAdapter adapter, int type) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 14) {
            holder.getBinding().rvSubCategoryItem.setVisibility(
                    holder.getBinding().toggleSubDetail.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
