package app.category;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.jalroza.centrailized.ui.search.CategoryItemListFragment;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

import java.util.ArrayList;

import app.binding.DeliveryAddressBinding;
import app.binding.OrderFooterBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;



public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final int kind;
   public final androidx.fragment.app.Fragment fragment;

   public ScrollListener(androidx.fragment.app.Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onScrollChanged() {
      switch(this.kind) {
         case 0: {
            CategoryItemListFragment listFragment = (CategoryItemListFragment)this.fragment;
            KProperty<Object>[] propertyRefs = CategoryItemListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter(listFragment, "this$0");
            OrderFooterBinding binding = listFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ViewGroup scrollView = (NestedScrollView)binding.scrollView;
            int bottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
            binding = listFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            int height = ((NestedScrollView)binding.scrollView).getHeight();
            binding = listFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Load the next page only once the list is scrolled to its end
            if (bottom - (((NestedScrollView)binding.scrollView).getScrollY() + height) != 0) {
               return;
            }

            if (listFragment.categoryType == listFragment.categoryTypeTwo) {
               if (listFragment.productList.size() != 10) {
                  return;
               }

               ++listFragment.pageNumber;
               listFragment.productList.clear();
               listFragment.fetchSearchResults(listFragment.categoryTypeTwo, listFragment.subCategoryName, listFragment.subCategoryId, new ArrayList<Integer>(), 3, listFragment.pageNumber, listFragment.pageSize);
            } else {
               if (listFragment.categoryType != listFragment.categoryTypeSix) {
                  return;
               }

               if (listFragment.productList.size() != 10) {
                  return;
               }

               ++listFragment.pageNumber;
               listFragment.productList.clear();
               listFragment.fetchSearchResults(listFragment.categoryTypeSix, listFragment.subCategoryName, listFragment.subCategoryId, new ArrayList<Integer>(), 3, listFragment.pageNumber, listFragment.pageSize);
            }
            return;
         }
         default: {
            DetailSearchFragment searchFragment = (DetailSearchFragment)this.fragment;
            int initialValue = DetailSearchFragment.initialValue;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            DeliveryAddressBinding binding = searchFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            NestedScrollView scrollView = binding.scrollView;
            int bottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
            binding = searchFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            int height = binding.scrollView.getHeight();
            binding = searchFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // At the end of the list: load the next page if the current one was full,
            // otherwise update the "no more results" state
            if (bottom - (binding.scrollView.getScrollY() + height) == 0) {
               int categoryType = searchFragment.categoryType;
               if (categoryType == searchFragment.modeSearchText) {
                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeSearchText;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else if (categoryType == searchFragment.modeCategory) {
                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeCategory;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else if (categoryType == searchFragment.modeTag) {
                  if (searchFragment.currentProducts.size() == 10) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeTag;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else if (categoryType == searchFragment.modeAll) {
                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeAll;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else if (categoryType == searchFragment.modeNew) {
                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeNew;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else if (categoryType == searchFragment.modeBest) {
                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeBest;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else if (categoryType == searchFragment.modeSubCategory) {
                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeSubCategory;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else if (categoryType == searchFragment.modeFeatured) {
                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeFeatured;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     int sortOption = searchFragment.sortOption;
                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, sortOption, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               } else {
                  if (categoryType != searchFragment.modeSpecial) {
                     return;
                  }

                  if (searchFragment.currentProducts.size() > 8) {
                     ++searchFragment.pageNo;
                     searchFragment.currentProducts.clear();
                     int mode = searchFragment.modeSpecial;
                     String categoryName = searchFragment.categoryName;
                     int subCategoryId = searchFragment.subCategoryId;
                     ArrayList<Integer> tagIds = searchFragment.tagIdsList;
                     if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                     }

                     searchFragment.loadMoreProducts(mode, categoryName, subCategoryId, tagIds, 0, searchFragment.pageNo, searchFragment.pageSize);
                     return;
                  }
               }

               searchFragment.updateOutOfResultVisibility();
            }
            return;
         }
      }

   }
}
