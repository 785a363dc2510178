package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding
import app.callback.EventCallback
import app.landing.RewardListAdapter
import app.viewmodel2.AccountViewModel
import app.viewmodel2.BannerViewModel
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.FlagsViewModel
import app.viewmodel2.ProductHomeViewModel
import animation.notification.DataPrefs
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.MainCategory
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.PopUpBanner
import com.jalroza.centrailized.network.NetworkCall
import com.jalroza.centrailized.network.Status
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.mypet.R
import helper.HomeViewHelper
import kotlin.properties.Delegates

@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(),
    CategoryAdapter.OnCategoryClickListener,
    PromotionAdapter.ItemClickListener,
    HomeSectionAdapter.PopularItemsCallback,
    NewItemsAdapter2.NewItemsCallback,
    ProductListAdapter.OnItemClickListener,
    BrandAdapter.BrandClickListener,
    NewItemsAdapter.QuantityListener, CurrencyTypeAdapter.CurrencySelectListener, SaveItemListener,
    EventCallback, ProductDetailBottomSheet.AddToCartListener, BannerAdapter.BannerClickListener {

    /**
     * Activity-scoped, so loaded items and banners outlive this fragment's view and are shared
     * with other fragments of the same activity.
     */
    private val productHomeViewModel: ProductHomeViewModel by activityViewModels()
    private val bannerViewModel: BannerViewModel by activityViewModels()
    private val viewModel: CartCheckoutViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the view models above, so its state is dropped with this fragment.
     */
    private val accountViewModel: AccountViewModel by viewModels()

    private var rewardList = ArrayList<NewItems>()
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var promotionAdapter: PromotionAdapter
    private lateinit var newAdapter: NewItemsAdapter2
    private lateinit var buyOneAdapter: NewItemsAdapter
    private lateinit var rewardListAdapter: RewardListAdapter
    private lateinit var homeSectionAdapter: HomeSectionAdapter

    private lateinit var brandAdapter: BrandAdapter
    private var pageCount = 0

    private var currentPage = 1
    private var isLoading = false
    private var newItemsPageSize = 6
    private var isLastPage = false
    private var isFirstLoad = false
    private var isRefreshing = false
    private var latestRLPageCount = 0
    private var latestRLTotalPage = 0

    private var isZawgyi = false
    private var isSoldOut = false
    private var isEnglish = false
    private var spanCount3 = 4
    private var spanCount4 = 5
    private var spanCount7 = 7
    lateinit var countTextView: TextView
    private var productIndex = 0
    private var isProductLoaded = false
    private var isPromotion = false
    private var isReward = false
    lateinit var sharedPref: DataPrefs

    private lateinit var binding: HomeBinding
    /**
     * Built once per fragment instance, on first use, so binding must already be assigned and the
     * fragment attached by then.
     */
    private val homeViewHelper by lazy { HomeViewHelper(binding, requireContext()) }
    private var popupWindow: PopupWindow?=null
    private var mainCategory: MainCategory? = null
    private var categoryName = ""
    private var totalHomePage = 0
    private var newItemsList = ArrayList<NewItems>()
    private var isLogin = false
    private var smallTitle = ""
    private var rewardTitle = ""
    private var endDate = ""
    private var homePos: Int = 0
    private var adapterType = ""
    private var instantCheckout = 0
    private var cartFrameId = 0
    private var skuQty = 0
    private var skuId = 0
    private var brandIds = ""
    private var categoryIds = ""

    private var adsCount = 0

    private var popUpBanner = PopUpBanner()
    private val bannerOne = 1
    private val bannerTwo = 2
    private val flagViewModel: FlagsViewModel by activityViewModels()

    /**
     * Reading either flag before it has been assigned throws IllegalStateException.
     */
    private var IS_LOGIN: Boolean by Delegates.notNull()
    private var IS_FACEBOOK_LOGIN: Boolean by Delegates.notNull()
    private var bannerList = ArrayList<BannerItem>()

    /**
     * Either a normal login or a Facebook registration is enough to add to cart; with neither,
     * only the login dialog is shown.
     */
    override fun onAddToCart(data: AddToCartRequestData) {
        val loggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        val facebookRegistered =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        if (!loggedIn && !facebookRegistered) {
            showLoginDialog()
        } else if (data.skuId != 0) {
            addToCart(data)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Auto-measure is off, so the RecyclerView's own layout params must size this horizontal
        // list.
        linearLayoutManager.isAutoMeasureEnabled = false
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {

            override fun onLoadMore() {
            }
        })
    }

    private fun loadNewItems() {
        // Always asks for page 1 with newItemsPageSize items, 6 unless changed.
        val call = productHomeViewModel.repository.apiService.getNewItems(1, newItemsPageSize)
        val networkCall = NetworkCall<List<NewItems>>()
        val helperResult = networkCall.makeCall(call)
        val lifecycleOwner = viewLifecycleOwner
        // Bound to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered to this observer.
        helperResult.observe(lifecycleOwner, Observer {

            when (it.status) {
                Status.SUCCESS -> {
                    isProductLoaded = true
                    // All sections are bound only when promotions and rewards are already flagged
                    // as loaded as well.
                    if (isPromotion && isReward)
                    bindAllSections()

                    if (!it.data.isNullOrEmpty()) {
                        // The response list must be an ArrayList at runtime, or this cast throws
                        // ClassCastException.
                        productHomeViewModel.newItems = it.data as ArrayList<NewItems>

                        setupBuyOne()

                    } else {
                        binding.layoutBuyOne.visibility = View.GONE
                        binding.viewBuyOne.visibility = View.GONE
                    }

                }

                // LOADING also hides the section on a first load, so it stays hidden until a
                // non-empty SUCCESS arrives.
                Status.ERROR, Status.LOADING -> {
                    // Hide the section only when nothing has been loaded before
                    if (productHomeViewModel.newItems.isEmpty()) {


                        binding.layoutBuyOne.visibility = View.GONE
                        binding.viewBuyOne.visibility = View.GONE
                    }


                }
            }
        })
    }

    private fun loadBannerOne() {
        val helperResult = bannerViewModel.loadBanners(bannerOne)

        val lifecycleOwner = viewLifecycleOwner

        helperResult.observe(lifecycleOwner, Observer {

            when (it.status) {
                Status.LOADING -> {

                }

                Status.SUCCESS -> {
                    val data = it.data

                    if (!data.isNullOrEmpty()) {

                        // Keep only banners that don't open a website
                        val websites = ArrayList<BannerItem>()

                        for (website in data) {
                            // Only banners whose isWeb() is 0 are kept.
                            if (website.isWeb() == 0) {
                                websites.add(website)
                            }
                        }

                        // If every banner is filtered out, the previous bannerList and slider stay
                        // as they were and the layout is not hidden.
                        if (websites.isNotEmpty()) {
                            bannerList.clear()
                            bannerList.addAll(websites)
                            setupBanners()
                        }

                    } else {
                        binding.bannerOneLayout.visibility = View.GONE
                    }

                }

                Status.ERROR -> {
                    // Hide the slider only when no banners have been loaded before
                    if (bannerList.isEmpty()) {


                        // Only the slider is hidden here, while an empty success hides the whole
                        // banner-one layout.
                        binding.imageSlider.visibility = View.GONE
                    }


                }

                else -> {

                }
            }
        })
    }

    private fun loadBannerTwo() {

        val helperResult = bannerViewModel.loadBanners(bannerTwo)

        val lifecycleOwner = viewLifecycleOwner

        helperResult.observe(lifecycleOwner, Observer {

            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data

                    if (!data.isNullOrEmpty()) {

                        // Keep only banners that don't open a website
                        val websites = ArrayList<BannerItem>()

                        for (website in data) {
                            if (website.isWeb() == 0) {
                                websites.add(website)
                            }
                        }

                        // These views are shown only when at least one non-web banner remains.
                        if (websites.isNotEmpty()) {
                            binding.bannerTwoLayout.visibility = View.VISIBLE
                            binding.cartAds.visibility = View.VISIBLE
                            binding.viewBannerTwo.visibility = View.GONE
                        }

                        // The stored banners are replaced even when the filtered list is empty, so
                        // showCartAds can run with no banners.
                        productHomeViewModel.banners.clear()
                        productHomeViewModel.banners.addAll(websites)
                        showCartAds()

                    } else {
                        binding.bannerTwoLayout.visibility = View.GONE
                        binding.viewBannerTwo.visibility = View.GONE
                    }

                }

                else -> {

                }
            }
        })
    }




}
