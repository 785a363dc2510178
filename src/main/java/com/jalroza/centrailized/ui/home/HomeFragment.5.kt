package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.EventCallback
import cart.applyCartBadge
import com.google.android.material.button.MaterialButton
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.mypet.R
import com.smarteist.autoimageslider.SliderView
import app.binding.HomeBinding
import app.binding.LinearRootBinding
import kotlinx.coroutines.delay
import app.landing.HomeMenuClickListener
import app.landing.HomeSectionClickListener
import app.landing.HomeSliderListener
import app.landing.PopUpBannerShowObserver
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.FlagsViewModel
import app.viewmodel2.ProductHomeViewModel
import kotlin.properties.Delegates

/*
 * Home screen: binds the layout's views, sets up the sliders, adapters and
 * lists, and starts the observers that fill them.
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
    ProductDetailBottomSheet.AddToCartListener, BannerAdapter.BannerClickListener {

    /**
     * activityViewModels returns the instances scoped to the host activity. They are shared with
     * other fragments of that activity and outlive this fragment's view, so cached lists survive
     * view recreation.
     */
    private val viewModel by activityViewModels<CartCheckoutViewModel>()
    private val flagsViewModel by activityViewModels<FlagsViewModel>()
    private val productViewModel by activityViewModels<ProductHomeViewModel>()

    private lateinit var binding: HomeBinding

    private lateinit var newAdapter: NewItemsAdapter2
    private lateinit var popularAdapter: HomeSectionAdapter
    private lateinit var promotionAdapter: PromotionAdapter
    private lateinit var buyOneAdapter: NewItemsAdapter

    /**
     * Both start false and are only read when the adapters are built.
     */
    private var isRefreshing = false
    private var isLoading = false
    private var promotionsLoaded = false
    private var pendingCartCount: Int = 0
    private var popularCount: Int = 0

    private lateinit var countTextView:TextView

    /**
     * Emptiness of these lists decides, in the progress observer, whether a section is rendered or
     * loaded.
     */
    private var banners = ArrayList<BannerItem>()
    private var newItems = ArrayList<NewItems>()

    /**
     * These four are assigned only inside the language branches below. If none of the three flags
     * is true, reading any of them throws UninitializedPropertyAccessException.
     */
    private lateinit var newArrivalTitle:String
    private lateinit var popularTitle:String
    private lateinit var promotionTitle:String
    private lateinit var buyOneTitle:String
    private lateinit var selectedTitle:String
    private lateinit var dealTitle:String

    /**
     * Reading either flag before its assignment in onCreateView throws IllegalStateException, so
     * both must be set before ispresent is computed.
     */
    private var isLoggedIn: Boolean by Delegates.notNull()
    private var isFacebookRegistered: Boolean by Delegates.notNull()

    /**
     * All default to false until read from LanguagePrefs in onCreateView.
     */
    private var isEnglish: Boolean = false
    private var isZawgyi: Boolean = false
    private var isUnicode: Boolean = false

    private lateinit var langSharedPref: LanguagePrefs
    private lateinit var sharedPref:DataPrefs

    /**
     * Gates the reward section and defaults to false when the "mP" key is absent.
     */
    private var mPEnabled:Boolean = false

    private var leftQty:Int = 0
    private var firstSkuId:Int = 0
    private var brandId:Int = 0

    // Looks up a child view that the layout must contain; a missing one fails with its resource name.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_home, container, false)

        // Lookups whose result is discarded still check that the view exists. If the layout lacks
        // any of these ids, onCreateView fails at once with the missing resource name instead of
        // failing later in code that uses the view.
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
        // These ids are searched only inside img_filter, so they must be descendants of that view,
        // not just present somewhere in the layout.
        intArrayOf(
            R.id.app_dia_logo, R.id.img_close, R.id.txt_filter_high,
            R.id.txt_filter_low, R.id.txt_filter_new, R.id.txt_filter_pop
        ).forEach { imgFilter.requireChild<View>(it) }

        val includeNewView = root.requireChild<View>(R.id.includeNew)
        // As with img_filter, every id here must sit under includeNew. The cast below then
        // requires includeNew's root to be a LinearLayout, or it throws ClassCastException.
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

        // The cast requires fragment_home's root to be a ConstraintLayout. The views checked above
        // but not passed in are verified only, never kept.
        binding = HomeBinding(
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

        // Kept as a separate field because applyCartBadge receives it alongside tvProductCountV2.
        countTextView = binding.tvProductCount
        // Stays hidden until the delayed coroutine below reveals it.
        binding.layoutLanding.visibility = View.GONE

        sharedPref = DataPrefs(requireContext())
        // Cleared every time the view is created, so any earlier true value does not carry over to
        // this screen.
        sharedPref.putBoolean("IsUploadProfile",false)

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

        // A missing key reads as false, meaning logged out.
        val loggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        isLoggedIn = loggedIn

        val fbLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        isFacebookRegistered = fbLogin

        // Back never pops this fragment or finishes the activity. It launches the launcher's home
        // screen, which sends the app to the background. Passing true means the callback is
        // enabled from the moment it is added.
        requireActivity().onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

        })

        // The loading layout is swapped for the landing layout after a fixed 6000 ms (6 s),
        // whether or not any section has loaded. The coroutine is tied to the fragment's
        // lifecycle, not the view's, and is cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            delay(6000)
            binding.layoutLoading.visibility = View.GONE
            binding.layoutLanding.visibility = View.VISIBLE

        }

        // Both sliders auto-cycle every 4 s. They differ in indicator animation and in the number
        // passed to HomeSliderListener.
        binding.imageSlider.apply {
            setIndicatorAnimation(qd.f.NONE)
            setSliderTransformAnimation(kd.a_2.FADETRANSFORMATION)
            setAutoCycleDirection(2)
            setScrollTimeInSec(4)
            setAutoCycle(true)
            e()
            setCurrentPageListener(HomeSliderListener(this@HomeFragment,1))
        }

        binding.imageSliderAds.apply {
            setIndicatorAnimation(qd.f.SWAP)
            setSliderTransformAnimation(kd.a_2.FADETRANSFORMATION)
            setAutoCycleDirection(2)
            setScrollTimeInSec(4)
            setAutoCycle(true)
            e()
            setCurrentPageListener(HomeSliderListener(this@HomeFragment,0))
        }


        // Computed once per view creation. A later login or logout does not change badge
        // visibility until onCreateView runs again.
        val ispresent = isLoggedIn || isFacebookRegistered

        langSharedPref = LanguagePrefs(requireContext())

        isEnglish = langSharedPref.preferences.getBoolean("english",false)
        isUnicode = langSharedPref.preferences.getBoolean("unicode",false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi",false)

        // isRefreshing and isLoading are Booleans passed by value. Later changes to these fields
        // do not reach the adapters, which get false here.
        newAdapter = NewItemsAdapter2(isRefreshing,isLoading, this, this,this)
        binding.rvNewBabyItems.apply {
            // A fixed size lets item changes skip re-measuring the list. Nested scrolling is off
            // so the outer scroll view moves the page instead of this list.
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

        binding.txtTit.setOnClickListener(HomeMenuClickListener(this,0))
        binding.ivAppLogo.setOnClickListener(HomeSectionClickListener(this,0))

        // Only a true emission fills the screen; false is ignored. Each section follows the same
        // rule: if the shared ViewModel already holds data, render it, otherwise start a load. A
        // view recreated while the activity lives shows cached data without refetching.
        flagsViewModel.progressVisible.observe(viewLifecycleOwner) { it ->
                when (it) {
                    true -> {
                        productViewModel.visible.observe(viewLifecycleOwner, PopUpBannerShowObserver(this))

                        // banners is this fragment's own list, separate from
                        // productViewModel.banners checked further down.
                        if (banners.size == 0) loadBannerItems() else { showContent(); startBannerCycle() }

                        if (productViewModel.categories.isEmpty().not()) {
                            showContent()
                            setupCategories()
                        } else {
                            loadCategoryItems()
                        }

                        if (productViewModel.mainCategories.isEmpty().not()) {
                            setupBuyOne()
                        } else {
                           loadBuyOneItems()
                        }

                        // ---------- Promotions ----------
                        if (productViewModel.promotionItems.isEmpty().not()) {
                            showContent()
                            binding.layoutPromotion.visibility = View.VISIBLE
                            // "View more" appears only above five items. For example, six
                            // promotions show it and exactly five hide it.
                            binding.tvViewMorePromo.visibility = if (productViewModel.promotionItems.size > 5) View.VISIBLE else View.GONE
                            promotionAdapter.differ.submitList(productViewModel.promotionItems)
                        } else {
                            binding.layoutPromotion.visibility = View.GONE
                            loadPromotions()
                        }
                        // Set as soon as this branch runs, even when a load was only started and
                        // has not finished.
                        promotionsLoaded = true

                        if (productViewModel.recommendedList.isEmpty().not()) {
                            setupRecommend()
                        } else {
                            loadRecommendations()
                        }

                        // With the "mP" preference off, the reward section is neither rendered nor
                        // fetched.
                        if(mPEnabled){
                            if (productViewModel.rewardItems.isEmpty().not()) {
                                setupReward()
                            } else {
                                loadProductRewards()
                            }
                        }
                        // The New section is hidden whenever newItems is empty, matching the
                        // empty-state branch below.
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

                        // Cart ads are shown only when popular categories are already cached.
                        // Otherwise they are loaded first.
                        if (productViewModel.popularCategories.size != 0) showCartAds() else loadPopularCategories()

                        if (productViewModel.popularItems.isEmpty().not()) {
                            setupPopular()
                        } else {
                            loadPopularItems()
                        }

                        // An empty productViewModel.banners triggers loadPromotionItems. Otherwise
                        // showContent runs in a coroutine on the fragment's lifecycle.
                        if(productViewModel.banners.isEmpty()) loadPromotionItems() else lifecycleScope.launchWhenCreated { showContent() }

                        // The cart badge appears only for a user logged in by either route.
                        // Otherwise both count views are hidden so no stale count shows.
                        if(ispresent) applyCartBadge(viewModel, countTextView, binding.tvProductCountV2) else {
                            binding.tvProductCountV2.visibility = View.GONE
                            countTextView.visibility = View.GONE
                        }
                    }
                }
        }

        productViewModel.reloadEvent.observe(viewLifecycleOwner) {
            if (it) {
                if (!productViewModel.isReloaded) {
                    productViewModel.isReloaded = false
                }
            }
        }

        // This is the same view inflated above, now held by binding.
        return binding.root
    }

}
