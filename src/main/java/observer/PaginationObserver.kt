package observer

import android.view.View
import androidx.lifecycle.Observer
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.order.OrderFragment

/**
 * Appends one further page of the order list. checkingList takes the page alone, so a short page
 * stops the paging; the progress bar goes away when the page or its error arrives. The screen
 * number of the recovered callers (22: the order list) picks nothing else.
 */
class PaginationObserver(private val fragment: OrderFragment, private val screen: Int) :
    Observer<Resource<List<OrderHistoryItem>>> {
    override fun onChanged(resource: Resource<List<OrderHistoryItem>>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val page = ArrayList(resource.data ?: emptyList())
                fragment.checkingList = page
                val start = fragment.orderItems.size
                fragment.orderItems.addAll(page)
                fragment.orderHistoryAdapter.notifyItemRangeInserted(start, page.size)
                fragment.binding.pgBar.visibility = View.GONE
            }
            Resource.Status.ERROR -> fragment.binding.pgBar.visibility = View.GONE
            else -> {}
        }
    }
}
