/*
 * Stores the views of one category row, including a nested RecyclerView, and returns the
 * ConstraintLayout root from getRoot. Nothing is looked up here. The caller passes the views in
 * and they are kept as given, with no null checks.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for row_sub_category.xml (a second-level category row with its nested list). */
public final class RowSubCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CircleImageView avatarView;
    public final RecyclerView rvSubCategoryItem;
    public final TextView subCateCount;
    public final CheckBox toggleSubDetail;
    // The name the expand click reads.
    public final CheckBox checkBox;
    public final TextView listView;

    public RowSubCategoryBinding(ConstraintLayout rootView, CircleImageView avatarView, RecyclerView rvSubCategoryItem,
            TextView subCateCount, CheckBox toggleSubDetail, TextView listView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.rvSubCategoryItem = rvSubCategoryItem;
        this.subCateCount = subCateCount;
        this.toggleSubDetail = toggleSubDetail;
        // checkBox is the same CheckBox object as toggleSubDetail, not a second view. A listener
        // or checked state set through either name therefore affects both.
        this.checkBox = toggleSubDetail;
        this.listView = listView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
