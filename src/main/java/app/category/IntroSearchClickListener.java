/*
 * Serves several controls of IntroSearchFragment from one click listener class, chosen by an
 * action code fixed at construction. Code 0 finishes the host activity and 1 clears recent
 * searches through the view model. Code 2 empties the search box and suggestion list and shows the
 * intro layout again. Any other code builds the category grid from mCategoryItem and hides the
 * "see all" row. The fragment's binding and lists are lateinit fields, and reading one that is
 * unset throws.
 */
package app.category;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.ui.search.CategoryAdapter;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;

import java.util.ArrayList;

import app.binding.FragmentIntroSearchBinding;
import app.viewmodel2.SearchViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntroSearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, with every other value falling to the category
     * branch.
     */
    public final int action;
    public final IntroSearchFragment fragment;

    public IntroSearchClickListener(IntroSearchFragment introSearchFragment, int action) {
        this.action = action;
        this.fragment = introSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IntroSearchFragment introSearchFragment = this.fragment;
                int noSelection = IntroSearchFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
                // Finishes the whole host activity instead of popping a navigation entry.
                introSearchFragment.requireActivity().finish();
                return;
            case 1:
                IntroSearchFragment introSearchFragment2 = this.fragment;
                int noSelection1 = IntroSearchFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(introSearchFragment2, "this$0");
                SearchViewModel searchViewModel = introSearchFragment2.getSearchViewModel();
                // Action 1 clears the saved recent searches in the view model's scope.
                searchViewModel.clearAllRecent();
                return;
            case 2:
                IntroSearchFragment introSearchFragment3 = this.fragment;
                int noSelection2 = IntroSearchFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(introSearchFragment3, "this$0");
                FragmentIntroSearchBinding deliveryAddressBinding = introSearchFragment3.binding;
                if (deliveryAddressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AutoCompleteTextView) deliveryAddressBinding.introSearchText).getText().clear();
                ArrayList<ProductSuggestionResponse> arrayList = introSearchFragment3.autoSuggestList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                    throw null;
                }
                arrayList.clear();
                // Unlike binding and the lists, autoSuggestAdapter is allowed to be null, and the
                // refresh is simply skipped when it is.
                RecyclerView.Adapter adapter = introSearchFragment3.autoSuggestAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                FragmentIntroSearchBinding deliveryAddressBinding2 = introSearchFragment3.binding;
                if (deliveryAddressBinding2 != null) {
                    View layoutIntroSearch = deliveryAddressBinding2.layoutIntroSearch;
                    Intrinsics.checkNotNullExpressionValue(layoutIntroSearch, "binding.layoutIntroSearch");
                    // 0 is View.VISIBLE, so the intro content returns after the box is cleared.
                    layoutIntroSearch.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                IntroSearchFragment introSearchFragment4 = this.fragment;
                int noSelection3 = IntroSearchFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(introSearchFragment4, "this$0");
                ArrayList<CategoryItem> arrayList2 = introSearchFragment4.mCategoryItem;
                if (arrayList2 != null) {
                    // Builds a new CategoryAdapter over the fragment's full category list on each
                    // click, with the fragment passed as its second argument.
                    introSearchFragment4.categoryAdapter = new CategoryAdapter(arrayList2, introSearchFragment4);
                    FragmentIntroSearchBinding deliveryAddressBinding3 = introSearchFragment4.binding;
                    if (deliveryAddressBinding3 != null) {
                        RecyclerView recyclerView = (RecyclerView) deliveryAddressBinding3.categoryRecycler;
                        FragmentActivity activity = introSearchFragment4.getActivity();
                        // Lays the categories out in a grid of 2 spans.
                        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, 0));
                        FragmentIntroSearchBinding deliveryAddressBinding4 = introSearchFragment4.binding;
                        if (deliveryAddressBinding4 != null) {
                            ((RecyclerView) deliveryAddressBinding4.categoryRecycler).setHasFixedSize(true);
                            FragmentIntroSearchBinding deliveryAddressBinding5 = introSearchFragment4.binding;
                            if (deliveryAddressBinding5 != null) {
                                RecyclerView recyclerView2 = (RecyclerView) deliveryAddressBinding5.categoryRecycler;
                                CategoryAdapter categoryAdapter = introSearchFragment4.categoryAdapter;
                                if (categoryAdapter != null) {
                                    recyclerView2.setAdapter(categoryAdapter);
                                    FragmentIntroSearchBinding deliveryAddressBinding6 = introSearchFragment4.binding;
                                    if (deliveryAddressBinding6 != null) {
                                        ((RelativeLayout) deliveryAddressBinding6.seeAllCategoriesLayout).setVisibility(8);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only when mCategoryItem is unset, and it throws before any view is
                // touched.
                Intrinsics.throwUninitializedPropertyAccessException("mCategoryItem");
                throw null;
        }
    }
}
