/*
 * Holds the views of the category search layout after checking that each required child exists.
 * inflate builds the view tree and hands it to bind. bind looks up ten ids in a fixed order and
 * either returns a binding over all of them or throws for the first one missing. The extra getters
 * at the end either look up two further views by id on each call or return views already held.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;

/**
 * Binding of fragment_search_with_category: the main categories row, the chosen category's banner, its sub-categories and its brands.
 */
public final class FragmentSearchWithCategoryBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot and the id-based getters search under it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout categoryDataLy;
    @NonNull
    public final ImageView icBackSearchCategory;
    @NonNull
    public final ImageView imgCartSearchCategory;
    @NonNull
    public final ImageView imgMainCategoryBanner;
    @NonNull
    public final LinearLayout layoutByBrand;
    @NonNull
    public final RecyclerView rvBrand;
    @NonNull
    public final RecyclerView rvMainCategoryCategorySearch;
    @NonNull
    public final RecyclerView rvSubCategory;
    @NonNull
    public final TextView viewAllBtn;
    /**
     * Any View class is accepted here, because the assignment in bind does not narrow it.
     */
    @NonNull
    public final View viewBybrand;

    public FragmentSearchWithCategoryBinding(@NonNull LinearLayout root, @NonNull LinearLayout categoryDataLy, @NonNull ImageView icBackSearchCategory, @NonNull ImageView imgCartSearchCategory, @NonNull ImageView imgMainCategoryBanner, @NonNull LinearLayout layoutByBrand, @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvMainCategoryCategorySearch, @NonNull RecyclerView rvSubCategory, @NonNull TextView viewAllBtn, @NonNull View viewBybrand) {
        this.root = root;
        this.categoryDataLy = categoryDataLy;
        this.icBackSearchCategory = icBackSearchCategory;
        this.imgCartSearchCategory = imgCartSearchCategory;
        this.imgMainCategoryBanner = imgMainCategoryBanner;
        this.layoutByBrand = layoutByBrand;
        this.rvBrand = rvBrand;
        this.rvMainCategoryCategorySearch = rvMainCategoryCategorySearch;
        this.rvSubCategory = rvSubCategory;
        this.viewAllBtn = viewAllBtn;
        this.viewBybrand = viewBybrand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchWithCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that bind receives the layout's own
        // root. It is then added by hand, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_search_with_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchWithCategoryBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so the exception after the block names exactly the view that
        // was not found.
        int id;
        // Each break leaves this labelled block and skips the return, landing on the throw.
        missingId: {
            id = R.id.categoryDataLy;
            // A child of the wrong class fails with a ClassCastException at this assignment, not
            // with the missing-view error.
            LinearLayout categoryDataLy = ViewBindings.findChildViewById(rootView, id);
            if (categoryDataLy == null) {
                break missingId;
            }
            id = R.id.icBackSearchCategory;
            ImageView icBackSearchCategory = ViewBindings.findChildViewById(rootView, id);
            if (icBackSearchCategory == null) {
                break missingId;
            }
            id = R.id.imgCartSearchCategory;
            ImageView imgCartSearchCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgCartSearchCategory == null) {
                break missingId;
            }
            id = R.id.imgMainCategoryBanner;
            ImageView imgMainCategoryBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgMainCategoryBanner == null) {
                break missingId;
            }
            id = R.id.layoutByBrand;
            LinearLayout layoutByBrand = ViewBindings.findChildViewById(rootView, id);
            if (layoutByBrand == null) {
                break missingId;
            }
            id = R.id.rvBrand;
            RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
            if (rvBrand == null) {
                break missingId;
            }
            id = R.id.rvMainCategoryCategorySearch;
            RecyclerView rvMainCategoryCategorySearch = ViewBindings.findChildViewById(rootView, id);
            if (rvMainCategoryCategorySearch == null) {
                break missingId;
            }
            id = R.id.rvSubCategory;
            RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategory == null) {
                break missingId;
            }
            id = R.id.viewAllBtn;
            TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBtn == null) {
                break missingId;
            }
            id = R.id.viewBybrand;
            View viewBybrand = ViewBindings.findChildViewById(rootView, id);
            if (viewBybrand == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout for this cast to succeed.
            return new FragmentSearchWithCategoryBinding((LinearLayout) rootView, categoryDataLy, icBackSearchCategory, imgCartSearchCategory, imgMainCategoryBanner, layoutByBrand, rvBrand, rvMainCategoryCategorySearch, rvSubCategory, viewAllBtn, viewBybrand);
        }
        // For example, if rvBrand is absent, the checks before it pass, id holds R.id.rvBrand, and
        // the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public com.facebook.shimmer.ShimmerFrameLayout getCategoryPageHolder() {
        // The view is looked up under the root on every call, and the result is null when the
        // layout has no view with that id.
        return root.findViewById(com.jalroza.mypet.R.id.categoryPageHolder);
    }

    public View getLoadingLayout() {
        return root.findViewById(com.jalroza.mypet.R.id.loadingLayout);
    }

    public View getLayoutToolbarCategory() {
        // The toolbar is taken to be the back icon's parent, so it follows wherever that icon sits
        // in the layout.
        return (View) icBackSearchCategory.getParent();
    }

    public RecyclerView getLayoutCategorySearch() {
        return rvMainCategoryCategorySearch;
    }

    /**
     * Returns the same RecyclerView as getLayoutCategorySearch.
     */
    public RecyclerView getRvPaymentImageUpload() {
        return rvMainCategoryCategorySearch;
    }
}
