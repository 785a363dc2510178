package app.ui.observers

import androidx.lifecycle.Observer
import animation.notification.showErrorSnackbar
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment

/**
 * The values of the next variant level, loaded after a pick at level choose: "v1" fills the second
 * level, "v2" the third and "v3" the fourth, each shown with nothing preselected.
 */
class VariantObserver(val fragment: ProductDetailP2Fragment, val choose: String) : Observer<Any> {

    override fun onChanged(value: Any) {
        val resource = value as Resource<*>
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                @Suppress("UNCHECKED_CAST")
                val values = (resource.data as? ArrayList<VariantValue>) ?: arrayListOf()
                when (choose) {
                    "v1" -> {
                        fragment.variant1Values = values
                        fragment.showVariantTwoSheet("")
                    }
                    "v2" -> {
                        fragment.variant2Values = values
                        fragment.showVariantThreeSheet("")
                    }
                    "v3" -> {
                        fragment.variant3Values = values
                        fragment.setupV4Grid("")
                    }
                }
            }
            Resource.Status.ERROR -> showErrorSnackbar(fragment.binding.root, resource.errorMsg.toString(), fragment.requireContext())
            else -> {}
        }
    }
}
