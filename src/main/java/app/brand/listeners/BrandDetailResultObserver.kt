/*
 * Handles one page of brand-detail products for BrandDetailViewFragment. Because it is a plain
 * function type, it can be passed wherever a Resource callback lambda is expected. On SUCCESS it
 * reveals the content, appends the page to the fragment's running brandItems and resubmits the
 * whole list to the adapter. On ERROR it closes the dialog and shows a snackbar.
 */
package app.brand.listeners

import android.util.Log
import android.view.View
import com.jalroza.centrailized.model.response.BrandItem
import com.jalroza.centrailized.model.response.ProductListByBrand
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment
import animation.notification.showErrorSnackbar

class BrandDetailResultObserver(val fragment: BrandDetailViewFragment):
    Function1<Resource<ProductListByBrand>, Unit> {
    override fun invoke(result: Resource<ProductListByBrand>) {
        when (result.status) {

            Status.SUCCESS -> {
                fragment.binding.root.visibility = View.VISIBLE
                fragment.dialogHelper.dismiss()
                fragment.binding.progressBar.visibility = View.GONE

                // An empty or missing page only shows the no-result text, and items kept in
                // brandItems from earlier pages stay.
                if (result.data?.products.isNullOrEmpty()) {
                    fragment.binding.tvOutOfResult.visibility = View.VISIBLE
                } else {
                    fragment.binding.tvOutOfResult.visibility = View.GONE
                    fragment.allItems = result.data?.products as ArrayList<BrandItem>
                    fragment.brandItems.addAll(fragment.allItems)
                    Log.i("TAFDSFASFADS", "getDataPaging: " + fragment.brandItems.size)
                    // toList() submits a snapshot, so later appends to brandItems don't change the
                    // list the adapter received. For example, 20 items held plus a page of 10
                    // submits 30.
                    fragment.brandAdapter.differ.submitList(fragment.brandItems.toList())
                }
            }

            Status.ERROR -> {

                fragment.dialogHelper.dismiss()
                showErrorSnackbar(fragment.binding.root, result.errorMsg.toString(), fragment.requireContext())
            }

            else -> {}
        }
    }

}
