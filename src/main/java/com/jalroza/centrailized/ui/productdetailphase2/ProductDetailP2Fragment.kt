package com.jalroza.centrailized.ui.productdetailphase2

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.centrailized.model.response.P2ProductDetailResponse
import app.binding.ProductDetailP2ContentBinding

class ProductDetailP2Fragment : Fragment() {

    lateinit var binding: ProductDetailP2ContentBinding
    /**
     * Shared with the host activity, while the cart and favourite models below live only as long
     * as this fragment.
     */
    private val viewModel: ProductDetailV2VM by activityViewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val favouriteViewModel: FavouriteViewModel by viewModels()

    // Shows "current/total" for the size chart pages as the list scrolls
    class PageIndicatorScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: ProductDetailP2Fragment,
        private val response: P2ProductDetailResponse
    ) : RecyclerView.OnScrollListener() {
        // Updates only on scroll-state changes. The position is zero-based, so the first of 4
        // pages shows "1/4".
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val position = manager.findFirstVisibleItemPosition()
            fragment.binding.txtPointEarn.pageIndicator.text =
                "${position + 1}/${response.sizeChart.size}"
        }
    }

}
