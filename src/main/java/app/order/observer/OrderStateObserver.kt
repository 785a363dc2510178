/*
 * Handles the same Resource statuses as the list observer and takes the same fields, but makes
 * fewer view changes. A non-empty success replaces orderItems, shares the response list as
 * checkingList and refreshes the adapter. An empty success with no earlier items shows the
 * empty-orders layout without looking at the filters. An error uses the page and filter values to
 * choose what to show. The loading layout is never changed here, and the loading dialog is
 * dismissed only on success.
 */
package app.order.observer

import android.view.View
import androidx.lifecycle.Observer
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.order.OrderFragment

/**
 * page and the filter values are read only in the ERROR branch.
 */
class OrderStateObserver(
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
                if (!resource.data.isNullOrEmpty()) {
                    fragment.binding.noOrderLy.visibility = View.GONE
                    fragment.binding.contentView.visibility = View.VISIBLE
                    fragment.binding.rvOrderList.visibility = View.VISIBLE
                    fragment.binding.tvCount.visibility = View.VISIBLE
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
                    // ClassCastException. The empty list built above is dropped.
                    familyArrayList = resource.data as ArrayList<OrderHistoryItem>
                    // Clearing before addAll replaces the shown items instead of appending a page
                    // to them.
                    fragment.orderItems.clear()
                    fragment.orderItems.addAll(familyArrayList)
                    // checkingList shares the response list object, while orderItems holds a
                    // separate copy of its elements.
                    fragment.checkingList = familyArrayList
                    fragment.orderHistoryAdapter.notifyDataSetChanged()
                } else {
                    // An empty result leaves the current items and their count in place.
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
                        // Here the empty layout is shown for filtered and unfiltered requests
                        // alike, and only the list is hidden, not contentView.
                        fragment.binding.noOrderLy.visibility = View.VISIBLE
                        fragment.binding.rvOrderList.visibility = View.GONE
                        fragment.binding.tvCount.visibility = View.GONE
                    }
                }


                // Only the swipe indicator is stopped on success.
                fragment.binding.swipeRefresh.isRefreshing = false
            }

            Status.ERROR -> {
                // Stopping the refresh and hiding the count happen first, before any page or
                // filter check.
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.binding.tvCount.visibility = View.GONE

                // Only a first-page error with no filter set swaps the content for the
                // empty-orders layout.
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
                        fragment.binding.tvError.visibility =
                            if (fragment.orderItems.isEmpty()) View.VISIBLE else View.GONE
                    }
                } else {
                    fragment.binding.noOrderLy.visibility = View.GONE
                    fragment.binding.contentView.visibility = View.VISIBLE
                    // Later pages keep the content visible and show the error text only if no
                    // orders are loaded.
                    fragment.binding.tvError.visibility =
                        if (fragment.orderItems.isEmpty()) View.VISIBLE else View.GONE
                }

            }

            // Only the error text is hidden while loading. Every other view stays as it was.
            Status.LOADING -> {
                fragment.binding.tvError.visibility = View.GONE
            }
        }
    }
}
