/*
 * Routes a soft-keyboard action from a text field to one of four screens, picked by the screen
 * code given at construction. Each branch casts the held fragment to that screen's type. On the
 * expected action it resets some screen state, starts that screen's reload or quantity check and
 * returns true so the event is consumed. Codes 0, 1 and 2 react to the done action; every other
 * code treats the fragment as the search screen and reacts to the search action, and any other
 * action returns false.
 */
package app.order.observer

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import animation.notification.hideKeyboardForFragment
import com.jalroza.centrailized.ui.order.OrderFragment
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment
import com.jalroza.centrailized.ui.search.DetailSearchFragment

/**
 * The screen code must match the fragment's actual type, because each branch casts fragment
 * directly without checking it first.
 */
class EditorActionHandler(private val fragment: Fragment, private val screen: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (screen) {
            0 -> {
                (fragment as OrderFragment).run {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        resetFilters()
                        // The order list is emptied before loading so rows from the earlier query
                        // are not kept alongside the new ones.
                        orderItems.clear()
                        binding.searchView.dismissDropDown()
                        loadOrders(
                            userId,
                            searchText,
                            paymentStatusIndex,
                            orderStatusIndex,
                            orderDateFilter,
                            paymentDateFilter,
                            pageNumber,
                            pageSize
                        )
                        true
                    } else { false }
                }

            }

            1 -> {
                (fragment as ProductDetailBottomSheet).run {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideKeyboardForFragment()
                        // Blank or non-numeric input falls back to 1, e.g. "abc" gives 1 while "3"
                        // gives 3.
                        orderQty = binding.quantityInput.text.toString().toIntOrNull() ?: 1
                        checkVariantSelection("inputQty")
                        true
                    } else { false }
                }
            }

            2 -> {
                (fragment as ProductDetailP2Fragment).run {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        with (variantSheetBinding) {
                            val stringValue = quantityInput.text.toString()
                            // An empty field is filled with "1" before it is read below, so
                            // lastSelection does not end up empty here.
                            if (stringValue.isEmpty()) {
                                quantityInput.setText("1")
                            }

                            // The keyboard is hidden through the activity's InputMethodManager
                            // using the root layout's window token.
                            val inputMethodManager = this@run.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(rootLayout.windowToken, 0)
                            lastSelection = quantityInput.text.toString()
                            validateSelections("inputQty")
                            true
                        }
                    } else { false }
                }
            }

            else -> {
                (fragment as DetailSearchFragment).run {
                    // Unlike the other branches, this screen reacts to the search action, not
                    // done.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        hideKeyboardForFragment()
                        // Result, tag and close views are hidden and the search layout is shown
                        // before the new results load.
                        binding.layoutDetailSearchResult.visibility = View.GONE
                        binding.tagGroup.visibility = View.GONE
                        binding.tvClose.visibility = View.GONE
                        binding.layoutDetailSearch.visibility = View.VISIBLE
                        // Tag ids and paging are reset so the new search does not carry over tag
                        // filters or a page position from the previous one.
                        tagIdsList.clear()
                        resetPaging()
                        categoryName = binding.searchInput.text.toString()
                        (binding.searchInput as android.widget.AutoCompleteTextView).dismissDropDown()
                        loadProducts(
                            categoryType,
                            categoryName,
                            subCategoryId,
                            tagIdsList,
                            // Category type 1 always loads with sort option 0
                            if (categoryType != 1) { sortOption } else { 0 },
                            pageNo,
                            pageSize
                        )
                        true
                    } else { false }
                }
            }
        }
    }
}
