/*
 * Pages the "W" listing: when the list comes to rest on its last adapter row with no load pending,
 * the listener marks the fragment as loading and calls loadNextPage. Later scrolls clear the flag
 * once the end is off screen.
 */
package com.jalroza.centrailized.ui.brand

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollListenerW(private val fragment: BrandChaSearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The flag is raised before loadNextPage runs, so another idle event during that call
        // cannot start a second load.
        if (newState == 0 && (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == recyclerView.adapter!!.itemCount - 1&& !fragment.isLoading){
            fragment.isLoading=true
            fragment.loadNextPage("W")
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentItems =fragment.binding.itemList.childCount
        val totalItems =fragment.binding.itemList.layoutManager!!.itemCount
        val layoutManager =fragment.binding.itemList.layoutManager as LinearLayoutManager
        // For example, 0 + 7 attached rows is below 30 total, so the flag clears; it stays set
        // only while the sum reaches itemCount.
        if(layoutManager.findFirstVisibleItemPosition()+  currentItems  < totalItems)
        {
            fragment.isLoading = false
        }
    }
}
