/*
 * Searches the adapter's full allItems list by delivery service name and writes the matches into
 * the adapter's displayed items list. performFiltering builds the list of matches, then
 * publishResults replaces the contents of items and refreshes the whole list.
 */
package app.zalsavio

import android.annotation.SuppressLint
import android.widget.Filter
import com.jalroza.orderdetail.data.model.PreOrderDetail.DeliveryServicePreOrder
import java.util.Locale

class DeliveryServiceFilter(
    private val adapter: DeliveryServiceAdapter,
) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = ArrayList<DeliveryServicePreOrder>()
        // A null or empty query restores every item from allItems.
        if (constraint.isNullOrEmpty()) {
            filteredList.addAll(adapter.allItems)
        } else {
            for (item in adapter.allItems) {
                // This is a case-insensitive substring match in the default locale; for example,
                // the query "EX" matches "Express".
                if (item.deliveryServiceName.lowercase(
                        Locale.getDefault(),
                    ).contains(constraint.toString().lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(item)
                }
            }
        }

        val filterResults = FilterResults()
        filterResults.values = filteredList
        return filterResults
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun publishResults(
        constraint: CharSequence?,
        results: FilterResults?,
    ) {
        try {
            // The items list is cleared and refilled in place rather than reassigned.
            adapter.items.clear()
            adapter.items.addAll(results!!.values as Collection<DeliveryServicePreOrder>)
            adapter.notifyDataSetChanged()
        } catch (_: Exception) {
        }
    }
}
