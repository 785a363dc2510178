package wishlist

import androidx.lifecycle.Observer
import animation.notification.showErrorSnackbar
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment
import kotlin.jvm.internal.Ref

/**
 * The wish-list update of the detail page. Once the server accepts it, the three heart icons show
 * the state that was sent (isFav); an error leaves them as they were.
 */
class WishListObserver(val fragment: ProductDetailP2Fragment, val isFav: Ref.BooleanRef, val kind: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        val resource = value as Resource<*>
        when (resource.status) {
            Resource.Status.SUCCESS -> with(fragment.binding.layoutDetailPD) {
                imgFav.isSelected = isFav.element
                imgFavToolbar.isSelected = isFav.element
                imgFavBottom.isSelected = isFav.element
            }
            Resource.Status.ERROR -> showErrorSnackbar(fragment.binding.root, resource.errorMsg.toString(), fragment.requireContext())
            else -> {}
        }
    }
}
