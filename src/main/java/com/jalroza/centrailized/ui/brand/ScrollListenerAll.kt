package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.x0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
import app.cart.PriceFormatter

class ScrollListenerAll(private val fragment: BrandChaSearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // newState 0 is SCROLL_STATE_IDLE, so this fires once per settled scroll, and only while
        // isLoading is false.
        if (newState == 0 && (recyclerView.layoutManager as LinearLayoutManager).W0() == v_2.a(recyclerView, 1)&& !fragment.isLoading){
            // Set before searchByKey so further idle events send no second "All" request
            // meanwhile.
            fragment.isLoading=true
            BrandChaSearchFragment.searchByKey(fragment,"All")
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentItems =x0_2.a(fragment.binding.itemList)
        val totalItems =PriceFormatter.e(fragment.binding.itemList)
        val layoutManager =fragment.binding.itemList.layoutManager as LinearLayoutManager
        if(layoutManager.V0()+  currentItems  < totalItems)
        {
            // Clearing the flag here re-arms the trigger above.
            fragment.isLoading = false
        }
    }
}
