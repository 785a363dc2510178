/*
 * Reacts to each status of the add-to-cart request on the product detail screen. Loading shows the
 * fragment's loading dialog, and success and error both dismiss it. On success a MessageResponse's
 * message is shown as a toast and the cart count text is bound again through CartBadgeBinder; on
 * error the message goes to a snackbar on the screen's root.
 */
package observer

import androidx.lifecycle.Observer
import animation.notification.showErrorSnackbar
import animation.notification.showToast
import app.cart3.CartBadgeBinder
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.MessageResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment

/** The add-to-cart result of the detail page: the server's message, then the cart badge is read again. */
class AddToCartObserver(val fragment: ProductDetailP2Fragment, val data: AddToCartRequestData) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The cast throws ClassCastException if the LiveData ever emits something other than a
        // Resource.
        val resource = value as Resource<*>
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                fragment.loadingDialog.dismiss()
                (resource.data as? MessageResponse)?.let { showToast(fragment.requireContext(), it.message) }
                CartBadgeBinder.bindCartCount(
                    fragment, fragment.getVariantViewModel(), fragment.binding.layoutDetailPD.tvCartCount, null
                )
            }
            Resource.Status.ERROR -> {
                fragment.loadingDialog.dismiss()
                // A null errorMsg is shown as the text "null", because Kotlin's toString on null
                // returns that.
                showErrorSnackbar(fragment.binding.root, resource.errorMsg.toString(), fragment.requireContext())
            }
            Resource.Status.LOADING -> fragment.loadingDialog.show()
        }
    }
}
