/*
 * Holds the views of the intro search screen, passed in by the fragment through one constructor in
 * field order. It extends IntroSearchBinding, so it can be handed wherever that type is expected.
 * The constructor fills this class's fields and three alias fields. It also fills two inherited
 * fields, tagRecyclerView and moreTagsLayout, with the tag list and its view-more row. getRoot
 * gives the NestedScrollView root, while getNoDataLayout searches the tree on each call instead of
 * keeping a field.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding for fragment_intro_search.xml; the fragment builds it from the inflated views, in this order. */
public final class FragmentIntroSearchBinding extends IntroSearchBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView ivBackArrow;
    public final ImageView ivClear;
    public final ImageView ivImage1;
    public final ImageView ivImage1Cat;
    public final ImageView ivImage2;
    public final ImageView ivImage2Cat;
    public final ImageView ivImage3;
    public final ImageView ivImage3Cat;
    public final ImageView ivSearch;
    public final LinearLayout layoutIntroSearch;
    public final ViewGroup layoutIntroSearchResult;
    public final LinearLayout layoutSearchBox;
    public final LinearLayout layoutTitleRecent;
    public final View loadingLayout;
    public final RelativeLayout rlViewMoreCategory;
    public final RelativeLayout rlViewMoreTag;
    public final RecyclerView rvIntroSearchList;
    public final RecyclerView rvProductsCategory;
    public final RecyclerView rvRecentSearch;
    public final RecyclerView rvTagList;
    public final TextView tvCategory;
    public final TextView tvRecentSearch;
    public final TextView tvRemoveSearch;
    public final EditText tvSearchProducts;
    public final TextView tvSearchResult;
    public final TextView tvTag;
    public final View view;
    /** The search text, the category list and its see-all row under the names the search listeners use. */
    public final EditText introSearchText;
    public final RecyclerView categoryRecycler;
    public final RelativeLayout seeAllCategoriesLayout;

    /**
     * Arguments are stored unchecked and in field order. Nine ImageViews and later four
     * RecyclerViews sit side by side, so a swap among them still compiles but puts the wrong view
     * behind a name; the order must match the caller.
     */
    public FragmentIntroSearchBinding(NestedScrollView rootView, ImageView ivBackArrow, ImageView ivClear, ImageView
            ivImage1, ImageView ivImage1Cat, ImageView ivImage2, ImageView ivImage2Cat, ImageView ivImage3, ImageView
            ivImage3Cat, ImageView ivSearch, LinearLayout layoutIntroSearch, ViewGroup layoutIntroSearchResult,
            LinearLayout layoutSearchBox, LinearLayout layoutTitleRecent, View loadingLayout, RelativeLayout
            rlViewMoreCategory, RelativeLayout rlViewMoreTag, RecyclerView rvIntroSearchList, RecyclerView
            rvProductsCategory, RecyclerView rvRecentSearch, RecyclerView rvTagList, TextView tvCategory, TextView
            tvRecentSearch, TextView tvRemoveSearch, EditText tvSearchProducts, TextView tvSearchResult, TextView
            tvTag, View view) {
        this.rootView = rootView;
        this.ivBackArrow = ivBackArrow;
        this.ivClear = ivClear;
        this.ivImage1 = ivImage1;
        this.ivImage1Cat = ivImage1Cat;
        this.ivImage2 = ivImage2;
        this.ivImage2Cat = ivImage2Cat;
        this.ivImage3 = ivImage3;
        this.ivImage3Cat = ivImage3Cat;
        this.ivSearch = ivSearch;
        this.layoutIntroSearch = layoutIntroSearch;
        this.layoutIntroSearchResult = layoutIntroSearchResult;
        this.layoutSearchBox = layoutSearchBox;
        this.layoutTitleRecent = layoutTitleRecent;
        this.loadingLayout = loadingLayout;
        this.rlViewMoreCategory = rlViewMoreCategory;
        this.rlViewMoreTag = rlViewMoreTag;
        this.rvIntroSearchList = rvIntroSearchList;
        this.rvProductsCategory = rvProductsCategory;
        this.rvRecentSearch = rvRecentSearch;
        this.rvTagList = rvTagList;
        this.tvCategory = tvCategory;
        this.tvRecentSearch = tvRecentSearch;
        this.tvRemoveSearch = tvRemoveSearch;
        this.tvSearchProducts = tvSearchProducts;
        // Each alias takes the same argument as its plain field. introSearchText and
        // tvSearchProducts are one view, as are categoryRecycler and rvProductsCategory, and
        // seeAllCategoriesLayout and rlViewMoreCategory.
        this.introSearchText = tvSearchProducts;
        this.categoryRecycler = rvProductsCategory;
        this.seeAllCategoriesLayout = rlViewMoreCategory;
        this.tvSearchResult = tvSearchResult;
        this.tvTag = tvTag;
        this.view = view;
        // These two fields are not declared in this class, so they are IntroSearchBinding's.
        // Setting them here is what lets code holding the parent type reach the tag list and its
        // view-more row.
        this.tagRecyclerView = rvTagList;
        this.moreTagsLayout = rlViewMoreTag;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Returns the same view as categoryRecycler, for callers that go through a getter.
     */
    public RecyclerView getCategoryRecyclerView() {
        return rvProductsCategory;
    }

    /**
     * Looks the view up by id on every call instead of caching it. View.findViewById returns null
     * when the tree has no such id, so callers must handle null.
     */
    public View getNoDataLayout() {
        return rootView.findViewById(com.jalroza.mypet.R.id.noDataLayout);
    }
}
