/*
 * Builds and drives the home screen. onCreateView checks that the layout holds every required
 * view, wraps them in a HomeBinding, and sets up the adapters and both sliders. Once the flags
 * view model reports progressVisible as true, each section is shown from lists already cached in
 * the activity-scoped ProductHomeViewModel, or a network load is started for it. Each load
 * observes a LiveData Resource and shows or hides its section by status, while the productsLoaded,
 * promotionsLoaded and rewardsLoaded flags decide when the loading layout gives way. Adapter
 * callbacks lead into addToCart, onSave and the navigation helpers, which start product, search,
 * brand, profile and cart activities; onStart reloads sections while the view model's needsReload
 * is set.
 */
package com.jalroza.centrailized.ui.home

import kotlin.reflect.KProperty
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding
import app.landing.RecommendedItemsAdapter
import app.viewmodel2.ProductHomeViewModel
import category.adapter.CategoryAdapter as CategorySectionAdapter
import com.jalroza.centrailized.model.response.MainCategory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.EventCallback
import app.landing.RewardListAdapter
import app.viewmodel2.AccountViewModel
import app.viewmodel2.BannerViewModel
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.FlagsViewModel
import animation.notification.DataPrefs
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.PopUpBanner
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.mypet.R
import helper.HomeViewHelper
import kotlin.properties.Delegates
import com.jalroza.centrailized.model.response.AllCategory
import com.jalroza.centrailized.model.response.GetRecommendList
import com.jalroza.centrailized.model.response.PopularItems
import com.jalroza.centrailized.model.response.ProductRewardList
import com.jalroza.centrailized.model.response.PromotionItems
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import app.repository.ApiCalls as CallHelper
import android.content.Intent
import androidx.navigation.Navigation
import app.cart3.CartBadgeBinder
import com.jalroza.centrailized.ui.brand.BrandActivity
import com.jalroza.centrailized.ui.profile.ProfileActivity
import com.jalroza.centrailized.ui.recommend.RecommendActivity
import animation.notification.LanguagePrefs
import animation.notification.showErrorSnackbar
import animation.notification.showToast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import cart.applyCartBadge
import com.google.android.material.button.MaterialButton
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import app.binding.LinearRootBinding
import app.landing.HomeMenuClickListener
import app.landing.HomeSectionClickListener
import app.landing.HomeSliderListener
import app.landing.PopUpBannerShowObserver
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.landing.RecommendedListDiffCallback
import com.jalroza.centrailized.model.response.CategoryItem
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.landing.ApplicationSettingCallback
import app.landing.PopUpBannerObserver
import landing.SaveCallback
import animation.notification.FragmentHost
import android.content.Context
import com.jalroza.centrailized.model.response.CurrencyType
import com.jalroza.centrailized.ui.cart.CartActivity
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.search.SearchActivity
import dialog.ConvertingDialog

/**
 * Implements every home adapter's callback interface, so each adapter is handed this fragment as
 * its listener and routes taps, quantity changes, favourites and banner clicks back here.
 */
@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(),
    CategoryAdapter.OnCategoryClickListener,
    PromotionAdapter.ItemClickListener,
    HomeSectionAdapter.PopularItemsCallback,
    NewItemsAdapter2.NewItemsCallback,
    ProductListAdapter.OnItemClickListener,
    BrandAdapter.BrandClickListener,
    NewItemsAdapter.QuantityListener,
    CurrencyTypeAdapter.CurrencySelectListener,
    SaveItemListener,
    EventCallback,
    ProductDetailBottomSheet.AddToCartListener,
    BannerAdapter.BannerClickListener {


    /**
     * Assigned in onCreateView. Any member that touches it earlier fails with an
     * uninitialized-property error, including the lazy homeViewHelper and the binding extension
     * properties at the end of the file.
     */
    lateinit var binding: HomeBinding
   /**
    * Remembers the category chosen earlier, so that setUpRequiredCategory can swap in the fresh
    * object with the same id after a reload.
    */
   private var selectedCategory: MainCategory? = null
    /**
     * Passed as a flag to the adapters built in onCreateView. onViewCreated reloads it from the
     * "ShowWishListCount" preference.
     */
    private var isLoading = false
    /**
     * Passed as a flag to the adapters. onViewCreated reloads it from "ShowSoldCount", and
     * observeNewItems sets it to true on a successful load.
     */
    private var isRefreshing = false

    /**
     * activityViewModels keys the instance by class in the activity's store. This name,
     * productHomeViewModel, homeViewModel and productViewModel therefore all reach the same
     * ProductHomeViewModel, and a list written through one name is read through the others.
     */
    private val landingViewModel: ProductHomeViewModel by activityViewModels()

    /**
     * Open, so that setupRecyclerView can attach an anonymous subclass built around the same
     * horizontal LinearLayoutManager that it installs on the list.
     */
    open class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = layoutManager.childCount
        }

        open fun onLoadMore() {
        }
    }

    /**
     * Runs on the fragment's lifecycleScope and reads mainCategories one second after launch.
     * loadCategories fills that list just before calling this. With a category already selected,
     * the fresh object with the same id replaces it in both the fragment and the view model. With
     * none selected, the first category becomes the selection and the vertical category-section
     * list is built. An empty list hides the list and the all-products container.
     */
    private fun setUpRequiredCategory() = lifecycleScope.launch {
        delay(1000)
        if (landingViewModel.mainCategories != null && landingViewModel.mainCategories.isNotEmpty()) {
            if (selectedCategory != null) {
                // Matches by id. If no fresh category has the same id, both selections keep their
                // earlier values.
                for (i in 0 until landingViewModel.mainCategories.size) {
                    if (landingViewModel.mainCategories[i].id == selectedCategory!!.id) {
                        selectedCategory = landingViewModel.mainCategories[i]
                        landingViewModel.selectedCategory = landingViewModel.mainCategories[i]
                        break
                    }
                }
            } else {
                // Only the view model's selection is set here; the fragment's selectedCategory
                // stays null, so the next run takes this branch again and rebuilds the adapter.
                landingViewModel.selectedCategory = landingViewModel.mainCategories[0]

                binding.apply {
                    val context = requireContext()
                    recCategoryList.visibility = View.VISIBLE
                    // The fragment fills all three listener slots of the category-section adapter,
                    // which gets the isRefreshing and isLoading values current at this moment.
                    val categoryAdapter = CategorySectionAdapter(
                        landingViewModel.mainCategories,
                        this@HomeFragment,
                        this@HomeFragment,
                        this@HomeFragment,
                        isRefreshing,
                        isLoading
                    )
                    recCategoryList.visibility = View.VISIBLE
                    recCategoryList.setHasFixedSize(true)
                    recCategoryList.layoutManager = LinearLayoutManager(context)
                    recCategoryList.adapter = categoryAdapter
                    recCategoryList.isFocusable = false
                    recCategoryList.isNestedScrollingEnabled = false
                    categoryAdapter.notifyDataSetChanged()
                }
            }
        } else {
            binding.recCategoryList.visibility = View.GONE
            binding.rlAllProductsContainer.visibility = View.GONE
        }
    }

    companion object {
        /** The delegated login-flag properties, as the popup banner's dialog listener reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(HomeFragment::IS_LOGIN, HomeFragment::IS_FACEBOOK_LOGIN)

        /**
         * A function object whose invoke() returns a new RecommendedItemsAdapter on every call.
         */
        object ObjectFactory : () -> Any {
            override fun invoke(): Any {
                return RecommendedItemsAdapter()
            }

        }
    }


    private val productHomeViewModel: ProductHomeViewModel by activityViewModels()
    @get:JvmName("homeViewModelDelegate")
    private val homeViewModel: ProductHomeViewModel by activityViewModels()
    private val bannerViewModel: BannerViewModel by activityViewModels()
    private val viewModel: CartCheckoutViewModel by activityViewModels()
    /**
     * The only view model here scoped to the fragment itself rather than to the activity, so it is
     * recreated with each new fragment instance.
     */
    private val accountViewModel: AccountViewModel by viewModels()

    private var rewardList = ArrayList<NewItems>()
    var categoryAdapter: CategoryAdapter? = null
    private lateinit var promotionAdapter: PromotionAdapter
    lateinit var newAdapter: NewItemsAdapter2
    lateinit var buyOneAdapter: NewItemsAdapter
    private lateinit var rewardListAdapter: RewardListAdapter
    private lateinit var homeSectionAdapter: HomeSectionAdapter

    lateinit var brandAdapter: BrandAdapter
    private var pageCount = 0

    private var currentPage = 1
    /**
     * Page size of the new-items request in loadNewItems; the page number sent there is always 1.
     */
    private var newItemsPageSize = 6
    private var isLastPage = false
    private var isFirstLoad = false
    private var latestRLPageCount = 0
    private var latestRLTotalPage = 0

    /**
     * Set from LanguagePrefs in onCreateView. It takes part in picking the section titles after
     * the Unicode flag.
     */
    private var isZawgyi = false
    private var isSoldOut = false
    /**
     * Set from the "english" language preference. addToCart uses it to choose the English snackbar
     * text over the two other texts.
     */
    @JvmField var isEnglish = false
    private var spanCount3 = 4
    private var spanCount4 = 5
    private var spanCount7 = 7
    /**
     * Points at tvProductCount. It is passed next to tvProductCountV2 to the cart-badge helpers,
     * and onStart hides it on every start.
     */
    lateinit var countTextView: TextView
    private var productIndex = 0
    private var isProductLoaded = false
    private var isPromotion = false
    private var isReward = false
    /**
     * Created in onCreateView. onAddToCart, onResult, onSave, onStart and onViewCreated read the
     * sign-in and display flags from it, so none of them may run before the view exists.
     */
    lateinit var sharedPref: DataPrefs
    /**
     * Lazy because it needs both binding and a context, which exist only once onCreateView has
     * run.
     */
    private val homeViewHelper by lazy { HomeViewHelper(binding, requireContext()) }
    lateinit var popupWindow: PopupWindow
    private var mainCategory: MainCategory? = null
    private var categoryName = ""
    private var totalHomePage = 0
    private var newItemsList = ArrayList<NewItems>()
    private var isLogin = false
    private var smallTitle = ""
    private var rewardTitle = ""
    private var endDate = ""
    /**
     * Shares the same dollar-free field pattern as the other counters; none of the shown methods
     * reads homePos.
     */
    private var homePos: Int = 0
    /**
     * Names the list a pending add-to-cart belongs to ("promo", "popular", "buyone", "new" or a
     * category index). onResult sets it, addToCart reads it, and a successful add clears it.
     */
    var adapterType = ""
    private var instantCheckout = 0
    private var cartFrameId = 0
    private var skuQty = 0
    private var skuId = 0
    private var brandIds = ""
    private var categoryIds = ""

    private var adsCount = 0

    @JvmField var popUpBanner = PopUpBanner()
    /** The same banner under the name the banner dialog's listener reads; PopUpBannerObserver sets both. */
    @JvmField var popupBanner = popUpBanner
    /**
     * Banner slot numbers passed to BannerViewModel.loadBanners: slot 1 feeds the top slider and
     * slot 2 feeds the ads slider.
     */
    private val bannerOne = 1
    private val bannerTwo = 2
    private val flagViewModel: FlagsViewModel by activityViewModels()

    /**
     * Delegates.notNull throws IllegalStateException if either property is read before it has been
     * given a value. The companion's delegatedProperties array refers to both.
     */
    private var IS_LOGIN: Boolean by Delegates.notNull()
    private var IS_FACEBOOK_LOGIN: Boolean by Delegates.notNull()
    private var bannerList = ArrayList<BannerItem>()

    /**
     * Called by ProductDetailBottomSheet. A user with neither the login flag nor the
     * Facebook-register flag is sent to login. A request whose skuId is 0 makes no call at all.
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

    /**
     * Installs a horizontal, non-reversed LinearLayoutManager and a pagination listener on the
     * given list. It is used for the buy-one list and the reward list.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.isAutoMeasureEnabled = false
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {

            override fun onLoadMore() {
            }
        })
    }

    /**
     * Loads page 1 of the latest products, newItemsPageSize (6) at a time, into the view model's
     * newItems, which is the buy-one list. The fragment's own newItems field holds the
     * new-arrivals list instead. Each call builds a new LiveData and observer, both tied to the
     * view's lifecycle.
     */
    fun loadNewItems() {
        val call = productHomeViewModel.repository.mypetApiSecond.getLandingProductLatest(1, newItemsPageSize)
        val networkCall = NetworkCallback<List<NewItems>>()
        val helperResult = networkCall.makeCall(call)
        val lifecycleOwner = viewLifecycleOwner
        helperResult.observe(lifecycleOwner, Observer {

            when (it.status) {
                Status.SUCCESS -> {
                    isProductLoaded = true
                    productsLoaded = true
                    // The landing layout is shown here only when both isPromotion and isReward are
                    // true. Otherwise, the other loaders or the six-second fallback in
                    // onCreateView show it.
                    if (isPromotion && isReward)
                    bindAllSections()

                    if (!it.data.isNullOrEmpty()) {
                        // The cast requires the response list to be an ArrayList at runtime; any
                        // other List implementation throws ClassCastException.
                        productHomeViewModel.newItems = it.data as ArrayList<NewItems>

                        setupBuyOne()

                    } else {
                        binding.layoutBuyOne.visibility = View.GONE
                        binding.viewBuyOne.visibility = View.GONE
                    }

                }

                // LOADING is grouped with ERROR, so a reload keeps an already filled section
                // visible while it waits.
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

    /**
     * Requests slot-1 banners and keeps only those whose isWeb is 0. For example, three banners
     * with isWeb 0, 1, 0 leave two in bannerList, and showBanners puts both on the top slider. If
     * every banner is a web banner, nothing is replaced and the slider keeps its earlier banners.
     * A null or empty response hides the whole banner-one layout.
     */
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
                            if (website.isWeb() == 0) {
                                websites.add(website)
                            }
                        }

                        if (websites.isNotEmpty()) {
                            // The list is cleared and refilled in place, because showBanners
                            // copies from this same object into banners.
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


                        binding.imageSlider.visibility = View.GONE
                    }


                }

                else -> {

                }
            }
        })
    }

    /**
     * Requests slot-2 banners with the same isWeb filter. The filtered list replaces the view
     * model's banners even when it is empty, and showCartAds runs in both cases. The card layouts
     * are switched to visible only when at least one banner passed the filter.
     */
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

                        if (websites.isNotEmpty()) {
                            binding.bannerTwoLayout.visibility = View.VISIBLE
                            binding.cartAds.visibility = View.VISIBLE
                            binding.viewBannerTwo.visibility = View.GONE
                        }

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
    /**
     * Set from the clicked banner and read by navigateToSection type 4, which opens BrandActivity
     * for that brand.
     */
    var brandId: Int = 0
    /**
     * Set by onResult from the tapped product's first SKU. It is the SKU sent by the direct
     * add-to-cart path, and navigateToSection type 10 opens it.
     */
    var firstSkuId = 0
    private var scrollPosition: Int = 0
    private var recommendPage: Int = 0
    private var platformPhoneNumber: String = ""
    private var whatsAppId: String = ""
    private var facebookId: String = ""
    private var categoryHidden = false
    private var pageLoaded = false
    /**
     * Set when a new-items or buy-one load succeeds. Together with promotionsLoaded and
     * rewardsLoaded, it decides whether the loading layout can be hidden.
     */
    private var productsLoaded = false
    private var promotionsLoaded = false
    private var rewardsLoaded = false

    /**
     * Sent as the second argument of the popular, promotion, recommendation, reward and new-item
     * requests.
     */
    var currentBannerPosition = 0

    /**
     * Loads best-selling products. On success, the loader is hidden only if all three loaded flags
     * are already set; this method sets none of them. A non-empty result is stored in the view
     * model and bound by setupPopular. LOADING and ERROR hide the section only when nothing is
     * cached.
     */
    fun loadPopularItems() {
        val call = productViewModel.repository.mypetApiSecond.getBestSellingProduct(1, currentBannerPosition)
        val networkCall = NetworkCallback<List<PopularItems>>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                    if (productsLoaded && promotionsLoaded && rewardsLoaded) {
                        hideLoading()
                    }
                    if (!resource_.data.isNullOrEmpty()) {
                        binding.layoutPopular.visibility = View.VISIBLE
                        binding.viewPopular.visibility = View.VISIBLE
                        // The cast needs an ArrayList at runtime, as with the other list
                        // responses.
                        productViewModel.popularItems = resource_.data as ArrayList<PopularItems>
                        setupPopular()
                    }else{
                        binding.layoutPopular.visibility = View.GONE
                        binding.viewPopular.visibility = View.GONE
                    }

                }
                Status.LOADING -> {
                    if (productViewModel.popularItems.isNullOrEmpty()){
                        binding.layoutPopular.visibility = View.GONE
                        binding.viewPopular.visibility = View.GONE
                    }
                }
                Status.ERROR -> {
                    if (productViewModel.popularItems.isNullOrEmpty()){
                        binding.layoutPopular.visibility = View.GONE
                        binding.viewPopular.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Loads promotions and sets promotionsLoaded on success. The loader is hidden when products
     * and rewards have already arrived. "View more" appears above five items: with 6 items it
     * shows, and with 5 it stays hidden.
     */
    fun loadPromotions() {
        val call = productViewModel.repository.mypetApiSecond.getLandingProductPromotion(1, currentBannerPosition)
        val networkCall = NetworkCallback<List<PromotionItems>>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                    promotionsLoaded = true
                    if (productsLoaded && rewardsLoaded) {
                        hideLoading()
                    }
                    if (resource_.data.isNullOrEmpty()){
                        binding.layoutPromotion.visibility = View.GONE
                    }else{
                        binding.layoutPromotion.visibility = View.VISIBLE
                        productViewModel.promotionItems = resource_.data as ArrayList<PromotionItems>
                        binding.tvViewMorePromo.visibility = if (resource_.data.size > 5) View.VISIBLE else View.GONE
                        // Submits a copy made by toList(). AsyncListDiffer skips a submit of the
                        // list instance it already holds, so a fresh list is needed for the diff
                        // to run.
                        promotionAdapter.differ.submitList(productViewModel.promotionItems.toList())
                    }

                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                }
            }
        }
    }

    /**
     * Loads the recommendation page held in recommendPage. On success, recommendedTitle becomes
     * the view model's searchKeyword, which setupRecommend shows as the section title. A null
     * response leaves the cached list untouched. An error sets recommendPage to 1 and keeps the
     * section visible only if a cached list exists.
     */
    private fun loadRecommendations() {
        val call = productViewModel.repository.mypetApiSecond.getRecommendedList(recommendPage, currentBannerPosition)
        val networkCall = NetworkCallback<GetRecommendList>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                if (resource_.data!=null){
                    productViewModel.recommendedList.clear()
                    productViewModel.searchKeyword = resource_.data.recommendedTitle
                    if (resource_.data.recommendedList.isNullOrEmpty()){
                        binding.layoutRecommend.visibility = View.GONE
                    }else{
                        binding.layoutRecommend.visibility = View.VISIBLE
                        productViewModel.recommendedList = resource_.data.recommendedList
                        setupRecommend()
                    }
                }
                }

                Status.LOADING -> {
                    binding.layoutRecommend.visibility = View.GONE
                }
                Status.ERROR -> {
                    recommendPage = 1
                    binding.layoutRecommend.visibility = if (productViewModel.recommendedList.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

     /**
      * Requests page 1 with 10 items of the buyer product list. It keeps only main categories that
      * have products. For example, three categories where one has an empty productListBuyers leave
      * two in mainCategories. The view model list is cleared before the null check, so a null or
      * empty response leaves it empty and never calls setUpRequiredCategory. ERROR hides the
      * category views unless categoryHidden is set.
      */
     fun loadCategories() {
        val call = productViewModel.repository.mypetApiSecond.getAllProductListBuyer(1, 10)
        val networkCall = NetworkCallback<AllCategory>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                binding.layoutLoading.visibility = View.GONE
                val mainCat_list = resource_.data?.mainCategory
                productViewModel.mainCategories.clear()
                   // return@observe ends only this observer call; the observer stays registered.
                   if (mainCat_list.isNullOrEmpty()) return@observe else{
                       for (data_ in mainCat_list){
                           if (data_.productListBuyers.isNullOrEmpty()) continue else productViewModel.mainCategories.add(data_)
                       }
                   }
                    setUpRequiredCategory()
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    if (categoryHidden)
                        return@observe
                    binding.recCategoryList.visibility = View.GONE
                    binding.rlAllProductsContainer.visibility = View.GONE
                }
            }
        }
    }

     /**
      * Reads rewards through the repository's own LiveData rather than a NetworkCallback. Success
      * always clears and refills the view model's rewardItems, so entries from an earlier load
      * never stay behind.
      */
     private fun loadProductRewards() {
        productViewModel.repository.getProductRewards(1, currentBannerPosition).observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                    // The loader is hidden here only when the other two flags are already set when
                    // this result arrives.
                    rewardsLoaded = true
                    if (productsLoaded && promotionsLoaded && rewardsLoaded) {
                binding.layoutLoading.visibility = View.GONE
            }
                productViewModel.rewardItems.clear()
                    // A null body is treated as an empty ProductRewardList, which sends it to the
                    // branch that hides the reward section.
                    val rewardList = resource_.data ?: ProductRewardList()
                    if (rewardList.productRewardList.isNotEmpty()) {
                        productViewModel.rewardItems.addAll(rewardList.productRewardList)
                        // For example, 7 rewards become 8 entries: the seven items plus the one
                        // with id -1.
                        if (rewardList.productRewardList.size > 5) {
                            // Extra entry with id -1 appended when there are more than five rewards
                            productViewModel.rewardItems.add(ProductRewardList.ProductRewardItem(-1))
                        }
                        setupReward()
                    } else binding.layoutReward.visibility = View.GONE
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                }
            }
        }
    }
    private var recommendId: Int = 0
    private var pendingIndex = 0
    /**
     * Set by onResult from the tapped item's skuValueSize. A value above 1 sends the user to the
     * detail bottom sheet instead of a direct add, and a successful add resets it to 0.
     */
    var pendingCartCount = 0
    private var selectedGroupId: Int = 0
    /**
     * Index of the tapped item inside the list named by adapterType. addToCart updates the state
     * of the item at that index, so the list must not shrink between the tap and the response.
     */
    var popularCount = 0
    var newItems: ArrayList<NewItems> = ArrayList()
    lateinit var popularAdapter: HomeSectionAdapter
    private var selectedTitle: String = ""
    lateinit var langSharedPref: LanguagePrefs
    private var buyOneTitle: String = ""
    private var buyOneTitle2: String = ""
    var popularTitle: String = ""
    private var newArrivalTitle: String = ""
    var dealTitle: String = ""

    // Opens the screen that belongs to the given home section or shortcut type.
    fun navigateToSection(type: Int) {
        // Starts at 4, the search type used for new arrivals. Types 2 and 11 keep it unchanged:
        // type 2 opens list type 4 titled buyOneTitle2, and type 11 passes 4 as "position".
        var listType = 4
        val title: String
        // The type comes from banner links (bannerLinkId) and from onPermissionReady (12). Types
        // 4, 5, 7, 8, 10, 11, 12, 13 and 16 start their screen directly and return. Types 1, 2, 3,
        // 6, 9 and 15 fall through to openItemList; for example, 9 opens list type 1 titled with
        // the banner's searchKeyword. Any other value, including 14, does nothing.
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
                // Opens list type 6 for the category id and name that onBannerClick recorded from
                // the banner.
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
                // Types 13 and 16 open the same guide screen and are told apart by the "webType"
                // extra.
                intent.putExtra("webType", type)
                startActivity(intent)
                return
            }

            15 -> {
                listType = 15
                title = ""
            }

            else -> return
        }
        openItemList(listType, 0, title, "")
    }

    /**
     * Sends the request and tracks it on the tapped item: state 1 while loading, 3 on error and 2
     * on success. The state is written to the item at popularCount in the list that adapterType
     * names, and a copy of that list is resubmitted so its row redraws. A category index in
     * adapterType matches no branch, so no item state changes. Each call adds a new observer tied
     * to the view's lifecycle.
     */
    fun addToCart(addToCartRequestData: AddToCartRequestData) {
        getHomeViewModel().repository.addToCart(addToCartRequestData).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    when (adapterType) {
                        "promo" -> {
                            getHomeViewModel().promotionItems[popularCount].state = 1
                            promotionAdapter.differ.submitList(getHomeViewModel().promotionItems.toList())
                        }

                        "popular" -> {
                            getHomeViewModel().popularItems[popularCount].state = 1
                            popularAdapter.differ.submitList(getHomeViewModel().popularItems.toList())
                        }

                        "buyone" -> {
                            getHomeViewModel().newItems[popularCount].state = 1
                            buyOneAdapter.differ.submitList(getHomeViewModel().newItems.toList())
                        }

                        "new" -> {
                            newItems[popularCount].state = 1
                            newAdapter.differ.submitList(newItems.toList())
                        }
                    }
                    // While the request runs, the cart icon, both count labels and the cart
                    // progress bar are all hidden. The error and success branches bring the icon
                    // and counts back.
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
                    // toString() turns a missing error message into the text "null" rather than an
                    // empty toast.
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
                    // Resets the view model's category page to 0 after every successful add.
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
                    // Cleared, so a later status change on this LiveData for another tap cannot
                    // update an item from the wrong list.
                    adapterType = ""
                    // The English text is used when isEnglish is set. Otherwise, isSoldOut picks
                    // one of the two other texts.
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
                    // Passes both count views to CartBadgeBinder, so the badge reflects the item
                    // just added.
                    CartBadgeBinder.bindCartCount(this, viewModel, countTextView, binding.tvProductCountV2)
                }
            }
        }
    }

    // Reloads the home screen by replacing the current destination with the home fragment.
    fun refreshHome() {
        getHomeViewModel().isHomeRefresh = true
        // Needs an activity that hosts a navigation host with id navHostFragment; otherwise
        // findNavController throws IllegalStateException. Popping first and then navigating to
        // homeFragment replaces this instance, so the new one runs onCreateView from scratch with
        // isHomeRefresh set.
        val controller = Navigation.findNavController(requireActivity(), R.id.navHostFragment)
        controller.popBackStack()
        controller.navigate(R.id.homeFragment, null)
    }
    private val flagsViewModel by activityViewModels<FlagsViewModel>()
    val productViewModel by activityViewModels<ProductHomeViewModel>()

    /**
     * The slot-1 banners shown by the top slider and indexed by onBannerClick(1). This is separate
     * from the view model's banners, which back the ads slider.
     */
    var banners = ArrayList<BannerItem>()
    private lateinit var promotionTitle:String

    /**
     * Delegates.notNull: reading it before onCreateView assigns it throws IllegalStateException.
     */
    var isLoggedIn: Boolean by Delegates.notNull()
    private var isFacebookRegistered: Boolean by Delegates.notNull()
    @JvmField var isUnicode: Boolean = false

    /**
     * Copied from the "mP" preference in onCreateView. It decides whether the reward section is
     * loaded at all.
     */
    private var mPEnabled:Boolean = false
    var leftQty = 0

    // Looks up a child view that the layout must contain; a missing one fails with its resource name.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Every requireChild call throws when its id is missing. Calls whose result is discarded
     * therefore still require the layout, and the included layouts, to contain those views. The
     * found views are then passed by name into homeBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_home, container, false)

        root.requireChild<View>(R.id.bannerClose)
        val bannerOneLayout = root.requireChild<RelativeLayout>(R.id.bannerOneLayout)
        val bannerTwoLayout = root.requireChild<RelativeLayout>(R.id.bannerTwoLayout)
        val cartAds = root.requireChild<CardView>(R.id.cartAds)
        val cartBanner = root.requireChild<CardView>(R.id.cartBanner)
        root.requireChild<View>(R.id.dotsLayout)
        root.requireChild<View>(R.id.dotsLayoutTwo)
        val imageSlider = root.requireChild<SliderView>(R.id.imageSlider)
        val imageSliderAds = root.requireChild<SliderView>(R.id.imageSliderAds)
        root.requireChild<View>(R.id.imageSliderDots)
        root.requireChild<View>(R.id.imageSliderDotsTwo)
        val imgCart = root.requireChild<ImageView>(R.id.imgCart)
        val imgCartV2 = root.requireChild<ImageView>(R.id.imgCart_v2)
        val imgCountry = root.requireChild<ImageView>(R.id.imgCountry)

        val imgFilter = root.requireChild<View>(R.id.img_filter)
        // These ids are looked up under the img_filter view, not under the root, so they must live
        // inside that include.
        intArrayOf(
            R.id.app_dia_logo, R.id.img_close, R.id.txt_filter_high,
            R.id.txt_filter_low, R.id.txt_filter_new, R.id.txt_filter_pop
        ).forEach { imgFilter.requireChild<View>(it) }

        val includeNewView = root.requireChild<View>(R.id.includeNew)
        intArrayOf(
            R.id.CategoryOneProductThree_layout, R.id.CategoryOneProductTwo_layout,
            R.id.NewItemOneProductSix_layout, R.id.NewProductFive_layout,
            R.id.cardProductFour, R.id.cardProductOne,
            R.id.ivItemCategoryOneProductFour, R.id.ivItemCategoryOneProductOne,
            R.id.ivItemCategoryOneProductThree, R.id.ivItemCategoryOneProductTwo,
            R.id.ivItemNewItemOneProductFive, R.id.ivItemNewItemOneProductSix,
            R.id.layoutC1P1, R.id.layoutC4P4,
            R.id.layout_priceCategoryOneProductFour, R.id.layout_priceCategoryOneProductOne,
            R.id.layout_priceCategoryOneProductThree, R.id.layout_priceCategoryOneProductTwo,
            R.id.layout_priceNewItemOneProductFive, R.id.layout_priceNewOneProductSix,
            R.id.newly1, R.id.newly2, R.id.onethreeLy,
            R.id.tvItemNameCategoryOneProductFour, R.id.tvItemNameCategoryOneProductOne,
            R.id.tvItemNameCategoryOneProductThree, R.id.tvItemNameCategoryOneProductTwo,
            R.id.tvItemNameNewItemProductSix, R.id.tvItemNewItemOneProductFive,
            R.id.tvItemPriceCategoryOneProductFour, R.id.tvItemPriceCategoryOneProductOne,
            R.id.tvItemPriceCategoryOneProductThree, R.id.tvItemPriceCategoryOneProductTwo,
            R.id.tvItemPriceNewOneProductFive, R.id.tvNewItemPriceSix,
            R.id.tvOriginalItemPriceCategoryOneProductFour, R.id.tvOriginalItemPriceCategoryOneProductOne,
            R.id.tvOriginalItemPriceCategoryOneProductThree, R.id.tvOriginalItemPriceCategoryOneProductTwo,
            R.id.tvOriginalItemPriceNewOneProductFive, R.id.tvOriginalNewItemSix,
            R.id.tvPromotePercentCategoryOneProductFour, R.id.tvPromotePercentCategoryOneProductOne,
            R.id.tvPromotePercentFiveNewOne, R.id.tvPromotePercentThreeCategoryOne,
            R.id.tvPromotePercentThreeNewItemSix, R.id.tvPromotePercentTwoCategoryOne
        ).forEach { includeNewView.requireChild<View>(it) }
        // The cast requires the includeNew root to be a LinearLayout; any other root type throws
        // ClassCastException.
        val includeNew = LinearRootBinding(includeNewView as LinearLayout)

        val includeNewPuppy = root.requireChild<View>(R.id.includeNewPuppy)
        includeNewPuppy.requireChild<View>(R.id.rvNewPuppyHome)

        val includeOffer = root.requireChild<View>(R.id.includeOffer)
        includeOffer.requireChild<View>(R.id.cvOffers)

        val includePopularCategories = root.requireChild<View>(R.id.includePopularCategories)
        intArrayOf(R.id.rvPopularCategories, R.id.tempCate, R.id.tvViewAllPopularCategory)
            .forEach { includePopularCategories.requireChild<View>(it) }

        val ivAppLogo = root.requireChild<ImageView>(R.id.ivAppLogo)
        root.requireChild<View>(R.id.iv_filter)
        root.requireChild<View>(R.id.ivLogo)
        root.requireChild<View>(R.id.iv_reward)
        val ivSearch = root.requireChild<RelativeLayout>(R.id.iv_search)
        val ivSearchProduct = root.requireChild<ImageView>(R.id.ivSearchProduct)
        val ivViewMoreCategory = root.requireChild<ImageView>(R.id.iv_view_more_category)
        root.requireChild<View>(R.id.layout_actionBar)
        val layoutBuyOne = root.requireChild<ConstraintLayout>(R.id.layout_buy_one)
        root.requireChild<View>(R.id.layoutCartItems)
        val layoutCategory = root.requireChild<ConstraintLayout>(R.id.layoutCategory)
        val layoutLanding = root.requireChild<ConstraintLayout>(R.id.layoutLanding)
        val layoutLoading = root.requireChild<LinearLayout>(R.id.layoutLoading)
        val layoutNew = root.requireChild<ConstraintLayout>(R.id.layout_new)
        val layoutPopular = root.requireChild<ConstraintLayout>(R.id.layout_popular)

        val layoutPriceList = root.requireChild<View>(R.id.layout_price_list)
        intArrayOf(R.id.iv_view_more_price, R.id.rvGoldPrice, R.id.tvGoldSale, R.id.tv_view_more_price)
            .forEach { layoutPriceList.requireChild<View>(it) }

        val layoutPromotion = root.requireChild<ConstraintLayout>(R.id.layout_promotion)
        val layoutRecommend = root.requireChild<ConstraintLayout>(R.id.layout_recommend)
        val layoutReward = root.requireChild<ConstraintLayout>(R.id.layout_reward)
        root.requireChild<View>(R.id.layout_reward_title)
        val layoutViewByBrands = root.requireChild<ConstraintLayout>(R.id.layoutViewByBrands)
        val linearDown = root.requireChild<LinearLayout>(R.id.linearDown)
        root.requireChild<View>(R.id.nestHomeScroll)
        val parentLayout = root.requireChild<ConstraintLayout>(R.id.parentLayout)
        val progressCart = root.requireChild<ProgressBar>(R.id.progressCart)
        val recCategoryList = root.requireChild<RecyclerView>(R.id.rec_category_list)
        root.requireChild<View>(R.id.recommendMyPetTempLy)
        root.requireChild<View>(R.id.rlAllProducts)
        val rlAllProductsContainer = root.requireChild<RelativeLayout>(R.id.rlAllProductsContainer)
        root.requireChild<View>(R.id.rlNoProductContainer)
        root.requireChild<View>(R.id.rlTemCamp)
        root.requireChild<View>(R.id.rvAllProductCategoryItemList)
        root.requireChild<View>(R.id.rvAllProductCategoryList)
        val rvBrandList = root.requireChild<RecyclerView>(R.id.rvBrandList)
        val rvBuyOneItems = root.requireChild<RecyclerView>(R.id.rvBuyOneItems)
        val rvCategory = root.requireChild<RecyclerView>(R.id.rvCategory)
        root.requireChild<View>(R.id.rvImageListOne)
        root.requireChild<View>(R.id.rvImageListTwo)
        val rvNewBabyItems = root.requireChild<RecyclerView>(R.id.rvNewBabyItems)
        val rvPopularItems = root.requireChild<RecyclerView>(R.id.rvPopularItems)
        val rvPromoItems = root.requireChild<RecyclerView>(R.id.rvPromoItems)
        val rvRecommend = root.requireChild<RecyclerView>(R.id.rvRecommend)
        val rvRewardItems = root.requireChild<RecyclerView>(R.id.rvRewardItems)
        root.requireChild<View>(R.id.spinnerLanguage)
        root.requireChild<View>(R.id.spinnerLayout)
        root.requireChild<View>(R.id.tempCate)
        root.requireChild<View>(R.id.titleBrand)
        val toggleSubDetail = root.requireChild<CheckBox>(R.id.toggle_Sub_Detail)
        root.requireChild<View>(R.id.toolBarLy)
        root.requireChild<View>(R.id.tvAllProductCategoryName)
        root.requireChild<View>(R.id.tvAllProducts)
        root.requireChild<View>(R.id.tvArrival)
        root.requireChild<View>(R.id.tvBuyOne)
        root.requireChild<View>(R.id.tvCartViewMore)
        root.requireChild<View>(R.id.tvNew)
        root.requireChild<View>(R.id.tvPopular)
        val tvProductCount = root.requireChild<TextView>(R.id.tvProductCount)
        val tvProductCountV2 = root.requireChild<TextView>(R.id.tvProductCount_v2)
        root.requireChild<View>(R.id.tvPromotion)
        val tvRecommendTitle = root.requireChild<TextView>(R.id.tvRecommendTitle)
        root.requireChild<View>(R.id.tvRewardChange)
        val tvTitle = root.requireChild<TextView>(R.id.tvTitle)
        val tvViewAllCategory = root.requireChild<TextView>(R.id.tvViewAllCategory)
        root.requireChild<View>(R.id.tv_view_more_all_products)
        val tvViewMoreNew = root.requireChild<MaterialButton>(R.id.tv_view_more_new)
        val tvViewMorePopular = root.requireChild<MaterialButton>(R.id.tv_view_more_popular)
        val tvViewMorePromo = root.requireChild<MaterialButton>(R.id.tv_view_more_promo)
        val tvViewMoreReward = root.requireChild<TextView>(R.id.tv_view_more_reward)
        val txtTit = root.requireChild<ImageView>(R.id.txtTit)
        val viewBannerTwo = root.requireChild<View>(R.id.view_bannerTwo)
        val viewBrand = root.requireChild<View>(R.id.view_brand)
        val viewBuyOne = root.requireChild<View>(R.id.view_buy_one)
        root.requireChild<View>(R.id.viewMoreAllProducts)
        val viewMoreBrand = root.requireChild<MaterialButton>(R.id.viewMoreBrand)
        val viewMoreBuyOne = root.requireChild<TextView>(R.id.viewMoreBuy_one)
        root.requireChild<View>(R.id.viewMoreRecommend)
        root.requireChild<View>(R.id.view_one)
        val viewPopular = root.requireChild<View>(R.id.view_popular)
        root.requireChild<View>(R.id.view_reward)
        root.requireChild<View>(R.id.view_three)
        root.requireChild<View>(R.id.view_two)

        binding = homeBinding(
            root = root as ConstraintLayout,
            bannerOneLayout = bannerOneLayout,
            bannerTwoLayout = bannerTwoLayout,
            cartAds = cartAds,
            cartBanner = cartBanner,
            imageSlider = imageSlider,
            imageSliderAds = imageSliderAds,
            imgCart = imgCart,
            imgCartV2 = imgCartV2,
            imgCountry = imgCountry,
            includeNew = includeNew,
            ivAppLogo = ivAppLogo,
            ivSearch = ivSearch,
            ivSearchProduct = ivSearchProduct,
            ivViewMoreCategory = ivViewMoreCategory,
            layoutBuyOne = layoutBuyOne,
            layoutCategory = layoutCategory,
            layoutLanding = layoutLanding,
            layoutLoading = layoutLoading,
            layoutNew = layoutNew,
            layoutPopular = layoutPopular,
            layoutPromotion = layoutPromotion,
            layoutRecommend = layoutRecommend,
            layoutReward = layoutReward,
            layoutViewByBrands = layoutViewByBrands,
            linearDown = linearDown,
            parentLayout = parentLayout,
            progressCart = progressCart,
            recCategoryList = recCategoryList,
            rlAllProductsContainer = rlAllProductsContainer,
            rvBrandList = rvBrandList,
            rvBuyOneItems = rvBuyOneItems,
            rvCategory = rvCategory,
            rvNewBabyItems = rvNewBabyItems,
            rvPopularItems = rvPopularItems,
            rvPromoItems = rvPromoItems,
            rvRecommend = rvRecommend,
            rvRewardItems = rvRewardItems,
            toggleSubDetail = toggleSubDetail,
            tvProductCount = tvProductCount,
            tvProductCountV2 = tvProductCountV2,
            tvRecommendTitle = tvRecommendTitle,
            tvTitle = tvTitle,
            tvViewAllCategory = tvViewAllCategory,
            tvViewMoreNew = tvViewMoreNew,
            tvViewMorePopular = tvViewMorePopular,
            tvViewMorePromo = tvViewMorePromo,
            tvViewMoreReward = tvViewMoreReward,
            txtTit = txtTit,
            viewBannerTwo = viewBannerTwo,
            viewBrand = viewBrand,
            viewBuyOne = viewBuyOne,
            viewMoreBrand = viewMoreBrand,
            viewMoreBuyOne = viewMoreBuyOne,
            viewPopular = viewPopular
        )

        countTextView = binding.tvProductCount
        // The landing layout stays hidden until a loader shows it or the six-second fallback below
        // runs.
        binding.layoutLanding.visibility = View.GONE

        sharedPref = DataPrefs(requireContext())
        // Resets the "IsUploadProfile" preference to false each time the view is created.
        sharedPref.putBoolean("IsUploadProfile",false)

        langSharedPref = LanguagePrefs(requireContext())

        isEnglish = langSharedPref.preferences.getBoolean("english",false)
        isUnicode = langSharedPref.preferences.getBoolean("unicode",false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi",false)

        // The Unicode flag wins over the isZawgyi flag, and both win over English. With none of
        // the three set, the titles keep their empty defaults and the lateinit promotionTitle
        // stays unassigned.
        if(isUnicode){
            newArrivalTitle = getString(R.string.newItem_uni)
            popularTitle = getString(R.string.popularItems_uni)
            promotionTitle = getString(R.string.promotionItems_uni)
            buyOneTitle = getString(R.string.buy_one_get_one_uni)
        }
        else if(isZawgyi){
            newArrivalTitle = getString(R.string.newItem_zg)
            popularTitle = getString(R.string.popularItems_zg)
            promotionTitle = getString(R.string.promotionItems_zg)
            buyOneTitle = getString(R.string.buy_one_get_one_zg)
        }
        else if(isEnglish){
            newArrivalTitle = getString(R.string.newItem_eng)
            popularTitle = getString(R.string.popularItems_eng)
            promotionTitle = getString(R.string.promotionItems_eng)
            buyOneTitle = getString(R.string.buy_one_get_one_eng)
        }

        mPEnabled = sharedPref.preferences.getBoolean("mP",false)

        val loggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        isLoggedIn = loggedIn

        val fbLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        isFacebookRegistered = fbLogin

        // Back on this screen launches the device home screen as a new task instead of popping the
        // back stack. The callback is tied to the view's lifecycle, so it is removed together with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

        })

        // Fallback: six seconds after launch, the loading layout is hidden and the landing layout
        // is shown, even if no section has finished loading.
        lifecycleScope.launchWhenCreated {
            delay(6000)
            binding.layoutLoading.visibility = View.GONE
            binding.layoutLanding.visibility = View.VISIBLE

        }

        binding.imageSlider.apply {
            setIndicatorAnimation(IndicatorAnimationType.NONE)
            setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION)
            // Both sliders auto-cycle with a four-second page time. HomeSliderListener is given 1
            // for the top slider and 0 for the ads slider.
            setAutoCycleDirection(2)
            setScrollTimeInSec(4)
            setAutoCycle(true)
            startAutoCycle()
            setCurrentPageListener(HomeSliderListener(this@HomeFragment,1))
        }

        binding.imageSliderAds.apply {
            setIndicatorAnimation(IndicatorAnimationType.SWAP)
            setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION)
            setAutoCycleDirection(2)
            setScrollTimeInSec(4)
            setAutoCycle(true)
            startAutoCycle()
            setCurrentPageListener(HomeSliderListener(this@HomeFragment,0))
        }


        // True when either sign-in flag was stored. It decides at the end of the progressVisible
        // handler whether the cart badge is bound or both count labels are hidden.
        val ispresent = isLoggedIn || isFacebookRegistered

        // Each adapter is built once per view, with the isRefreshing and isLoading values current
        // at this point, and receives this fragment for each of its listener parameters.
        newAdapter = NewItemsAdapter2(isRefreshing,isLoading, this, this,this)
        binding.rvNewBabyItems.apply {
            setHasFixedSize(true)
            adapter = newAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        popularAdapter = HomeSectionAdapter(this@HomeFragment,this,isRefreshing,isLoading,this)
        binding.rvPopularItems.apply {
            setHasFixedSize(true)
            adapter = popularAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        // Installs the horizontal layout manager and pagination listener before the buy-one
        // adapter is attached.
        setupBuyOneList(binding.rvBuyOneItems)
        buyOneAdapter = NewItemsAdapter(isRefreshing,isLoading,this, this,this)
        binding.rvBuyOneItems.apply {
            setHasFixedSize(true)
            adapter = buyOneAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }


        promotionAdapter = PromotionAdapter(isRefreshing,isLoading, this, this, this)
        binding.rvPromoItems.apply {
            setHasFixedSize(true)
            adapter = promotionAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        // The integer handed to HomeMenuClickListener and HomeSectionClickListener selects the
        // action each click triggers.
        binding.txtTit.setOnClickListener(HomeMenuClickListener(this,0))
        binding.ivAppLogo.setOnClickListener(HomeSectionClickListener(this,0))

        // On each true value, every section is shown from the view model's cached list if it has
        // one, or loaded otherwise. A new PopUpBannerShowObserver is attached on every true value,
        // and false values do nothing.
        flagsViewModel.progressVisible.observe(viewLifecycleOwner) { it ->
                when (it) {
                    true -> {
                        productViewModel.visible.observe(viewLifecycleOwner, PopUpBannerShowObserver(this))

                        // banners is a fragment field that starts empty, so a new fragment
                        // instance loads slot-1 banners here until showBanners fills it.
                        if (banners.size == 0) loadBannerItems() else { showContent(); startBannerCycle() }

                        if (productViewModel.categories.isEmpty().not()) {
                            showContent()
                            setupCategories()
                        } else {
                            loadCategoryItems()
                        }

                        if (productViewModel.newItems.isEmpty().not()) {
                            setupBuyOne()
                        } else {
                           loadBuyOneItems()
                        }

                        // ---------- Promotions ----------
                        if (productViewModel.promotionItems.isEmpty().not()) {
                            showContent()
                            binding.layoutPromotion.visibility = View.VISIBLE
                            binding.tvViewMorePromo.visibility = if (productViewModel.promotionItems.size > 5) View.VISIBLE else View.GONE
                            // Submits the view model's list itself, not a copy. AsyncListDiffer
                            // skips a submit of the instance it already holds.
                            promotionAdapter.differ.submitList(productViewModel.promotionItems)
                        } else {
                            binding.layoutPromotion.visibility = View.GONE
                            loadPromotions()
                        }
                        // Set even when the promotions load above has only just started. From here
                        // on, the loader checks elsewhere no longer wait for promotions.
                        promotionsLoaded = true

                        if (productViewModel.recommendedList.isEmpty().not()) {
                            setupRecommend()
                        } else {
                            loadRecommendations()
                        }

                        if(mPEnabled){
                            if (productViewModel.rewardItems.isEmpty().not()) {
                                setupReward()
                            } else {
                                loadProductRewards()
                            }
                        }
                        // newItems here is the fragment's new-arrivals field. It is empty on a new
                        // instance until observeNewItems fills it, so the section starts hidden.
                        binding.layoutNew.visibility = if (newItems.isEmpty()) View.GONE else View.VISIBLE

                        if(newItems.size == 0){
                            showNewItemsEmpty()
                        }
                        else{
                            showContent()
                            setupNewItems(newItems, false)
                        }

                        if (productViewModel.brands.isEmpty().not()) {
                            setupBrands()
                        } else {
                            loadBrandItems()
                        }

                        // A non-empty popularCategories list shows the ads slider from the cached
                        // banners; an empty one starts the slot-2 banner load.
                        if (productViewModel.popularCategories.size != 0) showCartAds() else loadPopularCategories()

                        if (productViewModel.popularItems.isEmpty().not()) {
                            setupPopular()
                        } else {
                            loadPopularItems()
                        }

                        // An empty view-model banner list starts the slot-1 banner load again,
                        // through loadPromotionItems.
                        if(productViewModel.banners.isEmpty()) loadPromotionItems() else lifecycleScope.launchWhenCreated { showContent() }

                        if(ispresent) applyCartBadge(viewModel, countTextView, binding.tvProductCountV2) else {
                            binding.tvProductCountV2.visibility = View.GONE
                            countTextView.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
        }

        productViewModel.reloadEvent.observe(viewLifecycleOwner) {
            if (it) {
                if (!productViewModel.isReloaded) {
                    productViewModel.isReloaded = false
                }
            }
        }

        return binding.root
    }
    var newItemsLoaded = false

    /**
     * Created on first use, in setupRecommend. A tap builds a ProductDetailBottomSheet from the
     * recommendation, with this fragment as its add-to-cart listener.
     */
    val recommendAdapter: RecommendedItemsAdapter by lazy {
        RecommendedItemsAdapter(emptyList()) { item ->
            ProductDetailBottomSheet(
                item.mainPhoto ?: "",
                item.productPrice?.toInt() ?: 0,
                item.productName?.toString() ?: "",
                item.productId,
                item.ifAvailableStockValue ?: 0,
                this
            ).show(childFragmentManager, "ProductDetailSheet")
        }
    }
    lateinit var categoryList: ArrayList<CategoryItem>
    /**
     * Makes the ads card visible and puts the view model's banners on the ads slider, using banner
     * type 2. Afterwards both view-model names point to the same list object, so the
     * clear-and-refill in loadBannerTwo also changes what onBannerClick reads.
     */
    fun showCartAds() {
        binding.cartAds.visibility = View.VISIBLE
        val vb = BannerAdapter(homeViewModel.banners, 2, this)
        // A tap on an ad reads secondBanners, so it holds the ads shown here.
        homeViewModel.secondBanners = homeViewModel.banners
        binding.imageSliderAds.setSliderAdapter(vb);
    }
    /**
     * Handles a product tap from any section. It records the index and source, then reads the
     * first SKU, its stock and the SKU count from the matching list. More than one SKU opens the
     * detail sheet. Otherwise, a quantity above the stock shows a toast: for example, qty 2 with
     * leftQty 1 shows "only 1 In Stock". A valid quantity is added for a signed-in user, or sends
     * the user to login.
     */
    override fun onResult(
        productId: Int,
        qty: Int,
        url: String,
        position: Int,
        from: String,
        price: Int,
        name: String
    ) {
        popularCount = position
        adapterType = from
        when (from){
            "popular"->{
                firstSkuId = homeViewModel.popularItems[position].firstSkuId
                leftQty = homeViewModel.popularItems[position].leftQtyForFirstSkuValue
                pendingCartCount = homeViewModel.popularItems[position].skuValueSize
            }
            "new"->{
                firstSkuId = newItems[position].firstSkuId
                leftQty = newItems[position].leftQtyForFirstSkuValue
                pendingCartCount = newItems[position].skuValueSize
            }
            "promo"->{
                firstSkuId = homeViewModel.promotionItems[position].firstSkuId
                leftQty = homeViewModel.promotionItems[position].leftQtyForFirstSkuValue
                pendingCartCount = homeViewModel.promotionItems[position].skuValueSize
            }
            "buyone"->{
                firstSkuId = homeViewModel.newItems[position].firstSkuId
                leftQty = homeViewModel.newItems[position].leftQtyForFirstSkuValue
                pendingCartCount = homeViewModel.newItems[position].skuValueSize
            }
            else->{
                // Any other source is the index of a main category
                val adapterValue = try { adapterType.toInt() }catch (e:Exception){0}
                firstSkuId = homeViewModel.mainCategories[adapterValue].productListBuyers[position].firstSkuId
                leftQty = homeViewModel.mainCategories[adapterValue].productListBuyers[position].leftQtyForFirstSkuValue
                pendingCartCount = homeViewModel.mainCategories[adapterValue].productListBuyers[position].skuValueSize
            }
        }
        if (pendingCartCount > 1){
            val bottomSheet = ProductDetailBottomSheet(url,price, name,productId, qty,this)
            bottomSheet.show(childFragmentManager, "PDHomePage")
        }else{

            if (qty > leftQty) {
                showToast(requireActivity(), "only $leftQty In Stock")
            } else {

                val data = AddToCartRequestData()
                data.productId = productId
                data.qty = qty
                data.skuId = firstSkuId
                if (sharedPref.prefs.getBoolean(getString(R.string.key_is_login), false)
                    || sharedPref.prefs.getBoolean(getString(R.string.key_is_facebook_register), false)
                ) {
                    // A first SKU id of 0 skips the request without any message.
                    if (firstSkuId != 0) {
                        addToCart(data)
                    }
                } else {

                    onLoginRequired()
                }
            }
        }

    }
    /**
     * Shows the brand section only when brands exist, as a 4-column grid. "View more" appears
     * above 16 brands: with 17 it shows, and with 16 it stays hidden. The adapter is rebuilt on
     * every call.
     */
    fun setupBrands(){
        val brandLoadedSuccessfully = homeViewModel.brands.size
        binding.layoutViewByBrands.visibility = if (brandLoadedSuccessfully == 0) View.GONE else View.VISIBLE

        brandAdapter = BrandAdapter(homeViewModel.brands,this, "home")
        binding.rvBrands.setHasFixedSize(true)
        binding.rvBrands.adapter = brandAdapter
        binding.rvBrands.isFocusable = false
        binding.rvBrands.isNestedScrollingEnabled = false
        if(!homeViewModel.brands.isNullOrEmpty()){
            binding.layoutViewByBrands.visibility = View.VISIBLE
            binding.viewBrand.visibility = View.VISIBLE
            binding.rvBrands.layoutManager = GridLayoutManager(context, 4)
            binding.viewMoreBrand.visibility  = if(homeViewModel.brands.size > 16) View.VISIBLE else View.GONE
        }

    }
    /**
     * More than five items get the id -1 entry. For example, 6 items become 7 entries. The entry
     * is added to the view model's list itself, so onResult and addToCart see it at the end of
     * that list too. The submit always sends a copy, so the differ runs.
     */
    fun setupBuyOne(){
        binding.viewMoreBuyOne.visibility=View.GONE
        if (homeViewModel.newItems.size>5){
            // Extra entry with productId -1, appended only once
            val viewMoreItem= NewItems(productId = -1)
            if (!homeViewModel.newItems.contains(viewMoreItem) )
                homeViewModel.newItems.add(viewMoreItem)
        }
        binding.layoutBuyOne.visibility = View.VISIBLE
        binding.viewBuyOne.visibility = View.VISIBLE
        buyOneAdapter.differ.submitList(homeViewModel.newItems.toList())
    }
    /**
     * Shows at most six categories, and adds a "View All" entry when there are more than five. For
     * example, 10 categories show 6 plus View All, 6 show 6 plus View All, and 5 show 5 alone. The
     * list and adapter are rebuilt on every call, and the placeholder view is hidden.
     */
    fun setupCategories(){
        binding.layoutCategory.visibility = View.VISIBLE
        val newList = ArrayList<CategoryItem>()
        val mppp = homeViewModel.categories.take(6)
        newList.addAll(mppp)
        if (homeViewModel.categories.size > 5){
            newList.add(CategoryItem(0,"View All",""))
        }
        binding.categoryPlaceholder.visibility = View.GONE
        categoryList = newList
        categoryAdapter = CategoryAdapter(newList,this)
        binding.rvCategories.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.setHasFixedSize(true)
        binding.rvCategories.adapter = categoryAdapter
        binding.rvCategories.isFocusable = false
        binding.rvCategories.isNestedScrollingEnabled = false
    }
    fun setupPopular(){

        // Shows "view more" above five popular items and submits a mutable copy, so the differ
        // always receives a new instance.
        binding.tvViewMorePopular.visibility = if (homeViewModel.popularItems.size > 5) View.VISIBLE else View.GONE
        popularAdapter.differ.submitList(homeViewModel.popularItems.toMutableList())
    }
    /**
     * Uses the view model's searchKeyword as the section title and a two-column vertical grid.
     * When the adapter is still empty, it is notified of a full change first. DiffUtil then
     * compares the adapter's current list with the new one on the main thread and sends only the
     * row changes.
     */
    fun setupRecommend(){
        binding.tvRecommendTitle.text = homeViewModel.searchKeyword
        binding.layoutRecommend.visibility = View.VISIBLE
        binding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvRecommend.setHasFixedSize(true)
        binding.rvRecommend.adapter = recommendAdapter
        binding.rvRecommend.isFocusable = false
        binding.rvRecommend.isNestedScrollingEnabled = false

        val newList = homeViewModel.recommendedList

        if(!isRecommendReady()){
            refreshRecommendState()
        }
        // Only the rows that changed get redrawn
        val oldList = recommendAdapter.recommendations
        val diffCallback = RecommendedListDiffCallback(oldList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        recommendAdapter.recommendations = newList
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(recommendAdapter))
    }
    fun setupReward(){
        binding.layoutReward.visibility = View.VISIBLE
        binding.layoutLanding.visibility = View.VISIBLE


        // The balance label comes from the "Paws" string preference, with "Points" when it is
        // absent. Each call builds a new adapter over the view model's rewardItems and also makes
        // the landing layout visible.
        val pawsBalance = sharedPref.getString("Paws") ?: "Points"
        rewardAdapter = RewardListAdapter(homeViewModel.rewardItems, true,pawsBalance)
        setupRecyclerView(binding.rvRewardItems)
        binding.rvRewardItems.setHasFixedSize(true)
        binding.rvRewardItems.adapter = rewardAdapter
            binding.rvRewardItems.isFocusable = false
        binding.rvRewardItems.isNestedScrollingEnabled = false

    }
    /**
     * Section visibility and "view more" (above five items) follow the list argument, but the
     * submit always sends the fragment's own newItems field. The two are the same object in both
     * shown callers.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupNewItems(list : ArrayList<NewItems>, isRefresh : Boolean = false){
        binding.rvNewBabyItems.visibility =  View.VISIBLE
        binding.layoutNew.visibility= if(list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.includeNew.root.visibility = View.GONE
        binding.tvViewMoreNew.visibility = if (list.size > 5) View.VISIBLE else View.GONE

        // Submit once, unless a refresh is asked for
        if (!newItems.isEmpty() && !newItemsLoaded || isRefresh){
            newAdapter.differ.submitList(newItems.toMutableList())
            newItemsLoaded = true
        }
    }
    lateinit var rewardAdapter: RewardListAdapter
    private var bannerIndex = 0
    private var selectedPosition: Int = 0

    private lateinit var fragmentHost: FragmentHost

    private var shouldReload = false
    private var promoEnabled = false
    private var favouriteChanged = false
    private var isFacebookLogin by Delegates.notNull<Boolean>()

    /**
     * On every start, both count labels are hidden and the sign-in flags are read again. A changed
     * sign-in state replaces the whole fragment through refreshHome. Because || short-circuits, on
     * a start where the login flag changed, the Facebook check is skipped, so lastFacebookLogin
     * keeps its earlier value.
     */
    override fun onStart() {
        super.onStart()
        countTextView.visibility = View.GONE
        binding.tvProductCountV2.visibility = View.GONE
        binding.bannerOneLayout.visibility = if (banners.isNullOrEmpty()) View.GONE else View.VISIBLE
        sharedPref.preferences.getBoolean("ChangeLang", false)
        isLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        promoEnabled = sharedPref.preferences.getBoolean("mP", false)
        isFacebookLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        if ((isLoginStateChanged() || isFacebookStateChanged()) && shouldReload) {
            reloadHomeData()
        }
        // The first start only records the sign-in state; a later one reloads when it changed.
        shouldReload = true

        // Reload every home section while the view model asks for it
        if (homeViewModel().needsReload) {
            observeBanners()
            observeNewItems()
            observePopularItems()
            observeBuyOneItems()
            observeBrands()
            observeSecondBanners()
            observeCategories()
            observePromotions()
            if (promoEnabled) { observeMpSection() }
            observeCategoryProducts()
            observeRecommended()
            homeViewModel().needsReload = false
        }
    }

    /**
     * Shows the activity's bottom navigation bar, reloads the adapter flags, requests the pop-up
     * banner, wires every header and section click, and observes the stored application settings.
     * sharedPref is already set here, because onCreateView runs first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavBar)?.visibility =
            View.VISIBLE
        fragmentHost = FragmentHost(requireActivity())
        isLoading = sharedPref.preferences.getBoolean("ShowWishListCount", false)
        isRefreshing = sharedPref.preferences.getBoolean("ShowSoldCount", false)


        sharedPref.preferences.getString("oldbanner", null)

        // apiService and getPopUpBanner are extension aliases declared at the end of this file,
        // over mypetApiSecond and its popupBanner call.
        val popUpCall = homeViewModel().repository.apiService.getPopUpBanner()
        val popUpData = NetworkCallback<PopUpBanner>().makeCall(popUpCall)
        popUpData.observe(viewLifecycleOwner, Observer(PopUpBannerObserver(this)))
        sharedPref.preferences.getInt(getString(R.string.key_user_id), 0)




        binding.tvCount.background = ContextCompat.getDrawable(requireContext(), R.drawable.bgcount_mypet)
        binding.tvCount.setTextColor(resources.getColor(R.color.colorPrimary))
        // The menuButton and sectionLink names map to binding views through the extension
        // properties at the end of the file. For example, menuButtonSix is imgCart and
        // sectionLinkSix is imgCart_v2.
        binding.menuButtonOne.setOnClickListener(HomeMenuClickListener(this, 1))
        binding.menuButtonThree.setOnClickListener(HomeMenuClickListener(this, 3))
        binding.sectionLinkThree.setOnClickListener(HomeSectionClickListener(this, 3))
        binding.menuButtonFour.setOnClickListener(HomeMenuClickListener(this, 4))
        // Hide the "view more" arrow once the category list scrolls forward
        binding.rvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.canScrollHorizontally(1)) {
                    if (dx > 0) binding.ivViewMoreCategory.visibility = View.GONE

                }
            }
        })
        binding.sectionLinkFour.setOnClickListener(HomeSectionClickListener(this, 4))
        binding.menuButtonFive.setOnClickListener(HomeMenuClickListener(this, 5))
        binding.sectionLinkFive.setOnClickListener(HomeSectionClickListener(this, 5))
        binding.menuButtonSix.setOnClickListener(HomeMenuClickListener(this, 6))
        binding.sectionLinkSix.setOnClickListener(HomeSectionClickListener(this, 6))
        binding.menuButtonSeven.setOnClickListener(HomeMenuClickListener(this, 7))
        binding.sectionLinkOne.setOnClickListener(HomeSectionClickListener(this, 1))
        binding.menuButtonTwo.setOnClickListener(HomeMenuClickListener(this, 2))
        binding.sectionLinkTwo.setOnClickListener(HomeSectionClickListener(this, 2))
        productViewModel.repository().database.settingDao().getAll().observe(
            viewLifecycleOwner,
            Observer(ApplicationSettingCallback(this))
        )

    }


    /**
     * A position of 1 reads the top slider's current page from banners; any other position reads
     * the ads slider's page from secondBanners. The banner's ids and titles are stored with null
     * replaced by 0 or "", and its bannerLinkId picks the target through navigateToSection. For
     * example, link 4 with brandId 12 opens BrandActivity for brand 12. The page index must exist
     * in its list.
     */
    override fun onBannerClick(position: Int) {
        val linkId: Int
        if (position == 1) {
            bannerIndex = binding.imageSlider.currentPagePosition
            recommendId = banners[bannerIndex].recommendedId ?: 0
            pendingIndex = banners[bannerIndex].productId ?: 0
            brandId = banners[bannerIndex].brandId ?: 0
            dealTitle = banners[bannerIndex].searchKeyword ?: ""
            selectedTitle = banners[bannerIndex].categoryName ?: ""
            selectedGroupId = banners[bannerIndex].categoryId ?: 0
            linkId = banners[bannerIndex].bannerLinkId
        } else {
            productIndex = binding.imageSliderAds.currentPagePosition
            recommendId = homeViewModel().secondBanners[productIndex].recommendedId ?: 0
            pendingIndex = homeViewModel().secondBanners[productIndex].productId ?: 0
            brandId = homeViewModel().secondBanners[productIndex].brandId ?: 0
            dealTitle = homeViewModel().secondBanners[productIndex].searchKeyword ?: ""
            selectedTitle = homeViewModel().secondBanners[productIndex].categoryName ?: ""
            selectedGroupId = homeViewModel().secondBanners[productIndex].categoryId ?: 0
            linkId = homeViewModel().secondBanners[productIndex].bannerLinkId
        }

        openBannerLink(linkId)

    }

    /**
     * Marks the item's favourite flag in the list named by key. The "buyone" key writes to
     * buyOneItems, a different list from the newItems the buy-one section shows. getOne and px go
     * to SaveCallback, and px is true when the item has a promote percent above 0. An unknown key
     * still sends the save request, with both flags false. Without a sign-in flag, the user goes
     * to login instead.
     */
    override fun onSave(id: Int, isSave: Boolean, key: String, originalIndex: Int, catIndex: Int) {
        var px = false
        var getOne = false
        favouriteChanged = true
        when (key) {
            "pop" -> {
                getOne = homeViewModel().popularItems[originalIndex].isGetOne
                px = homeViewModel().popularItems[originalIndex].promotePercent > 0
                homeViewModel().popularItems[originalIndex].isFav = isSave
            }

            "buyone" -> {
                getOne = false
                px = false
                homeViewModel().buyOneItems[originalIndex].isFav = isSave
            }

            "new" -> {
                getOne = newItems[originalIndex].isGetOne
                px = newItems[originalIndex].promotePercent > 0
                newItems[originalIndex].isFav = isSave

            }

            "promo" -> {
                getOne = false
                px = false
                homeViewModel().promotionItems[originalIndex].isFav = isSave
            }

            "cate" -> {
                getOne = homeViewModel().categoryProducts[catIndex].productListBuyers[originalIndex].isGetOne
                px = homeViewModel().categoryProducts[catIndex].productListBuyers[originalIndex].promotePercent > 0
                homeViewModel().categoryProducts[catIndex].productListBuyers[originalIndex].isFav = isSave

            }

            else -> {
                getOne = false
                px = false
            }
        }


        val isLoginVal = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        val isFacebookVal = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)


        if (isLoginVal || isFacebookVal) {

            val data = productViewModel.saveFavourite(id, isSave)
            data.observe(viewLifecycleOwner, Observer(SaveCallback(key, getOne, this, px)))

        } else {
            showLoginRequired()
        }
    }

    /**
     * Branch 0 stores the categories and rebuilds the category row, or hides it when the result is
     * empty. Branch 1 hides the loading layout, and also the section when nothing is cached.
     * Branch 2 only hides an empty section. Both branches 0 and 1 set promotionsLoaded.
     */
    fun observeCategories() {
        homeViewModel().fetchCategories().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status.ordinal) {
                0 -> {
                    promotionsLoaded = true
                    if (productsLoaded && rewardsLoaded) {
                        binding.layoutLoading.visibility = View.GONE
                        binding.layoutLanding.visibility = View.VISIBLE
                    }
                    if (!resource.data.isNullOrEmpty()) {
                        homeViewModel().categories = resource.data as ArrayList<CategoryItem>

                        // The adapter is built on the first non-empty result and rebuilt on later
                        // results, since it holds a copy of the list.
                        if (categoryAdapter == null) {
                            setupCategoryAdapter()
                        } else {
                            setupCategoryAdapter()
                        }
                    } else {
                        binding.layoutCategory.visibility = View.GONE
                    }
                }
                1 -> {
                    binding.layoutLoading.visibility = View.GONE
                    if (homeViewModel().categories.isNullOrEmpty()) {
                        binding.layoutCategory.visibility = View.GONE
                    }
                    promotionsLoaded = true
                }
                2 -> {
                    if (homeViewModel().categories.isNullOrEmpty()) {
                        binding.layoutCategory.visibility = View.GONE
                    }
                }
            }
        })
    }
    lateinit var convertingDialog: ConvertingDialog
    var isFirstTime: Boolean by Delegates.notNull()

    /**
     * Hides the loading layout and shows the landing layout. showContent and bindAllSections both
     * forward here.
     */
    fun showLandingLayout() { binding.apply {
        layoutLoading.visibility = View.GONE; layoutLanding.visibility = View.VISIBLE
    } }

    @SuppressLint("NotifyDataSetChanged")
    fun observeBrands() { productViewModel.loadBrands().observe(viewLifecycleOwner) {
        // Status ordinal 0 marks a successful load
        when(it.status.ordinal) {
            0 -> {
                // A null body is stored as an empty list, so setupBrands then hides the section.
                productViewModel.brands = it.data ?: arrayListOf()
                setupBrands()
            }

            1,
            2 -> binding.layoutViewByBrands.visibility =
                if (productViewModel.brands.size==0) View.GONE else View.VISIBLE

            else -> {}
        }
    } }

    /**
     * The cast to LiveData<Resource<List<NewItems>>> is unchecked, and the data cast needs an
     * ArrayList at runtime. A success replaces the fragment's newItems and forces a resubmit
     * through isRefresh. It shows the landing layout only when products and promotions are already
     * loaded.
     */
    fun observeNewItems() { (productViewModel.loadNewItems(currentBannerPosition) as androidx.lifecycle.LiveData<Resource<List<NewItems>>>).observe(viewLifecycleOwner) {
        when(it.status.ordinal) {
            0 -> { binding.layoutLoading.visibility = View.GONE; isRefreshing = true
                if (productsLoaded && promotionsLoaded) showLandingLayout()
                if (it.data.isNullOrEmpty()) binding.layoutNew.visibility = View.GONE else {
                    newItems = it.data as ArrayList<NewItems>; setupNewItems(newItems, true) } }

            else -> {}
        }
    } }

    override fun onQuantityChange(productID: Int) { openProductDetail(productID) }

    /**
     * popupWindow must have been built by showCurrencyPopup; otherwise the lateinit access throws.
     * The alpha is reset to 1 on the content layout when a currency is picked.
     */
    override fun onCurrencySelected(currencyType: CurrencyType) { binding.apply {
        tvCurrencySymbol.text = currencyType.symbol; ivCurrencyFlag.setImageResource(currencyType.url)
        layoutContent.alpha = 1F; popupWindow.dismiss()
    }
    }

    override fun onProductClick(productID: Int) { openProductDetail(productID) }

    fun openProductDetail(productID: Int) { val intent = ProductDetailActivity.newIntent(requireActivity())
        intent.putExtra("from", "productDetail"); intent.putExtra("productID", productID)
        requireActivity().startActivity(intent) }

    fun openLogin() { val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("main", "home"); startActivity(intent) }

    override fun onItemClick(brandID: Int) { selectedBrandId = brandID
        val intent = BrandActivity.newIntent(requireActivity())
        intent.putExtra("brandType", "detail"); intent.putExtra("brandID", brandID)
        startActivity(intent) }

    override fun onCategoryClick(id: Int, name: String) { openSearch(10, id, name, "") }

    /**
     * Builds a focusable popup listing two currencies and shows it 100 px left of and 10 px below
     * layoutCurrency. The first PopupWindow is replaced before it is shown.
     */
    @SuppressLint("InflateParams")
    fun showCurrencyPopup() {
        popupWindow = PopupWindow(); val inflater = requireContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_currency, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recCurrencyList)
        val currencyTypes = ArrayList<CurrencyType>().apply {
            add(CurrencyType(1, "Myanmar Kyats", R.drawable.ic_mm_flag, "Ks"))
            add(CurrencyType(1, "Thai Bhat", R.drawable.ic_mm_flag, "฿")) }
        val currencyTypeAdapter = CurrencyTypeAdapter(currencyTypes, this@HomeFragment)
        recyclerView.setHasFixedSize(true); recyclerView.adapter = currencyTypeAdapter
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAsDropDown(binding.layoutCurrency, -100, 10); }

    /**
     * Sends "cart" as callFor, so CartActivity opens its plain cart destination rather than the
     * reward-redeem one.
     */
    fun openCart() { val intent = Intent(context, CartActivity::class.java)
        intent.putExtra("callFor", "cart"); startActivity(intent); isCartRequested = false }

    /**
     * The first three arguments travel as the "searchType", "categoryID" and "Name" extras, and
     * "from" is always "home".
     */
    fun openSearch(searchType: Int, categoryID: Int, name: String, url: String) { val intent = SearchActivity.newIntent(requireActivity())
        intent.putExtra("searchType", searchType); intent.putExtra("categoryID", categoryID); intent.putExtra("Name", name)
        intent.putExtra("url", url); intent.putExtra("from", "home")
        requireActivity().startActivity(intent) }

    /**
     * Copies bannerList into banners, the list onBannerClick indexes, and hides the app logo while
     * the top slider is shown.
     */
    fun showBanners() { binding.apply { bannerOneLayout.visibility = View.VISIBLE; cartBanner.visibility = View.VISIBLE
        imageSlider.visibility = View.VISIBLE; ivAppLogo.visibility = View.GONE }
        banners.clear(); banners.addAll(bannerList)
        val bannerAdapter = BannerAdapter(banners, 1, this)
        binding.imageSlider.setSliderAdapter(bannerAdapter) }

    override fun onProductItemClick(productID: Int) { openProductDetail(productID) }

    override fun onItemClick2(productID: Int) { openProductDetail(productID) }

    override fun onProductSelected(productID: Int) { openProductDetail(productID) }
    private var selectedBrandId = 0
    private var isCartRequested = false

    // Names the home screen's code calls, each handing on to the member that does that work.
    private fun getHomeViewModel(): ProductHomeViewModel = productHomeViewModel

    private fun homeViewModel(): ProductHomeViewModel = productHomeViewModel

    fun showLoginDialog() = openLogin()

    fun showLoginRequired() = openLogin()

    fun onLoginRequired() = openLogin()

    /**
     * The list type becomes the search screen's "searchType" extra; openSearch() with no arguments
     * opens type 0 with an empty title.
     */
    fun openItemList(type: Int, id: Int, title: String, url: String) = openSearch(type, id, title, url)

    fun getViewModel(): ProductHomeViewModel = productHomeViewModel

    fun openSearch() = openItemList(0, 0, "", "")

    // Search types of the "see all" lists: new arrivals, best selling, promotions.
    @JvmField var newItemType = 4
    @JvmField var popularItemType = 7
    @JvmField var promotionItemType = 5

    // Shop locations need the fine or the coarse location permission.
    @JvmField var requestedFromSection = false

    /**
     * registerForActivityResult must run before the fragment is created; this property initializer
     * runs at construction, which meets that rule. Either granted permission leads to
     * navigateToSection(12), the shop locations screen.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) {
            if (isPermissionGranted() || isOptionalPermissionGranted()) onPermissionReady()
        }

    fun isPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(requireContext(),
        android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED

    fun isOptionalPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(requireContext(),
        android.Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /**
     * Asks for both location permissions at once; the launcher's callback decides what happens
     * next.
     */
    fun requestPermission() = locationPermissionLauncher.launch(
        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))

    fun onPermissionReady() = navigateToSection(12)

    fun openBannerLink(linkId: Int) = navigateToSection(linkId)

    private fun setupBanners() = showBanners()

    private fun setupBuyOneList(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    private fun setupCategoryAdapter() = setupCategories()

    private fun bindAllSections() = showLandingLayout()

    private fun showContent() = showLandingLayout()

    /**
     * Hides only the loading layout and leaves the landing layout as it is, unlike
     * showLandingLayout.
     */
    private fun hideLoading() {
        binding.layoutLoading.visibility = View.GONE
    }

    private fun showNewItemsEmpty() {
        binding.layoutNew.visibility = View.GONE
    }

    private fun startBannerCycle() = binding.imageSlider.startAutoCycle()

    private fun loadBannerItems() = loadBannerOne()

    private fun loadPromotionItems() = loadBannerOne()

    private fun loadPopularCategories() = loadBannerTwo()

    private fun loadCategoryItems() = loadCategories()

    fun loadBuyOneItems() = loadNewItems()

    private fun loadBrandItems() = observeBrands()

    private fun observeBanners() = loadBannerOne()

    private fun observeSecondBanners() = loadBannerTwo()

    private fun observePopularItems() = loadPopularItems()

    private fun observeBuyOneItems() = loadNewItems()

    private fun observePromotions() = loadPromotions()

    private fun observeMpSection() = loadProductRewards()

    private fun observeCategoryProducts() = loadCategories()

    private fun observeRecommended() = loadRecommendations()

    private fun reloadHomeData() = refreshHome()

    /**
     * True once the adapter holds at least one recommendation; setupRecommend skips the full
     * refresh in that case.
     */
    private fun isRecommendReady(): Boolean = recommendAdapter.recommendations.isNotEmpty()

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshRecommendState() = recommendAdapter.notifyDataSetChanged()

    // The sign-in states seen at the last check; the first check only records them.
    private var lastLogin: Boolean? = null
    private var lastFacebookLogin: Boolean? = null

    /**
     * Returns whether the login flag differs from the value stored at the previous check, then
     * stores the current one. For example, the first check with lastLogin null and isLogin true
     * returns false and stores true; a later check with isLogin false returns true.
     */
    private fun isLoginStateChanged(): Boolean {
        val changed = lastLogin != null && lastLogin != isLogin
        lastLogin = isLogin
        return changed
    }

    private fun isFacebookStateChanged(): Boolean {
        val changed = lastFacebookLogin != null && lastFacebookLogin != isFacebookLogin
        lastFacebookLogin = isFacebookLogin
        return changed
    }
}

/** Starts the call and returns the live result this callback fills. */
private fun <T> NetworkCallback<T>.makeCall(call: retrofit2.Call<T>): androidx.lifecycle.MutableLiveData<Resource<T>> {
    CallHelper.enqueue(Resource.Companion, result, call, this)
    return result
}

/**
 * Reads the banner's isWeb value; the banner loaders keep only banners where it is 0.
 */
private fun BannerItem.isWeb(): Int = isWeb

private val DataPrefs.prefs: android.content.SharedPreferences get() = preferences

private val HomeBinding.rvBrands: RecyclerView get() = rvBrandList

private val HomeBinding.rvCategories: RecyclerView get() = rvCategory

/** Builds the home binding from the named views onCreateView looks up. */
private fun homeBinding(
    root: ConstraintLayout,
    bannerOneLayout: RelativeLayout,
    bannerTwoLayout: RelativeLayout,
    cartAds: CardView,
    cartBanner: CardView,
    imageSlider: SliderView,
    imageSliderAds: SliderView,
    imgCart: ImageView,
    imgCartV2: ImageView,
    imgCountry: ImageView,
    includeNew: LinearRootBinding,
    ivAppLogo: ImageView,
    ivSearch: RelativeLayout,
    ivSearchProduct: ImageView,
    ivViewMoreCategory: ImageView,
    layoutBuyOne: ConstraintLayout,
    layoutCategory: ConstraintLayout,
    layoutLanding: ConstraintLayout,
    layoutLoading: LinearLayout,
    layoutNew: ConstraintLayout,
    layoutPopular: ConstraintLayout,
    layoutPromotion: ConstraintLayout,
    layoutRecommend: ConstraintLayout,
    layoutReward: ConstraintLayout,
    layoutViewByBrands: ConstraintLayout,
    linearDown: LinearLayout,
    parentLayout: ConstraintLayout,
    progressCart: ProgressBar,
    recCategoryList: RecyclerView,
    rlAllProductsContainer: RelativeLayout,
    rvBrandList: RecyclerView,
    rvBuyOneItems: RecyclerView,
    rvCategory: RecyclerView,
    rvNewBabyItems: RecyclerView,
    rvPopularItems: RecyclerView,
    rvPromoItems: RecyclerView,
    rvRecommend: RecyclerView,
    rvRewardItems: RecyclerView,
    toggleSubDetail: CheckBox,
    tvProductCount: TextView,
    tvProductCountV2: TextView,
    tvRecommendTitle: TextView,
    tvTitle: TextView,
    tvViewAllCategory: TextView,
    tvViewMoreNew: MaterialButton,
    tvViewMorePopular: MaterialButton,
    tvViewMorePromo: MaterialButton,
    tvViewMoreReward: TextView,
    txtTit: ImageView,
    viewBannerTwo: View,
    viewBrand: View,
    viewBuyOne: View,
    viewMoreBrand: MaterialButton,
    viewMoreBuyOne: TextView,
    viewPopular: View
): HomeBinding = HomeBinding(root, bannerOneLayout, bannerTwoLayout, cartAds, cartBanner, imageSlider, imageSliderAds, imgCart, imgCartV2, imgCountry, includeNew, ivAppLogo, ivSearch, ivSearchProduct, ivViewMoreCategory, layoutBuyOne, layoutCategory, layoutLanding, layoutLoading, layoutNew, layoutPopular, layoutPromotion, layoutRecommend, layoutReward, layoutViewByBrands, linearDown, parentLayout, progressCart, recCategoryList, rlAllProductsContainer, rvBrandList, rvBuyOneItems, rvCategory, rvNewBabyItems, rvPopularItems, rvPromoItems, rvRecommend, rvRewardItems, toggleSubDetail, tvProductCount, tvProductCountV2, tvRecommendTitle, tvTitle, tvViewAllCategory, tvViewMoreNew, tvViewMorePopular, tvViewMorePromo, tvViewMoreReward, txtTit, viewBannerTwo, viewBrand, viewBuyOne, viewMoreBrand, viewMoreBuyOne, viewPopular)

/**
 * The state codes addToCart writes (1 loading, 2 added, 3 failed) are stored in each item's
 * isState field.
 */
private var PromotionItems.state: Int
    get() = isState
    set(value) { isState = value }

private var PopularItems.state: Int
    get() = isState
    set(value) { isState = value }

private var NewItems.state: Int
    get() = isState
    set(value) { isState = value }

// The home screen's controls under the names its click wiring uses.
private val HomeBinding.menuButtonOne: View get() = viewMoreBuyOne
private val HomeBinding.menuButtonTwo: View get() = tvViewMoreReward
private val HomeBinding.menuButtonThree: View get() = viewMoreBrand
private val HomeBinding.menuButtonFour: View get() = imgCountry
private val HomeBinding.menuButtonFive: View get() = ivSearch
private val HomeBinding.menuButtonSix: View get() = imgCart
private val HomeBinding.menuButtonSeven: View get() = tvViewMoreNew
private val HomeBinding.sectionLinkOne: View get() = tvViewMorePopular
private val HomeBinding.sectionLinkTwo: View get() = tvViewAllCategory
private val HomeBinding.sectionLinkThree: View get() = toggleSubDetail
private val HomeBinding.sectionLinkFour: View get() = ivSearchProduct
private val HomeBinding.sectionLinkFive: View get() = tvViewMorePromo
private val HomeBinding.sectionLinkSix: View get() = imgCartV2
private val HomeBinding.tvCount: TextView get() = tvProductCount
/**
 * Looked up with findViewById on each access. Returning a missing view as a non-null type throws.
 * onCreateView checks for tempCate, but not for the three currency views below.
 */
private val HomeBinding.categoryPlaceholder: View get() = root.findViewById(R.id.tempCate)
private val HomeBinding.layoutContent: View get() = parentLayout
private val HomeBinding.layoutCurrency: View get() = root.findViewById(R.id.layoutCurrency)
private val HomeBinding.tvCurrencySymbol: TextView get() = root.findViewById(R.id.tvCurrencySymbol)
private val HomeBinding.ivCurrencyFlag: ImageView get() = root.findViewById(R.id.ivCurrencyFlag)

private fun ProductHomeViewModel.repository(): app.repository.ShopRepository = repository

private fun com.jalroza.centrailized.data.localdb.BuyerDatabase.settingDao(): app.localdb.ApplicationSettingDao = applicationSettingDao

private fun app.localdb.ApplicationSettingDao.getAll(): androidx.lifecycle.LiveData<com.jalroza.centrailized.model.response.ApplicationSetting> = applicationSetting

private val app.repository.ShopRepository.apiService: app.api.ProductOrderApi get() = mypetApiSecond

private fun app.api.ProductOrderApi.getPopUpBanner(): retrofit2.Call<PopUpBanner> = popupBanner

/** The recommendations adapter opens a recommendation itself (RecommendActivity); the home screen's item action is kept. */
private fun RecommendedItemsAdapter(
    items: List<com.jalroza.centrailized.model.response.GetRecommendList.RecommendedList>,
    onItemAction: (com.jalroza.centrailized.model.response.GetRecommendList.RecommendedList) -> Unit
): RecommendedItemsAdapter = RecommendedItemsAdapter().also { it.recommendations = items }

private val com.jalroza.centrailized.model.response.GetRecommendList.RecommendedList.mainPhoto: String? get() = thumbnailUrlMobile
/**
 * Always null, so the detail sheet opened from a recommendation receives 0 as the price through
 * the ?: 0 fallback.
 */
private val com.jalroza.centrailized.model.response.GetRecommendList.RecommendedList.productPrice: Double? get() = null
private val com.jalroza.centrailized.model.response.GetRecommendList.RecommendedList.productName: String? get() = title
private val com.jalroza.centrailized.model.response.GetRecommendList.RecommendedList.productId: Int get() = id
/**
 * Always null, so the detail sheet receives 0 as the available stock for a recommendation.
 */
private val com.jalroza.centrailized.model.response.GetRecommendList.RecommendedList.ifAvailableStockValue: Int? get() = null
