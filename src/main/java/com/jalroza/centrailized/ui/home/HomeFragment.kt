package com.jalroza.centrailized.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding
import app.landing.RecommendedItemsAdapter
import app.viewmodel2.ProductHomeViewModel
import adapter.CategoryAdapter
import com.jalroza.centrailized.model.response.MainCategory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    private lateinit var binding: HomeBinding
   private var selectedCategory: MainCategory? = null
    private var isLoading = false
    private var isRefreshing = false

    private val landingViewModel: ProductHomeViewModel by activityViewModels()

    class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = layoutManager.v0()
        }
    }

    /**
     * Waits one second before reading the category list. Running in lifecycleScope cancels this
     * when the fragment's lifecycle ends.
     */
    private fun setUpRequiredCategory() = lifecycleScope.launch {
        delay(1000)
        if (landingViewModel.requireCategoryList != null && landingViewModel.requireCategoryList.isNotEmpty()) {
            // An existing selection is swapped for the entry with the same id in the current list,
            // so both fields hold that list's instance. If no id matches, both keep their earlier
            // values.
            if (selectedCategory != null) {
                for (i in 0 until landingViewModel.requireCategoryList.size) {
                    if (landingViewModel.requireCategoryList[i].id == selectedCategory!!.id) {
                        selectedCategory = landingViewModel.requireCategoryList[i]
                        landingViewModel.selectedCategory = landingViewModel.requireCategoryList[i]
                        break
                    }
                }
            } else {
                // With no prior selection, the first category becomes the default. The non-empty
                // check above guarantees index 0 exists.
                landingViewModel.selectedCategory = landingViewModel.requireCategoryList[0]

                binding.apply {
                    val context = requireContext()
                    recCategoryList.visibility = View.VISIBLE
                    // isRefreshing and isLoading are Booleans passed by value, so the adapter only
                    // sees their values at this moment.
                    val categoryAdapter = CategoryAdapter(
                        landingViewModel.requireCategoryList,
                        this@HomeFragment,
                        this@HomeFragment,
                        this@HomeFragment,
                        isRefreshing,
                        isLoading
                    )
                    recCategoryList.visibility = View.VISIBLE
                    recCategoryList.setHasFixedSize(true)
                    recCategoryList.layoutManager = LinearLayoutManager(context)
                    recCategoryList.adapter = categoryAdapter
                    recCategoryList.isFocusable = false
                    // Nested scrolling is off so the list moves with its scrolling parent rather
                    // than on its own.
                    recCategoryList.isNestedScrollingEnabled = false
                    categoryAdapter.f()
                }
            }
        } else {
            // An empty list hides both the category list and the all-products container.
            binding.recCategoryList.visibility = View.GONE
            binding.rlAllProductsContainer.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Each invocation returns a new RecommendedItemsAdapter.
         */
        object ObjectFactory : () -> Any {
            override fun invoke(): Any {
                return RecommendedItemsAdapter()
            }

        }
    }
}
