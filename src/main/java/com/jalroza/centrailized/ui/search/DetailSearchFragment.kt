/*
 * Shows a product list that is paged from the search view model in one of several modes: free
 * text, category, subcategory, tag, new, best, featured, special or all. The mode comes from a
 * slash-separated argument or, without one, from the activity-scoped view model. onViewCreated
 * settles the mode, calls loadProducts for page 1, then wires the search box, suggestion list, tag
 * chips, sort spinner and a scroll listener. loadProducts replaces itemList, while the scroll
 * listener advances pageNo and calls loadMoreProducts to append to it, and most reloads call
 * resetPaging first. Wish-list saves and quick add-to-cart from the adapter and the bottom sheet
 * go through the repository, and open LoginActivity when neither login flag is set.
 */
package com.jalroza.centrailized.ui.search

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.model.response.TagData
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet
import com.jalroza.mypet.R
import app.category.ImageTextAdapter
import app.callback.EventCallback
import app.cart3.CartBadgeBinder.bindCartCount
import app.binding.FragmentDetailSearchBinding
import app.repository.ApiCalls
import app.localdb.RecentSearch
import app.repository.ApiCalls.newCallback as createNetworkCallback
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.hideKeyboardForFragment as hideKeyboard
import util.showMessage
import animation.notification.showToast
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.SearchViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as the listener for its own product adapter, suggestion adapter, wish-list saves, quick-add
 * events and the bottom sheet's add-to-cart, so every callback below runs on this fragment and
 * reads its shared fields.
 */
class DetailSearchFragment : Fragment(),
    ProductAdapter.OnProductClickListener,
    ProductSuggestionAdapter.OnSuggestionClickListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener {

    /**
     * Backing list handed to every ProductAdapter built here. loadProducts clears and refills it
     * with one page, loadMoreProducts appends later pages, and onResult indexes it by adapter
     * position.
     */
    lateinit var itemList: ArrayList<Product>
    /**
     * Tags fetched in tag mode, one chip per entry; cleared with the chip row before each fetch so
     * a rebuilt view does not duplicate chips.
     */
    lateinit var tagItemList: ArrayList<TagData>
    /**
     * Tag ids sent with every product query. resetPaging empties it, so callers that must keep the
     * selected tags copy it first and add the copy back. Tapping the same chip twice adds its id
     * twice.
     */
    lateinit var tagIdsList: ArrayList<Int>
    lateinit var itemIdList: ArrayList<Int>
    /**
     * Suggestion rows shown under the search box; emptied and refilled on each successful
     * suggestions response and shared with every productSearchedListAdapter built over it.
     */
    lateinit var autoSuggestList: ArrayList<ProductSuggestionResponse>

    /**
     * Page size sent with each query; resetPaging restores it to 10.
     */
    var pageSize: Int = 10

    /**
     * Recreated on each first page that has items and after each successful add-to-cart, so onSave
     * notifies whichever adapter was assigned last.
     */
    private lateinit var searchAdapter: ProductAdapter
    /**
     * Two-column grid reused for every adapter set on rvProductList.
     */
    private lateinit var manager: GridLayoutManager
    /**
     * Tag id of the last chip tapped, or the fourth argument segment in tag mode.
     */
    private var tagId: Int = 0

    /**
     * Current mode. It starts at MODE_CATEGORY, which is 0 and equals none of the mode values
     * below. onViewCreated sets it from the argument or the view model before any load, and
     * onSuggestionClick and spinner position 5 change it later.
     */
    var categoryType: Int = MODE_CATEGORY
    /**
     * Mode values compared with categoryType and passed to searchProducts as its first argument;
     * the argument string must start with one of these numbers to pick a mode.
     */
    private var modeSearchText = 1
    private var modeCategory = 2
    private var modeTag = 3
    private var modeNew = 4
    private var modeBest = 5
    private var modeSubCategory = 6
    private var modeFeatured = 7
    private var modeSpecial = 9
    private var modeAll = 15

    /**
     * Language flags read in onViewCreated. When sort labels and messages are chosen, English is
     * checked before Unicode, and Unicode before Zawgyi.
     */
    private var isUnicode = false
    private var isZawgyi = false
    private var isEnglish = false
    /**
     * Display options read from preferences and passed unchanged to each ProductAdapter.
     */
    private var showWishListCount = false
    private var showSoldCount = false
    /**
     * Created in onViewCreated. onResume also reads it, which works because the fragment lifecycle
     * runs onViewCreated before onResume.
     */
    private lateinit var sharedPref: DataPrefs
    private lateinit var langSharedPref: LanguagePrefs
    /**
     * Either of these flags counts as logged in for wish-list and cart actions; both are read in
     * onViewCreated and again in onResume.
     */
    private var isLoggedIn = false
    private var isFacebookRegistered = false

    //quick add
    private var skuValueSize = 0
    /**
     * Stock and SKU of the product last passed to onResult. For a single-SKU product, the quick
     * add uses firstSkuId and checks the quantity against leftQtyForFirstSku.
     */
    private var leftQtyForFirstSku = 0
    private var firstSkuId = 0

    //Simple Spinner
    private var sortIconList: ArrayList<Int> = ArrayList()

    //Search View model
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Built by hand in onCreateView and used by every method after it.
     */
    lateinit var binding: FragmentDetailSearchBinding
    /**
     * Recreated on every text change in afterTextChanged.
     */
    lateinit var productSearchedListAdapter: ProductSuggestionAdapter
    /**
     * Latest text from onTextChanged. A TextWatcher gets afterTextChanged after onTextChanged for
     * the same edit, so the suggestions request sees the new text.
     */
    private var searchKeyword = ""
    /**
     * Spinner position used as the sort option. It starts at 3 and each spinner selection
     * overwrites it.
     */
    var sortOption = 3
    /**
     * A spinner selection reloads only while this is true; every branch of the initial mode switch
     * sets it to true.
     */
    private var isSpinnerReady = true
    /**
     * Total result count from the last first-page response with products. The scroll listener
     * compares itemList.size with it to decide whether another page exists.
     */
    private var searchResultCount = 0
    //Paging
    var pageNo = 1
    /**
     * Set before a load-more request and cleared on its success or error, so repeated scroll
     * events at the bottom start only one request at a time.
     */
    private var isLoadingMore = false

    /**
     * Slash-separated argument with the mode first. It is empty when the fragment opens without
     * it, and then the view model supplies the mode.
     */
    private var categoryArg = ""
    var subCategoryId = 0
    var categoryName = ""
    /**
     * Scoped to this fragment, unlike searchViewModel, which is shared at activity scope; it is
     * used here only for the cart badge.
     */
    private val cartViewModel: CartCheckoutViewModel by viewModels()

    //QuickAdd
    private var productName = ""

    /**
     * Category id sent with queries. It is 0 in the plain-name branch, and the category and
     * subcategory modes skip their first load while it is 0.
     */
    private var mainCategoryId = 0
    /**
     * Sort labels in the selected language, paired by index with sortIconList in the spinner
     * adapter.
     */
    private var productStatusList: ArrayList<String> = ArrayList()
    private var currentProducts = ArrayList<Product>()


    /**
     * Inflates the layout without attaching it and builds the binding from its children. The root
     * is cast to LinearLayout, so a different root type in the layout fails here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_detail_search, container, false)
        // every child of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        binding = FragmentDetailSearchBinding(
            view as LinearLayout,
            findRequired(R.id.chipForMainCategory),
            findRequired(R.id.imgCart),
            findRequired(R.id.ivBackArrow),
            findRequired(R.id.ivClear),
            findRequired(R.id.iv_close),
            findRequired(R.id.ivSearch),
            findRequired(R.id.iv_search_background),
            findRequired(R.id.layout_close),
            findRequired(R.id.layoutDetailSearch),
            findRequired(R.id.layoutDetailSearchResult),
            findRequired(R.id.layout_search_box),
            findRequired(R.id.loadingLayout),
            findRequired(R.id.nestedScroll),
            findRequired(R.id.progressBar),
            findRequired(R.id.rvIntroSearchList),
            findRequired(R.id.rvProductList),
            findRequired(R.id.spinnerLayout),
            findRequired(R.id.spinnerProduct),
            findRequired(R.id.tag_group),
            findRequired(R.id.tvCartCount),
            findRequired(R.id.tvClose),
            findRequired(R.id.tvNoResultFound),
            findRequired(R.id.tvOutOfResult),
            findRequired(R.id.tv_search_info),
            findRequired(R.id.tvSearchProducts),
            findRequired(R.id.tvSearchResult),
            findRequired(R.id.view)
        )
        requireActivity()
        return binding.root
    }

    /**
     * Adds or removes a product from the wish list when either login flag is set, and redraws the
     * whole list on success. With neither flag set it opens LoginActivity and saves nothing.
     */
    override fun onSave(productId: Int, isSave: Boolean, path: String, imgId: Int, price: Int) {
        if (isLoggedIn || isFacebookRegistered) {
            searchViewModel.repository.saveToWishList(productId, isSave).observe(viewLifecycleOwner) { res ->
                if (res.status == Resource.Status.SUCCESS) {
                    searchAdapter.notifyDataSetChanged()
                }
            }
        } else {
            val back = Intent(context, LoginActivity::class.java)
            startActivity(back)
        }
    }

    /**
     * Quick add from a product card. SKU data is read from itemList at position, so position must
     * index the list the adapter shows. Example: leftQtyForFirstSku 3 and qty 5 shows "only 3 In
     * Stock" and sends nothing; qty 2 with a non-zero firstSkuId and a login flag set sends the
     * add.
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
        productName = name
        skuValueSize = itemList[position].skuValueSize
        leftQtyForFirstSku = itemList[position].leftQtyForFirstSkuValue
        firstSkuId = itemList[position].firstSkuId
        // Products with more than one SKU open the bottom sheet with this fragment as listener; it
        // reports the chosen SKU back through onAddToCart.
        if (skuValueSize > 1) {
            val dialogFragment = ProductDetailBottomSheet(url, price, name, productId, qty, this)
            dialogFragment.show(childFragmentManager, "PDHomePage")
        } else {
            if (qty > leftQtyForFirstSku) {
                requireActivity().showToast("only $leftQtyForFirstSku In Stock")
            } else {
                val addToCartRequestData = AddToCartRequestData()
                addToCartRequestData.productId = productId
                addToCartRequestData.qty = qty
                addToCartRequestData.skuId = firstSkuId
                if (isLoggedIn || isFacebookRegistered) {
                    // A zero SKU id sends no request and shows no message.
                    if (firstSkuId != 0) {
                        addToCart(addToCartRequestData)
                    }
                } else {
                    val back = Intent(context, LoginActivity::class.java)
                    startActivity(back)
                }
            }
        }
    }

    /**
     * Re-reads the login flags, so a return from LoginActivity (opened by onSave, onResult or
     * onAddToCart) is seen. The cart badge is refreshed only when the quickbuy resource is the
     * string true and the user is logged in.
     */
    override fun onResume() {
        super.onResume()
        isLoggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        isFacebookRegistered =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        if (getString(R.string.quickbuy) == "true") {
            if (isLoggedIn || isFacebookRegistered) {
                bindCartCount(
                    this,
                    cartViewModel,
                    binding.tvCartCount, null
                )

            }
        }
    }

    /**
     * Sets up in a fixed order: back handling, preferences, argument parsing, the first page load,
     * then listeners for typing, scrolling and sorting. Preferences and lists must be ready before
     * the first loadProducts call, which reads itemList and the display flags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cart icon shows only when the quickbuy string resource equals true.
        if (getString(R.string.quickbuy) == "true") {
            binding.imgCart.visibility = View.VISIBLE
        } else {
            binding.imgCart.visibility = View.GONE
        }
        binding.imgCart.setOnClickListener {
        }
        // Registered with this fragment as lifecycle owner, so it goes away when the fragment is
        // destroyed. Every listed mode except text search finishes the activity. Text search
        // finishes it when either view model flag is set and otherwise navigates up, and any other
        // categoryType value navigates up.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                when {
                    categoryType == modeBest -> {
                        requireActivity().finish()
                    }

                    categoryType == modeFeatured -> {
                        requireActivity().finish()
                    }

                    categoryType == modeAll -> {
                        requireActivity().finish()
                    }

                    categoryType == modeNew -> {
                        requireActivity().finish()
                    }

                    categoryType == modeSubCategory -> {
                        requireActivity().finish()
                    }

                    categoryType == modeSpecial -> {
                        requireActivity().finish()
                    }

                    categoryType == modeCategory -> {
                        requireActivity().finish()
                    }

                    categoryType == modeTag -> {
                        requireActivity().finish()
                    }

                    categoryType == modeSearchText && searchViewModel.finishOnBack -> {
                        requireActivity().finish()
                    }

                    categoryType == modeSearchText -> {
                        if (searchViewModel.finishOnSearchBack) {
                            requireActivity().finish()
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                    else -> {
                        findNavController().navigateUp()
                    }
                }
            }

        //is login
        sharedPref = DataPrefs(requireContext())
        langSharedPref = LanguagePrefs(requireContext())
        isLoggedIn = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        isFacebookRegistered =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        showSoldCount = sharedPref.preferences.getBoolean("ShowSoldCount", false)
        showWishListCount = sharedPref.preferences.getBoolean("ShowWishListCount", false)
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.preferences.getBoolean("english", false)
        // A missing bundle or key gives an empty string, which selects the view-model branch
        // below.
        categoryArg = arguments?.getString(getString(R.string.key_category_id)).orEmpty()
        // Fresh lists on each view creation, so a recreated view starts with no results and no
        // selected tags.
        itemList = ArrayList()
        manager = GridLayoutManager(context, 2)
        tagItemList = ArrayList()
        tagIdsList = ArrayList()
        itemIdList = ArrayList()
        isLoadingMore = false

        // Closing the chip only resets paging state and the selected tags; it does not hide the
        // chip or reload.
        binding.chipForMainCategory.setOnCloseIconClickListener {
            resetPaging()
        }

        //main Category or itemCategory with Thumb
        if (categoryArg.isNotEmpty()) {
            // Segments are read by position and converted with toInt, so a non-numeric id throws
            // NumberFormatException and too few segments throw IndexOutOfBoundsException. Example:
            // 2/40/Name gives category mode, id 40 and chip text Name; 3/12/Name/7 gives tag mode
            // with subCategoryId 12, tagId 7 and tagIdsList [12].
            val split = categoryArg.split("/")
            categoryType = split[0].toInt()
            if (categoryType == modeCategory) {
                binding.chipForMainCategory.visibility = View.VISIBLE
                mainCategoryId = split[1].toInt()
                categoryName = split[2]
                binding.chipForMainCategory.text = categoryName
                // Loads the category image as a bitmap and wraps it in a drawable for the chip
                // icon. onLoadCleared does nothing, so the icon stays once it is set.
                Glide
                    .with(binding.root)
                    .asBitmap()
                    .load(searchViewModel.categoryImageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val drawable: Drawable = BitmapDrawable(
                                requireContext().resources,
                                resource
                            )
                            binding.chipForMainCategory.chipIcon = drawable
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

                // Cleared after it is shown on the chip, so category queries send an empty name
                // and filter by mainCategoryId alone.
                categoryName = ""
            } else if (categoryType == modeTag) {
                binding.chipForMainCategory.visibility = View.GONE
                subCategoryId = split[1].toInt()
                categoryName = split[2]
                tagId = split[3].toInt()
                // The second segment becomes the first selected tag id, so the tag branch below
                // has a tag to load at once.
                tagIdsList.add(subCategoryId)
            } else if (categoryType == modeSubCategory) {
                binding.chipForMainCategory.visibility = View.GONE
                // Subcategory keeps the chip hidden and sends both the name and the id.
                mainCategoryId = split[1].toInt()
                categoryName = split[2]
            } else {
                binding.chipForMainCategory.visibility = View.GONE
                // Any other mode takes the name from the second segment and puts it in the search
                // box; a single-segment argument throws here.
                categoryName = split[1]
                mainCategoryId = 0
                binding.tvSearchProducts.setText(categoryName)
            }

        } else {
            // Without an argument, the mode, id and name come from the activity-scoped view model.
            // In category mode (2) the name is not used as a query.
            categoryType = searchViewModel.categoryType
            mainCategoryId = searchViewModel.mainCategoryId
            categoryName = if (categoryType != 2) {
                searchViewModel.categoryName
            } else ""
            // Category and subcategory show the view model's name on the chip instead of sending
            // it in the query.
            if (categoryType == modeCategory || categoryType == modeSubCategory) {
                binding.chipForMainCategory.visibility = View.VISIBLE
                binding.chipForMainCategory.text = searchViewModel.categoryName
                categoryName = ""
                Glide
                    .with(binding.root)
                    .asBitmap()
                    .load(searchViewModel.categoryImageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val drawable: Drawable = BitmapDrawable(
                                requireContext().resources,
                                resource
                            )
                            binding.chipForMainCategory.chipIcon = drawable
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                binding.chipForMainCategory.visibility = View.GONE
            }
        }

        // Text already in the box (from the plain-name branch) switches to the clear icon before
        // any typing.
        if (binding.tvSearchProducts.text.isNotEmpty()) {
            binding.ivClear.visibility = View.VISIBLE
            binding.ivSearch.visibility = View.GONE

            binding.tvClose.visibility = View.GONE
        }

        // Built before the first load so onSave and addToCart have an adapter to use even before a
        // page arrives.
        searchAdapter =
            ProductAdapter(itemList, this, this, showWishListCount, showSoldCount, this)
        // Loads the first page for the current mode. Sort options differ: all, search text and
        // special send 0, featured sends 4, and the others send sortOption, which is still 3 at
        // this point.
        when (categoryType) {
            modeAll -> {
                binding.tvSearchProducts.setText(categoryName)
                isSpinnerReady = true
                loadProducts(modeAll, categoryName, mainCategoryId, tagIdsList, 0, pageNo, pageSize)
            }

            modeSearchText -> {
                binding.tvSearchProducts.setText(categoryName)
                isSpinnerReady = true
                loadProducts(
                    modeSearchText,
                    categoryName,
                    mainCategoryId,
                    tagIdsList,
                    0,
                    pageNo,
                    pageSize
                )
            }

            modeCategory -> {
                isSpinnerReady = true
                // No request is made while mainCategoryId is 0.
                if (mainCategoryId != 0) {
                    loadProducts(
                        modeCategory,
                        categoryName,
                        mainCategoryId,
                        tagIdsList,
                        sortOption,
                        pageNo,
                        pageSize
                    )
                }
            }

            // Tag mode rebuilds the chip row from the server's tag list and, when a tag id is
            // already selected, loads that tag's products.
            modeTag -> {
                isSpinnerReady = true
                tagItemList.clear()
                binding.tagGroup.removeAllViews()
                // Copy, reset, add back: resetPaging clears tagIdsList, so the copy keeps the
                // selected ids while the page and count restart. Example: [12] is copied, cleared,
                // then restored to [12] with pageNo 1.
                val selectedTagIds = ArrayList(tagIdsList)
                resetPaging()
                tagIdsList.addAll(selectedTagIds)
                // Tag list request. The call is wrapped in a network callback, enqueued, and its
                // result LiveData is observed below.
                val tagCall = searchViewModel.repository.mypetApiSecond.getTag()
                val tagCallback = createNetworkCallback(tagCall, "call")
                val tagLiveData = tagCallback.result
                ApiCalls.enqueue(Resource.Companion, tagLiveData, tagCall, tagCallback)
                // Observed with viewLifecycleOwner, so chips are added only while the view exists.
                tagCallback.result.observe(viewLifecycleOwner) { response ->
                    if (response.status == Resource.Status.SUCCESS) {
                        // A null body adds nothing, and then no chips appear.
                        response.data?.let { tagItemList.addAll(it) }
                        for (tagItem: TagData in tagItemList) {
                            // Each tag is one chip showing its name.
                            val itemTag: MutableList<String> = mutableListOf(tagItem.name)
                            for (tag: String in itemTag) {
                                val chipView = layoutInflater.inflate(
                                    R.layout.chip_view,
                                    binding.tagGroup,
                                    false
                                ) as Chip
                                // setPadding takes pixels, so each chip gets 10 px on every side.
                                val padding = 10
                                chipView.text = tag
                                chipView.setPadding(padding, padding, padding, padding)
                                // Tapping a chip adds its id to the selected ids, shows its name
                                // in the box and reloads tag mode. It passes the tag id as the
                                // category argument, uses sort option 1 and keeps the current
                                // pageNo.
                                chipView.setOnClickListener {
                                    tagIdsList.add(tagItem.id)
                                    tagId = tagItem.id
                                    categoryName = tag
                                    binding.tvSearchProducts.setText(categoryName)
                                    isSpinnerReady = true
                                    sortOption = 1
                                    loadProducts(
                                        modeTag,
                                        categoryName,
                                        tagId,
                                        tagIdsList,
                                        sortOption,
                                        pageNo,
                                        pageSize
                                    )
                                }
                                binding.tagGroup.visibility = View.VISIBLE
                                binding.tagGroup.addView(chipView)
                            }
                        }
                    }
                }
                // Runs right after the tag request is sent, without waiting for the chips, so a
                // tag from the argument loads at once.
                if (tagIdsList.isNotEmpty()) {
                    isSpinnerReady = true
                    loadProducts(
                        modeTag,
                        categoryName,
                        mainCategoryId,
                        tagIdsList,
                        sortOption,
                        pageNo,
                        pageSize
                    )
                }
            }

            modeNew -> {
                isSpinnerReady = true
                binding.tvSearchProducts.setText(categoryName)
                loadProducts(
                    modeNew,
                    categoryName,
                    mainCategoryId,
                    tagIdsList,
                    sortOption,
                    pageNo,
                    pageSize
                )
            }

            modeBest -> {
                isSpinnerReady = true
                loadProducts(
                    modeBest,
                    categoryName,
                    mainCategoryId,
                    tagIdsList,
                    sortOption,
                    pageNo,
                    pageSize
                )
            }

            modeSubCategory -> {
                isSpinnerReady = true
                if (mainCategoryId != 0) {
                    loadProducts(
                        modeSubCategory,
                        categoryName,
                        mainCategoryId,
                        tagIdsList,
                        sortOption,
                        pageNo,
                        pageSize
                    )
                }
            }

            // Featured starts with sort option 4, the same index the spinner is set to further
            // down.
            modeFeatured -> {
                isSpinnerReady = true
                loadProducts(
                    modeFeatured,
                    categoryName,
                    mainCategoryId,
                    tagIdsList,
                    4,
                    pageNo,
                    pageSize
                )
            }

            modeSpecial -> {
                isSpinnerReady = true
                loadProducts(
                    modeSpecial,
                    categoryName,
                    mainCategoryId,
                    tagIdsList,
                    0,
                    pageNo,
                    pageSize
                )
            }
        }

        //Auto Search View Model
        autoSuggestList = ArrayList()

        // The keyboard search action runs the same path as tapping a suggestion, with the typed
        // text.
        binding.tvSearchProducts.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSuggestionClick(binding.tvSearchProducts.text.toString())
                true
            } else {
                false
            }
        }
        // Clearing the text leads to the empty branch of onTextChanged.
        binding.ivClear.setOnClickListener {
            binding.tvSearchProducts.setText("")
        }
        binding.tvSearchProducts.addTextChangedListener(object : TextWatcher {
            // Each edit sends a suggestions request for searchKeyword and attaches another
            // observer; a success replaces autoSuggestList's contents and redraws the list. The
            // adapter and layout manager are replaced on every edit, and each new adapter shares
            // the same autoSuggestList.
            override fun afterTextChanged(s: Editable?) {
                searchViewModel.searchSuggestions(searchKeyword)
                    .observe(viewLifecycleOwner) { response ->
                        if (response.status == Resource.Status.SUCCESS) {
                            autoSuggestList.clear()
                            response.data?.let { autoSuggestList.addAll(it) }
                            binding.rvIntroSearchList.adapter?.notifyDataSetChanged()
                        }
                    }

                productSearchedListAdapter =
                    ProductSuggestionAdapter(autoSuggestList, this@DetailSearchFragment)
                binding.rvIntroSearchList.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.rvIntroSearchList.adapter = productSearchedListAdapter
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            // Switches between the search and clear icons; an empty box hides the result area and
            // the result title and shows the tag row.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchKeyword = s.toString()
                if (!s.isNullOrEmpty()) {
                    binding.ivSearch.visibility = View.GONE
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.layoutDetailSearchResult.visibility = View.GONE
                    binding.layoutDetailSearch.visibility = View.VISIBLE
                    binding.ivSearch.visibility = View.VISIBLE
                    binding.ivClear.visibility = View.GONE
                    binding.tagGroup.visibility = View.VISIBLE
                    binding.tvSearchResult.visibility = View.GONE
                    binding.layoutDetailSearch.visibility = View.GONE
                }
            }
        })
        //load more
        ViewCompat.setNestedScrollingEnabled(binding.rvProductList, false)
        // Load-more trigger. The view is at the bottom when the last child's bottom equals the
        // visible height plus the scroll offset: bottom 2400, height 800 and scrollY 1600 give 0.
        // With 25 results and page size 10, pages 2 and 3 load, after which 25 is not below 25 and
        // no request is made.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            val scrollView = binding.nestedScroll
            val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
            if (lastChild != null && lastChild.bottom - (scrollView.height + scrollView.scrollY) == 0) {
                updateOutOfResultVisibility()
                if (itemList.size < searchResultCount) {
                    // A request already in flight ends this event; loadMoreProducts clears the
                    // flag when its response arrives.
                    if (isLoadingMore) return@addOnScrollChangedListener
                    isLoadingMore = true
                    // pageNo advances before the request, and loadMoreProducts gets the current
                    // mode, name, tags and sort with it.
                    pageNo++
                    loadMoreProducts(
                        categoryType,
                        categoryName,
                        mainCategoryId,
                        tagIdsList,
                        sortOption,
                        pageNo,
                        pageSize
                    )
                }
            }
        }
        //back
        binding.ivBackArrow.setOnClickListener {
            // Paging is reset before the back press is dispatched; the press then reaches the
            // callback registered at the top of this method.
            resetPaging()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.layoutClose.setOnClickListener {
        }
        //spinner
        productStatusList = (when {
            // English labels take precedence, then Unicode, then Zawgyi; Unicode labels are used
            // when no flag is set.
            isEnglish -> {
                requireContext()
                    .resources
                    .getStringArray(R.array.productStatus_eng)
                    .toList()
            }

            isUnicode -> {
                requireContext()
                    .resources
                    .getStringArray(R.array.productStatus_uni)
                    .toList()
            }

            isZawgyi -> {
                requireContext()
                    .resources
                    .getStringArray(R.array.productStatus_zg)
                    .toList()
            }

            else -> {
                requireContext()
                    .resources
                    .getStringArray(R.array.productStatus_uni)
                    .toList()
            }
        }) as ArrayList

        // Icons are paired by index with productStatusList, so spinner positions 0 to 4 show these
        // five icons in this order.
        sortIconList.add(R.drawable.ic_default_sp)
        sortIconList.add(R.drawable.ic_low_to_height)
        sortIconList.add(R.drawable.ic_height_to_low)
        sortIconList.add(R.drawable.ic_latest)
        sortIconList.add(R.drawable.ic_best_selling_sp)
        //adapter
        val spinnerAdapter = ImageTextAdapter(sortIconList, productStatusList, requireContext())
        binding.spinnerProduct.adapter = spinnerAdapter
        // Initial selection is 3 for new, category, subcategory and best, and 4 for featured.
        // Otherwise the view model's high-to-low (2) or low-to-high (1) flag decides, then 0 when
        // sortOption is not 0. Example: featured mode selects 4 whatever the view model flags say.
        when {
            categoryType == modeNew || categoryType == modeCategory || categoryType == modeSubCategory || categoryType == modeBest -> {
                binding.spinnerProduct.setSelection(3)
            }

            categoryType == modeFeatured -> {
                binding.spinnerProduct.setSelection(4)
            }

            searchViewModel.isHighToLow -> {
                binding.spinnerProduct.setSelection(2)
            }

            searchViewModel.isLowToHigh -> {
                binding.spinnerProduct.setSelection(1)
            }

            sortOption != 0 -> {
                binding.spinnerProduct.setSelection(0)
            }
        }

        //spinner listener
        binding.spinnerProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each selection stores the position as sortOption and, while isSpinnerReady holds,
            // reloads the current mode from page 1 with that position as the sort option. The
            // selected view's layout is right-aligned first, which needs a non-null parent whose
            // first child contains lyFilterSpinner.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val spinnerLayout = parent!!.getChildAt(0).findViewById<LinearLayout>(R.id.lyFilterSpinner)
                spinnerLayout.gravity = Gravity.RIGHT
                sortOption = pos
                if (isSpinnerReady) {
                    if (pos != 5) {
                        when (categoryType) {
                            // Featured and special reloads also start again from the first page.
                            modeFeatured -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    modeFeatured,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                            modeSearchText -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    categoryType,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                            modeCategory -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    categoryType,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                            // Tag mode copies the selected tags across resetPaging and sends 0 as
                            // the category id.
                            modeTag -> {
                                if (tagIdsList.isNotEmpty()) {
                                    val selectedTagIds = ArrayList(tagIdsList)
                                    resetPaging()
                                    tagIdsList.addAll(selectedTagIds)
                                    sortOption = pos
                                    loadProducts(
                                        modeTag,
                                        categoryName,
                                        0,
                                        tagIdsList,
                                        pos,
                                        pageNo,
                                        pageSize
                                    )
                                } else {
                                    // With no selected tag, the list is emptied and redrawn
                                    // without a request.
                                    itemList.clear()
                                    searchAdapter.notifyDataSetChanged()
                                }
                            }
                            modeAll -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    categoryType,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                            modeNew -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    categoryType,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                            modeBest -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    categoryType,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                            modeSubCategory -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    modeSubCategory,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                            modeSpecial -> {
                                resetPaging()
                                sortOption = pos
                                loadProducts(
                                    modeSpecial,
                                    categoryName,
                                    mainCategoryId,
                                    tagIdsList,
                                    pos,
                                    pageNo,
                                    pageSize
                                )
                            }
                        }
                    } else {
                        // Position 5 switches categoryType to 5, the value of modeBest, and loads
                        // best-selling products with sort option 1.
                        resetPaging()
                        categoryType = 5
                        loadProducts(
                            modeBest,
                            categoryName,
                            mainCategoryId,
                            tagIdsList,
                            1,
                            pageNo,
                            pageSize
                        )
                    }
                } else {
                    // Keeps the flag false, so later selections do not reload either.
                    isSpinnerReady = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Called by the bottom sheet with the chosen SKU. It uses the same login gate as onResult, and
     * a zero SKU id sends nothing.
     */
    override fun onAddToCart(addToCartItem: AddToCartRequestData) {
        if (isLoggedIn || isFacebookRegistered) {
            if (addToCartItem.skuId != 0) {
                addToCart(addToCartItem)
            }
        } else {
            val back = Intent(context, LoginActivity::class.java)
            startActivity(back)
        }
    }

    /**
     * Runs a text search: saves a recent-search entry stamped with the current time in
     * milliseconds as a string, then clears selected tags and paging. It switches to search-text
     * mode, so back handling, later sorts and further pages use this text, and loads page 1 with
     * the current sortOption.
     */
    override fun onSuggestionClick(searchText: String) {
        //hide the keyboard
        hideKeyboard()
        // The recent-search entry records searchText, the same text the query below uses.
        val recentSearch = RecentSearch(
            searchText,
            "image path",
            Calendar.getInstance().timeInMillis.toString()
        )
        searchViewModel.insertRecentSearch(recentSearch)
        binding.layoutDetailSearchResult.visibility = View.GONE
        binding.layoutDetailSearch.visibility = View.VISIBLE
        binding.tagGroup.visibility = View.GONE
        binding.tvClose.visibility = View.GONE
        tagIdsList.clear()
        resetPaging()
        categoryType = modeSearchText
        categoryName = searchText
        loadProducts(
            categoryType,
            searchText,
            mainCategoryId,
            tagIdsList,
            sortOption,
            pageNo,
            pageSize
        )
    }

    /**
     * Opens the product detail screen with the id under the productID extra and productDetail
     * under from.
     */
    override fun onProductClick(itemId: Int) {
        val detailProduct = ProductDetailActivity.newIntent(requireContext())
        detailProduct.putExtra("from", "productDetail")
        detailProduct.putExtra("productID", itemId)
        requireContext().startActivity(detailProduct)
    }

    /**
     * Returns paging to page 1 of 10, with no known total and no selected tags. It leaves itemList
     * alone; the next loadProducts replaces it.
     */
    fun resetPaging() {
        searchResultCount = 0
        pageNo = 1
        pageSize = 10
        tagIdsList.clear()
    }

    /**
     * Shows the end-of-results label when the loaded count equals the server total. Example: 25 of
     * 25 shows it and 20 of 25 hides it; after a reset both can be 0, which also shows it.
     */
    private fun updateOutOfResultVisibility() {
        if (searchResultCount == itemList.size) {
            binding.tvOutOfResult.visibility = View.VISIBLE
        } else {
            binding.tvOutOfResult.visibility = View.GONE
        }
    }


    //============================= Function Loading ========================
    fun loadProducts(
        fromIndex: Int,
        categoryName: String,
        mainCategoryId: Int,
        tagIdsList: ArrayList<Int>,
        sortOption: Int,
        pageNo: Int,
        pageSize: Int
    ) {
        // Loads one page and replaces the shown list. Its parameters shadow the fields of the same
        // name, so this method does not change pageNo, sortOption or categoryName. On success, an
        // empty page with count 0 shows a no-result message in the selected language; otherwise
        // the count becomes searchResultCount.
        var searchName = categoryName
        Log.i(
            "TAGASGDSDFS",
            "getData: $fromIndex $categoryName $mainCategoryId $tagIdsList $sortOption $pageNo"
        )
        searchViewModel.searchProducts(fromIndex, searchName, mainCategoryId, tagIdsList, sortOption, pageNo, pageSize)
            .observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Every success first hides the loading and error views, then the checks below
                // decide between the no-result message and the list.
                Resource.Status.SUCCESS -> {
                    binding.tvNoResultFound.visibility = View.GONE
                    binding.loadingLayout.visibility = View.GONE
                    binding.ivSearchBackground.visibility = View.GONE
                    binding.tvSearchInfo.visibility = View.VISIBLE
                    binding.spinnerLayout.visibility = View.VISIBLE
                    val products = response.data?.productList ?: arrayListOf()
                    // A null body makes the count comparison false, so the else branch runs and
                    // stores 0 as the total.
                    if (response.data?.count == 0 && products.isEmpty()) {
                        binding.tvSearchInfo.visibility = View.VISIBLE
                        searchName = if (categoryName == "null") "All Product" else categoryName
                        // Tag mode and names other than More Tags use the inline texts, and More
                        // Tags uses the string resources. In each case English comes first, then
                        // Unicode, and Zawgyi only when its flag is set.
                        binding.tvSearchInfo.text = when {
                            modeTag == fromIndex -> {
                                if (isEnglish) "No Result found !"
                                else if (isUnicode) "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                                else if (!isZawgyi) {
                                    "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                                } else {
                                    "\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u1010\u103c\u1095\u101b\u103d\u102d\u1001\u103a\u1000\u1039\u1019\u101b\u103d\u102d\u1015\u102b\u104b"
                                }
                            }

                            categoryName == "More Tags" -> {
                                getString(
                                    if (isEnglish) R.string.noResultFound_eng
                                    else if (isUnicode) R.string.noResultFound_uni
                                    else if (isZawgyi) R.string.noResultFound_zg
                                    else R.string.noResultFound_uni
                                )
                            }

                            else -> {
                                if (isEnglish) "No Result found"
                                else if (isUnicode) "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                                else if (!isZawgyi) {
                                    "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                                } else {
                                    "\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u1010\u103c\u1095\u101b\u103d\u102d\u1001\u103a\u1000\u1039\u1019\u101b\u103d\u102d\u1015\u102b\u104b"
                                }
                            }
                        }
                        binding.ivSearchBackground.visibility = View.VISIBLE
                        binding.tvOutOfResult.visibility = View.GONE
                        binding.rvProductList.visibility = View.GONE
                        binding.spinnerLayout.visibility = View.INVISIBLE
                    } else {
                        searchResultCount = response.data?.count ?: 0
                        binding.tvSearchInfo.visibility = View.GONE
                        binding.ivSearchBackground.visibility = View.GONE
                        binding.spinnerLayout.visibility = View.VISIBLE
                    }

                    // Clearing and refilling keeps itemList the same object the adapters were
                    // given; a null or empty page leaves it empty.
                    var mProducts: ArrayList<Product> = ArrayList()

                    val products2 = response.data?.productList
                    if (!products2.isNullOrEmpty())
                        mProducts = products2 as ArrayList<Product>

                    itemList.clear()
                    if (mProducts.size > 0)
                        itemList.addAll(mProducts)

                    currentProducts = mProducts

                    // The adapter and grid are set again only when items arrived; for an empty
                    // result rvProductList stays hidden from the branch above.
                    if (itemList.isNotEmpty()) {
                        binding.spinnerLayout.visibility = View.VISIBLE
                        // Each first page gets a new adapter rather than a notify on the old one.
                        searchAdapter = ProductAdapter(
                            itemList,
                            this@DetailSearchFragment,
                            this@DetailSearchFragment,
                            showWishListCount,
                            showSoldCount,
                            this@DetailSearchFragment
                        )
                        binding.rvProductList.layoutManager = manager
                        binding.rvProductList.setHasFixedSize(true)
                        binding.rvProductList.adapter = searchAdapter
                        binding.rvProductList.visibility = View.VISIBLE
                    }
                }
                // Loading shows only the full-screen indicator; the success and error branches
                // hide it.
                Resource.Status.LOADING -> {
                    binding.loadingLayout.visibility = View.VISIBLE
                }
                // An error hides the list, the sort bar and the info text, and shows the no-result
                // view; itemList keeps its old contents.
                Resource.Status.ERROR -> {
                    binding.tvNoResultFound.visibility = View.VISIBLE
                    binding.ivSearchBackground.visibility = View.VISIBLE
                    binding.loadingLayout.visibility = View.GONE
                    binding.rvProductList.visibility = View.GONE
                    binding.tvSearchInfo.visibility = View.GONE
                    binding.spinnerLayout.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * Appends the next page to itemList and notifies the current adapter. Unlike loadProducts, it
     * leaves searchResultCount and the empty-result views alone and shows the small progress bar
     * rather than the loading layout. It clears isLoadingMore on success or error so the scroll
     * listener can request again.
     */
    private fun loadMoreProducts(
        fromIndex: Int,
        categoryName: String,
        mainCategoryId: Int,
        tagIdsList: ArrayList<Int>,
        sortOption: Int,
        pageNo: Int,
        pageSize: Int
    ) {
        Log.i(
            "TAGASGDSDFS",
            "getData: $fromIndex $categoryName $mainCategoryId $tagIdsList $sortOption $pageNo"
        )
        searchViewModel.searchProducts(fromIndex, categoryName, mainCategoryId, tagIdsList, sortOption, pageNo, pageSize)
            .observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val mProducts = response.data?.productList as ArrayList<Product>
                    itemList.addAll(mProducts)
                    currentProducts = mProducts
                    searchAdapter.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                    isLoadingMore = false
                }
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    isLoadingMore = false
                    // On error pageNo is not rolled back, so the next bottom-of-list scroll asks
                    // for the page after the one that failed.
                    context?.showToast("Server Error")
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the add-to-cart request. On success it refreshes the cart badge, rebuilds the adapter
     * over the same itemList so the cards redraw, clears skuValueSize and shows a confirmation in
     * the selected language. An error shows a toast.
     */
    private fun addToCart(addToCartItem: AddToCartRequestData) {
        searchViewModel.repository.addToCart(addToCartItem).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    bindCartCount(this, cartViewModel, binding.tvCartCount, null)
                    searchAdapter = ProductAdapter(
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
                    productName = if (productName.length > 15) productName.take(15) + "....." else productName
                    skuValueSize = 0
                    // Only English and Unicode are tested here; every other setting, including no
                    // flag, gets the third text.
                    val message = if (isEnglish) {
                        "Added to cart"
                    } else if (isUnicode) {
                        "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b"
                    } else {
                        "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b"
                    }
                    binding.root.showMessage(message, requireContext())
                }
                Resource.Status.ERROR -> {
                    requireActivity().showToast("Something was wrong")
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Starting value of categoryType. It matches no mode value, so it lasts only until
         * onViewCreated sets the mode.
         */
        const val MODE_CATEGORY = 0
    }

}
