package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeBinding
import app.callback.EventCallback
import app.landing.RecommendedItemsAdapter
import app.landing.RecommendedListDiffCallback
import app.landing.RewardListAdapter
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import notification.showToast
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.mypet.R

@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(), CategoryAdapter.OnCategoryClickListener,
    PromotionAdapter.ItemClickListener, HomeSectionAdapter.PopularItemsCallback,
    NewItemsAdapter2.NewItemsCallback, ProductListAdapter.OnItemClickListener,
    BrandAdapter.BrandClickListener, NewItemsAdapter.QuantityListener,
    CurrencyTypeAdapter.CurrencySelectListener, SaveItemListener, EventCallback,
    ProductDetailBottomSheet.AddToCartListener, BannerAdapter.BannerClickListener {
    /**
     * These are set only when used. Reading them earlier throws.
     */
    lateinit var adapterType: String
    lateinit var popularTitle: String
    lateinit var dealTitle: String
    var popularCount = 0
    var pendingCartCount = 0
    var leftQty = 0
    var firstSkuId = 0
    var newItemsLoaded = false

    val recommendAdapter: RecommendedItemsAdapter by lazy {
        // Missing fields fall back to empty text or 0, and the price is cut to a whole number by
        // toInt.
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
    var brandId = 0
    lateinit var categoryList: ArrayList<CategoryItem>
    var newItems: ArrayList<NewItems> = ArrayList()
    var currentBannerPosition = 0
    lateinit var banners: ArrayList<BannerItem>
    fun showCartAds() {
        binding.cartAds.visibility = View.VISIBLE
        val vb = BannerAdapter(homeViewModel.banners, 2, this)
        binding.imageSlider.setSliderAdapter(vb);
    }
    override fun onResult(
        productId: Int,
        qty: Int,
        url: String,
        position: Int,
        from: String,
        price: Int,
        name: String
    ) {
        // Remember the clicked position and its source list for whatever handles the result
        // afterwards.
        popularCount = position
        adapterType = from
        // The source tag chooses which list position indexes into. "new" reads the fragment's own
        // copy, while "buyone" reads the view model's list.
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
        // More than one SKU means the user must pick one in the sheet. With one or none, the first
        // SKU is added directly.
        if (pendingCartCount > 1){
            val bottomSheet = ProductDetailBottomSheet(url,price, name,productId, qty,this)
            bottomSheet.show(childFragmentManager, "PDHomePage")
        }else{

            // Stock is checked against the first SKU only, e.g. qty 3 with leftQty 2 shows "only 2
            // In Stock".
            if (qty > leftQty) {
                showToast(requireActivity(), "only $leftQty In Stock")
            } else {

                val data = AddToCartRequestData()
                data.productId = productId
                data.qty = qty
                data.skuId = firstSkuId
                // Either a normal login or a Facebook registration counts as signed in.
                if (sharedPref.prefs.getBoolean(getString(R.string.key_is_login), false)
                    || sharedPref.prefs.getBoolean(getString(R.string.key_is_facebook_register), false)
                ) {
                    // A zero SKU id adds nothing and shows no message.
                    if (firstSkuId != 0) {
                        addToCart(data)
                    }
                } else {

                    onLoginRequired()
                }
            }
        }

    }
    fun setupBrands(){
        val brandLoadedSuccessfully = homeViewModel.brands.size
        // An empty list hides the section before the adapter is attached.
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
            // The grid has 4 columns, so "view more" shows once there are more than four full rows
            // (over 16 brands).
            binding.viewMoreBrand.visibility  = if(homeViewModel.brands.size > 16) View.VISIBLE else View.GONE
        }

    }
    fun setupBuyOne(){
        binding.viewMoreBuyOne.visibility=View.GONE
        // More than five items adds the extra entry, so the entry itself never counts toward the
        // five.
        if (homeViewModel.newItems.size>5){
            // Extra entry with productId -1, appended only once
            val k= NewItems(productId = -1)
            if (!homeViewModel.newItems.contains(k) )
                homeViewModel.newItems.add(k)
        }
        binding.layoutBuyOne.visibility = View.VISIBLE
        binding.viewBuyOne.visibility = View.VISIBLE
        // A fresh copy is submitted because the differ ignores a list it already holds, even if
        // that list was changed since.
        buyOneAdapter.differ.submitList(homeViewModel.newItems.toList())
    }
    fun setupCategories(){
        binding.layoutCategory.visibility = View.VISIBLE
        val newList = ArrayList<CategoryItem>()
        // At most six categories, plus a "View All" entry when there are more than five. With 6 or
        // 10 categories the row has 7 entries, and with 4 it has 4.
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

        binding.tvViewMorePopular.visibility = if (homeViewModel.popularItems.size > 5) View.VISIBLE else View.GONE
        // A copy is submitted so later changes to popularItems do not bypass the differ.
        popularAdapter.differ.submitList(homeViewModel.popularItems.toMutableList())
    }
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
        // The diff runs on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        recommendAdapter.recommendations = newList
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(recommendAdapter))
    }
    fun setupReward(){
        binding.layoutReward.visibility = View.VISIBLE
        binding.layoutLanding.visibility = View.VISIBLE


        val pawsBalance = sharedPref.getString("Paws").toString()
        rewardAdapter = RewardListAdapter(homeViewModel.rewardItems, true,pawsBalance)
        setupRecyclerView(binding.rvRewardItems)
        binding.rvRewardItems.setHasFixedSize(true)
        binding.rvRewardItems.adapter = rewardAdapter
            binding.rvRewardItems.isFocusable = false
        binding.rvRewardItems.isNestedScrollingEnabled = false

    }
    @SuppressLint("NotifyDataSetChanged")
    fun setupNewItems(list : ArrayList<NewItems>, isRefresh : Boolean = false){
        binding.rvNewBabyItems.visibility =  View.VISIBLE
        // Visibility follows the passed list, but the adapter is fed from the newItems field.
        binding.layoutNew.visibility= if(list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.includeNew.root.visibility = View.GONE
        binding.tvViewMoreNew.visibility = if (list.size > 5) View.VISIBLE else View.GONE

        // Submit once, unless a refresh is asked for
        if (!newItems.isEmpty() && !newItemsLoaded || isRefresh){
            newAdapter.differ.submitList(newItems.toMutableList())
            newItemsLoaded = true
        }
    }
    lateinit var binding: HomeBinding
    lateinit var newAdapter: NewItemsAdapter2
    lateinit var buyOneAdapter: NewItemsAdapter
    lateinit var rewardAdapter: RewardListAdapter
    lateinit var popularAdapter: HomeSectionAdapter
    lateinit var brandAdapter: BrandAdapter
    var categoryAdapter: CategoryAdapter? = null
    lateinit var sharedPref: DataPrefs
    lateinit var langSharedPref: LanguagePrefs

}
