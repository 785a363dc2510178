package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.callback.EventCallback
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.CurrencyType
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.ui.brand.BrandActivity
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.cart.CartActivity
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.centrailized.ui.search.SearchActivity
import com.jalroza.mypet.R
import app.binding.HomeBinding
import dialog.ConvertingDialog
import kotlin.properties.Delegates
import app.viewmodel2.BannerViewModel
import app.viewmodel2.ProductHomeViewModel

@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(), CategoryAdapter.OnCategoryClickListener,
    PromotionAdapter.ItemClickListener, POSItemAdapter.TagClickListener,
    HeaderBinding.SkuSelectListener, ProductListAdapter.OnItemClickListener,
    BrandAdapter.BrandClickListener, OrderSharePref.ReviewListener, CurrencyTypeAdapter.CurrencySelectListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener,
    BannerAdapter.BannerClickListener {

    /**
     * Scoped to this fragment, so the view model and its brands list outlive configuration
     * changes.
     */
    val productViewModel by viewModels<ProductHomeViewModel>()
    private val bannerViewModel by viewModels<BannerViewModel>()
    lateinit var binding: HomeBinding
    lateinit var popupWindow: PopupWindow
    lateinit var convertingDialog: ConvertingDialog
    private var newItems = ArrayList<NewItems>()
    private var banners = ArrayList<BannerItem>()
    private var currentBannerPosition = 0

    /**
     * Delegates.notNull throws IllegalStateException if read before the first assignment.
     */
    var isLoggedIn: Boolean by Delegates.notNull()
    var isFirstTime: Boolean by Delegates.notNull()

    fun showLandingLayout() { binding.apply {
        layoutLoading.visibility = View.GONE; layoutLanding.visibility = View.VISIBLE
    } }

    @SuppressLint("NotifyDataSetChanged")
    fun observeBrands() { productViewModel.loadBrands().observe(viewLifecycleOwner) {
        // Status ordinal 0 marks a successful load
        when(it.status.ordinal) {
            0 -> {
                productViewModel.brands = it.data ?: arrayListOf()
                setupBrands()
            }

            // On status ordinals 1 and 2 the brand section stays visible only if brands from an
            // earlier load are still held.
            1,
            2 -> binding.layoutViewByBrands.visibility =
                if (productViewModel.brands.size==0) View.GONE else View.VISIBLE

            else -> {}
        }
    } }

    /**
     * Requests new items for currentBannerPosition, which starts at 0.
     */
    fun observeNewItems() { productViewModel.loadNewItems(currentBannerPosition).observe(viewLifecycleOwner) {
        when(it.status.ordinal) {
            0 -> { binding.layoutLoading.visibility = View.GONE; isRefreshing = true
                // The landing layout appears only after both the product and promotion loads have
                // set their flags.
                if (productsLoaded && promotionsLoaded) showLandingLayout()
                // A null or empty result hides the new-items section.
                if (it.data.isNullOrEmpty()) binding.layoutNew.visibility = View.GONE else {
                    // The cast needs the list to be an ArrayList at runtime; any other List type
                    // throws ClassCastException.
                    newItems = it.data as ArrayList<NewItems>; setupNewItems(newItems, true) } }

            else -> {}
        }
    } }

    override fun onItemClick3(productID: Int) { openProductDetail(productID) }

    /**
     * Reads popupWindow, so showCurrencyPopup must have run first or the lateinit access throws.
     */
    override fun onCurrencySelect(currencyType: CurrencyType) { binding.apply {
        tvCurrencySymbol.text = currencyType.symbol; ivCurrencyFlag.setImageResource(currencyType.url)
        // Puts the content back to full opacity and closes the currency list.
        layoutContent.alpha = 1F; popupWindow.dismiss()
    }
        // Fails if the converting dialog was never set up
        convertingDialog
    }

    override fun onProductClick(productID: Int) { openProductDetail(productID) }

    fun openProductDetail(productID: Int) { val intent = ProductDetailActivity.newIntent(requireActivity())
        intent.putExtra("from", "productDetail"); intent.putExtra("productID", productID)
        requireActivity().startActivity(intent) }

    fun openLogin() { val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("main", "home"); startActivity(intent) }

    /**
     * The brand ID is stored before the brand screen opens.
     */
    override fun onItemClick(brandID: Int) { selectedBrandId = brandID
        val intent = BrandActivity.newIntent(requireActivity())
        intent.putExtra("brandType", "detail"); intent.putExtra("brandID", brandID)
        startActivity(intent) }

    override fun onCategoryClick(id: Int, name: String) { openSearch(10, id, name, "") }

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
        // Replaces the window built at the top of this method and makes it focusable.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Offsets are in pixels: 100 to the left and 10 down from layoutCurrency.
        popupWindow.showAsDropDown(binding.layoutCurrency, -100, 10); }

    fun openCart() { val intent = Intent(context, CartActivity::class.java)
        // Clears the pending cart request once the cart has been opened.
        intent.putExtra("callFor", "cart"); startActivity(intent); isCartRequested = false }

    fun openSearch(searchType: Int, categoryID: Int, name: String, url: String) { val intent = SearchActivity.newIntent(requireActivity())
        intent.putExtra("searchType", searchType); intent.putExtra("categoryID", categoryID); intent.putExtra("Name", name)
        intent.putExtra("url", url); intent.putExtra("from", "home")
        requireActivity().startActivity(intent) }

    fun showBanners() { binding.apply { bannerOneLayout.visibility = View.VISIBLE; cartBanner.visibility = View.VISIBLE
        imageSlider.visibility = View.VISIBLE; ivAppLogo.visibility = View.GONE }
        // Uses the current banners list; later changes to that field need a new adapter.
        val bannerAdapter = BannerAdapter(banners, 1, this)
        binding.imageSlider.setSliderAdapter(bannerAdapter) }

    override fun onProductItemClick(productID: Int) { openProductDetail(productID) }

    override fun onItemClick2(productID: Int) { openProductDetail(productID) }

    override fun onProductSelected(productID: Int) { openProductDetail(productID) }

    private var firstSkuId = 0
    private var selectedBrandId = 0
    private var productsLoaded = false
    private var promotionsLoaded = false
    private var rewardsLoaded = false
    private var isRefreshing = false
    private var isCartRequested = false

}
