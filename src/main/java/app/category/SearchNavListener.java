package app.category;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

import java.util.ArrayList;

import app.binding.DeliveryAddressBinding;

import g3.b_2;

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
            b_2.i(hostFragment, "this$0");
            hostFragment.s1().finish();
            break;
         }
         case 1: {
            DetailSearchFragment searchFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            b_2.i(searchFragment, "this$0");
            u5.a_2.m(searchFragment).h();
            searchFragment.getSearchViewModel().searchCleared = true;
            DeliveryAddressBinding binding = searchFragment.binding;
            if (binding == null) {
               b_2.o("binding");
               throw null;
            }

            ((AutoCompleteTextView)binding.searchInput).getText().clear();
            ArrayList<Product> itemList = searchFragment.itemList;
            if (itemList == null) {
               b_2.o("itemList");
               throw null;
            }

            itemList.clear();
            RecyclerView.e_2 searchAdapter = searchFragment.searchAdapter;
            if (searchAdapter == null) {
               b_2.o("searchAdapter");
               throw null;
            }

            searchAdapter.f();
            searchFragment.pageNo = 1;
            int categoryType = searchFragment.categoryType;
            int subCategoryId = searchFragment.subCategoryId;
            ArrayList<Integer> tagIds = searchFragment.tagIdsList;
            if (tagIds == null) {
               b_2.o("tagIdsList");
               throw null;
            }

            searchFragment.loadProducts(categoryType, "", subCategoryId, tagIds, searchFragment.sortOption, 1, searchFragment.pageSize);
            binding = searchFragment.binding;
            if (binding == null) {
               b_2.o("binding");
               throw null;
            }

            View layout = (ConstraintLayout)binding.layoutDetailSearch;
            b_2.g(layout, "binding.layoutDetailSearch");
            layout.setVisibility(0);
            break;
         }
         default: {
            DetailSearchFragment searchFragment = this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            b_2.i(searchFragment, "this$0");
            int categoryType = searchFragment.categoryType;
            // These category types close the whole screen; the rest only navigate back
            if (categoryType != 5 && categoryType != 7 && categoryType != 15 && categoryType != 4 && categoryType != 9 && categoryType != 2 && categoryType != 3 && categoryType != 1 && (categoryType != 6 || !searchFragment.getSearchViewModel().finishOnBackTypeSix) && (searchFragment.categoryType != 1 || !searchFragment.getSearchViewModel().finishOnBackTypeOne)) {
               u5.a_2.m(searchFragment).h();
            } else {
               searchFragment.s1().finish();
            }
         }
      }

   }
}
