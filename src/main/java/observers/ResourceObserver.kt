package observers

import android.view.View
import androidx.lifecycle.Observer
import animation.notification.showErrorSnackbar
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment

/**
 * First page of a brand search by letter for [BrandChaSearchFragment] (kind 9): the results
 * replace the letter grid and any earlier list.
 */
class ResourceObserver(private val fragment: BrandChaSearchFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val result = value as Resource<BrandSearchAlphabetResponseVO>
        when (result.status) {
            Resource.Status.SUCCESS -> {
                fragment.hideProgress()
                fragment.pageResult.value = result.data
                fragment.brandList = ArrayList(result.data?.brands.orEmpty())
                fragment.brandListResult.value = fragment.brandList
                fragment.binding.llMainChar.visibility = View.GONE
                fragment.binding.llMainBrandCharSearchResult.visibility = View.VISIBLE
                fragment.binding.rvBrandChaSearchResult.visibility = View.VISIBLE
                fragment.showBrands(fragment.brandList)
            }
            Resource.Status.ERROR -> {
                fragment.hideProgress()
                showErrorSnackbar(fragment.binding.root, result.errorMsg.toString(), fragment.requireContext())
            }
            Resource.Status.LOADING -> fragment.showProgress()
        }
    }
}
