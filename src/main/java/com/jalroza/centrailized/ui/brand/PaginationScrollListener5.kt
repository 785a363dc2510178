package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.x0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
import listutil.totalItemCount

/**
 * Loads section "G" when scrolling stops at the list bottom; isLoadingMore blocks a repeat until
 * the user scrolls back up.
 */
class PaginationScrollListener5(private val fragment: BrandChaSearchFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = x0_2.a(fragment.binding.itemList)
        val totalItemCount = fragment.binding.itemList.totalItemCount
        val firstVisibleItemPosition =
            (fragment.binding.itemList.layoutManager as LinearLayoutManager).V0()

        // Scrolled away from the end, allow the next load
        if (firstVisibleItemPosition + visibleItemCount < totalItemCount) {
            // Example: first 10, visible 5, total 20 gives 15 < 20, clearing the flag.
            fragment.isLoadingMore = false
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).W0()
            // The flag is set before loading, so another idle event at the bottom is ignored.
            if (lastVisibleItemPosition == v_2.a(recyclerView, 1) && !fragment.isLoadingMore) {
                // Reached the bottom, load next section
                fragment.isLoadingMore = true
                fragment.loadSection("G")
            }
        }
    }
}
