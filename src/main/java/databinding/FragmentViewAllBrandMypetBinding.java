/*
 * Binds the all-brands screen's layout to typed view fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and passes the whole set to the
 * constructor. After that, each field stays final and non-null for the binding's lifetime, so
 * callers read views straight from the binding instead of searching the tree again. A layout that
 * lacks any expected id fails at bind time with a NullPointerException naming that id, rather than
 * later at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;

/**
 * Binding of fragment_view_all_brand_mypet: the brand search box, the popular brands row and the list of all brands.
 */
public final class FragmentViewAllBrandMypetBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind fills it with the inflated root cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EditText etSearchBrand;
    @NonNull
    public final ImageView ivBackAllBrands;
    @NonNull
    public final ImageView ivBrandChaSearch;
    @NonNull
    public final ImageView ivBrandSearch;
    @NonNull
    public final ImageView ivResultNotFound;
    @NonNull
    public final RelativeLayout layoutToolbarViewAllBrands;
    /**
     * Refers to the same object as root, because bind passes the root view for both parameters, so
     * a change made through one shows through the other.
     */
    @NonNull
    public final ConstraintLayout clViewAllBrand;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlBrandTitle;
    @NonNull
    public final RelativeLayout rlPopular;
    @NonNull
    public final RelativeLayout rlSearchBrand;
    @NonNull
    public final RecyclerView rvAllBrandList;
    @NonNull
    public final RecyclerView rvPopularBrandList;
    @NonNull
    public final TextView tvBrandNameBD;
    @NonNull
    public final TextView tvTotalBrandAll;
    @NonNull
    public final TextView tvTotalBrandCount;
    @NonNull
    public final TextView tvTotalBrandPopular;

    /**
     * Stores the views exactly as given; bind calls it with rootView in two slots, root and
     * clViewAllBrand.
     */
    public FragmentViewAllBrandMypetBinding(@NonNull ConstraintLayout root, @NonNull EditText etSearchBrand, @NonNull ImageView ivBackAllBrands, @NonNull ImageView ivBrandChaSearch, @NonNull ImageView ivBrandSearch, @NonNull ImageView ivResultNotFound, @NonNull RelativeLayout layoutToolbarViewAllBrands, @NonNull ConstraintLayout clViewAllBrand, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBrandTitle, @NonNull RelativeLayout rlPopular, @NonNull RelativeLayout rlSearchBrand, @NonNull RecyclerView rvAllBrandList, @NonNull RecyclerView rvPopularBrandList, @NonNull TextView tvBrandNameBD, @NonNull TextView tvTotalBrandAll, @NonNull TextView tvTotalBrandCount, @NonNull TextView tvTotalBrandPopular) {
        this.root = root;
        this.etSearchBrand = etSearchBrand;
        this.ivBackAllBrands = ivBackAllBrands;
        this.ivBrandChaSearch = ivBrandChaSearch;
        this.ivBrandSearch = ivBrandSearch;
        this.ivResultNotFound = ivResultNotFound;
        this.layoutToolbarViewAllBrands = layoutToolbarViewAllBrands;
        this.clViewAllBrand = clViewAllBrand;
        this.progressBar = progressBar;
        this.rlBrandTitle = rlBrandTitle;
        this.rlPopular = rlPopular;
        this.rlSearchBrand = rlSearchBrand;
        this.rvAllBrandList = rvAllBrandList;
        this.rvPopularBrandList = rvPopularBrandList;
        this.tvBrandNameBD = tvBrandNameBD;
        this.tvTotalBrandAll = tvTotalBrandAll;
        this.tvTotalBrandCount = tvTotalBrandCount;
        this.tvTotalBrandPopular = tvTotalBrandPopular;
    }

    /**
     * The return type is narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since the root is then
     * added to it directly.
     */
    @NonNull
    public static FragmentViewAllBrandMypetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent; the parent still supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_view_all_brand_mypet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id surfaces here as bind's NullPointerException, after the view has already
        // been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as its top view is a ConstraintLayout
     * (otherwise the casts in the return throw ClassCastException) and every id below is a
     * descendant of it.
     */
    @NonNull
    public static FragmentViewAllBrandMypetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it still names the view that was not
        // found.
        int id;
        // Labelled block: each failed lookup breaks out of it to the throw below, and only a run
        // in which every view is found reaches the return. Ids are checked in this order, so with
        // two views missing the message names the earlier one; for example, a missing
        // etSearchBrand is reported even if tvTotalBrandPopular is also absent.
        missingId: {
            id = R.id.etSearchBrand;
            EditText etSearchBrand = ViewBindings.findChildViewById(rootView, id);
            if (etSearchBrand == null) {
                break missingId;
            }
            id = R.id.ivBackAllBrands;
            ImageView ivBackAllBrands = ViewBindings.findChildViewById(rootView, id);
            if (ivBackAllBrands == null) {
                break missingId;
            }
            id = R.id.ivBrandChaSearch;
            ImageView ivBrandChaSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandChaSearch == null) {
                break missingId;
            }
            id = R.id.ivBrandSearch;
            ImageView ivBrandSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandSearch == null) {
                break missingId;
            }
            id = R.id.ivResultNotFound;
            ImageView ivResultNotFound = ViewBindings.findChildViewById(rootView, id);
            if (ivResultNotFound == null) {
                break missingId;
            }
            id = R.id.layoutToolbarViewAllBrands;
            RelativeLayout layoutToolbarViewAllBrands = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarViewAllBrands == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rlBrandTitle;
            RelativeLayout rlBrandTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlBrandTitle == null) {
                break missingId;
            }
            id = R.id.rlPopular;
            RelativeLayout rlPopular = ViewBindings.findChildViewById(rootView, id);
            if (rlPopular == null) {
                break missingId;
            }
            id = R.id.rlSearchBrand;
            RelativeLayout rlSearchBrand = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchBrand == null) {
                break missingId;
            }
            id = R.id.rvAllBrandList;
            RecyclerView rvAllBrandList = ViewBindings.findChildViewById(rootView, id);
            if (rvAllBrandList == null) {
                break missingId;
            }
            id = R.id.rvPopularBrandList;
            RecyclerView rvPopularBrandList = ViewBindings.findChildViewById(rootView, id);
            if (rvPopularBrandList == null) {
                break missingId;
            }
            id = R.id.tvBrandNameBD;
            TextView tvBrandNameBD = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandNameBD == null) {
                break missingId;
            }
            id = R.id.tvTotalBrandAll;
            TextView tvTotalBrandAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBrandAll == null) {
                break missingId;
            }
            id = R.id.tvTotalBrandCount;
            TextView tvTotalBrandCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBrandCount == null) {
                break missingId;
            }
            id = R.id.tvTotalBrandPopular;
            TextView tvTotalBrandPopular = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBrandPopular == null) {
                break missingId;
            }
            // rootView fills both root and clViewAllBrand, so clViewAllBrand gets no lookup of its
            // own.
            return new FragmentViewAllBrandMypetBinding((ConstraintLayout) rootView, etSearchBrand, ivBackAllBrands, ivBrandChaSearch, ivBrandSearch, ivResultNotFound, layoutToolbarViewAllBrands, (ConstraintLayout) rootView, progressBar, rlBrandTitle, rlPopular, rlSearchBrand, rvAllBrandList, rvPopularBrandList, tvBrandNameBD, tvTotalBrandAll, tvTotalBrandCount, tvTotalBrandPopular);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
