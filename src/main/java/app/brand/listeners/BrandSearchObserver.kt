/*
 * Applies brand search results to ViewAllBrandFragment, reading every emission as a Resource of
 * BrandSearchAlphabetResponseVO. On SUCCESS both type branches publish the response to
 * searchLiveData and take total_Results as brandCount, or 0 when it is absent. They then append
 * the page's brands to the accumulated alphabetList and switch views on that list: an empty list
 * shows the not-found image, and otherwise the list goes to setAlphabetList and is shown. The
 * non-zero type also shows a progress HUD on LOADING, and on ERROR it shows a snackbar and the
 * popular section. Type 0 ignores LOADING, and on ERROR it only stops the progress indicators.
 */
package app.brand.listeners

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import animation.notification.showErrorSnackbar

class BrandSearchObserver(val fragment: ViewAllBrandFragment, val type: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            // Type 0 never shows the HUD itself, yet it still calls dismissProgress on SUCCESS and
            // ERROR.
            0 -> {
                (t as Resource<BrandSearchAlphabetResponseVO>).let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            fragment.dismissProgress()
                            fragment.binding.progressBar.visibility = View.GONE
                            result.data?.let { fragment.searchLiveData.value = it }
                            fragment.brandCount = result.data?.total_Results ?: 0
                            // searchResults holds only this response's brands and is reset to a
                            // fresh empty list when there are none. The cast requires a non-empty
                            // brands value to be an ArrayList at runtime.
                            fragment.searchResults =
                                if (result.data?.brands.isNullOrEmpty()) ArrayList() else result.data?.brands as ArrayList<BrandSearchAlphabetListResponseVO>
                            Log.i(
                                "TAGAGAGAGAGASSS",
                                "getMoreBrandsByName:" + fragment.searchResults.size + "  " + fragment.page
                            )

                            // alphabetList grows across responses, so setAlphabetList below
                            // receives every brand so far. For example, 20 held plus 10 new passes
                            // 30.
                            result.data?.let { it ->
                                it.brands?.let { fragment.alphabetList.addAll(it) }
                            }

                            fragment.alphabetList.let {
                                // The check runs on the accumulated list, so an empty page after
                                // earlier results still shows them rather than the not-found
                                // image.
                                if (it.isNullOrEmpty()) {
                                    fragment.binding.ivResultNotFound.visibility = View.VISIBLE
                                    fragment.binding.rlPopular.visibility = View.GONE
                                    fragment.binding.tvTotalBrandAll.visibility = View.GONE
                                    fragment.binding.tvTotalBrandPopular.visibility = View.GONE
                                    fragment.binding.rvAllBrandList.visibility = View.GONE
                                } else {
                                    fragment.setAlphabetList(it)
                                    // tvTotalBrandPopular is hidden only in the empty branch, so
                                    // here it keeps its current visibility.
                                    fragment.binding.rlPopular.visibility = View.GONE
                                    fragment.binding.ivResultNotFound.visibility = View.GONE
                                    fragment.binding.tvTotalBrandAll.visibility = View.VISIBLE
                                    fragment.binding.rvAllBrandList.visibility = View.VISIBLE
                                }
                            }
                        }

                        Status.ERROR -> {
                            fragment.dismissProgress()
                            fragment.binding.progressBar.visibility = View.GONE
                        }

                        else -> {}
                    }

                }
            }

            else -> {
                (t as Resource<BrandSearchAlphabetResponseVO>).let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            fragment.dismissProgress()
                            fragment.brandCount = result.data?.total_Results ?: 0
                            result.data?.let { fragment.searchLiveData.value = it }
                            // Unlike type 0, an empty or missing brands value leaves the previous
                            // searchResults in place.
                            if (!result.data?.brands.isNullOrEmpty()) {
                                fragment.searchResults =
                                    result.data?.brands as ArrayList<BrandSearchAlphabetListResponseVO>
                            }

                            // Without brands in the response the views are left as they are
                            val brands = result.data?.brands ?: return
                            // A brands list that is non-null but empty still reaches this point,
                            // so the views are redrawn from the accumulated list.
                            fragment.alphabetList.addAll(brands)
                            fragment.alphabetList.let {
                                if (it.isNullOrEmpty()) {
                                    fragment.binding.ivResultNotFound.visibility = View.VISIBLE
                                    fragment.binding.rlPopular.visibility = View.GONE
                                    fragment.binding.tvTotalBrandAll.visibility = View.GONE
                                    fragment.binding.tvTotalBrandPopular.visibility = View.GONE
                                    fragment.binding.rvAllBrandList.visibility = View.GONE
                                }else{
                                    fragment.setAlphabetList(it)
                                    fragment.binding.rlPopular.visibility = View.GONE
                                    fragment.binding.ivResultNotFound.visibility = View.GONE
                                    fragment.binding.tvTotalBrandAll.visibility = View.VISIBLE
                                    fragment.binding.rvAllBrandList.visibility = View.VISIBLE
                                }
                            }

                        }

                        Status.ERROR -> {
                            fragment.dismissProgress()
                            fragment.binding.root.let {
                                showErrorSnackbar(
                                    it,
                                    result.errorMsg.toString(),
                                    fragment.requireContext()
                                )
                            }
                            // After a failed search, the popular section is shown again.
                            fragment.binding.rlPopular.visibility = View.VISIBLE
                        }

                        Status.LOADING -> {
                            // The HUD is cancellable, and the background is dimmed by half.
                            // SUCCESS and ERROR both call dismissProgress.
                            val pDialog = fragment.progressHud
                            pDialog.setCancellable(true)
                            pDialog.setDimAmount(0.5f)
                            pDialog.show()
                        }

                        else -> {}
                    }

                }
            }
        }
    }

}
