/*
 * Drives ViewAllBrandFragment from brand-list resources, with the constructor's type choosing how
 * each emission is read: 0 treats it as the popular-brand list, and any other value as the full
 * brand list. Each emission is cast to a Resource, and its status decides what the fragment shows.
 * LOADING hides the root view, SUCCESS shows it again and hands the data to the fragment, and
 * ERROR shows a snackbar with the error text. Only the full-list branch also drives loadingHelper,
 * showing it on LOADING and dismissing it on SUCCESS and ERROR.
 */
package app.brand.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.jalroza.centrailized.model.response.Brand
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import animation.notification.showErrorSnackbar

class BrandDataObserver(val fragment: ViewAllBrandFragment, val type: Int) :
    Observer<Any?> {
    /**
     * Because of type erasure, the casts below check only that the value is a Resource. A value of
     * any other kind fails with ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (type) {

            0 -> {
                (t as Resource<List<Brand>>).let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            fragment.binding.root.visibility = View.VISIBLE
                            result.data?.let {
                                fragment.setPopularBrands(it)
                                // A SUCCESS with null data changes only the root visibility, so
                                // popularBrands keeps its previous value.
                                fragment.popularBrands = it
                            }
                        }

                        Status.ERROR -> {
                            fragment.binding.root.let {
                                showErrorSnackbar(
                                    it,
                                    result.errorMsg.toString(),
                                    fragment.requireContext()
                                )
                            }
                        }

                        Status.LOADING -> {
                            fragment.binding.root.visibility = View.GONE

                        }
                    }

                }
            }

            else -> {
                (t as Resource<ArrayList<Brand>>).let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            fragment.loadingHelper.dismiss()
                            fragment.binding.root.visibility = View.VISIBLE
                            // Here SUCCESS must carry data, because !! throws on null. The same
                            // list object is then stored in brands, not a copy.
                            fragment.setBrandList(result.data!!)
                            fragment.brands = result.data as MutableList<Brand>
                        }

                        Status.ERROR -> {
                            fragment.loadingHelper.dismiss()
                            fragment.binding.root.let {
                                showErrorSnackbar(
                                    it,
                                    result.errorMsg.toString(),
                                    fragment.requireContext()
                                )
                            }
                        }

                        Status.LOADING -> {
                            fragment.loadingHelper.show()
                            fragment.binding.root.visibility = View.GONE

                        }
                    }

                }
            }
        }
    }
}
