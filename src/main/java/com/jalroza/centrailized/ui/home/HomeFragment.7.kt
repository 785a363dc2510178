package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.PopUpBanner
import com.jalroza.centrailized.network.NetworkCall
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.mypet.R
import app.binding.HomeBinding
import app.callback.EventCallback
import app.landing.ApplicationSettingCallback
import app.landing.HomeMenuClickListener
import app.landing.HomeSectionClickListener
import app.landing.PopUpBannerObserver
import landing.SaveCallback
import animation.notification.DataPrefs
import animation.notification.FragmentHost
import utils.LangSharePref
import app.viewmodel2.ProductHomeViewModel
import kotlin.properties.Delegates

@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(), CategoryAdapter.OnCategoryClickListener, PromotionAdapter.ItemClickListener, POSItemAdapter.TagClickListener,
    HeaderBinding.SkuSelectListener, ProductListAdapter.OnItemClickListener,
    BrandAdapter.BrandClickListener, OrderSharePref.ReviewListener
    , CurrencyTypeAdapter.CurrencySelectListener, SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener,
    BannerAdapter.BannerClickListener {

    private lateinit var binding: HomeBinding

    private val viewModel by viewModels<ProductHomeViewModel>()

    private var productIndex = 0
    private var bannerIndex = 0

    private var firstSkuId: Int = 0
    private var brandId: Int = 0
    private var selectedGroupId: Int = 0
    private var dealTitle: String? = null
    private var selectedTitle: String? = null
    private var popularTitle: String? = null
    private var recommendId: Int = 0
    private var pendingIndex: Int = 0
    private var selectedPosition: Int = 0
    private lateinit var countTextView: TextView
    private var categoryAdapter: CategoryAdapter? = null
    private var productsLoaded = false
    private var promotionsLoaded = false
    private var rewardsLoaded = false

    private var popularCount = 0
    private var pendingCartCount = 0
    private var leftQty = 0

    private var popUpBanner: PopUpBanner? = null

    private var newItems = ArrayList<NewItems>()
    private var banners = ArrayList<BannerItem>()

    private lateinit var sharedPref: DataPrefs

    private lateinit var langSharedPref: LangSharePref

    private lateinit var fragmentHost: FragmentHost

    private var categoryList: ArrayList<Any>? = null

    private var isLoading: Boolean = false
    private var isRefreshing: Boolean = false

    private var shouldReload = false
    private var isSoldOut = false
    private var promoEnabled = false
    private var favouriteChanged = false

    // Reading isLogin or isFacebookLogin before onStart assigns them throws IllegalStateException,
    // since Delegates.notNull has no default.
    private var isLogin by Delegates.notNull<Boolean>()
    private var isFacebookLogin by Delegates.notNull<Boolean>()

    override fun onStart() {
        super.onStart()
        // The settings observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.repository().database.settingDao().getAll().observe(
            viewLifecycleOwner,
            Observer(ApplicationSettingCallback(this))
        )
        countTextView.visibility = View.GONE
        binding.tvProductCountV2.visibility = View.GONE
        // The first banner block is shown only when banners has at least one entry.
        binding.bannerOneLayout.visibility = if (banners.isNullOrEmpty()) View.GONE else View.VISIBLE
        sharedPref.preferences.getBoolean("ChangeLang", false)
        isLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        promoEnabled = sharedPref.preferences.getBoolean("mP", false)
        isFacebookLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        // Both flags are refreshed just above, so the change checks see the current login state;
        // the reload also needs shouldReload set.
        if ((isLoginStateChanged() || isFacebookStateChanged()) && shouldReload) {
            reloadHomeData()
        }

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
            // The MP section depends on the "mP" preference, so promoEnabled must be read before
            // this point.
            if (promoEnabled) { observeMpSection() }
            observeCategoryProducts()
            observeRecommended()
            // Clearing the flag stops later onStart calls from running this block again, which
            // would add another observer to each section's data.
            homeViewModel().needsReload = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom bar is shown every time this view is created. The call does nothing when
        // there is no activity or the bar is not found.
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavBar)?.visibility =
            View.VISIBLE
        fragmentHost = FragmentHost(requireActivity())
        isLoading = sharedPref.preferences.getBoolean("ShowWishListCount", false)
        isRefreshing = sharedPref.preferences.getBoolean("ShowSoldCount", false)


        sharedPref.preferences.getString("oldbanner", null)

        val popUpCall = homeViewModel().repository.apiService.getPopUpBanner()
        val popUpData = NetworkCall<PopUpBanner>().makeCall(popUpCall)
        // The pop-up banner is requested again on each view creation, and its observer ends with
        // the view.
        popUpData.observe(viewLifecycleOwner, Observer(PopUpBannerObserver(this)))
        sharedPref.preferences.getInt(getString(R.string.key_user_id), 0)




        binding.tvCount.background = ContextCompat.getDrawable(requireContext(), R.drawable.bgcount_mypet)
        binding.tvCount.setTextColor(resources.getColor(R.color.colorPrimary))
        // The number passed to each listener tells it which button was pressed. Menu buttons use 1
        // to 7, and section links use 1 to 6.
        binding.menuButtonOne.setOnClickListener(HomeMenuClickListener(this, 1))
        binding.menuButtonThree.setOnClickListener(HomeMenuClickListener(this, 3))
        binding.sectionLinkThree.setOnClickListener(HomeSectionClickListener(this, 3))
        binding.menuButtonFour.setOnClickListener(HomeMenuClickListener(this, 4))
        // Hide the "view more" arrow once the category list scrolls forward
        binding.rvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The arrow is hidden only on a forward scroll (dx > 0) while more items remain to
                // the right. Nothing here shows it again.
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

    }


    // position picks the list, not the item. 1 reads banners at bannerIndex; any other value reads
    // secondBanners at productIndex. Missing ids become 0 and missing texts become "", so every
    // field is overwritten on each click.
    override fun onBannerClick(position: Int) {
        val linkId: Int
        if (position == 1) {
            recommendId = banners[bannerIndex].recommendedId ?: 0
            pendingIndex = banners[bannerIndex].productId ?: 0
            brandId = banners[bannerIndex].brandId ?: 0
            dealTitle = banners[bannerIndex].searchKeyword ?: ""
            selectedTitle = banners[bannerIndex].categoryName ?: ""
            selectedGroupId = banners[bannerIndex].categoryId ?: 0
            linkId = banners[bannerIndex].bannerLinkId
        } else {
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

    // key picks the list that originalIndex points into. catIndex is read only for "cate". An
    // unknown key saves the favourite with getOne and px both false.
    override fun onSave(id: Int, isSave: Boolean, key: String, originalIndex: Int, catIndex: Int) {
        var px = false
        var getOne = false
        favouriteChanged = true
        when (key) {
            "pop" -> {
                getOne = homeViewModel().popularItems[originalIndex].isGetOne
                // px is true when any promotion percentage is set, for example promotePercent 10
                // gives true and 0 gives false.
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


        // Login is read again from preferences, so a change made after onStart is still seen here.
        val isLoginVal = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        val isFacebookVal = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)


        if (isLoginVal || isFacebookVal) {

            val data = viewModel.saveFavourite(id, isSave)
            data.observe(viewLifecycleOwner, Observer(SaveCallback(key, getOne, this, px)))

        } else {
            showLoginRequired()
        }
    }

    // The branches match on the status enum's ordinal: 0 carries data, 1 ends loading, and 2 only
    // hides an empty section. Reordering that enum changes which branch runs.
    fun observeCategories() {
        homeViewModel().fetchCategories().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status.ordinal) {
                0 -> {
                    // This handler sets promotionsLoaded. The loading layout is hidden only after
                    // productsLoaded and rewardsLoaded are also true.
                    promotionsLoaded = true
                    if (productsLoaded && rewardsLoaded) {
                        binding.layoutLoading.visibility = View.GONE
                        binding.layoutLanding.visibility = View.VISIBLE
                    }
                    if (!resource.data.isNullOrEmpty()) {
                        // This unchecked cast throws ClassCastException if the response list is
                        // not an ArrayList.
                        homeViewModel().categories = resource.data as ArrayList<CategoryItem>

                        // The adapter is built on the first non-empty result; later results only
                        // notify it.
                        if (categoryAdapter == null) {
                            setupCategoryAdapter()
                        } else {
                            categoryAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        binding.layoutCategory.visibility = View.GONE
                    }
                }
                1 -> {
                    binding.layoutLoading.visibility = View.GONE
                    // The section stays visible if an earlier load left categories in the view
                    // model.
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
}
