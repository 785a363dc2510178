package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import app.callback.EventCallback
import com.jalroza.centrailized.model.response.AllCategory
import com.jalroza.centrailized.model.response.GetRecommendList
import com.jalroza.centrailized.model.response.PopularItems
import com.jalroza.centrailized.model.response.ProductRewardList
import com.jalroza.centrailized.model.response.PromotionItems
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Status
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import app.binding.HomeBinding
import requests.CallHelper
import androidx.lifecycle.LifecycleOwnerKt

@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(), CategoryAdapter.OnCategoryClickListener, PromotionAdapter.ItemClickListener,
    HomeSectionAdapter.PopularItemsCallback, NewItemsAdapter2.NewItemsCallback,
    ProductListAdapter.OnItemClickListener, BrandAdapter.BrandClickListener, NewItemsAdapter.QuantityListener,
    CurrencyTypeAdapter.CurrencySelectListener, SaveItemListener, EventCallback,
    ProductDetailBottomSheet.AddToCartListener, BannerAdapter.BannerClickListener {
    private lateinit var binding: HomeBinding
    private lateinit var promotionAdapter: PromotionAdapter
    var brandId: Int = 0
    private var firstSkuId: Int = 0
    private var scrollPosition: Int = 0
    private var recommendPage: Int = 0
    private var platformPhoneNumber: String = ""
    private var whatsAppId: String = ""
    private var facebookId: String = ""
    private var categoryHidden = false
    private var pageLoaded = false
    private var productsLoaded = false
    private var promotionsLoaded = false
    private var rewardsLoaded = false

    var currentBannerPosition = 0

    /**
     * The popular section never marks a load flag itself; it only hides the loader once products,
     * promotions and rewards have all reported success.
     */
    private fun loadPopularItems() {
        val call = productViewModel.repository.apiService.getPopularItems(1, currentBannerPosition)
        val networkCall = NetworkCallback<List<PopularItems>>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        // Each call builds a new result LiveData observed against the view lifecycle, so its
        // observer goes away when the view is destroyed.
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                    if (productsLoaded && promotionsLoaded && rewardsLoaded) {
                        hideLoading()
                    }
                    if (!resource_.data.isNullOrEmpty()) {
                        binding.layoutPopular.visibility = View.VISIBLE
                        binding.viewPopular.visibility = View.VISIBLE
                        // The cast needs the parsed list to be an ArrayList; any other List type
                        // throws ClassCastException.
                        productViewModel.popularItems = resource_.data as ArrayList<PopularItems>
                        setupPopular()
                    }else{
                        binding.layoutPopular.visibility = View.GONE
                        binding.viewPopular.visibility = View.GONE
                    }

                }
                Status.LOADING -> {
                    // Items already held from an earlier load keep the section visible while a
                    // refresh is loading or fails.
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

    private fun loadPromotions() {
        val call = productViewModel.repository.apiService.getPromotionItems(1, currentBannerPosition)
        val networkCall = NetworkCallback<List<PromotionItems>>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                    // The flag is set before the check so that, if this is the last of the three
                    // loads, the loader is hidden here.
                    promotionsLoaded = true
                    if (productsLoaded && rewardsLoaded) {
                        hideLoading()
                    }
                    if (resource_.data.isNullOrEmpty()){
                        binding.layoutPromotion.visibility = View.GONE
                    }else{
                        binding.layoutPromotion.visibility = View.VISIBLE
                        productViewModel.promotionItems = resource_.data as ArrayList<PromotionItems>
                        // "View more" appears only past five promotions, for example with six
                        // items but not with five.
                        binding.tvViewMorePromo.visibility = if (resource_.data.size > 5) View.VISIBLE else View.GONE
                        promotionAdapter.differ.b(je.k_2.g0(productViewModel.promotionItems))
                    }

                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                }
            }
        }
    }

    private fun loadRecommendations() {
        val call = productViewModel.repository.apiService.getRecommendList(recommendPage, currentBannerPosition)
        val networkCall = NetworkCallback<GetRecommendList>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                if (resource_.data!=null){
                    // The old list is cleared first, so an empty new response leaves nothing
                    // cached and the section hidden.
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
                    // After a failure the next request starts from page 1.
                    recommendPage = 1
                    // A failed refresh keeps the section showing if earlier recommendations are
                    // still held.
                    binding.layoutRecommend.visibility = if (productViewModel.recommendedList.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

     private fun loadCategories() {
        val call = productViewModel.repository.apiService.getAllProductCategory(1, 10)
        val networkCall = NetworkCallback<AllCategory>()
        CallHelper.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                // Any category success hides the loader, whether or not the other loads have
                // finished.
                binding.layoutLoading.visibility = View.GONE
                val mainCat_list = resource_.data?.mainCategory
                // Cleared before the empty check, so an empty or missing response leaves no
                // categories and skips the setup job.
                productViewModel.mainCategories.clear()
                   if (mainCat_list.isNullOrEmpty()) return@observe else{
                       for (data_ in mainCat_list){
                           // Categories without any product entries are dropped and never reach
                           // the setup job.
                           if (data_.productListBuyers.isNullOrEmpty()) continue else productViewModel.mainCategories.add(data_)
                       }
                   }
                    // The setup job starts only after mainCategories has been fully rebuilt from
                    // this response.
                    LifecycleOwnerKt.getLifecycleScope(this).i(CategorySetupJob(this, null))
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    // If the category area is already hidden, an error changes nothing.
                    if (categoryHidden)
                        return@observe
                    binding.recCategoryList.visibility = View.GONE
                    binding.rlAllProductsContainer.visibility = View.GONE
                }
            }
        }
    }

     private fun loadProductRewards() {
        productViewModel.repository.getProductRewards(1, currentBannerPosition).observe(viewLifecycleOwner) { resource_ ->
            when (resource_.status) {
                Status.SUCCESS -> {
                    // The loader is hidden here only when all three flags are already set when
                    // this result arrives.
                    if (productsLoaded && promotionsLoaded && rewardsLoaded) {
                binding.layoutLoading.visibility = View.GONE
            }
                // Rewards are replaced, not appended, on every successful response; an empty list
                // hides the section.
                productViewModel.rewardItems.clear()
                    val rewardList = resource_.data ?: ProductRewardList()
                    if (rewardList.productRewardList.isNotEmpty()) {
                        productViewModel.rewardItems.addAll(rewardList.productRewardList)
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

}
