/*
 * Drives paged loading for BrandChaSearchFragment's item list through the fragment's shared
 * isLoading flag. Stopping on the last item sets the flag and requests the next page with "K".
 * Scrolling back from the end clears the flag again.
 */
package com.jalroza.centrailized.ui.brand

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener10(private val fragment: BrandChaSearchFragment) : RecyclerView.OnScrollListener() {

    /**
     * Reads fragment.binding.itemList, not the passed view. For example, a first position of 15
     * plus 5 visible children out of 20 items gives 20, which is not < 20, so the flag stays as it
     * is.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = fragment.binding.itemList.childCount
        val totalItemCount = fragment.binding.itemList.layoutManager!!.itemCount
        val firstVisibleItemPosition =
            (fragment.binding.itemList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // Scrolled away from the end, allow the next load
        if (firstVisibleItemPosition + visibleItemCount < totalItemCount) {
            fragment.isLoading = false
        }
    }

    /**
     * Acts only once scrolling stops. The isLoading check blocks a repeat request until onScrolled
     * has cleared the flag.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (lastVisibleItemPosition == recyclerView.adapter!!.itemCount - 1 && !fragment.isLoading) {
                // Reached the bottom, load next section
                fragment.isLoading = true
                fragment.loadNextPage("K")
            }
        }
    }
}
