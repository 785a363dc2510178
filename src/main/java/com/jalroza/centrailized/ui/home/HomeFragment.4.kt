package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import app.callback.EventCallback
import app.cart3.CartBadgeBinder
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.network.Status
import com.jalroza.centrailized.ui.brand.BrandActivity
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.centrailized.ui.profile.ProfileActivity
import com.jalroza.centrailized.ui.recommend.RecommendActivity
import com.jalroza.mypet.R
import app.binding.HomeBinding
import animation.notification.LanguagePrefs
import utils.showErrorSnackbar
import utils.showToast
import app.viewmodel2.CartCheckoutViewModel

/**
 * Applied at class level, so lint's text-concatenation warning is silenced for every setText call
 * in this fragment.
 */
@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(), CategoryAdapter.OnCategoryClickListener, PromotionAdapter.ItemClickListener,
    HomeSectionAdapter.PopularItemsCallback, NewItemsAdapter2.NewItemsCallback, HomeItemAdapter.OnItemClickListener,
    BrandAdapter.BrandClickListener, NewItemsAdapter.QuantityListener, CurrencyAdapter.CurrencySelectListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener,
    BannerAdapter.BannerClickListener {

    private lateinit var binding: HomeBinding
    private var recommendId: Int = 0
    private var brandId: Int = 0
    /**
     * Picks which list popularCount indexes during an add-to-cart: "promo", "popular", "buyone" or
     * "new". Any other value, including the empty string, leaves every row untouched.
     */
    private var adapterType: String = ""
    private var pendingIndex = 0
    private var pendingCartCount: Int = 0
    private var selectedGroupId: Int = 0
    private var firstSkuId: Int = 0
    /**
     * Row index into the list chosen by adapterType. It must be in range for that list, or the
     * state update throws.
     */
    private var popularCount: Int = 0
    private var isLoading: Boolean = false
    private val viewModel by activityViewModels<CartCheckoutViewModel>()
    private lateinit var countTextView: TextView
    /**
     * Backs the "new" adapter only. It is separate from the view model's newItems, which the
     * "buyone" adapter uses.
     */
    private var newItems: ArrayList<NewItems> = ArrayList()
    private lateinit var popularAdapter: HomeSectionAdapter
    private lateinit var newAdapter: NewItemsAdapter2
    private lateinit var buyOneAdapter: NewItemsAdapter
    private lateinit var promotionAdapter: PromotionAdapter
    private var selectedTitle: String = ""
    private var categoryList: ArrayList<Category>? = null
    private lateinit var langSharedPref: LanguagePrefs
    private var isEnglish: Boolean = false
    private var buyOneTitle: String = ""
    private var buyOneTitle2: String = ""
    private var popularTitle: String = ""
    private var newArrivalTitle: String = ""
    private var dealTitle: String = ""
    private var isSoldOut: Boolean = false
    private var isRefreshing = false

    // Opens the screen that belongs to the given home section or shortcut type.
    fun navigateToSection(type: Int) {
        // Types 2 and 11 keep this default of 4. Type 11 sends it as "position".
        var listType = 4
        val title: String
        when (type) {
            1 -> {
                listType = 5
                title = buyOneTitle
            }

            2 -> title = buyOneTitle2

            3 -> {
                listType = 7
                title = popularTitle
            }

            4 -> {
                // Branches that start their own activity return early, so they never reach
                // openItemList at the end.
                val intent = Intent(requireContext(), BrandActivity::class.java)
                intent.putExtra("brandType", "detail")
                intent.putExtra("brandID", brandId)
                startActivity(intent)
                return
            }

            5 -> {
                val intent = Intent(requireContext(), RecommendActivity::class.java)
                intent.putExtra("Id", recommendId)
                startActivity(intent)
                return
            }

            6 -> {
                listType = 9
                title = newArrivalTitle
            }

            7 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", "exchange_reward")
                startActivity(intent)
                return
            }

            8 -> {
                openItemList(6, selectedGroupId, selectedTitle, "")
                return
            }

            9 -> {
                listType = 1
                title = dealTitle
            }

            10 -> {
                openProductDetail(firstSkuId)
                return
            }

            11 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", getString(R.string.faqs))
                intent.putExtra("position", listType)
                startActivity(intent)
                return
            }

            12 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", getString(R.string.shop_locations))
                startActivity(intent)
                return
            }

            13, 16 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", getString(R.string.user_manual_guide))
                intent.putExtra("webType", type)
                startActivity(intent)
                return
            }

            15 -> {
                listType = 15
                // An empty title is passed on to openItemList unchanged.
                title = ""
            }

            else -> return
        }
        openItemList(listType, 0, title, "")
    }

    fun addToCart(addToCartRequestData: AddToCartRequestData) {
        // Tied to the view lifecycle, so binding is only touched while the view exists.
        getHomeViewModel().repository.addToCart(addToCartRequestData).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // State codes set on the row here are 1 while loading, 3 on error and 2 on
                    // success.
                    when (adapterType) {
                        "promo" -> {
                            getHomeViewModel().promotionItems[popularCount].state = 1
                            // A new list is submitted rather than the same instance, so the differ
                            // sees a changed list and rebinds the row.
                            promotionAdapter.differ.submitList(getHomeViewModel().promotionItems.toList())
                        }

                        "popular" -> {
                            getHomeViewModel().popularItems[popularCount].state = 1
                            popularAdapter.differ.submitList(getHomeViewModel().popularItems.toList())
                        }

                        "buyone" -> {
                            // "buyone" rows live in the view model's newItems, not in this
                            // fragment's newItems field.
                            getHomeViewModel().newItems[popularCount].state = 1
                            buyOneAdapter.differ.submitList(getHomeViewModel().newItems.toList())
                        }

                        "new" -> {
                            newItems[popularCount].state = 1
                            newAdapter.differ.submitList(newItems.toList())
                        }
                    }
                    // The cart icon and both counters are hidden while the request runs. Error and
                    // success both show them again.
                    binding.progressCart.visibility = View.GONE
                    binding.imgCart.visibility = View.GONE
                    binding.tvProductCount.visibility = View.GONE
                    binding.tvProductCountV2.visibility = View.GONE
                }

                Status.ERROR -> {
                    when (adapterType) {
                        "promo" -> {
                            getHomeViewModel().promotionItems[popularCount].state = 3
                            promotionAdapter.differ.submitList(getHomeViewModel().promotionItems.toList())
                        }

                        "popular" -> {
                            getHomeViewModel().popularItems[popularCount].state = 3
                            popularAdapter.differ.submitList(getHomeViewModel().popularItems.toList())
                        }

                        "buyone" -> {
                            getHomeViewModel().newItems[popularCount].state = 3
                            buyOneAdapter.differ.submitList(getHomeViewModel().newItems.toList())
                        }

                        "new" -> {
                            newItems[popularCount].state = 3
                            newAdapter.differ.submitList(newItems.toList())
                        }
                    }
                    // If errorMsg is null, toString() shows the text "null".
                    requireContext().showToast(it.errorMsg.toString())

                    binding.progressCart.visibility = View.GONE
                    binding.imgCart.visibility = View.VISIBLE
                    binding.tvProductCountV2.visibility = View.VISIBLE
                    binding.tvProductCount.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    pendingCartCount = 0
                    showErrorSnackbar(binding.root, "Added to cart", requireContext())
                    binding.progressCart.visibility = View.GONE
                    binding.imgCart.visibility = View.VISIBLE
                    binding.tvProductCount.visibility = View.VISIBLE
                    binding.tvProductCountV2.visibility = View.VISIBLE
                    pendingCartCount = 0
                    // Resets the category paging to its first page after a successful add.
                    getHomeViewModel().categoryPage = 0
                    when (adapterType) {
                        "promo" -> {
                            getHomeViewModel().promotionItems[popularCount].state = 2
                            promotionAdapter.differ.submitList(getHomeViewModel().promotionItems.toList())
                        }

                        "popular" -> {
                            getHomeViewModel().popularItems[popularCount].state = 2
                            popularAdapter.differ.submitList(getHomeViewModel().popularItems.toList())
                        }

                        "buyone" -> {
                            getHomeViewModel().newItems[popularCount].state = 2
                            buyOneAdapter.differ.submitList(getHomeViewModel().newItems.toList())
                        }

                        "new" -> {
                            newItems[popularCount].state = 2
                            newAdapter.differ.submitList(newItems.toList())
                        }
                    }
                    // Cleared after success, so any later emission from this observer leaves the
                    // item rows alone.
                    adapterType = ""
                    if (isEnglish)
                        showErrorSnackbar(binding.root, "Added to cart", requireContext())
                    else
                        if (isSoldOut)
                            showErrorSnackbar(
                                binding.root,
                                "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b",
                                requireContext()
                            )
                        else
                            showErrorSnackbar(
                                binding.root,
                                "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b",
                                requireContext()
                            )
                    // Refreshes both cart counters once the add has succeeded.
                    CartBadgeBinder.bindCartCount(this, viewModel, countTextView, binding.tvProductCountV2)
                }
            }
        }
    }

    // Reloads the home screen by replacing the current destination with the home fragment.
    fun refreshHome() {
        // Set before navigating, so the flag is already true when the home fragment is created
        // again.
        getHomeViewModel().isHomeRefresh = true
        val controller = Navigation.findNavController(requireActivity(), R.id.navHostFragment)
        controller.i()
        // Navigates to the home destination to rebuild the screen, with no arguments.
        controller.navigate(R.id.homeFragment, null)
    }
}
