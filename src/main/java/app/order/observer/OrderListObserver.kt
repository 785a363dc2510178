/*
 * Reacts to each status of an order-history request by changing the views and lists held by the
 * given OrderFragment. A non-empty success replaces the fragment's orderItems, points checkingList
 * at the response list and refreshes the adapter. An empty success or an error chooses between the
 * empty-orders layout, the content view and the error text, using the page number and the filter
 * values given at construction. Both SUCCESS and ERROR end by stopping the swipe refresh and
 * hiding the loading layout, while LOADING only hides the error text.
 */
package app.order.observer

import android.view.View
import androidx.lifecycle.Observer
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.order.OrderFragment

/**
 * The filter values are read only to tell an unfiltered request from a filtered one when nothing
 * comes back, and page is read only in the ERROR branch.
 */
class OrderListObserver(
    val fragment: OrderFragment,
    val page: Int,
    val voucherNo: String,
    val statusFilter: Int,
    val sortFilter: Int,
    val orderDate: String,
    val paymentDate: String
) : Observer<Resource<List<OrderHistoryItem>>> {
    override fun onChanged(resource: Resource<List<OrderHistoryItem>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.loadingDialog.dismiss()
                fragment.binding.tvError.visibility = View.GONE
                // A null list and an empty list both take the else branch.
                if (!resource.data.isNullOrEmpty()) {
                    fragment.binding.noOrderLy.visibility = View.GONE
                    fragment.binding.contentView.visibility = View.VISIBLE
                    fragment.binding.rvOrderList.visibility = View.VISIBLE
                    fragment.binding.tvCount.visibility = View.VISIBLE
                    // The total comes from the first item alone. Only counts above 1 get the
                    // plural: 5 gives "Total of 5 orders" and 1 gives "Total of 1 order".
                    fragment.binding.tvCount.text =
                        if (resource.data[0].totalCount > 1)
                            StringBuilder().append("Total of ")
                                .append(resource.data[0].totalCount).append(" orders").toString()
                        else
                            StringBuilder().append("Total of ")
                                .append(resource.data[0].totalCount).append(" order").toString()

                    // api data(resource.data) --> arrayList
                    var familyArrayList = arrayListOf<OrderHistoryItem>()
                    // The cast needs the runtime list to be an ArrayList, or it throws
                    // ClassCastException. The empty list built on the line above is dropped.
                    familyArrayList = resource.data as ArrayList<OrderHistoryItem>
                    // Clearing before addAll replaces the items, so each later page's result
                    // overwrites the earlier ones.
                    fragment.orderItems.clear()
                    fragment.orderItems.addAll(familyArrayList)
                    // checkingList is the response list object itself, while orderItems holds its
                    // own copy of the elements.
                    fragment.checkingList = familyArrayList
                    // The whole list was replaced, so the adapter is told that all of its data
                    // changed.
                    fragment.orderHistoryAdapter.notifyDataSetChanged()
                } else {
                    // An empty result keeps the items already on screen and recomputes the count
                    // from them.
                    if (fragment.orderItems.size > 0) {
                        fragment.binding.noOrderLy.visibility = View.GONE
                        fragment.binding.rvOrderList.visibility = View.VISIBLE
                        fragment.binding.tvCount.visibility = View.VISIBLE
                        fragment.binding.tvCount.text =
                            if (fragment.orderItems[0].totalCount > 0)
                                StringBuilder().append("Total of ")
                                    .append(fragment.orderItems[0].totalCount).append(" orders")
                                    .toString()
                            else
                                StringBuilder().append("Total of ")
                                    .append(fragment.orderItems[0].totalCount).append(" order")
                                    .toString()
                    } else {
                        // No filter applied: show the empty-orders layout
                        if (voucherNo.isEmpty() && statusFilter == 0 && sortFilter == 0 && orderDate.isEmpty()
                            && paymentDate.isEmpty()
                        ) {
                            fragment.binding.noOrderLy.visibility = View.VISIBLE
                            fragment.binding.contentView.visibility = View.GONE
                        } else {
                            // When a filter is set, the content view stays visible even though no
                            // orders matched.
                            fragment.binding.contentView.visibility = View.VISIBLE
                        }
                        fragment.binding.tvCount.visibility = View.GONE
                    }
                }
                // Both loading indicators are cleared on every success, whichever layout was
                // chosen.
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.binding.loadingLayout.visibility = View.GONE
            }

            Status.ERROR -> {
                fragment.loadingDialog.dismiss()
                // Only a first-page error can show the empty-orders layout. On later pages the
                // list already loaded stays visible.
                if (page == 1) {
                    // No filter applied: show the empty-orders layout
                    if (voucherNo.isEmpty() && statusFilter == 0 && sortFilter == 0 && orderDate.isEmpty()
                        && paymentDate.isEmpty()
                    ) {
                        fragment.binding.noOrderLy.visibility = View.VISIBLE
                        fragment.binding.contentView.visibility = View.GONE
                    } else {
                        fragment.binding.noOrderLy.visibility = View.GONE
                        fragment.binding.contentView.visibility = View.VISIBLE
                        // The error text appears only when there is nothing else in the list to
                        // show.
                        fragment.binding.tvError.visibility =
                            if (fragment.orderItems.isEmpty()) View.VISIBLE else View.GONE
                    }
                } else {
                    fragment.binding.noOrderLy.visibility = View.GONE
                    fragment.binding.contentView.visibility = View.VISIBLE
                    fragment.binding.tvError.visibility =
                        if (fragment.orderItems.isEmpty()) View.VISIBLE else View.GONE
                }
                fragment.binding.tvCount.visibility = View.GONE
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.binding.loadingLayout.visibility = View.GONE
            }

            // The dialog, the swipe refresh and the layouts stay as they are until SUCCESS or
            // ERROR arrives.
            Status.LOADING -> {
                fragment.binding.tvError.visibility = View.GONE
            }
        }
    }
}
