/*
 * Handles each further page of a brand search by letter on BrandChaSearchFragment. Success and
 * error both hide the progress and clear nextPageLoading. Success publishes the page result,
 * appends the page's brands to brandList and redraws the whole adapter; error shows the message in
 * a snackbar.
 */
package pagination

import androidx.lifecycle.Observer
import animation.notification.showErrorSnackbar
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment

/** A further page of a brand search by letter (kind 5): its brands are added below those shown. */
class NextPageObserver(private val fragment: BrandChaSearchFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val result = value as Resource<BrandSearchAlphabetResponseVO>
        when (result.status) {
            Resource.Status.SUCCESS -> {
                fragment.hideProgress()
                fragment.nextPageLoading = false
                fragment.pageResult.value = result.data
                // A page with null data or null brands appends nothing, yet pageResult and
                // brandListResult are still set.
                fragment.brandList.addAll(result.data?.brands.orEmpty())
                fragment.brandListResult.value = fragment.brandList
                fragment.brandAdapter.notifyDataSetChanged()
            }
            Resource.Status.ERROR -> {
                fragment.hideProgress()
                fragment.nextPageLoading = false
                showErrorSnackbar(fragment.binding.root, result.errorMsg.toString(), fragment.requireContext())
            }
            // This observer leaves the progress untouched while loading.
            Resource.Status.LOADING -> {}
        }
    }
}
