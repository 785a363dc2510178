/*
 * Turns each Resource emission into updates on the given fragment's loading dialog, view model,
 * binding and adapter. The mode fixed at construction picks the branch: 0 reads the data as a
 * P2ProductDetailResponse, and any other value reads it as a list of ProductByRelatedCategory.
 * Every emission is cast to Resource, so a value of another type throws ClassCastException. The
 * observer keeps no state of its own, and all changes land on the fragment.
 */
package app.productdetail

import android.view.View
import androidx.lifecycle.Observer
import animation.notification.showErrorSnackbar
import animation.notification.showToast
import com.jalroza.centrailized.model.response.P2ProductDetailResponse
import com.jalroza.centrailized.model.response.ProductByRelatedCategory
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment
import app.binding.ProductDetailP2ContentBinding

/**
 * Typing the observer as Observer<Any> lets one class serve both modes. Because requireContext
 * throws IllegalStateException when the fragment is detached, the observer should only receive
 * values while the fragment is attached.
 */
class ProductDetailResourceObserver(
    val fragment: ProductDetailP2Fragment,
    val mode: Int
) : Observer<Any> {

    override fun onChanged(resource: Any) {
        when (mode) {
            // Mode 0 corresponds to product detail status changes.
            0 -> {
                val castResource = resource as Resource<*>
                when (castResource.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.productViewModel.p2ProductDetail = castResource.data as P2ProductDetailResponse
                        // product is set from p2ProductDetail, which is read back right after it
                        // is assigned.
                        fragment.productViewModel.product = fragment.productViewModel.p2ProductDetail
                        fragment.showProductDetail(castResource.data as P2ProductDetailResponse)
                        // After a LOADING, the root stays GONE until a SUCCESS arrives. On ERROR
                        // it stays hidden, and the snackbar is anchored to it.
                        fragment.binding.root.visibility = View.VISIBLE
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        fragment.binding.root.showErrorSnackbar(
                            castResource.errorMsg.toString(), fragment.requireContext()
                        )
                    }
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog.show()
                        fragment.binding.root.visibility = View.GONE
                    }
                }
            }
            else -> {
                val castResource = resource as Resource<*>
                when (castResource.status) {
                    Resource.Status.SUCCESS -> {
                        // An absent or empty list hides the whole related-category block instead
                        // of showing an empty list.
                        if (castResource.data != null && (castResource.data as Collection<*>).isNotEmpty()) {
                            val layout = fragment.binding.layoutDetailPD as ProductDetailP2ContentBinding
                            with(layout) {
                                rvProductListByCategoryPD.visibility = View.VISIBLE
                                layoutProductByCategory.visibility = View.VISIBLE
                                // The "more" link shows only when there are more than five items:
                                // with 6 it is visible, and with 5 it is hidden.
                                tvMoreProductByCategory.visibility = if ((castResource.data as List<*>).size > 5) View.VISIBLE else View.GONE
                            }
                            // This cast needs the emitted list to be an ArrayList. The adapter
                            // gets a separate List built by toList.
                            fragment.relatedCategories = castResource.data as ArrayList<ProductByRelatedCategory>
                            fragment.productByCategoryAdapter.differ.submitList(
                                (castResource.data as Iterable<ProductByRelatedCategory>).toList()
                            )
                        } else {
                            val layout = fragment.binding.layoutDetailPD as ProductDetailP2ContentBinding
                            with(layout) {
                                rvProductListByCategoryPD.visibility = View.GONE
                                layoutProductByCategory.visibility = View.GONE
                                tvMoreProductByCategory.visibility = View.GONE
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // This toast is the only effect, so the section keeps whatever visibility
                        // it had before.
                        fragment.requireContext()
                            .showToast(castResource.errorMsg.toString())
                    }
                    else -> {
                        // No action for LOADING status.
                    }
                }
            }
        }
    }
}
