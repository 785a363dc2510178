/*
 * Shows the products of one category in a two-column grid and lets the user save items, open their
 * details or add them to the cart. onViewCreated reads login, display and language flags from
 * preferences and parses the category path argument. It then starts a search through the
 * activity-scoped SearchViewModel, whose result fills itemList and rebuilds the adapter. Cart
 * additions either go straight to addToCart or pass through ProductDetailBottomSheet, which calls
 * back into onAddToCart. Most actions need one of the two login flags; otherwise LoginActivity is
 * opened.
 */
package com.jalroza.centrailized.ui.search

import kotlin.reflect.KProperty
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.OrderFooterBinding
import app.cart3.bindCartQuantity
import app.callback.EventCallback
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.SearchViewModel
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.showErrorSnackbar
import animation.notification.showToast
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.mypet.R
import kotlin.properties.Delegates

/**
 * Acts as the listener for the product adapter, save and event callbacks and the bottom sheet, so
 * each ProductAdapter built here receives this fragment three times.
 */
class CategoryItemListFragment : Fragment(), ProductAdapter.OnProductClickListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener {

    private  var productName: String = ""
    private var coverUrl: String = ""
    private  var showWishListCount: Boolean = false
    private  var showSoldCount: Boolean = false
    /**
     * Holds index 1 of the category path for types 2 and 6, or the searchType from the view model
     * when there is no path; zero means no search is started.
     */
    private  var subCategoryId: Int = 0
    private var unicodeEnabled: Boolean = false
    private var zawgyiEnabled: Boolean = false
    private var englishEnabled: Boolean = false
    /**
     * Holds the first path segment as a number; only the values in categoryTypeTwo and
     * categoryTypeSix lead to a search.
     */
    private  var categoryType: Int = 0
    private  var productCount: Int = 0
    /**
     * Both preference holders are created in onViewCreated, so reading them earlier, for example
     * in a callback before the view exists, throws.
     */
    private lateinit var sharedPref: DataPrefs
    private lateinit var langSharedPref: LanguagePrefs
    private lateinit var binding: OrderFooterBinding
    /**
     * Copied from the tapped product in onResult; more than one SKU value routes the add through
     * the bottom sheet.
     */
    private  var skuValueSize: Int = 0
    private  var leftQtyForFirstSku: Int = 0
    private  var firstSkuId: Int = 0
    /**
     * Shared list that every ProductAdapter is built over; searches clear and refill it in place
     * instead of replacing it.
     */
    private lateinit var itemList: ArrayList<Product>
    private lateinit var searchAdapter: ProductAdapter
    private lateinit var manager: GridLayoutManager
    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getSearchViewModel function below.
     */
    @get:JvmName("searchViewModelDelegate")
    private val searchViewModel: SearchViewModel by activityViewModels()
    private var pageNumber = 1
    private var pageSize = 10
    /**
     * Holds the last search result list; it is reassigned on each successful search.
     */
    private var productList = arrayListOf<Product>()
    private var categoryTypeTwo = 2
    private var categoryTypeSix = 6
    private var categoryPath: String = ""
    private  var subCategoryName = ""
    /**
     * Reading either login flag before onViewCreated or onResume assigns it throws
     * IllegalStateException, because Delegates.notNull has no initial value.
     */
    private var IS_LOGIN: Boolean by Delegates.notNull()

    private var IS_FACEBOOK_LOGIN: Boolean by Delegates.notNull()

    /**
     * Scoped to this fragment, unlike searchViewModel; used only to refresh the cart badge count.
     */
    private val productViewModel: CartCheckoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The function reference keeps the inflate call typed; attachToParent is false because the
        // fragment manager adds the returned root itself.
        val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OrderFooterBinding =
            OrderFooterBinding::inflate
        val item = bindingInflater(inflater, container, false)
        binding = item
        requireActivity()
        return binding.root


    }


    /**
     * Called when a product's cart control is used; the totalPrice argument serves as the position
     * into itemList.
     */
    override fun onResult(
        productID: Int,
        selectedQty: Int,
        url: String,
        totalPrice: Int,
        from: String,
        sku: Int,
        name: String
    ){
        this.productName = name
        // If totalPrice is not a valid position in itemList, these reads throw
        // IndexOutOfBoundsException.
        skuValueSize = itemList[totalPrice].skuValueSize
        leftQtyForFirstSku = itemList[totalPrice].leftQtyForFirstSkuValue
        firstSkuId = itemList[totalPrice].firstSkuId

        // Products with several SKU values need a choice, so the bottom sheet takes over and later
        // calls onAddToCart with the chosen SKU.
        if (skuValueSize > 1) {
            ProductDetailBottomSheet(
                url,
                sku,
                name,
                productID,
                selectedQty,
                this
            ).show(parentFragmentManager, "PDHomePage")

        } else {
            // Single-SKU stock check: with 3 left and 5 selected, the toast shows "only 3 In
            // Stock" and no request is sent.
            if (selectedQty > leftQtyForFirstSku) {
                requireActivity().showToast("only $leftQtyForFirstSku In Stock")
            } else {
                val addToCartRequestData = AddToCartRequestData().apply {
                    this.productId = productID
                    this.qty = selectedQty
                    skuId = firstSkuId
                }
                // Reads the preferences directly rather than the cached flags, so a login that
                // happened since onResume is seen.
                val loginStatus = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
                val isRegister =
                    sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)

                if (loginStatus || isRegister) {
                    // A first SKU id of zero is treated as having no SKU, and the add is silently
                    // skipped.
                    if (firstSkuId != 0) {
                        addToCart(addToCartRequestData)
                    }
                } else {
                    val intent = Intent(
                        context,
                        LoginActivity::class.java
                    )
                    startActivity(intent)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the cached flags after the user may have returned from LoginActivity.
        val isLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        IS_LOGIN = isLogin
        val isRegister =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        IS_FACEBOOK_LOGIN = isRegister
        // The quickbuy string resource acts as a build switch; the cart count is bound only when
        // it equals "true" and a user is logged in.
        if (getString(R.string.quickbuy) == "true" && (IS_LOGIN ||
            IS_FACEBOOK_LOGIN)) { // check if quickbuy enabled
            requireActivity().bindCartQuantity(productViewModel, binding.tvCartCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to this fragment's lifecycle, so the handler is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Clearing the shared filter flag before finishing means the activity-scoped view
            // model does not keep it set for the next screen.
            if (getSearchViewModel().filterEnabled) {
                getSearchViewModel().filterEnabled = false
                requireActivity().finish()
            }
            findNavController().navigateUp()
        }
        binding.ivBackArrow.setOnClickListener {
            findNavController().navigateUp()
        }
        // Must run before any flag read below and before onResume, which reads sharedPref too.
        sharedPref = DataPrefs(requireContext())
        langSharedPref = LanguagePrefs(requireContext())
        val isLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        IS_LOGIN = isLogin
        val isRegister =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        IS_FACEBOOK_LOGIN = isRegister
        // These two flags are passed to every ProductAdapter and decide whether sold and wishlist
        // counts are shown.
        showSoldCount = sharedPref.preferences.getBoolean("ShowSoldCount", false)
        showWishListCount = sharedPref.preferences.getBoolean("ShowWishListCount", false)
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false)
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false)
        englishEnabled = langSharedPref.preferences.getBoolean("english", false)
        // The cart icon follows the same quickbuy resource switch used in onResume.
        binding.imgCart.visibility = if (getString(R.string.quickbuy)
                .equals("true")
        ) View.VISIBLE else View.GONE
        // Navigation failures are caught and printed so a tap during a transition does not crash
        // the screen.
        binding.imgCart.setOnClickListener {
            try {
                if (IS_FACEBOOK_LOGIN || IS_LOGIN) {
                    findNavController().navigate(R.id.checkoutFragment)
                } else {
                    val intent = Intent(
                        requireContext(),
                        LoginActivity::class.java
                    )
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An empty path means the screen was opened from a search, handled in the else branch that
        // uses the view model's searchType.
        categoryPath = arguments?.getString(getString(R.string.key_category_id)) ?: ""
        itemList = arrayListOf()
        // The manager is created once and reattached every time the adapter is rebuilt.
        manager = GridLayoutManager(context, 2)
        searchAdapter = ProductAdapter(itemList, this, this, showWishListCount, showSoldCount,this)
        if (categoryPath.isNotEmpty()) {
            // Path segments are separated by "/"; the title needs at least four segments,
            // otherwise array[3] throws.
            val array = categoryPath.split("/")
            coverUrl = sharedPref.preferences.getString("categoryCover", null) ?: ""
            Glide.with(binding.root).load(coverUrl).placeholder(R.drawable.category_cover_error_img)
                .into(binding.categoryCoverImg)
            // With five segments such as "2/15/Shoes/Men/Fashion", the title is "Men / Fashion /
            // Shoes"; with four, such as "6/4/Food/Pets", it is "Pets / Food".
            binding.txtCategoryName.text =
                if (array.size == 5) array[3] + " / " + array[4] + " / " +
                        array[2] else array[3] + " / " + array[2]
            // toInt throws NumberFormatException if the first segment is not a number.
            categoryType = categoryPath.split("/")[0].toInt()
            // Types 2 and 6 carry an id at index 1 and a name at index 2; any other type has its
            // name at index 1 and id 0.
            when (categoryType) {
                categoryTypeTwo -> {
                    subCategoryId = categoryPath.split("/")[1].toInt()
                    subCategoryName = categoryPath.split("/")[2]
                }
                categoryTypeSix -> {
                    subCategoryId = categoryPath.split("/")[1].toInt()
                    subCategoryName = categoryPath.split("/")[2]
                }
                else -> {
                    subCategoryId = 0
                    subCategoryName = categoryPath.split("/")[1]
                }
            }
            // Only types 6 and 2 with a non-zero id reach the search; other types show the title
            // and cover but no products.
            if (categoryType == categoryTypeSix) {
                if (subCategoryId != 0) {
                    searchProducts(
                        categoryTypeSix,
                        subCategoryName,
                        subCategoryId,
                        arrayListOf(),
                        3,
                        pageNumber,
                        pageSize
                    )
                }

            } else if (categoryType == categoryTypeTwo) {
                if (subCategoryId != 0) {
                    searchProducts(
                        categoryTypeTwo,
                        subCategoryName,
                        subCategoryId,
                        arrayListOf(),
                        3,
                        pageNumber,
                        pageSize
                    )
                }

            }
        }

        else {
            // Without a path, the search type chosen on the search screen serves as the id, and
            // the category type is fixed at 6.
            subCategoryId = getSearchViewModel().searchType
            categoryType = 6
            if (subCategoryId != 0) {
                searchProducts(
                    categoryType = 6,
                    name = "",
                    searchType = subCategoryId,
                    list = arrayListOf(),
                    page = 3,
                    pageNumber = pageNumber,
                    pageSize = pageSize
                )
            }
        }

        // Nested scrolling is turned off so the list scrolls together with the surrounding scroll
        // view.
        ViewCompat.setNestedScrollingEnabled(binding.rvProductList, false)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { }
    }

    /**
     * Sends the save state for a logged-in user; the observer is empty, so nothing on this screen
     * changes with the result.
     */
    override fun onSave(productID: Int, isSaved: Boolean, path: String, section: Int, id: Int) {
        if (IS_FACEBOOK_LOGIN || IS_LOGIN) {
            getSearchViewModel().saveItem(productID, isSaved).observe(
                viewLifecycleOwner
            ) { }
        } else {
            val intent = Intent(
                context,
                LoginActivity::class.java
            )
            startActivity(intent)
        }
    }


    /** add product to cart */
    override fun onAddToCart(addToCartRequestData: AddToCartRequestData) {
        // Entry point from ProductDetailBottomSheet; a skuId of zero means no SKU was chosen, so
        // nothing is sent.
        if (IS_FACEBOOK_LOGIN || IS_LOGIN) {
            if (addToCartRequestData.skuId != 0) {
                addToCart(addToCartRequestData)
            }
        } else {
            val intent = Intent(
                context,
                LoginActivity::class.java
            )
            startActivity(intent)

        }
    }

    /** add product to cart api  */
    private fun addToCart(addToCartRequestData: AddToCartRequestData) {
        // On success the cart badge is refreshed, the grid is redrawn and a language-dependent
        // confirmation is shown.
        getSearchViewModel().addProductToCart(addToCartRequestData).observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    requireActivity().bindCartQuantity(productViewModel, binding.tvCartCount)
                    // Rebuilding the adapter over the same itemList redraws the grid after the
                    // cart change.
                    searchAdapter =
                        ProductAdapter(
                            itemList,
                            this,
                            this,
                            showWishListCount,
                            showSoldCount,
                            this)
                    binding.rvProductList.layoutManager = manager
                    binding.rvProductList.setHasFixedSize(true)
                    binding.rvProductList.adapter = searchAdapter
                    binding.rvProductList.visibility = View.VISIBLE

                    // Shortens long names: a 20-character name becomes its first 15 characters
                    // followed by five dots.
                    productName = if (productName.length > 15) {
                        "${productName.take(15)}....."
                    } else {
                        productName
                    }

                    // Reset so the next tapped product starts without the previous SKU count.
                    skuValueSize = 0

                    // English wins over Unicode; any other setting gets the second, non-English
                    // text.
                    val msg = when {
                        englishEnabled -> "Added to cart"
                        unicodeEnabled -> "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b"
                        else -> "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b"
                    }

                    showErrorSnackbar(binding.root, msg, requireContext())
                }
                // Errors show a fixed English toast whatever language is chosen.
                Status.ERROR -> {
                    requireActivity().showToast("Something was wrong")
                }
                Status.LOADING -> {

                }
            }
        }
    }

    /**
     * Starts a search and maps each Resource status to the loading layout, background image, info
     * text and product grid.
     */
    private fun searchProducts(
        categoryType: Int,
        name: String,
        searchType: Int,
        list: ArrayList<Int>,
        page: Int,
        pageNumber: Int,
        pageSize: Int
    ) {
        getSearchViewModel().searchProducts(
            categoryType = categoryType,
            name = "",
            searchType = searchType,
            list = arrayListOf(),
            page = 3,
            pageNumber = pageNumber,
            pageSize = pageSize
        ).observe(this.viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loadingLayout.visibility = View.GONE
                    binding.ivSearchBackground.visibility = View.GONE
                    // A null data object counts as neither zero results nor a list, so it yields
                    // an empty grid with a count of 0.
                    val data = it.data as SearchItem?

                    if (coverUrl.isEmpty()) {
                        coverUrl = data?.bgUrl ?: ""
                        Glide.with(binding.root).load(coverUrl).placeholder(R.drawable.category_cover_error_img)
                            .into(binding.categoryCoverImg)
                        binding.txtCategoryName.text = data?.categorySteps ?: ""
                    }
                    // Zero results show a "no result" text picked by language flag, with the
                    // Unicode text when no flag is set.
                    if (data?.count == 0) {
                        binding.tvSearchInfo.visibility = View.VISIBLE
                        val resId = when {
                            englishEnabled -> R.string.noResultFound_eng
                            unicodeEnabled -> R.string.noResultFound_uni
                            zawgyiEnabled -> R.string.noResultFound_zg
                            else -> R.string.noResultFound_uni  // fallback
                        }
                        binding.tvSearchInfo.text = getString(resId)
                        binding.ivSearchBackground.visibility = View.VISIBLE
                        binding.spinnerLayout.visibility = View.GONE
                    } else {
                        // The count text reads "1 Product" for one and "3 Products" for three,
                        // though the view stays hidden.
                        productCount = data?.count ?: 0
                        binding.tvSearchInfo.visibility = View.GONE
                        binding.tvSearchInfo.text = StringBuilder().let { builder ->
                            if (productCount > 1)
                                builder.append(productCount).let { stringBuilder ->
                                    stringBuilder.append(" Products")
                                }
                            else
                                builder.append(productCount).let { stringBuilder ->
                                    stringBuilder.append(" Product")
                                }
                        }
                        binding.ivSearchBackground.visibility = View.GONE
                    }
                    // A null or empty product list leaves resultList as a fresh empty list, so the
                    // cast only runs on real data.
                    var resultList = arrayListOf<Product>()
                    if (!data?.productList.isNullOrEmpty()) {
                        resultList = data?.productList as ArrayList<Product>
                    }
                    // Cleared in place because every adapter holds this same list object.
                    itemList.clear()
                    if (resultList.size > 0) {
                        itemList.addAll(resultList)
                    }

                    productList = resultList
                    // An empty result keeps the previous adapter, which now sees the cleared list.
                    if (itemList.isNotEmpty()) {
                        searchAdapter =
                            ProductAdapter(
                                itemList,
                                this,
                                this,
                                showWishListCount,
                                showSoldCount,
                                this
                            )
                        binding.rvProductList.layoutManager = manager
                        binding.rvProductList.setHasFixedSize(true)
                        binding.rvProductList.adapter = searchAdapter
                        binding.rvProductList.visibility = View.VISIBLE
                    }
                }
                // On error the background image replaces the loading and spinner views; the grid
                // keeps whatever it showed.
                Status.ERROR -> {
                    binding.ivSearchBackground.visibility = View.VISIBLE
                    binding.loadingLayout.visibility = View.GONE
                    binding.spinnerLayout.visibility = View.GONE
                }
                // Only the loading layout changes here; SUCCESS or ERROR hides it again.
                Status.LOADING -> {
                    binding.loadingLayout.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Issues the same search with the given list passed through, but its result is observed with
     * an empty observer.
     */
    private fun fetchSearchResults(
        categoryType: Int,
        name: String,
        searchType: Int,
        list: ArrayList<Int>,
        page: Int,
        pageNumber: Int,
        pageSize: Int
    ) {
        getSearchViewModel().searchProducts(
            categoryType = categoryType,
            name = "",
            searchType = searchType,
            list = list,
            page = 3,
            pageNumber = pageNumber,
            pageSize = pageSize
        ).observe(
            viewLifecycleOwner
        ) { }
    }


    /**
     * Returns the activity-scoped instance, so the search screen and this fragment share filter
     * and search state.
     */
    fun getSearchViewModel(): SearchViewModel {
        return searchViewModel
    }

    /**
     * Passes "from" and "productID" extras to the detail screen; the product id comes from the
     * adapter.
     */
    override fun onProductClick(productId: Int) {
        val intent = ProductDetailActivity.newIntent(requireContext())
        intent.putExtra("from", "productDetail")
        intent.putExtra("productID", productId)
        requireContext().startActivity(intent)
    }

    // The login flags under the names the cart button's listener (address.ViewClickListener) reads.
    fun isLoggedIn(): Boolean = IS_LOGIN

    /**
     * Returns the Facebook login flag and throws if it is read before onViewCreated has set it.
     */
    fun hasGuestSession(): Boolean = IS_FACEBOOK_LOGIN

    /**
     * The references point at the delegated properties themselves, so reading them through
     * reflection goes through the notNull delegate as well.
     */
    companion object {
        /** The delegated login-flag properties, as the recovered listeners read them. */
        @JvmField
        val propertyRefs: Array<KProperty<Any?>> =
            arrayOf(CategoryItemListFragment::IS_LOGIN, CategoryItemListFragment::IS_FACEBOOK_LOGIN)
    }
}
