/*
 * Requests the next chat page once a user drag has scrolled the list near its end. A drag arms the
 * fragment's hasPendingLoad flag, and onScrolled then checks the threshold, disarms the flag and
 * launches nextPage in the fragment's lifecycle scope.
 */
package app.orderdetail.callback

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import com.jalroza.orderdetail.ui.ChatFragment

class ChatScrollListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(fragment) {
            val layoutManager = binding.rvMessages.layoutManager as LinearLayoutManager

            pageLimit = layoutManager.childCount
            lastIndex = layoutManager.itemCount

            // With 8 visible rows starting at position 30 of 40 items, 8 + 30 + 5 = 43 reaches 40,
            // so loading triggers.
            pageCounter = layoutManager.findFirstVisibleItemPosition()

            Log.d("TASDFASDFSADF", "onScrolled: $pageLimit $pageCounter $lastIndex")


            // Check if near bottom
            if (hasPendingLoad && (pageLimit + pageCounter + 5 >= lastIndex)) {
                // Cleared before launching so that later scroll events cannot start a second load
                // until the next drag.
                hasPendingLoad = false

                // Only a previous page of exactly 20 messages leads to a request, so any other
                // count stops paging.
                if (allMessages.size == 20) {
                    currentPage++
                    lifecycleScope.launch {
                        nextPage(this@with) }
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.hasPendingLoad = true
        }
    }
}
