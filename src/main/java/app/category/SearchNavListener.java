/*
 * Click handler for DetailSearchFragment with three behaviors chosen by kind. Kind 0 finishes the
 * host activity. Kind 1 calls h() on the NavController and marks the search as cleared in the view
 * model. It then empties the search input, the item list and the adapter, reloads page 1 with
 * empty search text and shows the detail search layout. Any other kind either finishes the
 * activity or calls h(), depending on the fragment's category type and a view model flag.
 */
package app.category;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

import java.util.ArrayList;

import app.binding.FragmentDetailSearchBinding;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;


public final class SearchNavListener implements View.OnClickListener {
   public final int kind;
   public final DetailSearchFragment fragment;

   public SearchNavListener(DetailSearchFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            androidx.fragment.app.p hostFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(hostFragment, "this$0");
            hostFragment.requireActivity().finish();
            break;
         }
         case 1: {
            DetailSearchFragment searchFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            NavHostFragment.findNavController(searchFragment).h();
            searchFragment.getSearchViewModel().searchCleared = true;
            FragmentDetailSearchBinding binding = searchFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((AutoCompleteTextView)binding.searchInput).getText().clear();
            // itemList and searchAdapter must already be initialized; either being null throws
            // UninitializedPropertyAccessException before the reload is requested.
            ArrayList<Product> itemList = searchFragment.itemList;
            if (itemList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemList");
               throw null;
            }

            itemList.clear();
            RecyclerView.e_2 searchAdapter = searchFragment.searchAdapter;
            if (searchAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
               throw null;
            }

            searchAdapter.f();
            // Resetting pageNo to 1 matches the page requested below, so the next end-of-scroll
            // load in ScrollListener increments it to 2.
            searchFragment.pageNo = 1;
            int categoryType = searchFragment.categoryType;
            int subCategoryId = searchFragment.subCategoryId;
            ArrayList<Integer> tagIds = searchFragment.tagIdsList;
            if (tagIds == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
               throw null;
            }

            // The search text is passed as an empty string, so the reload is driven only by
            // category type, subcategory, tags and sort.
            searchFragment.loadProducts(categoryType, "", subCategoryId, tagIds, searchFragment.sortOption, 1, searchFragment.pageSize);
            binding = searchFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View layout = (ConstraintLayout)binding.layoutDetailSearch;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.layoutDetailSearch");
            // 0 is View.VISIBLE, so the detail search layout is shown once the reload has been
            // requested.
            layout.setVisibility(0);
            break;
         }
         default: {
            DetailSearchFragment searchFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            // Types 5, 7, 15, 4, 9, 2, 3 and 1 always finish, and type 6 finishes only when
            // finishOnBackTypeSix is set on the view model. Example: type 6 with that flag false
            // calls h() instead.
            int categoryType = searchFragment.categoryType;
            // These category types close the whole screen; the rest only navigate back
            if (categoryType != 5 && categoryType != 7 && categoryType != 15 && categoryType != 4 && categoryType != 9 && categoryType != 2 && categoryType != 3 && categoryType != 1 && (categoryType != 6 || !searchFragment.getSearchViewModel().finishOnBackTypeSix) && (searchFragment.categoryType != 1 || !searchFragment.getSearchViewModel().finishOnBackTypeOne)) {
               NavHostFragment.findNavController(searchFragment).h();
            } else {
               searchFragment.requireActivity().finish();
            }
         }
      }

   }
}
