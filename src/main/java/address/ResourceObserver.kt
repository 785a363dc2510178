/*
 * Turns each Resource emitted to a LiveData observer into UI updates for one of several screens,
 * chosen by the integer kind given at construction: 0 wish list, 2 address form town list, 3
 * registration, 4 search suggestions, 5 intro category grid, and any other value the category
 * search screen. Every call casts target to the fragment type that matches kind, so kind and
 * target must agree or the cast throws ClassCastException. Most branches follow one pattern:
 * LOADING shows a dialog or loading view, ERROR hides it and reports the problem, and SUCCESS
 * hides it and writes the data into the fragment's binding, view model and adapters. onFailure
 * handles the FailureListener role separately and assumes target is an AboutActivity.
 */
package address

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.model.response.MySavedProductWishListResponseItem
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.model.response.SearchCategoryData
import com.jalroza.centrailized.model.response.TownData
import com.jalroza.centrailized.model.response.UserMessageResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.profile.WishListFragment
import com.jalroza.centrailized.ui.profile.WishListDateComparator
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment
import com.jalroza.centrailized.ui.registration.RegisterFragment
import com.jalroza.centrailized.ui.search.CategoryAdapter
import com.jalroza.centrailized.ui.search.DetailSearchFragment
import com.jalroza.centrailized.ui.search.IntroSearchFragment
import com.jalroza.centrailized.ui.search.MainCategoryAdapter
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment
import com.jalroza.mypet.R
import animation.notification.showErrorSnackbar
import animation.notification.showToast
import json.GsonHelper
import tasks.FailureListener
import androidx.navigation.fragment.NavHostFragment

/**
 * Shared observer for several screens; [kind] selects which screen [target] is
 * and how the received [Resource] is rendered.
 */
class ResourceObserver(
    val target: Any,
    val kind: Int
) : Observer<Any>, FailureListener {

    /**
     * Each emission is cast to Resource<*> without a check. The SUCCESS branches for kinds 0, 2, 3
     * and 4 force-unwrap data, so a SUCCESS with null data throws NullPointerException there,
     * while kind 5 and the else branch test for null first.
     */
    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                val fragment = target as WishListFragment
                val response = t as Resource<*>
                when (response.status) {
                    Status.SUCCESS -> {
                        // The dialog is dismissed on both SUCCESS and ERROR, so the one shown on
                        // LOADING does not stay open after either result.
                        fragment.loadingDialog.dismiss()
                        // data must be a mutable list, because sortWith below sorts it in place.
                        // The view model holds the same list instance the Resource carries, since
                        // the cast does not copy it.
                        fragment.wishListViewModel.wishList = (response.data!! as List<*>) as MutableList<MySavedProductWishListResponseItem>
                        // Sorting is skipped for zero or one item, because the order cannot
                        // change; WishListDateComparator decides the order.
                        if (fragment.wishListViewModel.wishList.size > 1) {
                            fragment.wishListViewModel.wishList.sortWith(WishListDateComparator<Any>())
                        }
                        // The emptiness test reads response.data, which is the same list just
                        // stored in the view model. A non-empty list shows the list views and puts
                        // the count in the title, so 3 items give "My Wishlist (3)". An empty list
                        // hides them and shows noCartLy.
                        if (!(response.data as Collection<*>?).isNullOrEmpty()) {
                            fragment.setupRecyclerView()
                            (fragment.binding.tvResendOTp as android.widget.TextView).text = "My Wishlist (${fragment.wishListViewModel.wishList.size})"
                            fragment.binding.tvClearWishList.visibility = View.VISIBLE
                            fragment.binding.nestWishLy.visibility = View.VISIBLE
                        } else {
                            fragment.binding.tvClearWishList.visibility = View.GONE
                            fragment.binding.nestWishLy.visibility = View.GONE
                            fragment.binding.noCartLy.visibility = View.VISIBLE
                            (fragment.binding.tvResendOTp as android.widget.TextView).text = "My Wishlist"
                        }
                    }
                    Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        showErrorSnackbar(fragment.binding.root, response.errorMsg.toString(), fragment.requireContext())
                    }
                    Status.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                }
            }
            2 -> {
                val fragment = target as AddAndChangeAddressFragment
                val response = t as Resource<*>
                when (response.status) {
                    Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.townListResponse = response.data!! as TownData
                        // The township chooser is hidden only when the first town's name equals
                        // the fixed "All Township" label. An empty or null list leaves it visible.
                        fragment.binding.tvChooseTownship.visibility = if (!fragment.townListResponse.townList.isNullOrEmpty() && fragment.townListResponse.townList[0].name == "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)") View.GONE else View.VISIBLE
                        if (fragment.townListResponse.townList.isNullOrEmpty()) {
                            // With no towns, the chooser shows a fixed message and
                            // isSelectionPending is set to true; it is set back to false whenever
                            // towns exist.
                            fragment.binding.tvChooseTownship.text = "\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u1019\u101b\u103e\u102d\u1015\u102b"
                            fragment.isSelectionPending = true
                        } else {
                            fragment.isSelectionPending = false
                            // When townsLoading is false, the first town becomes the selected town
                            // and the whole list is stored in the view model. Otherwise the name
                            // of the previously selected town stays on screen, so selectedTown
                            // must already be set in that case.
                            if (!fragment.getAddressViewModel().townsLoading) {
                                fragment.getAddressViewModel().selectedTown = fragment.townListResponse.townList[0]
                                fragment.getAddressViewModel().townList = fragment.townListResponse.townList
                                fragment.binding.tvChooseTownship.text = fragment.townListResponse.townList[0].name
                                fragment.getAddressViewModel().selectedTown = fragment.townListResponse.townList[0]
                            } else {
                                fragment.binding.tvChooseTownship.text = fragment.getAddressViewModel().selectedTown.name
                            }
                        }
                    }
                    Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        // Unlike the other error paths, this one anchors its Snackbar to
                        // scrollView.
                        Snackbar.make(fragment.binding.scrollView, response.errorMsg.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                    Status.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                }
            }
            3 -> {
                val fragment = target as RegisterFragment
                val response = t as Resource<*>
                when (response.status) {
                    Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        // On successful registration, the user's identity, password and tokens are
                        // all written to sharedPreference before navigate is called.
                        val userMessageResponse = response.data!! as UserMessageResponse
                        fragment.sharedPreference.putString("name", userMessageResponse.user.name)
                        fragment.sharedPreference.putBoolean("Password_Reset", false)
                        fragment.sharedPreference.putInt(fragment.getString(R.string.key_user_id), userMessageResponse.user.id)
                        fragment.sharedPreference.putString(fragment.getString(R.string.key_phNum), userMessageResponse.user.phoneNo)
                        // The password comes from the fragment's own field, not from the response.
                        fragment.sharedPreference.putString(fragment.getString(R.string.key_password), fragment.password)
                        // The whole user object is serialised to JSON with GsonHelper and stored
                        // under web_info.
                        fragment.sharedPreference.putString("web_info", GsonHelper().toJson(userMessageResponse.user))
                        fragment.sharedPreference.putString("token", userMessageResponse.userToken.accessToken)
                        fragment.sharedPreference.putString("refresh_token", userMessageResponse.userToken.refreshToken)
                        fragment.sharedPreference.putInt("token_expDate", userMessageResponse.userToken.tokenExpired)
                        // notificationCount starts at 0 after registration.
                        fragment.sharedPreference.putInt("notificationCount", 0)
                        // Navigation happens only on SUCCESS. NavController.navigate throws if
                        // this action id is not valid from the current destination.
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_registerFragment_to_addAndChangeAddressFragment, null)
                    }
                    Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        showErrorSnackbar(fragment.binding.root, response.errorMsg.toString(), fragment.requireContext())
                    }
                    Status.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                }
            }
            4 -> {
                val fragment = target as DetailSearchFragment
                val response = t as Resource<*>
                // Only SUCCESS is handled here; LOADING and ERROR leave the current suggestions as
                // they are. The list is cleared and refilled in place rather than replaced, and
                // then the adapter is told to redraw every row. data must be an Array of
                // ProductSuggestionResponse.
                if (response.status === Status.SUCCESS) {
                    fragment.autoSuggestList.clear()
                    fragment.autoSuggestList.addAll(response.data!! as Array<ProductSuggestionResponse>)
                    fragment.productSearchedListAdapter.notifyDataSetChanged()
                }
            }
            5 -> {
                val fragment = target as IntroSearchFragment
                val response = t as Resource<*>
                when (response.status) {
                    Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        // Items are appended to both mCategoryItem and categoryItem, not replaced,
                        // so a second SUCCESS for the same fragment adds the entries again.
                        // noDataLayout is hidden only when data is non-null.
                        if (response.data != null) {
                            fragment.mCategoryItem.addAll((response.data as List<CategoryItem>?)!!)
                            fragment.categoryItem.addAll((response.data as List<CategoryItem>?)!!)
                            fragment.binding.noDataLayout.visibility = View.GONE
                        }
                        // The adapter and a 4-column vertical grid are rebuilt on every SUCCESS,
                        // even when data was null. In that case the grid shows whatever
                        // categoryItem already holds.
                        fragment.categoryAdapter = CategoryAdapter(fragment.categoryItem, fragment)
                        fragment.binding.categoryRecyclerView.layoutManager =
                            GridLayoutManager(fragment.requireActivity(), 4, GridLayoutManager.VERTICAL, false)
                        fragment.binding.categoryRecyclerView.setHasFixedSize(true)
                        fragment.binding.categoryRecyclerView.adapter = fragment.categoryAdapter
                    }
                    Status.ERROR -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        // The toast is skipped when the fragment has no context. It shows fixed
                        // text, not errorMsg.
                        fragment.context?.let { showToast(it, "Server error") }
                    }
                    Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // This branch handles kind 1 and every value that is not 0, 2, 3, 4 or 5.
                val fragment = target as SearchWithCategoryFragment
                val response = t as Resource<*>
                when (response.status) {
                    Status.SUCCESS -> {
                        fragment.binding.categoryPageHolder.stopShimmer()
                        fragment.binding.categoryPageHolder.visibility = View.GONE
                        fragment.binding.categoryDataLy.visibility = View.VISIBLE
                        // An empty or null list only swaps the shimmer for categoryDataLy. It
                        // leaves layoutCategorySearch and loadingLayout as they were.
                        if (!(response.data as Collection<*>?).isNullOrEmpty()) {
                            fragment.binding.layoutCategorySearch.visibility = View.VISIBLE
                            fragment.binding.loadingLayout.visibility = View.GONE
                            fragment.categoryViewModel.categories.apply { clear(); addAll(response.data as List<SearchCategoryData>) }
                            // An empty brandName defaults to the first category's name, and a
                            // preset name is kept. The matching loop below may override either
                            // one.
                            fragment.brandName = if (fragment.brandName == "") fragment.categoryViewModel.categories[0].name else fragment.brandName
                            // viewAllBtn is shown when the first category has a non-zero
                            // productCategoryId, and recentCount starts from that same id.
                            fragment.binding.viewAllBtn.visibility =
                                if (fragment.categoryViewModel.categories[0].productCategoryId != 0) View.VISIBLE else View.GONE
                            fragment.categoryViewModel.recentCount = fragment.categoryViewModel.categories[0].productCategoryId
                            // The adapter receives response.data itself, cast to ArrayList, rather
                            // than categories, so data must be an ArrayList or the cast throws.
                            fragment.mainCategoryAdapter = MainCategoryAdapter(response.data as ArrayList<SearchCategoryData>, fragment, fragment.categoryViewModel.searchType)
                            fragment.binding.rvPaymentImageUpload.layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
                            fragment.binding.rvPaymentImageUpload.adapter = fragment.mainCategoryAdapter
                            // The first category whose id equals searchType replaces brandName and
                            // recentCount and is passed to bindCategory; if none matches, the
                            // first-category defaults stay. For example, searchType 7 with
                            // category ids [3, 7, 9] selects index 1 and stops.
                            for (i in 0 until fragment.categoryViewModel.categories.size) {
                                if (fragment.categoryViewModel.categories[i].id == fragment.categoryViewModel.searchType) {
                                    fragment.brandName = fragment.categoryViewModel.categories[i].name
                                    fragment.categoryViewModel.recentCount = fragment.categoryViewModel.categories[i].productCategoryId
                                    fragment.bindCategory(fragment.categoryViewModel.categories[i])
                                    break
                                }
                            }
                        }
                    }
                    // On error, the toolbar is also hidden and categoryDataLy is shown without
                    // changing its contents. No error message is displayed.
                    Status.ERROR -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        fragment.binding.layoutToolbarCategory.visibility = View.GONE
                        fragment.binding.categoryPageHolder.stopShimmer()
                        fragment.binding.categoryPageHolder.visibility = View.GONE
                        fragment.binding.categoryDataLy.visibility = View.VISIBLE
                    }
                    // While loading, the shimmer placeholder runs and the real content stays
                    // hidden until SUCCESS or ERROR swaps them back.
                    Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                        fragment.binding.categoryPageHolder.startShimmer()
                        fragment.binding.categoryPageHolder.visibility = View.VISIBLE
                        fragment.binding.categoryDataLy.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * target must be an AboutActivity here, whatever kind is. The failure is shown to the user as
     * the app being up to date, and the exception is only logged at info level under the
     * ImmediateUpdateActivity tag.
     */
    override fun onFailure(exception: Exception) {
        val activity = target as AboutActivity
        showToast(activity, "Your App is up to date.")
        Log.i("ImmediateUpdateActivity", "Failed to check for update: $exception")
    }
}
