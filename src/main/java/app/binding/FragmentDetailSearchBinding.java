/*
 * Holds the views of the detail search screen, which the fragment fills through one constructor
 * whose twenty-eight arguments follow the field order. No lookups happen here: every field is set
 * straight from an argument. Four extra fields point at views the class already holds under their
 * layout names, so both names always reach one object. getRoot returns the LinearLayout passed
 * first.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Binding for fragment_detail_search.xml; the fragment builds it from the inflated views, in this order. */
public final class FragmentDetailSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Chip chipForMainCategory;
    public final ImageView imgCart;
    public final ImageView ivBackArrow;
    public final ImageView ivClear;
    public final ImageView ivClose;
    public final ImageView ivSearch;
    public final ImageView ivSearchBackground;
    public final LinearLayout layoutClose;
    public final LinearLayout layoutDetailSearch;
    public final LinearLayout layoutDetailSearchResult;
    public final LinearLayout layoutSearchBox;
    public final View loadingLayout;
    public final NestedScrollView nestedScroll;
    public final ProgressBar progressBar;
    public final RecyclerView rvIntroSearchList;
    public final RecyclerView rvProductList;
    public final LinearLayout spinnerLayout;
    public final Spinner spinnerProduct;
    public final ChipGroup tagGroup;
    public final TextView tvCartCount;
    public final TextView tvClose;
    public final TextView tvNoResultFound;
    public final TextView tvOutOfResult;
    public final TextView tvSearchInfo;
    public final EditText tvSearchProducts;
    public final TextView tvSearchResult;
    public final View view;
    /** The scroll view, the search text and the result text under the names the search listeners use. */
    public final NestedScrollView scrollView;
    /**
     * Same object as tvSearchProducts, seen as an AutoCompleteTextView. The constructor's cast
     * means the EditText passed as tvSearchProducts has to be an AutoCompleteTextView, otherwise
     * construction fails with a ClassCastException.
     */
    public final android.widget.AutoCompleteTextView searchInput;
    public final EditText detailSearchText;
    public final TextView deliveryText;

    /**
     * Arguments are stored as given, with no null checks. Their order must match the parameter
     * list exactly: six ImageViews and then four LinearLayouts sit next to each other, so a swap
     * among them still compiles but binds the wrong view.
     */
    public FragmentDetailSearchBinding(LinearLayout rootView, Chip chipForMainCategory, ImageView imgCart, ImageView
            ivBackArrow, ImageView ivClear, ImageView ivClose, ImageView ivSearch, ImageView ivSearchBackground,
            LinearLayout layoutClose, LinearLayout layoutDetailSearch, LinearLayout layoutDetailSearchResult,
            LinearLayout layoutSearchBox, View loadingLayout, NestedScrollView nestedScroll, ProgressBar progressBar,
            RecyclerView rvIntroSearchList, RecyclerView rvProductList, LinearLayout spinnerLayout, Spinner
            spinnerProduct, ChipGroup tagGroup, TextView tvCartCount, TextView tvClose, TextView tvNoResultFound,
            TextView tvOutOfResult, TextView tvSearchInfo, EditText tvSearchProducts, TextView tvSearchResult, View
            view) {
        this.rootView = rootView;
        this.chipForMainCategory = chipForMainCategory;
        this.imgCart = imgCart;
        this.ivBackArrow = ivBackArrow;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.ivSearchBackground = ivSearchBackground;
        this.layoutClose = layoutClose;
        this.layoutDetailSearch = layoutDetailSearch;
        this.layoutDetailSearchResult = layoutDetailSearchResult;
        this.layoutSearchBox = layoutSearchBox;
        this.loadingLayout = loadingLayout;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.rvIntroSearchList = rvIntroSearchList;
        this.rvProductList = rvProductList;
        this.spinnerLayout = spinnerLayout;
        this.spinnerProduct = spinnerProduct;
        this.tagGroup = tagGroup;
        this.tvCartCount = tvCartCount;
        this.tvClose = tvClose;
        this.tvNoResultFound = tvNoResultFound;
        this.tvOutOfResult = tvOutOfResult;
        this.tvSearchInfo = tvSearchInfo;
        this.tvSearchProducts = tvSearchProducts;
        // Each alias is set from the same argument as its plain field. scrollView and nestedScroll
        // are one view, searchInput and detailSearchText are both tvSearchProducts, and
        // deliveryText is tvSearchResult. Changing one assignment without its partner would split
        // the two names onto different views.
        this.scrollView = nestedScroll;
        this.searchInput = (android.widget.AutoCompleteTextView) tvSearchProducts;
        this.detailSearchText = tvSearchProducts;
        this.deliveryText = tvSearchResult;
        this.tvSearchResult = tvSearchResult;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
