/*
 * Renders one product's detail page and drives its variant bottom sheet, buy-now and add-to-cart
 * flows. loadVariantDetail fetches the product through the activity-scoped ProductDetailViewModel,
 * and showProductDetail fills the page from the response. In the sheet, picks fill
 * selectedSkuValues and selectedValues one level at a time; each pick clears the later levels and
 * fetches or quantity-checks the next level's values. Once validateSelections sees one pick per
 * variant, handleVariantAction finds the matching SKU, its stock and price, and runs the requested
 * action. Opening a related product pushes its id on productIdList and back pops it, with
 * resetProductState clearing product and selection state in between.
 */
package com.jalroza.centrailized.ui.productdetailphase2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import animation.notification.AnimationState
import animation.notification.CartFlyListener
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import animation.notification.showToast
import app.alarm.ui.ClickDispatcher
import app.binding.ItemBinding
import app.binding.OrderSummaryBinding
import app.binding.ProductDetailP2Binding
import app.binding.ProductDetailP2ContentBinding
import app.binding.VariantBottomSheetBinding
import app.callback.EventCallback
import app.callback.ProductActionListener
import app.cart.PriceFormatter
import app.gallery.ImageCardAdapter
import app.gallery.ProductListAdapter
import app.productdetail.ClipScrollLoadListener
import app.productdetail.ContactInfoHandler
import app.productdetail.CouponAdapter
import app.productdetail.ObserverCallbackAdapter
import app.productdetail.ProductClipAdapter
import app.productdetail.ProductClipClickListener
import app.productdetail.ProductDetailClickListener
import app.productdetail.ProductDetailClickListener2
import app.productdetail.ProductDetailDismissListener
import app.productdetail.ProductDetailResourceObserver
import app.productdetail.QandAAdapter
import com.jalroza.centrailized.model.response.QAndAResponse
import app.productdetail.RatingAdapter
import app.productdetail.SizeChartImageAdapter
import app.repository.ShopRepository
import app.ui.observers.ResourceObserver
import app.ui.observers.VariantObserver
import app.viewmodel2.AccountViewModel
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.ProductDetailViewModel
import app.cart3.CartBadgeBinder.bindCartCount
import category.adapter.PromotionDateFormatter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.request.VariantValueReq
import com.jalroza.centrailized.model.response.CheckQtyResponseVO
import com.jalroza.centrailized.model.response.ContactInfo
import com.jalroza.centrailized.model.response.P2ProductDetailResponse
import com.jalroza.centrailized.model.response.ProductByRelatedCategory
import com.jalroza.centrailized.model.response.ProductListByRelatedTagResponseItem
import com.jalroza.centrailized.model.response.ProductSkuImage
import com.jalroza.centrailized.model.response.SkuValue
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.cart.CartActivity
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.mypet.R
import compat.AppResources
import de.hdodenhof.circleimageview.CircleImageView
import format.toFormattedString
import handlers.ContextClickHandler
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import app.ui.listeners.ViewClickListener
import observer.AddToCartObserver
import remote.enqueueCall
import repository.createNetworkCall
import animation.notification.formatNumberWithSeparators
import animation.notification.getLandingItemBackgroundId
import wishlist.WishListObserver

class ProductDetailP2Fragment : Fragment(),
    ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener,
    VariantAdapter2.OnVariantClickListener,
    SkuVariantAdapter2.SkuVariantSelectionListener,
    SaveItemListener,
    EventCallback,
    ProductDetailBottomSheet.AddToCartListener,
    VariantAdapter.OnVariantSelectedListener,
    OnVariantSelectedListener,
    OnVariantClickListener,
    SkuVariantAdapter2.SkuSelectListener,
    VariantAdapter.Listener,
    VariantAdapter3.OnVariantSelectedListener {

    /**
     * Assigned in onCreateView; every method that touches views relies on it being set.
     */
    lateinit var binding: ProductDetailP2Binding

    /**
     * Shared with ProductDetailActivity, which has already stored the product id in its quantity
     * field. productViewModel below resolves to the same instance, because both delegates ask the
     * activity for the same view model class.
     */
    val viewModel: ProductDetailViewModel by activityViewModels()

    // Shows "current/total" for the size chart pages as the list scrolls
    class PageIndicatorScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: ProductDetailP2Fragment,
        private val response: P2ProductDetailResponse
    ) : RecyclerView.OnScrollListener() {
        // Updates only when the scroll state changes, so the text follows the first visible chart
        // once a fling settles; e.g. stopping on the third of five charts shows "3/5".
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val position = manager.findFirstVisibleItemPosition()
            fragment.binding.txtPointEarn.pageIndicator.text =
                "${position + 1}/${response.sizeChart.size}"
        }
    }

    private lateinit var productImages: ArrayList<String>

    private lateinit var productListAdapter: ProductListAdapter

    private lateinit var ratingAdapter: RatingAdapter

    private lateinit var categoryAdapter: CouponAdapter

    lateinit var imageAdapter: ImageCardAdapter

    private lateinit var tagAdapter: ProductClipAdapter

    private lateinit var sizeChartAdapter: SizeChartImageAdapter


    lateinit var variantBottomSheetDialog: BottomSheetDialog

    private lateinit var bottomSheetDialog: BottomSheetDialog

    lateinit var variantSheetBinding: VariantBottomSheetBinding

    private lateinit var itemBinding: ItemBinding

    private val relatedViewModel: AccountViewModel by viewModels()

    lateinit var loadingDialog: LoadingDialog

    /**
     * Names of the values picked in the sheet, one per variant level and in level order: index 0
     * for the first variant, 1 for the second, and so on. handleVariantAction joins them with
     * commas to match a SkuValue.value, and validateSelections compares their count with the
     * number of variants.
     */
    @JvmField
    var selectedSkuValues: ArrayList<String> = arrayListOf()

    /**
     * History of opened product ids with the current one last. onVariantSelected(Int) and
     * onViewCreated append an id that is not already present, and the back callback removes the
     * last id and reloads the one before it.
     */
    private var productIdList: ArrayList<Int> = ArrayList()

    // The same history stack under the name the Java click listeners use.
    @JvmField val productIDList: ArrayList<Int> = productIdList

    @JvmField var clipAdapter: ProductClipAdapter? = null

    @JvmField var selectedSkuColorAdapter: app.productdetail.VariantAdapter? = null

    lateinit var chatBottomSheetDialog: BottomSheetDialog

    lateinit var chartBinding: app.binding.ItemBinding

    @JvmField var contactNumber: String? = null

    /**
     * Set from the response in showProductDetail. Its size decides how many grids the sheet shows
     * and how many picks are required. resetProductState clears it through a MutableList cast.
     */
    @JvmField
    var variants: List<Variant> = mutableListOf()

    var relatedCategories: ArrayList<ProductByRelatedCategory> = arrayListOf()

    lateinit var layoutManager: LinearLayoutManager

    private lateinit var variantAdapter: SkuVariantAdapter

    private lateinit var variantPicker: VariantAdapter2

    private lateinit var productAdapter: SkuVariantAdapter2

    lateinit var relatedAdapter: VariantAdapter3

    private lateinit var langSharedPref: LanguagePrefs

    lateinit var sharedPref: DataPrefs

    /**
     * Attached to the page's image gallery in showProductDetail so that each swipe lands on a
     * single image.
     */
    @JvmField val snapHelper = PagerSnapHelper()

    private var tagIds: ArrayList<Int> = arrayListOf()

    @JvmField
    var englishLanguage: Boolean = false

    private lateinit var defaultProductImages: ArrayList<String>

    /**
     * Renamed on the JVM so the property's getter does not clash with getVariantViewModel(), which
     * has the same name and return type.
     */
    @get:JvmName("variantViewModelDelegate")
    private val variantViewModel: CartCheckoutViewModel by viewModels()

    /**
     * Values offered at the deeper levels, offset by one from their names: variant1Values feeds
     * the second grid (showVariantTwoSheet), variant2Values the third grid and variant3Values the
     * fourth (setupV4Grid). A new pick at an earlier level empties the lists below it.
     */
    var variant1Values: ArrayList<VariantValue> = arrayListOf()

    var variant2Values: ArrayList<VariantValue> = arrayListOf()

    var variant3Values: ArrayList<VariantValue> = arrayListOf()

    private var relatedTagItems: ArrayList<ProductListByRelatedTagResponseItem> = arrayListOf()

    /**
     * Together with firstSkuId and skuValueSize, this describes the related product last tapped in
     * onResult, copied from the tag or category list entry at that position.
     */
    private var leftQtyForSku: Int = 0

    private var firstSkuId: Int = 0

    @JvmField
    var isSilverMember: Boolean = false

    /**
     * Stock of the SKU last matched by handleVariantAction. At 0, buy now and add to cart only
     * show a notice, the increase step is refused and resetQtyToOne acts.
     */
    var availableStock: Int = 0

    var isFlagT: Boolean = false

    var flagReady = false

    /**
     * When set, the next onResume with the cart or variant flag on opens the cart screen once and
     * clears it again.
     */
    @JvmField var isDataReady = false

    private var defaultVariantValues: ArrayList<VariantValue> = arrayListOf()

    /**
     * Set to true when the variant sheet opens and back to false in resetProductState.
     */
    @JvmField
    var isPriceReset: Boolean =false

    /**
     * Gates the gallery counter updates in the image scroll listener.
     */
    @JvmField var isImageCounterShown: Boolean = true

    private var selectedIndex: Int = 0

    private var skuValueSize: Int = 0

    private var cartCount: Int = 0

    private var pageNumber: Int = 1

    private var isVariantSelected: Boolean = false

    private var isWishlisted: Boolean = false

    /**
     * Origin of the pending cart add. onResult sets it to "tag" or "category" for related
     * products, and addToCartFromSheet clears it. The fly animation's end callback uses it to
     * choose between the stored addToCartRequest and a request built from the sheet.
     */
    var selectedSkuCode: String = ""

    @JvmField
    var selectedVariantText: String = ""

    @JvmField
    var selectedUnit: String = ""

    /**
     * Replaced in onViewCreated by the "Paws" preference when that preference is set.
     */
    @JvmField var pointLabel: String = "Point"

    private var selectedQuantity: String = "0"

    private var selectedSkuName: String = ""

    private var deepLink: String = ""

    private var cartMessage: String = ""

    private var isLogin: Boolean by Delegates.notNull()

    private var isFBLogin: Boolean by Delegates.notNull()

    @JvmField
    var contactInfo: ContactInfo = ContactInfo()

    private var cartRequestData: AddToCartRequestData = AddToCartRequestData()

    companion object {
        // Keys under which the Buy Now button stores the checkout item list and its price in this
        // fragment's arguments.
        const val SWAP_LIST = "swap_list"
        const val TOTAL_PRICE = "total_price"

        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()

        // Copies the view model's buyerRemark into the request and sends it through the
        // repository. AddToCartObserver gets the result together with the fragment and request.
        // The observation is tied to viewLifecycleOwner, so this must be called while the fragment
        // has a view.
        @JvmStatic
        fun addToCart(fragment: ProductDetailP2Fragment, data: AddToCartRequestData) {
            data.apply {
                buyerRemark = fragment.getProductViewModel().buyerRemark
            }
            Log.i("TAFDASDFADFA", "addToCartAPICall: $data")

            val viewModel = fragment.getProductViewModel()
            viewModel.repository.addToCart(data)
                .observe(fragment.viewLifecycleOwner, AddToCartObserver(fragment, data))
        }
    }


    /**
     * The product's own image URLs from the last response. productImgList is reset to these when a
     * picked SKU brings no gallery of its own.
     */
    @JvmField var defaultProductImgList: ArrayList<String> = ArrayList()

    lateinit var tagAryList: ArrayList<Int>

    private var favorited = false

    private var totalWishlist: Int = 0

    /**
     * The list the gallery adapter shows. It is cleared and refilled in place, so imageAdapter
     * keeps pointing at the same list and only needs notifyDataSetChanged.
     */
    @JvmField var productImgList: ArrayList<String> = ArrayList()

    private var bannerAdapter: ProductListAdapter? = null

    private var isMyanmarLanguage = false

    private var isChineseLanguage = false

    private var isEngLanguage = false

    private var isWishlistShown = false

    private var isMem = false

    private var flag = false

    private lateinit var couponAdapter: CouponAdapter

    private lateinit var sizeChartImgAdapter: SizeChartImageAdapter


    @JvmField var variantSummary: String? = null

    // Starts as resetProductState leaves it: one piece.
    var quantity = 1

    /**
     * Holds the key_is_facebook_register preference, read in onViewCreated and onResume;
     * isVariantEnabled returns it.
     */
    private var disposables = false

    /**
     * Kept so that showProductDetail can remove the previous counter listener before adding a new
     * one when another product is loaded into the same gallery.
     */
    private var imageCounterScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Index of the first-level pick as text. showVariantBottomSheet passes it to
     * showVariantOneSheet as the preselected item, and resetProductState sets it to "0".
     */
    @JvmField
    var selectedPosition: String = ""

    /**
     * Fills the page from one response: the get-one promotion, wishlist and sold rows, image
     * gallery and counter, category path, prices, variant names, brand, size chart, highlight text
     * and ratings. It then sets click listeners, builds the category product row and requests
     * related products. It runs for each product loaded into the screen, so many sections set both
     * their shown and hidden states instead of relying on the layout defaults.
     */
    @SuppressLint("SetTextI18n")

    fun showProductDetail(
        res: P2ProductDetailResponse
    ) {
        binding.layoutDetailPD.layoutSelectVariation.visibility = View.VISIBLE
        binding.layoutDetailPD.dividerVariation.visibility = View.VISIBLE

        variants = res.variant

        binding.buyOneLy.visibility = if (res.isGetOne) View.VISIBLE else View.GONE

        if (res.isGetOne){
            // When the get-one product is this product, the count row shows instead of the other
            // item's picture; otherwise the other product's first thumbnail, name and value are
            // shown.
            if (res.id == res.promotionGetOne.getOneProductId){
                binding.buyOneCountLy.visibility = View.VISIBLE
                binding.imgProductPromote.visibility = View.INVISIBLE
                binding.tempTxt.visibility = View.GONE
                binding.tvDeliveryCostOrderDetail.text = "Buy 1 get 1 same item"
                binding.imgRightBuy.visibility = View.GONE
            }else{
                binding.buyOneCountLy.visibility = View.GONE
                binding.imgProductPromote.visibility = View.VISIBLE
                // Expects at least one get-one image and shows the first one's thumbnail.
                Glide.with(binding.root).load(res.promotionGetOne.getOneProductImage[0].thumbnailUrl).centerCrop().into(binding.imgProductPromote)
                binding.tempTxt.visibility = View.VISIBLE
                // "Default" is the placeholder SKU value and is not shown
                val p3Value = if (res.promotionGetOne.getProductDetailSkuValueForGetOne.value.isNullOrEmpty() || res.promotionGetOne.getProductDetailSkuValueForGetOne.value == "Default"
                ) {
                    ""
                } else {
                    res.promotionGetOne.getProductDetailSkuValueForGetOne.value
                }
                binding.tvDeliveryCostOrderDetail.text = res.promotionGetOne.getOneProductName+" "+p3Value
                binding.imgRightBuy.visibility = View.VISIBLE

            }

        }

        // The wishlist row shows when either flag is set, but the count and heart inside it follow
        // isWishlistShown only.
        binding.layoutDetailPD.llWishlist.visibility = if (isWishlistShown || isMem) View.VISIBLE else View.GONE

        favorited = res.isFav
        totalWishlist = res.totalWishList

        // E.g. totalWishList 12 reads "12 People added to wishlist"; the heart shows only when
        // this user has the product favorited, and a count of 0 hides both.
        if (isWishlistShown) {
            if (res.totalWishList != 0) {
                binding.layoutDetailPD.icWishlist.visibility = if (res.isFav) View.VISIBLE else View.GONE
                binding.layoutDetailPD.tvWishlistCount.visibility = View.VISIBLE
                binding.layoutDetailPD.tvWishlistCount.text =
                    res.totalWishList.toString() + " People added to wishlist"
            } else {
                binding.layoutDetailPD.tvWishlistCount.visibility = View.GONE
                binding.layoutDetailPD.icWishlist.visibility = View.GONE
            }
        } else {
            binding.layoutDetailPD.tvWishlistCount.visibility = View.GONE
            binding.layoutDetailPD.icWishlist.visibility = View.GONE
        }
        // E.g. totalOrder 5 shows "5 Sold" with its icon; 0 hides both.
        if (isMem) {
            if (res.totalOrder != 0) {
                binding.layoutDetailPD.icSold.visibility = View.VISIBLE
                binding.layoutDetailPD.tvTotalOrder.visibility = View.VISIBLE
                binding.layoutDetailPD.tvTotalOrder.text =
                    res.totalOrder.toString() + " Sold"
            } else {
                binding.layoutDetailPD.icSold.visibility = View.GONE
                binding.layoutDetailPD.tvTotalOrder.visibility = View.GONE
            }
        } else {
            binding.layoutDetailPD.icSold.visibility = View.GONE
            binding.layoutDetailPD.tvTotalOrder.visibility = View.GONE
        }

        // Video code
        if (!getProductViewModel2().p2ProductDetail.productClips.isNullOrEmpty()){
            // Reads the clips from the view model's p2ProductDetail rather than from res, and
            // shows the status only when the first clip has a path.
            binding.layoutDetailPD.tvSelectedStatus.visibility = if (!getProductViewModel2().p2ProductDetail.productClips[0].clipPath.isNullOrEmpty()) View.VISIBLE else View.GONE

        }else{
            binding.layoutDetailPD.tvSelectedStatus.visibility = View.GONE
        }

        // Both lists are refilled from the response: defaultProductImgList keeps the product's own
        // images, and productImgList is what the gallery shows and what SKU picks may replace.
        defaultProductImgList.clear()
        productImgList.clear()

        for (i in res.productImage.indices) {
            defaultProductImgList.add(res.productImage[i].url)
            productImgList.add(res.productImage[i].url)
        }

        // Setup RecyclerView
        layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )

        // A new adapter over productImgList for each product; later SKU picks change that list and
        // notify this adapter.
        imageAdapter = ImageCardAdapter(productImgList)
        binding.layoutDetailPD.rvProductImage.layoutManager = layoutManager
        binding.layoutDetailPD.rvProductImage.adapter = imageAdapter
        // Attaching to the same RecyclerView again has no effect, so reloading products does not
        // stack snap helpers.
        snapHelper.attachToRecyclerView(binding.layoutDetailPD.rvProductImage)

        // Keeps the "current/total" image counter in sync with the gallery
        imageCounterScrollListener?.let { binding.layoutDetailPD.rvProductImage.removeOnScrollListener(it) }
        binding.layoutDetailPD.rvProductImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Converts the zero-based first visible index to a one-based page: index 2 of 5
                // images shows "3/5".
                var position = layoutManager.findFirstVisibleItemPosition()
                if (isImageCounterShown) {
                    position++
                    binding.layoutDetailPD.tvSlideImageCount.text = "$position/${productImgList.size}"
                }
            }
        }.also { imageCounterScrollListener = it })

        // Hidden for a product without images, and reset to "1/N" because the new gallery starts
        // at its first image.
        binding.layoutDetailPD.tvSlideImageCount.visibility = if (productImgList.size != 0) View.VISIBLE else View.GONE
        if (productImgList.size != 0) {
            binding.layoutDetailPD.tvSlideImageCount.text = "1/" + productImgList.size.toString()
        }

        binding.layoutDetailPD.lyMainCate.visibility = View.VISIBLE

        // Joins at most the first three category steps with " / "; e.g. four steps A, B, C, D show
        // "A / B / C", and a single step keeps a trailing space.
        binding.layoutDetailPD.tvCategorySteps.text = when (res.categorySteps.size) {
            0->{
                ""
            }
            1->{
                res.categorySteps[0]+" "
            }
            2->{
                res.categorySteps[0] +" / "+res.categorySteps[1]
            }
            else ->{
                res.categorySteps[0] +" / "+ res.categorySteps[1]+" / "+ res.categorySteps[2]
            }
        }

        // A nonzero promotePercent shows the percentage, the struck original price and the promote
        // price. With hasFromToPrice, the original is hidden and the promote line shows the from
        // and to prices instead.
        if (res.promotePercent != 0) {
            binding.layoutDetailPD.lyPromotionDate.visibility =
                if (!res.promotionStartDate.isNullOrEmpty() && !res.promotionEndDate.isNullOrEmpty()) View.VISIBLE else View.GONE
            PromotionDateFormatter.setDateRange(
                binding.layoutDetailPD.tvDate,
                res.promotionStartDate,
                res.promotionEndDate,
                2
            )
            binding.layoutDetailPD.tvPromotePercent.visibility = View.VISIBLE
            binding.layoutDetailPD.tvPromotePercent.text = "${res.promotePercent}% Off"
            binding.layoutDetailPD.tvOriginalPrice.visibility = if (res.hasFromToPrice) View.GONE else View.VISIBLE
            PriceFormatter.setPrice(
                res.originalPrice.toLong(),
                StringBuilder(),
                " Ks",
                binding.layoutDetailPD.tvOriginalPrice
            )

            // The strike flag is OR-ed in here; resetProductState sets these paint flags to 0
            // before the next product.
            binding.layoutDetailPD.tvOriginalPrice.paintFlags = binding.layoutDetailPD.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            if (!res.hasFromToPrice) {
                PriceFormatter.setPrice(
                    res.promotePrice.toLong(),
                    StringBuilder(),
                    " Ks",
                    binding.layoutDetailPD.tvPromotePrice
                )
            } else {
                // For a range, setPrice gets a prefix already holding the separated from price and
                // " ~ ", with toPrice as the amount and " Ks" as the suffix.
                PriceFormatter.setPrice(
                    res.toPrice,
                    StringBuilder().append(res.fromPrice.formatNumberWithSeparators()).append(" ~ "),
                    " Ks",
                    binding.layoutDetailPD.tvPromotePrice
                )
            }

        } else {
            binding.layoutDetailPD.tvPromotePercent.visibility = View.GONE
            binding.layoutDetailPD.tvOriginalPrice.visibility = View.GONE
            if (!res.hasFromToPrice) {
                PriceFormatter.setPrice(
                    res.originalPrice.toLong(),
                    StringBuilder(),
                    " Ks",
                    binding.layoutDetailPD.tvPromotePrice
                )
            } else {
                PriceFormatter.setPrice(
                    res.toPrice,
                    StringBuilder().append(res.fromPrice.formatNumberWithSeparators()).append(" ~ "),
                    " Ks",
                    binding.layoutDetailPD.tvPromotePrice
                )
            }
        }
        binding.layoutDetailPD.tvProductName.text = res.name

        // All three favorite icons mirror the same isFav state; each has its own click listener.
        binding.layoutDetailPD.imgFav.isSelected = res.isFav
        binding.layoutDetailPD.imgFavToolbar.isSelected = res.isFav
        binding.layoutDetailPD.imgFavBottom.isSelected = res.isFav
        binding.layoutDetailPD.tvSoldQty.text = "${res.soldQty} Sold"
        binding.layoutDetailPD.tvLeftQty.text = "${res.leftQty} In Stock"

        binding.layoutDetailPD.imgFav.setOnClickListener(ProductClipClickListener(
            this,
            res, 0
        ))

        binding.layoutDetailPD.imgFavToolbar.setOnClickListener(ProductClipClickListener(this, res, 1))

        binding.layoutDetailPD.imgFavBottom.setOnClickListener(ClickDispatcher(this, res, 21))
        binding.buyOneLy.setOnClickListener(ProductDetailClickListener(this, 11))

        // Only a single variant named "Default" counts as having no real choice. The selection row
        // and its divider are hidden, and the first SKU's weight is shown when present; e.g.
        // amount 1.5 with symbol kg shows "1.5 kg", and a null amount shows 0.0.
        if (variants!!.size == 1) {
            if (variants!![0].name == "Default"){
                if (!res.skuValue.isNullOrEmpty()) {
                        val weight = res.skuValue[0].weight
                        if (weight != null){
                            binding.layoutDetailPD.llWeightCartDefault.visibility = View.VISIBLE
                            binding.layoutDetailPD.tvWeight.text = "${weight.amount ?: 0.0} ${weight.symbol}"
                        }else{
                            binding.layoutDetailPD.llWeightCartDefault.visibility = View.GONE
                        }

                }
                binding.layoutDetailPD.layoutSelectVariation.visibility  = View.GONE
                binding.layoutDetailPD.dividerVariation.visibility = View.GONE
            } else {
                binding.layoutDetailPD.llWeightCartDefault.visibility = View.GONE
            }
        } else {
            binding.layoutDetailPD.llWeightCartDefault.visibility = View.GONE
        }

        val arrayList: ArrayList<String> = ArrayList()
        val count: Int = res.variant.size
        var i = 0
        while (i < count) {
            arrayList.add( res.variant[i].name)
            i++
        }

        // Strips the brackets from the list's toString to get comma-separated names; e.g. [Color,
        // Size] becomes "Color, Size", which is also kept in variantSummary.
        val replaceTitle = arrayList.toString().replace("[", "").replace("]", "")
        variantSummary = replaceTitle
        binding.layoutDetailPD.tvVariantNames.text = replaceTitle

        // A newly shown product starts with no chosen variant, so the chosen-value row and its
        // clear icon are hidden and the hint is shown.
        binding.layoutDetailPD.layoutSelectedVariant.visibility = View.GONE
        binding.layoutDetailPD.tvSelectedVariant.text = ""
        binding.layoutDetailPD.imgClearVariant.visibility = View.GONE

        binding.layoutDetailPD.variantHint.visibility = View.VISIBLE

        if (res.brand != null) {
            // A brand with id 0 keeps the section hidden. Without a logo URL the fallback
            // background image is loaded into the logo view.
            binding.layoutDetailPD.layoutBrand.visibility = if (res.brand.id != 0) View.VISIBLE else View.GONE

            if (!res.brand.logoUrl.isNullOrEmpty()){
                Glide.with(requireContext()).load(res.brand.logoUrl).placeholder(R.drawable.loading_animation).into(binding.layoutDetailPD.imgBrandLogo)
            }else{
                Glide.with(requireContext()).load(getLandingItemBackgroundId(requireContext())).into(binding.layoutDetailPD.imgBrandLogo)
            }

            binding.layoutDetailPD.tvBrandName.text = res.brand.name.toString()
            binding.layoutDetailPD.tvBrandDescription.text = res.brand.description.toString()
        } else {
            binding.layoutDetailPD.layoutBrand.visibility = View.GONE
            binding.layoutDetailPD.dividerBrand.visibility = View.GONE
        }

        couponAdapter = CouponAdapter()

        val coupon = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.layoutDetailPD.rvCoupon.layoutManager = coupon
        binding.layoutDetailPD.rvCoupon.adapter = couponAdapter

        val linearLayoutManagerSizeChart = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // The chart counter starts at "1/N"; with no charts, the whole section and its divider are
        // hidden.
        if (!res.sizeChart.isNullOrEmpty()) {
            binding.layoutDetailPD.tvSizeChartCount.text = "1/"+res.sizeChart.size.toString()
            val arrayList = res.sizeChart
            sizeChartImgAdapter = SizeChartImageAdapter(arrayList)
            binding.layoutDetailPD.rvSizeChart.layoutManager = linearLayoutManagerSizeChart
            binding.layoutDetailPD.rvSizeChart.adapter = sizeChartImgAdapter
        } else {
            binding.layoutDetailPD.layoutSizeChart.visibility = View.GONE
            binding.layoutDetailPD.dividerSizeChart.visibility = View.GONE
        }

        // The page indicator gets the chart layout manager and this response, so its total is
        // res.sizeChart.size.
        binding.layoutDetailPD.rvSizeChart.addOnScrollListener(
            PageIndicatorScrollListener(
                linearLayoutManagerSizeChart,
                this,
                res
            )
        )


        res.highLightMain?.let { x ->
            // Detects HTML tags or entities in the highlight body
            val pattern = Pattern.compile(
                "(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
                Pattern.DOTALL
            )
            // Plain text, meaning empty or without tags and entities, takes this branch. The raw
            // body is stored in the view model's productCode. Quotes are removed, real and escaped
            // newlines become <br/>, tabs become four non-breaking spaces, and the result is
            // parsed as HTML; e.g. "a\nb" shows on two lines. The section is shown only if the
            // cleaned text is not empty.
            if (x.body.isNullOrEmpty() || !pattern.matcher(x.body).find()) {
                val data = x.body
                getProductViewModel2().productCode = data
                try {
                    val htmlCleaned = getProductViewModel2().productCode.replace("\"", "").replace("\n", "<br/>")
                        .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;").replace("\\n", "<br/>")
                        .replace("\\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                    binding.layoutDetailPD.tvHighlight.text = HtmlCompat.fromHtml(htmlCleaned, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    binding.layoutDetailPD.layoutHighlight.visibility = if (htmlCleaned.length > 0) View.VISIBLE else View.GONE
                    binding.layoutDetailPD.lineHightLight.visibility = if (htmlCleaned.length > 0) View.VISIBLE else View.GONE
                } catch (e: IllegalArgumentException) {
                    val cleaned = getProductViewModel2().productCode.replace("\"", "").replace("\n", "")
                        .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;").replace("\\n", "")
                        .replace("\\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                    binding.layoutDetailPD.tvHighlight.text = cleaned
                }
            } else {
               // The body already contains tags or entities, so it is decoded once here. For
               // example, "&lt;b&gt;Hi&lt;/b&gt;" becomes the text "<b>Hi</b>", which still
               // matches the pattern below and gets a second decoding pass into bold "Hi".
               var data = x.body.replace("\"", "").replace("\n", "<br/>")
                   .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;").replace("\\n", "<br />")
                   .replace("\\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                val body = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
                val pattern = Pattern.compile(
                    "(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
                    Pattern.DOTALL
                )
                val matcher = pattern.matcher(body.toString())
                // Still contains markup after one decoding pass: decode it again
                if (!body.toString().isNullOrEmpty() && matcher.find()) {
                    getProductViewModel2().productCode = body.toString()
                    val dataFiltered = HtmlCompat.fromHtml(body.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    binding.layoutDetailPD.tvHighlight.text = dataFiltered
                    // The section hides when the decoded text is blank or is the literal word
                    // "null".
                    binding.layoutDetailPD.layoutHighlight.visibility = if (dataFiltered.toString() != "null" && dataFiltered.toString().trim().length > 0) View.VISIBLE else View.GONE
                    binding.layoutDetailPD.lineHightLight.visibility = if (dataFiltered.toString() != "null" && dataFiltered.toString().trim().length > 0) View.VISIBLE else View.GONE

                } else {
                    // After one decoding pass with no markup left, the result is shown directly
                    // unless it is blank or "null".
                    if (body.toString().trim() == "null" || body.toString().trim().isEmpty()) {
                        binding.layoutDetailPD.layoutHighlight.visibility = View.GONE
                        binding.layoutDetailPD.lineHightLight.visibility = View.GONE
                    } else {
                        // productCode keeps the once-cleaned source, not the decoded text.
                        getProductViewModel2().productCode = data
                        binding.layoutDetailPD.tvHighlight.text = body
                    }

                }
            }
        } ?: run {
            // No highlight object at all hides the section and its divider line.
            binding.layoutDetailPD.layoutHighlight.visibility = View.GONE
            binding.layoutDetailPD.lineHightLight.visibility = View.GONE
        }

        val displayWidth = requireContext().resources.getDisplayMetrics().widthPixels

        // Measures the highlight at screen width with unbounded height, then compares the measured
        // height with 700 dp in pixels after the post runs. Taller text shows the Read more link.
        binding.layoutDetailPD.tvHighlight.measure( View.MeasureSpec.makeMeasureSpec(displayWidth,View.MeasureSpec.AT_MOST) , View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
        binding.layoutDetailPD.tvHighlight.post (
            Runnable {
                if (binding.layoutDetailPD.tvHighlight.getMeasuredHeight() > 700f.toPx()){
                    binding.layoutDetailPD.tvReadMore.visibility = View.VISIBLE
                }else{
                    binding.layoutDetailPD.tvReadMore.visibility = View.GONE
                }
            }
        )

        // Product ratings
        ratingAdapter = RatingAdapter()

        binding.layoutDetailPD.rvRating.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutDetailPD.rvRating.adapter = ratingAdapter


        // Rebuilt for each product from the response's tags; a null or empty tag list leaves it
        // empty.
        tagAryList = ArrayList()
        if (!res.tagsList.isNullOrEmpty()){
            for (k in res.tagsList.indices) {
                tagAryList.add(res.tagsList[k].id)
            }
        }

        if (tagAryList.size != 0) {
            binding.layoutDetailPD.viewTag.visibility = View.GONE
            binding.layoutDetailPD.layoutProductByTag.visibility = View.GONE
        } else {
            binding.layoutDetailPD.viewTag.visibility = View.GONE
            binding.layoutDetailPD.layoutProductByTag.visibility = View.GONE
        }

        binding.layoutDetailPD.rvProductListByTagPD.visibility = View.GONE
        binding.layoutDetailPD.tvSeeMore.setOnClickListener(ProductDetailClickListener(this, 12))

        binding.layoutDetailPD.tvShowAllReviews.setOnClickListener(
            ProductDetailClickListener2(this, 11)
        )

        binding.layoutDetailPD.tvWriteReview.setOnClickListener(ProductDetailClickListener(this, 13))

        binding.layoutDetailPD.tvShareProduct.setOnClickListener(
            ProductDetailClickListener2(
                this,
                12
            )
        )

        // Builds the horizontal category product row and then requests related products for this
        // product's main category.
        setupProductByCategoryList()

        loadRelatedProducts()

        binding.layoutDetailPD.tvReportProduct.setOnClickListener(
            ProductDetailClickListener(this, 14)
        )

        // The row shows only when the integer value of memberPointEarn is nonzero. All three
        // language branches build the same text. If no language flag is set, the previous text is
        // replaced by the last branch.
        if (res.memberPointEarn.toInt() != 0) {
                binding.layoutEarnPoints.visibility = View.VISIBLE
                if (isEngLanguage) {
                    binding.layoutDetailPD.tvPointValue.text = ("+ ${res.memberPointEarn} ${pointLabel}")
                } else if (isMyanmarLanguage) {
                    binding.layoutDetailPD.tvPointValue.text = ("+ ${res.memberPointEarn} ${pointLabel}")
                } else {
                    binding.layoutDetailPD.tvPointValue.text = ("+ ${res.memberPointEarn} ${pointLabel}")
                }
            }else{
                binding.layoutEarnPoints.visibility = View.GONE
            }

        binding.layoutAction.setOnClickListener(
            ProductDetailClickListener2(this, 10)
        )

    }

    /**
     * Adapter for the third-level grid, rebuilt by showVariantThreeSheet. The first-level handler
     * notifies it after emptying variant2Values for three-variant products.
     */
    lateinit var v3ListAdapter: SkuVariantAdapter2

    /**
     * Adapter for the fourth-level grid, rebuilt by setupV4Grid and notified after variant3Values
     * is emptied.
     */
    private lateinit var v4ListAdapter: VariantAdapter3

    /**
     * The VariantValue objects that go with selectedSkuValues, at the same index per level. The
     * grid builders use their valueIds to mark the current pick.
     */
    @JvmField
    var selectedValues = ArrayList<VariantValue>()

    @JvmField
    var isDisabled: Boolean = false

    private var selectedSku: String? = null

    private var addToCartRequestData: AddToCartRequestData? = null

    /**
     * Runs handleVariantAction only when every variant has a pick; otherwise it names the first
     * variant without a pick in a toast. E.g. with three variants and two picks, the toast asks
     * for variants[2]. For the "inputQty" action, an incomplete choice also calls resetQtyToOne.
     * Variant counts outside 1 to 4 do nothing.
     */
    fun validateSelections(s: String?) {
        when (variants.size) {
            4 -> {
                if (selectedSkuValues.size == 4) {
                    handleVariantAction(s)
                } else {
                    if (selectedSkuValues.isEmpty()) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[0].name}"
                        )
                    } else if (selectedSkuValues.size == 1) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[1].name}"
                        )
                    } else if (selectedSkuValues.size == 2) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[2].name}"
                        )
                    } else if (selectedSkuValues.size == 3) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[3].name}"
                        )
                    }
                    // resetQtyToOne only acts when availableStock is 0.
                    if (s == "inputQty") resetQtyToOne()
                }
            }

            3 -> {
                if (selectedSkuValues.size == 3) {
                    handleVariantAction(s)
                } else {
                    if (selectedSkuValues.isEmpty()) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[0].name}"
                        )
                    } else if (selectedSkuValues.size == 1) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[1].name}"
                        )
                    } else if (selectedSkuValues.size == 2) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[2].name}"
                        )
                    }
                    if (s == "inputQty") resetQtyToOne()
                }
            }

            2 -> {
                if (selectedSkuValues.size == 2) {
                    handleVariantAction(s)
                } else {
                    if (selectedSkuValues.isEmpty()) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[0].name}"
                        )
                    } else if (selectedSkuValues.size == 1) {
                        showToast(
                            requireContext(),
                            "Please select ${variants[1].name}"
                        )
                    }
                    if (s == "inputQty") resetQtyToOne()
                }
            }

            1 -> {
                // A single variant named "Default" needs no pick. This check reads the name from
                // the view model's response rather than from variants.
                if (viewModel.p2ProductDetail.variant[0].name == "Default") {
                    handleVariantAction(s)
                } else {
                    if (selectedSkuValues.size == 1) {
                        handleVariantAction(s)
                    } else {
                        showToast(
                            requireContext(),
                            "Please select ${variants[0].name}"
                        )
                        if (s == "inputQty") resetQtyToOne()
                    }
                }
            }
        }
    }

    /**
     * Fetches the values for the level after choose. It passes variant1Values for "v2",
     * variant2Values for "v3" and an empty list for anything else. VariantObserver receives the
     * result tagged with choose, so it can tell which level was picked.
     */
    fun selectVariantItem(position: Int, choose: String) {
        val data = when (choose) {
            "v2" -> variant1Values
            "v3" -> variant2Values
            else -> ArrayList()
        }
        Log.d("TASFDASDFASFAS", "onVariant2ItemClick: $choose")
        // This must run before the request below, which reads the next variant (townshipId), the
        // product (quantity), the picked value (cityId) and its variant (minQuantity) back from
        // the view model.
        VariantHelper.setSelectVariantData(
            choose,
            viewModel,
            position,
            data
        )
        val model = viewModel
        model.repository.fetchVariants(
            VariantValueReq(model.townshipId, model.quantity, model.cityId, model.minQuantity)
        ).observe(viewLifecycleOwner, VariantObserver(this, choose))
    }

    /**
     * The login screen gets "main" = "pd" and "pID" = the current product id, which the view model
     * holds in its quantity field.
     */
    fun goToLogin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtra("main", "pd")
        intent.putExtra("pID", viewModel.quantity)
        startActivity(intent)
    }

    /**
     * Handles a pick in the first-level grid. It updates the weight row for one-variant products,
     * swaps the page gallery to the picked SKU's images and restarts the selection with this
     * value. It then sets the sheet thumbnail, empties the deeper value lists, and validates, runs
     * a quantity check or fetches the next level. pos is the skuValue index whose images apply, or
     * -1 for none.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")

    override fun onVariantSelected(
        value: VariantValue,
        skuValue: SkuValue,
        position: Int,
        popSkuValue: List<Int>,
        pos: Int
    ) {
        // Handle weight display when there's a single variant
        if (viewModel.p2ProductDetail.variant.size == 1) {
            // A null weight or amount gives empty text and hides the row; e.g. amount 250 with
            // symbol g shows "250 g".
            if ("${skuValue.weight?.amount ?: ""}".isNotEmpty()) {
                variantSheetBinding.weightCartLayout.visibility = View.VISIBLE
                variantSheetBinding.weightText.text = "${skuValue.weight?.amount ?: ""} ${skuValue.weight?.symbol ?: ""}"
            } else {
                variantSheetBinding.weightCartLayout.visibility = View.GONE
            }
        }

        // Handle image updates based on selected variant
        if (popSkuValue.isNotEmpty()) {
            try {
                var images: List<ProductSkuImage> = ArrayList()

                // Get corresponding images for the selected sku value
                if (pos != -1) {
                    images = viewModel.p2ProductDetail.skuValue[pos].productSkuImages
                }

                // Update the product images in the gallery
                if (images.size > 1) {
                    productImgList.clear()
                    images.forEach { image ->
                        if (!image.isMain) {
                            productImgList.add(image.url)
                        }
                    }

                    binding.txtPointEarn.imageCountText.text = "1/${productImgList.size}"
                    imageAdapter.notifyDataSetChanged()
                } else {
                    // If only main image exists or no images available, revert to default
                    productImgList.clear()
                    productImgList.addAll(defaultProductImgList)
                    binding.txtPointEarn.imageCountText.text = "1/${productImgList.size}"
                    imageAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Reset to default images when no sku values match
            productImgList.clear()
            productImgList.addAll(defaultProductImgList)

            binding.txtPointEarn.imageCountText.text = "1/${defaultProductImgList.size}"
            imageAdapter.notifyDataSetChanged()
        }

        // The position is kept as a String; "" means nothing has been selected yet.
        selectedPosition = position.toString()

        // A first-level pick starts a new selection: both lists are emptied and this value becomes
        // entry 0, so the clear call that follows has nothing left to remove.
        if (selectedSkuValues.isNotEmpty()) selectedSkuValues.clear()
        selectedSkuValues.add(0, value.valueName)

        if (selectedValues.isNotEmpty()) selectedValues.clear()
        selectedValues.add(0, value)

        // Clear selections in subsequent variant levels
        clearSelectionsAfter("v1Selected")

        // Load image for the bottom sheet
        val imageUrl = if (popSkuValue.isNotEmpty() && pos != -1) {
            val skuImages = viewModel.p2ProductDetail.skuValue[pos].productSkuImages

            if (skuImages.size > 1) {
                val nonMainImages = skuImages.filter { !it.isMain }
                if (nonMainImages.isNotEmpty()) {
                    nonMainImages[0].thumbnailUrl
                } else {
                    viewModel.p2ProductDetail.productImage[0].thumbnailUrl
                }
            } else {
                val productImages = viewModel.p2ProductDetail.productImage
                if (productImages.isNullOrEmpty()) "" else productImages[0].thumbnailUrl
            }
        } else ""

        // With SKU values, the chosen URL loads with placeholder and error images. Otherwise the
        // product's first thumbnail loads, or the fallback drawable when the product has no
        // images.
        val glideRequest = if (popSkuValue.isNotEmpty()) {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.loading_animation)
                .error(R.drawable.ic_landing_item_background)
                .centerCrop()
        } else {
            val productImages = viewModel.p2ProductDetail.productImage
            if (!productImages.isNullOrEmpty()) {
                Glide.with(this).load(productImages[0].thumbnailUrl)
            } else {
                Glide.with(this).load(R.drawable.ic_landing_item_background)
            }
        }

        glideRequest.into(variantSheetBinding.itemImage)
        variantSheetBinding.tvSelectV1.visibility = View.GONE

        // The deeper value lists belong to the old first pick, so they are emptied. Where the
        // third or fourth list had items, its grid is refreshed and its "Please select" hint shows
        // again.
        when (variants.size) {
            2 -> {
                if (variant1Values.isNotEmpty()) variant1Values.clear()
            }
            3 -> {
                if (variant1Values.isNotEmpty()) variant1Values.clear()
                if (variant2Values.isNotEmpty()) {
                    variant2Values.clear()
                    v3ListAdapter.notifyDataSetChanged()
                    variantSheetBinding.tvSelectV2.visibility = View.VISIBLE
                }
            }
            4 -> {
                if (variant1Values.isNotEmpty()) variant1Values.clear()
                if (variant2Values.isNotEmpty()) variant2Values.clear()
                if (variant3Values.isNotEmpty()) {
                    variant3Values.clear()
                    v4ListAdapter.notifyDataSetChanged()
                    variantSheetBinding.tvSelectV3.visibility = View.VISIBLE
                }
            }
        }

        // One variant validates right away. With two variants and the checkQty string resource
        // equal to "check", the second level comes from a quantity check. Otherwise
        // selectVariantItem fetches the next level.
        if (variants.size == 1) {
            validateSelections("")
        } else if (variants.size == 2 && getString(R.string.checkQty) == "check") {
            VariantHelper.setSelectVariantData("v1", viewModel, position, ArrayList())
            VariantHelper.checkQtyAndLoad(viewModel, viewLifecycleOwner, "v1", variantSheetBinding, requireContext(), this)
        } else {
            selectVariantItem(position, "v1")
        }
    }

    /**
     * Request for a related-product add, set by onResult and onAddToCart just before
     * flyImageToCart. The animation's end callback sends it when selectedSkuCode is "tag" or
     * "category".
     */
    var  addToCartRequest:AddToCartRequestData?=null


                    /**
                     * Animates a circular snapshot of pView into the cart view and sends the cart
                     * request when the animation ends. The snapshot is a bitmap of pView's current
                     * size, so pView must already be laid out with a nonzero width and height,
                     * since Bitmap.createBitmap rejects 0.
                     */
                    private fun flyImageToCart(pView: ImageView) {
                        val animationState = AnimationState()
                        animationState.apply {
                            activityRef = WeakReference(activity)
                            fromView = pView as ImageView?
                            startX = fromView!!.getWidth().toFloat()
                            startY = fromView!!.getHeight().toFloat()
                            durationMillis = 600
                            toView = (binding.includeContent as ProductDetailP2ContentBinding).cartView
                            endX = toView!!.getWidth().toFloat()
                            endY = toView!!.getHeight().toFloat()
                            listener=(object : android.animation.Animator.AnimatorListener{
                                override fun onAnimationStart(animation: Animator) {

                                }

                                // For sheet adds (selectedSkuCode neither "tag" nor "category"),
                                // the request is built from the view model: the product id from
                                // quantity, this fragment's quantity and the SKU from
                                // variantIndex. A variantIndex of 0 sends nothing. Related-product
                                // adds send the stored addToCartRequest instead.
                                override fun onAnimationEnd(animation: Animator) {
                                    if(selectedSkuCode!="tag" && selectedSkuCode!="category") {
                                        val addToCartRequestData = AddToCartRequestData()
                                        addToCartRequestData.productId = getProductViewModel().quantity
                                        addToCartRequestData.qty = quantity
                                        addToCartRequestData.skuId= getProductViewModel().variantIndex
                                        if(getProductViewModel().variantIndex!=0) {
                                            addToCart(this@ProductDetailP2Fragment, addToCartRequestData)
                                        }
                                        // With no stock on the matched SKU, the sheet quantity
                                        // shows 0, both step buttons show disabled and quantity
                                        // becomes 0.
                                        if (availableStock == 0) {
                                            variantSheetBinding!!.quantityInput.setText("0", TextView.BufferType.EDITABLE)
                                            variantSheetBinding!!.increaseButton.setImageResource(R.drawable.ic_add_count_disable)
                                            variantSheetBinding!!.reduceButton.setImageResource(R.drawable.ic_reduce_count_disable)
                                            quantity = 0
                                        }


                                    }else{
                                      addToCart(this@ProductDetailP2Fragment,addToCartRequest!!)
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {

                                }

                                override fun onAnimationRepeat(animation: Animator) {

                                }

                            })

                        }

                        // Put a circular snapshot of the source image over the window's decor view
                        if (animationState.activityRef!!.get() != null) {
                            val decorView = animationState.activityRef!!.get()!!.window.decorView as ViewGroup
                            val sourceView = animationState.fromView!!
                            val width = sourceView.getWidth()
                            val height = animationState.fromView!!.getHeight()
                            val drawable: Drawable = BitmapDrawable()
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(Rect(0, 0, width, height))
                            drawable.draw(canvas)
                            // The source view paints itself into the bitmap, so the copy shows
                            // exactly what is on screen.
                            sourceView.draw(canvas)
                            animationState.bitmap = bitmap
                            if (animationState.flyingView == null) {
                                animationState.flyingView = CircleImageView(animationState.activityRef!!.get())
                            }
                            animationState.flyingView!!.setImageBitmap(animationState.bitmap)
                            animationState.flyingView!!.borderWidth = 1
                            val location = IntArray(2)
                            animationState.fromView!!.getLocationOnScreen(location)
                            val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
                                animationState.fromView!!.getWidth(),
                                animationState.fromView!!.getHeight()
                            )
                            // Margins put the copy at the source view's on-screen position inside
                            // the decor view.
                            params.setMargins(location[0], location[1], 0, 0)
                            if (animationState.flyingView!!.parent == null) {
                                decorView.addView(animationState.flyingView, params)
                            }
                        }
                        // The source is hidden while its copy flies; CartFlyListener receives the
                        // state and the end radius when the set finishes.
                        animationState.fromView!!.visibility = View.INVISIBLE

                        // Shrink the snapshot into a circle the size of the cart view
                        val endRadius = Math.max(animationState.endX, animationState.endY) / 2
                        // The radius starts at the larger source side and ends at half the larger
                        // cart-view side, with a small overshoot. E.g. a 200×160 source and a
                        // 48×48 cart view animate 200, 25.2, 21.6, 24.
                        val startRadius = Math.max(animationState.startX, animationState.startY)
                        val radiusAnimator: Animator = ObjectAnimator.ofFloat(
                            animationState.flyingView,
                            "drawableRadius",
                            startRadius,
                            1.05f * endRadius,
                            0.9f * endRadius,
                            endRadius
                        )
                        radiusAnimator.interpolator = AccelerateInterpolator()
                        // Four keyframes split the progress into thirds: the scale stays at 1,
                        // drops to half in the middle third, then holds at half.
                        val scaleYAnimator = ObjectAnimator.ofFloat<View>(animationState.flyingView, View.SCALE_Y, 1.0f, 1.0f, 0.5f, 0.5f)
                        val scaleXAnimator = ObjectAnimator.ofFloat<View>(animationState.flyingView, View.SCALE_X, 1.0f, 1.0f, 0.5f, 0.5f)
                        val animatorSet = AnimatorSet()
                        // Sets 1000 ms on all three animators; the durationMillis of 600 stored in
                        // the state does not apply to this set.
                        animatorSet.duration = 1000
                        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, radiusAnimator)
                        animatorSet.addListener(CartFlyListener(animationState, endRadius))
                        animatorSet.start()
                    }

    /**
     * The same activity-scoped instance as viewModel; the JVM getter is renamed so it does not
     * clash with getProductViewModel().
     */
    @get:JvmName("productViewModelDelegate")
    val productViewModel: ProductDetailViewModel by activityViewModels()

    /**
     * In this class these are read only for the "Please select" hints in showVariantBottomSheet,
     * where null or empty shows the hint.
     */
    var variantOneSelection: ArrayList<VariantValue>? = null

    var variantTwoSelection: ArrayList<VariantValue>? = null

    var variantList: List<Variant> = ArrayList()

    /**
     * Inflates a new sheet binding each time the sheet opens, so all listeners and adapters below
     * are set on fresh views. variantSheetBinding must be assigned here before any selection
     * callback uses it. The header shows the product's first image, name, promotion dates and
     * price, then one grid per variant level is built, and the first grid preselects
     * selectedPosition.
     */
    fun showVariantBottomSheet() {
        isPriceReset = true

        variantSheetBinding = VariantBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), null)
        variantBottomSheetDialog.setContentView(variantSheetBinding.root)
        variantBottomSheetDialog.setCancelable(true)
        variantBottomSheetDialog.show()
        variantSheetBinding.addToCartLayout.backgroundTintList = AppResources.getColor(requireContext(), R.color.colorBlack)
        val response = productViewModel.p2ProductDetail

        if (!response.productImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(response.productImage[0].url)
                .centerCrop()
                .placeholder(R.drawable.loading_order)
                .into(variantSheetBinding.itemImage)
        }

        variantSheetBinding.itemNameText.text = response.name

        PromotionDateFormatter.formatPromotionDates(variantSheetBinding.tvDate,response.promotionStartDate, response.promotionEndDate,1)
        // Price logic
        val promoText = variantSheetBinding.tvPromoPriceVSheet
        val originalText = variantSheetBinding.originalPriceText
        // There are four cases. A single promoted price shows promotePrice in the promo line and
        // the original struck through. A promoted range, a plain price or a plain range show only
        // originalPriceText.
        val price  =  when {
            response.promotePercent != 0 && !response.hasFromToPrice -> {
                originalText.paintFlags = originalText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                promoText.visibility = View.VISIBLE
                promoText.text = "${response.promotePrice.toLong().toFormattedString()} Ks"
                "${response.originalPrice.toLong().toFormattedString()} Ks"
            }
            response.promotePercent != 0 && response.hasFromToPrice -> {
                promoText.visibility = View.GONE
                "${response.fromPrice.toFormattedString()} ~ ${response.toPrice.toFormattedString()} Ks"
            }
            !response.hasFromToPrice -> {
                promoText.visibility = View.GONE
                "${response.originalPrice.toLong().toFormattedString()} Ks"
            }
            else -> {
                promoText.visibility = View.GONE
                "${response.fromPrice.toFormattedString()} ~ ${response.toPrice.toFormattedString()} Ks"
            }
        }

        originalText.text = price

        when(response.variant.size){
            1->{
                // A single "Default" variant hides the first grid, picks its first value at index
                // 0 and validates at once, so the stock and SKU are known before any tap.
                when(response.variant[0].name) {
                    "Default"->{
                        variantSheetBinding.layoutVariant1.visibility = View.GONE
                        selectedSkuValues.add(0,response.variantValues[0].valueName)
                        selectedValues.add(0,response.variantValues[0])
                        validateSelections("")
                    }
                    else->{
                        variantSheetBinding.variant1Text.text = response.variant[0].name
                        variantSheetBinding.layoutVariant1.visibility = View.VISIBLE
                        showVariantOneSheet(selectedPosition)
                    }
                }
            }
            2->{
                variantSheetBinding.layoutVariant1.visibility = View.VISIBLE
                variantSheetBinding.layoutVariant2.visibility = View.VISIBLE
                variantSheetBinding.variant1Text.text = response.variant[0].name
                variantSheetBinding.variant2Text.text = response.variant[1].name


                variantSheetBinding.tvSelectV1.visibility = if (variantOneSelection.isNullOrEmpty()) {View.VISIBLE} else{View.GONE}
                variantSheetBinding.tvSelectV1.text = "Please select ${response.variant[0].name}"



                // The second grid preselects index "0" unless selectedValues already holds a
                // second-level value whose valueId is found in variant1Values.
                showVariantOneSheet(selectedPosition)
                showVariantTwoSheet("0")
            }
            3 ->{
                variantSheetBinding.layoutVariant1.visibility = View.VISIBLE
                variantSheetBinding.layoutVariant2.visibility = View.VISIBLE
                variantSheetBinding.layoutVariant3.visibility = View.VISIBLE
                variantSheetBinding.variant1Text.text = response.variant[0].name
                variantSheetBinding.variant2Text.text = response.variant[1].name
                variantSheetBinding.variant3Text.text = response.variant[2].name



                variantSheetBinding.tvSelectV1.visibility = if (variantOneSelection.isNullOrEmpty()) {View.VISIBLE} else{View.GONE}
                variantSheetBinding.tvSelectV1.text = "Please select ${response.variant[0].name}"


                variantSheetBinding.tvSelectV2.visibility = if (variantTwoSelection.isNullOrEmpty()) {View.VISIBLE} else{View.GONE}
                variantSheetBinding.tvSelectV2.text = "Please select ${response.variant[1].name}"


                showVariantOneSheet(selectedPosition)
                showVariantTwoSheet("0")
                // An empty id becomes "0" inside showVariantThreeSheet.
                showVariantThreeSheet("")
            }
            4 ->{
                variantSheetBinding.layoutVariant1.visibility = View.VISIBLE
                variantSheetBinding.layoutVariant2.visibility = View.VISIBLE
                variantSheetBinding.layoutVariant3.visibility = View.VISIBLE
                variantSheetBinding.variant1Text.text = response.variant[0].name
                variantSheetBinding.variant2Text.text = response.variant[1].name
                variantSheetBinding.variant3Text.text = response.variant[2].name
                variantSheetBinding.variant4Text.text = response.variant[3].name


                showVariantOneSheet(selectedPosition)
                showVariantTwoSheet("0")
                showVariantThreeSheet("0")
                setupV4Grid("")


                variantSheetBinding.tvSelectV1.text = "Please select ${response.variant[0].name}"
                variantSheetBinding.tvSelectV2.text = "Please select ${response.variant[1].name}"
                variantSheetBinding.selectV3Text.text = "Please select ${response.variant[2].name}"
            }
        }
        // Toggles the variant group; the icon is swapped in a posted block, after the visibility
        // change.
        variantSheetBinding.variationTitleText.setOnClickListener{
            variantSheetBinding.variantGroup.visibility = if (variantSheetBinding.variantGroup.isVisible) View.GONE else View.VISIBLE
            variantSheetBinding.variationIcon.afterMeasured {
                if (variantSheetBinding.variantGroup.isVisible) {
                    variantSheetBinding.variationIcon.setImageResource(R.drawable.more_icon)
                } else {
                    variantSheetBinding.variationIcon.setImageResource(R.drawable.baseline_keyboard_arrow_down_24)
                }
            }
        }

        // Runs three checks in order: every variant picked, a quantity of at least 1, and stock of
        // the chosen SKU. E.g. typing 5 when selectedSku.qty is 3 shows "5 is not in stock".
        variantSheetBinding.buyNowLayout.setOnClickListener {
            val quantity = variantSheetBinding.etItemCount.text.toString()
            if (selectedSkuValues.size < variants.size){
               "Select Variant Required".warning()
                return@setOnClickListener
            }
            if (quantity.isEmpty() || quantity.toInt() < 1){
                "minimum quantity required".warning()
                return@setOnClickListener
            }
            // Stock is checked against the quantity of the last entry in selectedSkuList
            // only.
            if (quantity.toInt() > selectedSkuList.last().quantity){
                "$quantity is not in stock".warning()
                return@setOnClickListener
            }
            // A promotePrice of 0 means no promotion, so the unit price is the selling price.
            val unitPrice = if (response.promotePrice == 0.0) response.price.toInt() else response.promotePrice.toInt()
            // availableVariantUID is the SKU the last handleVariantAction lookup found.
            val checkoutItem = CheckoutItem(response.id,productViewModel.availableVariantUID!!,unitPrice,quantity.toInt())
            // The checkout item and its unit price are stored in this fragment's arguments under
            // SWAP_LIST and TOTAL_PRICE.
            arguments = Bundle().apply {
                putParcelableArrayList(SWAP_LIST, arrayListOf(checkoutItem))
                putString(TOTAL_PRICE,checkoutItem.price.toString())
            }
            hideSoftKeyBoard()
            // The sheet closes 200 ms later, after the keyboard has been hidden.
            variantSheetBinding.root.postDelayed({
                variantBottomSheetDialog.dismiss()
            },200)
            // The typed amount becomes the fragment's quantity, which
            // handleVariantAction("buyNow") sends to the cart screen.
            this.quantity = quantity.toInt()
            handleVariantAction("buyNow")

        }

        // This runs the same three checks as Buy Now, then adds the choice to the cart.
        variantSheetBinding.addToCartLayout.setOnClickListener {
            val quantity = variantSheetBinding.etItemCount.text.toString()
            if (selectedSkuValues.size < variants.size){
                "Select Variant Required".warning()
                return@setOnClickListener
            }
            if (quantity.isEmpty() || quantity.toInt() < 1){
                "minimum quantity required".warning()
                return@setOnClickListener
            }
            if (quantity.toInt() > selectedSkuList.last().quantity){
                "$quantity is not in stock".warning()
                return@setOnClickListener
            }
            this.quantity = quantity.toInt()
            handleVariantAction("addToCartFromBsheet")
        }

        // Adds one with no stock limit at this point, since stock is checked on Buy Now or Add to
        // Cart; non-numeric text is ignored.
        variantSheetBinding.increaseButton.setOnClickListener {
            val quantity = variantSheetBinding.etItemCount.text.toString()
            quantity.toIntOrNull()?.let { value ->
                variantSheetBinding.etItemCount.setText((value + 1).toString())
                variantSheetBinding.etItemCount.setSelection(variantSheetBinding.etItemCount.text.length)
            }
        }

        // Removes one but never goes below 1.
        variantSheetBinding.reduceButton.setOnClickListener {
            val quantity = variantSheetBinding.etItemCount.text.toString()
            quantity.toIntOrNull()?.let { value ->
                if (value > 1) {
                    variantSheetBinding.etItemCount.setText((value - 1).toString())
                    variantSheetBinding.etItemCount.setSelection(variantSheetBinding.etItemCount.text.length)
                }
            }
        }

        variantSheetBinding.etItemCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A leading zero resets the field to "1"; e.g. "05" becomes "1". The setText call runs
            // this watcher again, which then leaves "1" as it is.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty() && s.startsWith("0")) {
                    variantSheetBinding.etItemCount.setText("1") // Set to minimum valid value
                }
            }
        })

        // Both branches return true, so every editor action is consumed; only Done also hides the
        // keyboard.
        variantSheetBinding.etItemCount.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    v?.hideSoftKeyBoard()
                    return true
                }
                return true
            }
        })


    }

    /**
     * Clears the view model's title before fetching; ProductDetailResourceObserver with 0 receives
     * the result.
     */
    fun loadVariantDetail(productId: Int) {

        productViewModel.title = ""

        productViewModel.fetchProductDetail(productId).observe(viewLifecycleOwner, ProductDetailResourceObserver(this, 0))

    }

    // The SKU values picked so far: the list the clicks and the variant sheet fill.
    val selectedSkuValueList: ArrayList<String> get() = selectedSkuValues

    /**
     * Typed quantity text read by the "inputQty" action; empty text skips that action.
     */
    var lastSelection = ""

    /**
     * Joins the picks with commas and looks that text up in skuValue to set availableStock, the
     * view model's variantIndex and selectedSku, and the sheet's weight and prices. A "Default"
     * variant takes the first SKU directly. It then copies variantIndex into availableVariantUID
     * and runs the action named by buyNow. E.g. picks Red and L match the SKU whose value is
     * "Red,L".
     */
    fun handleVariantAction(buyNow: String?) {
        var textValue = ""
        val variantCount = variants.size
        textValue =
            when (variantCount) {
                // Indexing needs at least as many picks as variants; validateSelections and the
                // sheet buttons check this before calling.
                1 -> selectedSkuValueList[0]
                2 -> "${selectedSkuValueList[0]},${selectedSkuValueList[1]}"
                3 -> "${selectedSkuValueList[0]},${selectedSkuValueList[1]},${selectedSkuValueList[2]}"
                4 -> "${selectedSkuValueList[0]},${selectedSkuValueList[1]},${selectedSkuValueList[2]},${selectedSkuValueList[3]}"
                else -> ""
            }

        // With no SKUs, stock and the SKU index keep the values from the previous lookup.
        if (productViewModel.p2ProductDetail.skuValue.isNullOrEmpty()) {



        } else {
            if (productViewModel.p2ProductDetail.variant[0].name == "Default") {
                availableStock = productViewModel.p2ProductDetail.skuValue[0].qty
                productViewModel.variantIndex = productViewModel.p2ProductDetail.skuValue[0].skuId
                productViewModel.selectedSku = productViewModel.p2ProductDetail.skuValue[0]

                if (availableStock == 0) {
                    // The out-of-stock notice text is chosen by checking englishLanguage,
                    // isSilverMember and isDisabled in that order; with none of them true, no
                    // toast shows.
                    if (englishLanguage == true) {
                        showToast(
                            requireActivity(),
                            "Cannot order because the product is out of stock!"
                        )
                    } else if (isSilverMember == true) {
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b"
                        )
                    } else if(isDisabled==true){
                        showToast(
                            requireActivity(),
                            "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b"
                        )
                    }

                }
            } else {
                (0..<productViewModel.p2ProductDetail.skuValue.size).forEach { i ->
                    if (productViewModel.p2ProductDetail.skuValue[i].value == textValue) {
                        // Every SKU whose value equals the joined text is applied, so with
                        // duplicate values the last one wins.
                        availableStock = productViewModel.p2ProductDetail.skuValue[i].qty
                        productViewModel.variantIndex = productViewModel.p2ProductDetail.skuValue[i].skuId
                        productViewModel.selectedSku = productViewModel.p2ProductDetail.skuValue[i]
                        if (availableStock == 0) {
                            if (englishLanguage == true) {
                                showToast(
                                    requireActivity(),
                                    "Cannot order because the product is out of stock!"
                                )
                            } else if (isSilverMember == true) {
                                showToast(
                                    requireActivity(),
                                    "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b"
                                )
                            } else if(isDisabled==true){
                                showToast(
                                    requireActivity(),
                                    "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b"
                                )
                            }
                        }

                        if (productViewModel.p2ProductDetail.variant[0].name != "Default") {
                            // Weight and prices in the sheet follow the matched SKU; a null weight
                            // or amount hides the weight row.
                            val skuValue = productViewModel.p2ProductDetail.skuValue[i]

                            if ((skuValue.weight?.amount ?: "").toString().isNotEmpty()) {
                                variantSheetBinding.weightCartLayout.visibility = View.VISIBLE
                                variantSheetBinding.weightText.setText(
                                    "${skuValue.weight?.amount ?: ""} ${skuValue.weight?.symbol ?: ""}")
                            } else {
                                variantSheetBinding.weightCartLayout.visibility = View.GONE
                            }


                            // A promoted single price shows the promote price and the original
                            // struck through. A promoted range hides the promo line and shows
                            // "from ~ to Ks", with separators on the from price only.
                            if (skuValue.promotePercent != 0) {
                                // Applying promotion price with discount
                                if (skuValue.hasFromToPrice == false) {
                                    val oldPrice = skuValue.originalPrice.toLong()
                                    val promotionPrice = skuValue.promotePrice.toLong()
                                    variantSheetBinding.tvPromoPriceVSheet.visibility = View.VISIBLE

                                    variantSheetBinding.tvPromoPriceVSheet.apply {
                                        text = "$promotionPrice Ks"
                                        variantSheetBinding.tvPromoPriceVSheet.visibility = View.VISIBLE
                                    }
                                    variantSheetBinding.originalPriceText.apply {
                                        // Strike-through is OR-ed in here and cleared in the branch
                                        // below, so the original price does not stay struck after
                                        // switching to a SKU without a promotion.
                                        paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        text = "${oldPrice} Ks"
                                    }

                                } else {
                                    variantSheetBinding.tvPromoPriceVSheet.visibility = View.GONE
                                    val fromPrice = skuValue.fromPrice
                                    val toPrice = skuValue.toPrice
                                    variantSheetBinding.originalPriceText.text =
                                        "${(formatNumberWithSeparators(fromPrice))} ~ $toPrice Ks"

                                }
                            } else {


                                variantSheetBinding.tvPromoPriceVSheet.visibility = View.GONE
                                variantSheetBinding.originalPriceText.paintFlags = variantSheetBinding.originalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                // Without a promotion, just show the original price
                                if (skuValue.hasFromToPrice == false) {
                                    val oldPrice = skuValue.originalPrice.toLong()
                                    variantSheetBinding.originalPriceText.text = "${oldPrice} Ks"
                                } else {
                                    val fromPrice = skuValue.fromPrice
                                    val toPrice = skuValue.toPrice
                                    variantSheetBinding.originalPriceText.text =
                                        "${(formatNumberWithSeparators(fromPrice))} ~ $toPrice Ks"

                                }
                            }
                        }


                    }
                }
            }
        }
        // This runs after every lookup, whether or not a SKU matched.
        productViewModel.availableVariantUID = productViewModel.variantIndex
        // buyNow names the action: "buyNow", "increase", "reduce", "inputQty", "addToCart" or
        // "addToCartFromBsheet". "" or any other value does only the lookup, which is how
        // validateSelections refreshes stock and prices after each pick.
        when (buyNow) {
            "buyNow" -> {
                if (availableStock == 0) {


                    if (englishLanguage == true) {
                        showToast(
                            requireActivity(),
                            "you can not ordered because product is out of stock"
                        )
                    } else if (isSilverMember == true) {
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b"
                        )
                    } else if (isDisabled == true) {
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b"
                        )
                    }

                } else {
                    // Opens the cart screen in buy-now mode with the product id (the view model's
                    // quantity), SKU id, this fragment's quantity, title as "BuyerRemark" and
                    // subtitle as "unPair". A quantity of 0 shows a toast instead.
                    variantBottomSheetDialog.dismiss()

                    if (quantity != 0) {
                        val intent = Intent(activity, CartActivity::class.java)
                        intent.putExtra("callFor", "cartBuyNow")
                        intent.putExtra("productID", productViewModel.quantity)
                        intent.putExtra("skuID", productViewModel.variantIndex)
                        intent.putExtra("qty", quantity)
                        intent.putExtra("BuyerRemark", productViewModel.title)
                        intent.putExtra("unPair", productViewModel.subtitle)
                        startActivity(intent)
                    } else {
                        showToast(requireActivity(), "Product Qty is 0")
                    }
                }
            }

            "increase" -> {
                // Steps quantity up to availableStock; e.g. at 3 of 3 the + icon turns disabled
                // and a notice shows. Leaving 1 re-enables the − icon.
                if (availableStock != 0) {
                    if (quantity < availableStock) {
                        if (quantity == 1) {
                            // handle case when quantity is 1
                            variantSheetBinding.reduceButton.setImageResource(R.drawable.ic_reduce_count)
                        }
                        quantity += 1
                        variantSheetBinding.quantityInput.setText(
                            quantity.toString(),
                            TextView.BufferType.EDITABLE)
                    } else {
                        variantSheetBinding.increaseButton.setImageResource(R.drawable.ic_add_count_disable)
                        if (englishLanguage == true) {
                            showToast(requireContext(), "No more products!")

                        } else if (isSilverMember == true) {
                            showToast(requireContext(), "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b")
                        } else if (isDisabled == true) {
                            showToast(requireContext(), "\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u1031\u101b\u1021\u1010\u103c\u1000\u1039 \u1011\u1015\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b")
                        }
                    }


                } else {
                    if (englishLanguage == true) {
                        showToast(
                            requireActivity(),
                            "Cannot order because the product is out of stock!"
                        )
                    } else if (isSilverMember == true) {
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b"
                        )
                    } else if(isDisabled==true){
                        showToast(
                            requireActivity(),
                            "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b"
                        )
                    }

                }
            }

            "reduce" -> {
                // Does nothing without stock; at 1 the field stays "1" and the − icon turns
                // disabled.
                if (availableStock == 0) {

                } else {
                    if (quantity > 1) {
                        quantity = quantity - 1
                        variantSheetBinding.quantityInput.setText(quantity.toString(),
                            TextView.BufferType.EDITABLE)
                    } else if (quantity == 1) {
                        variantSheetBinding.quantityInput.setText("1",
                            TextView.BufferType.EDITABLE)

                        variantSheetBinding.reduceButton.setImageResource(R.drawable.ic_reduce_count_disable)
                    }

                }
            }

            "inputQty" -> {
                // Clamps the typed quantity to stock: typing 8 with 5 in stock shows "only 5 In
                // Stock" and sets both the field and quantity to 5.
                if (lastSelection.isNotEmpty()) {
                    if (lastSelection.toInt() > availableStock) {
                        showToast(requireContext(),
                            "only $availableStock In Stock ")
                        variantSheetBinding.quantityInput.setText(
                            availableStock.toString(),
                            TextView.BufferType.EDITABLE)

                        quantity = availableStock


                    } else {
                        quantity = lastSelection.toInt()

                    }

                }
            }

            "addToCart" -> {
                // Both add actions go to addToCartFromSheet when the matched SKU has stock, and
                // show the out-of-stock notice otherwise.
                if (availableStock == 0) {


                    if (englishLanguage == true) {
                        showToast(
                            requireActivity(),
                            "you can not ordered because product is out of stock"
                        )
                    } else if (isSilverMember == true) {
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b"
                        )
                    } else if(isDisabled==true){
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b"
                        )
                    }
                } else {
                    addToCartFromSheet()
                }
            }

            "addToCartFromBsheet" -> {
                if (availableStock == 0) {


                    if (englishLanguage == true) {
                        showToast(
                            requireActivity(),
                            "you can not ordered because product is out of stock"
                        )
                    } else if (isSilverMember == true) {
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b"
                        )
                    } else if(isDisabled==true){
                        showToast(
                            requireActivity(),
                            "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b"
                        )
                    }
                } else {
                    addToCartFromSheet()
                }
            }

            else -> {
            }
        }

    }

    /**
     * Stores the product's main category id in the view model's page, and the last main category
     * wins if several are marked. If none is marked, page keeps its previous value. It then
     * requests related products for that page and the current product id, with the further
     * arguments 1 and 6.
     */
    fun loadRelatedProducts() {
        productViewModel.p2ProductDetail.productCategory.forEach { category ->
            if (category.isMainCategory) {
                productViewModel.page = category.productCategoryId

            }
        }
        // category related Products
        val viewModel = productViewModel
        val repository = viewModel.repository
        val call = repository.apiService.getRelatedProducts(viewModel.page, viewModel.quantity, 1, 6)
        val networkCallback = NetworkCallback<List<ProductByRelatedCategory>>()
        val liveData = networkCallback.liveData
        // The call fills the callback's LiveData, which ProductDetailResourceObserver with 1
        // observes for the view's lifetime.
        Resource.enqueueCall(liveData, call, networkCallback)
        networkCallback.liveData.observe(viewLifecycleOwner, ProductDetailResourceObserver(this, 1))


    }

    /**
     * Clears what the previous product left behind: scroll position, strike-through, container
     * views, the view model's response, selection and region fields, the fragment's picks and
     * variants, quantity back to 1, and stock. It runs before another product loads and on back.
     */
    fun resetProductState() {
        // Reset ProductDetailP2ContentBinding
        (binding.layoutDetailPD as ProductDetailP2ContentBinding).apply {
            // Reset basic views
            scrollView.scrollTo(0, 0)
            tvOriginalPrice.paintFlags = 0
            layoutContainer.removeAllViews()

        }

        // Reset ViewModel state
        productViewModel.apply {
            // Clear products and lists
            p2ProductDetail = P2ProductDetailResponse() // Reset to default response
            // product points at the same fresh response object.
            product = p2ProductDetail
            variant1Values.clear()
            variant2Values.clear()
            minQuantity = 0
            selectedIndex = 0
            maxQuantity = 0
            selectedPosition = "0"
            isPriceReset = false
            var detailLayout = binding.layoutDetailPD as ProductDetailP2ContentBinding
            detailLayout.rvSelectedSKUColorlist.visibility = View.GONE

            // Reset selection related
            variantIndex = 0
            cityId = 0
            townshipId = 0
            selectedVariants.clear()

        }
        // Reset UI states
        quantity = 1
        // The variants cast that follows needs variants to hold a MutableList; a read-only list
        // would throw ClassCastException.
        availableStock = 0

        (variants as MutableList<Variant>).clear()
        // selectedSkuValueList is the same list as selectedSkuValues.
        selectedSkuValueList.clear()
        selectedValues.clear()

        // Reset region-related data
        productViewModel.brand = ""
        productViewModel.region = ""
        productViewModel.selectedSku = SkuValue()

        (binding.layoutDetailPD as ProductDetailP2ContentBinding).tvCartCount.visibility = View.GONE
    }

    lateinit var v1ListAdapter: SkuVariantAdapter

    lateinit var v2ListAdapter: VariantAdapter2

    lateinit var productByCategoryAdapter: ProductListAdapter

    /**
     * A horizontal list with item prefetch off and ClipScrollLoadListener on scroll. The adapter
     * takes this fragment as its first, fourth and fifth arguments and the two preference flags as
     * the second and third. The flags are read in onViewCreated, so this must run after that.
     */
    fun setupProductByCategoryList() {
     val rvProducts = (binding.layoutDetailPD as ProductDetailP2ContentBinding).rvProductListByCategoryPD

        val gridLayoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )


        gridLayoutManager.isItemPrefetchEnabled = false
        rvProducts.apply {
            layoutManager = gridLayoutManager
            addOnScrollListener(ClipScrollLoadListener(gridLayoutManager))
            productByCategoryAdapter = ProductListAdapter(
                this@ProductDetailP2Fragment, isFlagT, flagReady,this@ProductDetailP2Fragment,this@ProductDetailP2Fragment)
            setHasFixedSize(true)
            adapter = productByCategoryAdapter
        }
    }

    /**
     * Builds the first-level grid from the response's variantValues and skuValue. With a first
     * pick present, the preselected index is the skuValue position whose skuId equals that pick's
     * valueId, and it overrides selectedId. E.g. a pick with valueId 42 matching skuValue[3]
     * preselects "3".
     */
    fun showVariantOneSheet(selectedId: String?) {
        val skuValues =  getProductViewModel().p2ProductDetail.variantValues
        val skuDetails = getProductViewModel().p2ProductDetail.skuValue
        var selectedValue = selectedId
        if (selectedValues.isNotEmpty()) {
            for ((index, sku) in skuDetails.withIndex()) {
                if (sku.skuId == selectedValues[0].valueId) {
                    selectedValue = index.toString()
                }
            }
        }

        v1ListAdapter = SkuVariantAdapter(
            skuDetails,
            skuValues,
            this,
            selectedValue,
            getProductViewModel().p2ProductDetail.colorCatalogId
        )
        variantSheetBinding.variant1List.layoutManager = GridLayoutManager(requireContext(), 4)

    variantSheetBinding.variant1List.adapter = v1ListAdapter

    }

    /**
     * Builds the second-level grid over variant1Values. A stored second pick is found by valueId;
     * otherwise selectedId, or "0" when it is empty, is preselected. E.g. with picks [Red, M] and
     * M at index 1, "1" is preselected.
     */
    fun showVariantTwoSheet(selectedId: String?) {
        val selectedValue = if (selectedId.isNullOrEmpty()) "0" else selectedId
        val variantValues = variant1Values
        val skuDetails = getProductViewModel().p2ProductDetail.skuValue

        val selectedSkuId =  if (selectedValues.isEmpty() || selectedValues.size < 2) selectedValue else {
            variantValues.withIndex()
                .firstOrNull { it.value.valueId == selectedValues[1].valueId }
                ?.index?.toString() ?: selectedValue
        }

        v2ListAdapter = VariantAdapter2(
            skuDetails,
            variant1Values,
            this,
            selectedSkuId
        )

        variantSheetBinding.variant2List.layoutManager = GridLayoutManager(requireContext(), 4)

    variantSheetBinding.variant2List.adapter = v2ListAdapter

    }

    /**
     * Same as showVariantTwoSheet one level down: variant2Values, a stored third pick at index 2,
     * and "0" by default.
     */
    fun showVariantThreeSheet(selectedId: String?) {
        val selectedValue = if (selectedId.isNullOrEmpty()) "0" else selectedId
        val variantValues = variant2Values
        val skuDetails = getProductViewModel().p2ProductDetail.skuValue

        val selectedSkuId = if (selectedValues.isEmpty() || selectedValues.size < 3) selectedValue else {
            variantValues.withIndex()
                .firstOrNull { it.value.valueId == selectedValues[2].valueId }
                ?.index?.toString() ?: selectedValue
        }

        v3ListAdapter = SkuVariantAdapter2(
            skuDetails,
            variant2Values,
            this,
            selectedSkuId,
        )
        variantSheetBinding.variant3List.layoutManager = GridLayoutManager(requireContext(), 4)

    variantSheetBinding.variant3List.adapter = v3ListAdapter
    }

    /**
     * Path "one" stores the value in the view model's brand; any other path stores it in region.
     */
    override fun onVariantSelected(value: String?, position: Int,path: String) {
    if(path == "one") {
        getProductViewModel().brand = value
    }else{
        getProductViewModel().region = value
    }
position.toString()
    }

    private lateinit var networkHelper: LoadingDialog

    private var isEnglish = false

    private var variantValues: ArrayList<VariantValue> = ArrayList()

    private var cartEnabledPref: Boolean by Delegates.notNull()

    /**
     * Opens another product inside this screen. It clears the state, records the id in the
     * history, loads the product and refreshes the cart badge.
     */
    override fun onVariantSelected(productId: Int) {
        resetProductState()
        productViewModel.quantity = productId
        // An id already in the history is not added again.
        if (!productIdList.contains(productViewModel.quantity)) productIdList.add(productViewModel.quantity)
        loadVariantDetail(productId)
        bindCartCount(this, getVariantViewModel(), binding.layoutDetailPD.tvCartCount, null)
    }

    /**
     * Handles a cart tap on a related product; from selects whether the tag or category list
     * supplies the item at position.
     */
    override fun onResult(
        productId: Int,
        quantity: Int,
        url: String,
        position: Int,
        from: String,
        typeId: Int,
        name: String
    ) {
        selectedIndex = position
        selectedSkuCode = from
        if (from == "tag") {
            skuValueSize = relatedTagItems[position].skuValueSize
            leftQtyForSku = relatedTagItems[position].leftQtyForFirstSkuValue
            firstSkuId = relatedTagItems[position].firstSkuId
        } else {
            skuValueSize = relatedCategories[position].skuValueSize
            leftQtyForSku = relatedCategories[position].leftQtyForFirstSkuValue
            firstSkuId = relatedCategories[position].firstSkuId
        }
        // Products with more than one SKU open ProductDetailBottomSheet to choose one. Single-SKU
        // products are added directly after checking the quantity against leftQtyForSku; e.g.
        // asking for 4 with 2 left shows "only 2 In Stock". A firstSkuId of 0 sends nothing.
        if (skuValueSize > 1) {
            val bottomSheetDialog =
                ProductDetailBottomSheet(url, typeId, name, productId, quantity, this)
            bottomSheetDialog.show(childFragmentManager, "PDHomePage")
        } else {
            if (quantity > leftQtyForSku) {
                requireActivity().showToast("only $leftQtyForSku In Stock")
            } else {
                val data = AddToCartRequestData()
                data.productId = productId
                data.qty = quantity
                data.skuId = firstSkuId
                if (firstSkuId != 0) {
                    addToCartRequest = data
                    flyImageToCart(binding.iconCart1)
                }
            }
        }
    }

    /**
     * The request carries the opposite of wishList; e.g. true sends false. WishListObserver gets
     * the same BooleanRef together with 4.
     */
    @SuppressLint("SetTextI18n")

    fun observeWishList(productId: Int, wishList: Boolean) {
        val isFav = Ref.BooleanRef()
        isFav.element = !wishList
        productViewModel.repository.setAddressDefault(productId, isFav.element).observe(
            viewLifecycleOwner, WishListObserver(this, isFav, 4)
        )
    }

    /**
     * On each resume it replaces the view model's repository and reads the login and registration
     * flags. It handles a pending "TransactionKpay" value once. When either flag is on, it opens
     * the cart if isDataReady was set and refreshes the badge.
     */
    override fun onResume() {
        super.onResume()
        productViewModel.repository = ShopRepository(requireActivity().application)
        cartEnabledPref =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        try {
            val kbzPay =
                sharedPref.preferences.getString("TransactionKpay", null).toString()
            // A pending transaction is handled once and then cleared
            if (kbzPay.isNotEmpty()) {
                sharedPref.putString("TransactionKpay", "")
                handleKpayTransaction(
                    kbzPay, getVariantViewModel(), viewLifecycleOwner, requireContext(), sharedPref
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        disposables = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        // Either flag enables the cart check; isDataReady is cleared after opening the cart, so
        // the cart opens only once per setting.
        if (isCartEnabled() || isVariantEnabled()) {
            if (isDataReady) {
                startActivity(
                    Intent(context, CartActivity::class.java).putExtra("callFor", "cart")
                )
                isDataReady = false
            }
            bindCartCount(this, getVariantViewModel(), binding.layoutDetailPD.tvCartCount, null)
        }
    }

    /**
     * Reads the preferences first (point label, sold and wishlist flags, language flags), because
     * the texts and adapters set later use them. It then requests contact info, restyles the
     * detail layout, installs the back handler and click listeners, records the current product
     * id, and loads the product and its questions.
     */
    @SuppressLint("SetTextI18n")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        defaultProductImages = ArrayList()
        productImages = ArrayList()
        val context = requireContext()
        loadingDialog = LoadingDialog(requireActivity())
        sharedPref = DataPrefs(requireContext()).apply {
            // The "Paws" preference replaces the default "Point" label only when present.
            pointLabel = (preferences.getString("Paws", null) as String?) ?: pointLabel
            flagReady = preferences.getBoolean("ShowSoldCount", false)
            isFlagT = preferences.getBoolean("ShowWishListCount", false)
        }
        langSharedPref = LanguagePrefs(requireContext())
        variantBottomSheetDialog = BottomSheetDialog(requireContext())
        langSharedPref.apply {
            isSilverMember = preferences.getBoolean("unicode", false)
            isDisabled = preferences.getBoolean("zawgyi", false)
            isEnglish = preferences.getBoolean("english", false)
        }
        // English when the english flag is set; otherwise one of two fixed texts chosen by
        // isSilverMember, each ending with the label.
        binding.tvTotalCostOrderDetail.text = if (isEnglish) {
            "Total $pointLabel earned"
        } else {
            if (isSilverMember) {
                "\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u101b\u101b\u103e\u102d\u1019\u100a\u1037\u103a $pointLabel"
            } else {
                "\u1005\u102f\u1005\u102f\u1031\u1015\u102b\u1004\u1039\u1038\u101b\u101b\u103d\u102d\u1019\u100a\u1037\u1039 $pointLabel"
            }
        }

        // The contact info result reaches ContactInfoHandler through ObserverCallbackAdapter.
        val call = productViewModel.repository.apiService.getContactInfo()
        val networkCall = createNetworkCall(call, "call")
        enqueueCall(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(
            viewLifecycleOwner, ObserverCallbackAdapter(ContactInfoHandler(this), 0)
        )

        binding.layoutDetailPD.layoutCategory.setOnClickListener(ProductDetailClickListener(this, 0))
        // Restyles the shared layout. Views set twice keep the later value; e.g. ivNext ends with
        // ic_next_mypet and layoutPriceInfo stays visible.
        binding.layoutDetailPD.run {
            ivNext.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_right))
            lyMainCate.isVisible = true
            tvProductName.textSize = 20f
            tvBrandName.textSize = 20f
            layoutHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            layoutSkuInfo.isGone = true
            layoutPriceInfo.isVisible = true
            ivWishListBM.isGone = true
            tvPointValue.textSize = 20f
            // 24 dp in pixels; e.g. at density 2.75 this is 66 px.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, requireContext().resources.displayMetrics
            ).toInt()
            binding.layoutTotalPointEarned.setImageResource(R.drawable.ic_contact_mypet)
            ivBack.layoutParams.height = size
            ivBack.layoutParams.width = size
            ivBack.setImageResource(R.drawable.ic_product_detail_back_mypet)
            ivShare.setImageResource(R.drawable.ic_product_detail_share_mypet)
            ivCart.setImageResource(R.drawable.ic_product_detail_cart_mypet)
            layoutBottomBar.isVisible = true
            layoutVariantInfo.isGone = true
            ivNext.setImageDrawable(
                requireContext().resources.getDrawable(R.drawable.ic_next_mypet)
            )
            tvBrandName.isAllCaps = false
            tvProductName.isAllCaps = false
            lyMainCate.isVisible = true
            layoutCategory.isVisible = false
            cateLy.isVisible = false
            tvCategory.isVisible = false
            ivWishListPD.isVisible = false
            ivWishListBM.isVisible = false
            layoutPriceInfo.isVisible = true
        }

        cartEnabledPref = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        disposables = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        // Goes back to the previously opened product, or closes the screen
        requireActivity().onBackPressedDispatcher.addCallback(this@ProductDetailP2Fragment) {
            binding.layoutDetailPD.rvSelectedSKUColorlist.isVisible = false
            resetProductState()
            // E.g. with history [5, 9, 12], back loads 9 and leaves [5, 9]; with a single entry,
            // back finishes the activity.
            if (!productIdList.isNullOrEmpty() && productIdList.size > 1) {
                productViewModel.quantity = productIdList[productIdList.lastIndex - 1]
                loadVariantDetail(productIdList[productIdList.lastIndex - 1])
                productIdList.removeAt(productIdList.lastIndex)
            } else {
                requireActivity().finish()
            }
        }
        binding.layoutDetailPD.ivBack.setOnClickListener(ProductDetailClickListener2(this, 4))
        // The first product id comes from the activity through the shared view model's quantity.
        if (!productIdList.contains(productViewModel.quantity)) productIdList.add(productViewModel.quantity)
        loadVariantDetail(productViewModel.quantity)
        productViewModel.fetchQAndA(productViewModel.quantity)
            .observe(viewLifecycleOwner, ResourceObserver(this, 15))
        binding.layoutDetailPD.run {
            ivShare.setOnClickListener(ProductDetailClickListener(this@ProductDetailP2Fragment, 5))
            btnContact.setOnClickListener(ClickDispatcher(this@ProductDetailP2Fragment, context, 20))
            icCartCpd.setOnClickListener(ProductDetailClickListener(this@ProductDetailP2Fragment, 6))
            btnCart.setOnClickListener(ViewClickListener(context, 22))
            btnBuyNow.setOnClickListener(ProductDetailClickListener(this@ProductDetailP2Fragment, 7))
            btnChat.setOnClickListener(ProductDetailClickListener2(this@ProductDetailP2Fragment, 5))
            btnWishList.setOnClickListener(ProductDetailClickListener(this@ProductDetailP2Fragment, 8))
            btnReview.setOnClickListener(ProductDetailClickListener2(this@ProductDetailP2Fragment, 6))
            btnVariantSheet.setOnClickListener(ProductDetailClickListener2(this@ProductDetailP2Fragment, 0))
            btnSelectVariant.setOnClickListener(ProductDetailClickListener(this@ProductDetailP2Fragment, 1))
            btnShowMore.setOnClickListener(ProductDetailClickListener2(this@ProductDetailP2Fragment, 1))
            tvSeeAll.setOnClickListener(ProductDetailClickListener(this@ProductDetailP2Fragment, 2))
            btnCategory.setOnClickListener(ProductDetailClickListener2(this@ProductDetailP2Fragment, 2))
            btnCoupon.setOnClickListener(ContextClickHandler(context, 23))
        }
        // Runs ProductDetailDismissListener whenever the variant sheet closes, including through
        // the Buy Now and add paths that dismiss it.
        variantBottomSheetDialog.setOnDismissListener(ProductDetailDismissListener(this))
        binding.layoutDetailPD.btnShareProduct.setOnClickListener(ProductDetailClickListener(this, 3))
        binding.tvTotalWeight.setOnClickListener(ProductDetailClickListener2(this, 3))
        binding.tvTotalWeightLbl.setOnClickListener(ProductDetailClickListener(this, 4))
        bindCartCount(this, getVariantViewModel(), binding.layoutDetailPD.tvCartCount, null)
    }

    /**
     * Backed by the key_is_login preference, read in onViewCreated and onResume.
     */
    fun isCartEnabled(): Boolean = cartEnabledPref

    fun isVariantEnabled(): Boolean = disposables

    /**
     * Both getters return the same shared view model, for use by the helper and listener classes.
     */
    fun getProductViewModel(): ProductDetailViewModel {
        return viewModel
    }

    fun getProductViewModel2(): ProductDetailViewModel = viewModel

    /**
     * Forwards to onVariant3ItemClick; a null sku throws at the !! here.
     */
    override fun onSkuVariantSelected(variant: VariantValue, sku: SkuValue?, position: Int) =
        onVariant3ItemClick(variant, sku!!, position)

    /* ---------------- CART ---------------- */

    fun getVariantViewModel(): CartCheckoutViewModel {
        return variantViewModel
    }

    private var isLoading = false

    /**
     * Handles a value picked from a quantity-check result. select "v2" puts the pick at the third
     * level (index 2); anything else puts it at the second (index 1). The value replaces any pick
     * at that index, and deeper picks are cleared. The list is rebuilt when position is not -1,
     * then validateSelections either looks up the SKU or asks for the next level.
     */
    override fun onCheckedQty(vo: CheckQtyResponseVO, position: Int, select: String) {
        // Missing fields in the response become "" or 0.
        val value = VariantValue("", "", 0, vo.url ?: "", vo.valueId ?: 0, vo.variantValue ?: "")
        Log.i("TASDFSDFA", "onCheckedQty: $select")
        val level: String
        if (select == "v2") {
            // removeAt followed by add at the same index replaces the pick; with only two entries,
            // the add appends at index 2.
            if (selectedSkuValues.size == 3) {
                selectedSkuValues.removeAt(2)
            }
            selectedSkuValues.add(2, vo.variantValue.toString())
            if (selectedValues.size == 3) {
                selectedValues.removeAt(2)
            }
            selectedValues.add(2, value)
            variantSheetBinding.tvSelectV3.visibility = View.GONE
            level = "v3Selected"
        } else {
            if (selectedSkuValues.size == 2) {
                selectedSkuValues.removeAt(1)
            }
            selectedSkuValues.add(1, vo.variantValue.toString())
            if (selectedValues.size == 2) {
                selectedValues.removeAt(1)
            }
            selectedValues.add(1, value)
            variantSheetBinding.tvSelectV2.visibility = View.GONE
            level = "v2Selected"
        }
        clearSelectionsAfter(level)
        if (position != -1) {
            showCheckedQty(
                getProductViewModel().checkQtyList,
                select,
                position.toString(),
                getProductViewModel().p2ProductDetail.skuValue,
                this,
                variantSheetBinding,
                requireActivity()
            )
        }
        validateSelections("")
    }

    /**
     * The bottom sheet's add-to-cart callback; a skuId of 0 is dropped, otherwise the fly
     * animation sends the request.
     */
    override fun onAddToCart(data: AddToCartRequestData) {
        if (data.skuId != 0){
            addToCartRequest = data
            flyImageToCart(binding.iconCart1)
        }
    }

    /**
     * Handles a third-level pick. It replaces entry 2, drops deeper picks, rebuilds the third grid
     * with the pick marked, and empties the fourth-level values. It then validates for three
     * variants or fetches the fourth level. A position of -1 still records the pick but skips the
     * rebuild, and the fetch receives -1.
     */
    override fun onVariant3ItemClick(value: VariantValue, skuValue: SkuValue, position: Int) {
        val index = if (position == -1) 0 else position
        if (selectedSkuValues.size == 3) {
            selectedSkuValues.removeAt(2)
        }
        selectedSkuValues.add(2, value.valueName.toString())
        if (selectedValues.size == 3) {
            selectedValues.removeAt(2)
        }
        selectedValues.add(2, value)
        clearSelectionsAfter("v3Selected")
        variantSheetBinding.tvSelectV3.visibility = View.GONE
        if (position != -1) {
            showVariantThreeSheet(index.toString())
        }
        if (!variant3Values.isNullOrEmpty()) {
            variant3Values.clear()
        }
        if (variants.size == 3) {
            validateSelections("")
        } else {
            selectVariantItem(position, "v3")
        }
    }

    /**
     * Handles a second-level pick at index 1 in the same way: replace, drop deeper picks, rebuild
     * the grid and empty the third-level values. A position of -1 becomes index 0 for the rebuild
     * and the next step.
     */
    override fun onVariant2ItemClick(value: VariantValue, skuValue: SkuValue, position: Int) {
        val index = if (position == -1) 0 else position
        Log.d("TASFDASDFASFAS", "onVariant2ItemClick: $index")
        if (selectedSkuValues.size == 2) {
            selectedSkuValues.removeAt(1)
        }
        selectedSkuValues.add(1, value.valueName)
        if (selectedValues.size == 2) {
            selectedValues.removeAt(1)
        }
        selectedValues.add(1, value)
        clearSelectionsAfter("v2Selected")
        variantSheetBinding.tvSelectV2.visibility = View.GONE
        if (position != -1) {
            showVariantTwoSheet(index.toString())
        }
        if (!variant2Values.isNullOrEmpty()) {
            variant2Values.clear()
        }
        // Two variants validate. Three variants with checkQty "check" get the third level from a
        // quantity check on variant1Values. Otherwise selectVariantItem fetches it.
        if (variants.size == 2) {
            validateSelections("")
        } else if (variants.size == 3 && getString(R.string.checkQty) == "check") {
            checkVariantQty("v2", getProductViewModel(), index, variant1Values)
            observeVariantQty(
                getProductViewModel(),
                viewLifecycleOwner,
                "v2",
                variantSheetBinding,
                requireActivity(),
                this
            )
        } else {
            selectVariantItem(index, "v2")
        }
    }

    /**
     * Closes the sheet and clears selectedSkuCode, which marks the add as coming from the sheet.
     * It then starts the fly animation, whose end sends the request. A quantity of 0 shows a toast
     * instead.
     */
    fun addToCartFromSheet(){
        variantBottomSheetDialog.dismiss()
        if (quantity!=0){
            binding.tvTotalWeight.setBackgroundColor(resources.getColor(R.color.addToCartBg))
            selectedSkuCode = ""
            flyImageToCart(binding.iconCart1)
        }else{
            requireContext().showToast("Product Qty is 0")
        }
    }

    // Drops every selection that comes after the given variant level.
    fun clearSelectionsAfter(pos: String) {
        // Maps the level to the last index kept: "v2Selected" keeps 0 and 1, so [Red, M, Cotton]
        // becomes [Red, M]. Unknown names keep only index 0.
        val pos = when (pos) {
            "v4Selected" -> 3
            "v3Selected" -> 2
            "v2Selected" -> 1
            else -> 0
        }

        for (i in selectedValues.size - 1 downTo pos + 1) {
            selectedValues.removeAt(i)
        }
        for (i in selectedSkuValues.size - 1 downTo pos + 1) {
            selectedSkuValues.removeAt(i)
        }
    }

    /**
     * Only with no stock does the field return to 1.
     */
    fun resetQtyToOne() {
        if (availableStock == 0) {
            variantSheetBinding.quantityInput.setText("1", TextView.BufferType.EDITABLE)
            quantity = 1
        }
    }

    /**
     * Builds the fourth-level grid over variant3Values in three columns; a stored fourth pick
     * found by valueId overrides selectedId.
     */
    fun setupV4Grid(selectedId: String) {
        var selected_id = selectedId
        val list = variant3Values
        // Preselect the entry that matches the already chosen fourth value
        if (selectedValues.isNotEmpty() && selectedValues.size >= 4) {
            for (i in 0 until list.size) {
                if (list[i].valueId == selectedValues[3].valueId) {
                    selected_id = i.toString()
                    break
                }
            }
        }
        v4ListAdapter = VariantAdapter3(variant3Values, this, selected_id)
        variantSheetBinding.variant4List.layoutManager = GridLayoutManager(context, 3)
        variantSheetBinding.variant4List.adapter = v4ListAdapter
    }

    /**
     * Handles a fourth-level pick at index 3, rebuilds the grid with position marked, then
     * validates, which runs the SKU lookup once all four levels are set.
     */
    override fun onVariantSelected(value: VariantValue, position: Int) {
        if (selectedSkuValues.size == 4) {
            selectedSkuValues.removeAt(3)
        }
        selectedSkuValues.add(3,value.valueName.toString())
        if (selectedValues.size==4){
            selectedValues.removeAt(3)
        }
        selectedValues.add(3, value)

        clearSelectionsAfter("v4Selected")
        // Hide select message
        variantSheetBinding.tvSelectV3.visibility = View.GONE

        setupV4Grid(position.toString())
        validateSelections("")
    }

    override fun onSave(productModelId: Int, addWishList: Boolean, path: String, variantId: Int, valueId: Int) {
        observeWishList(productModelId, addWishList)
    }

    /**
     * binding is assigned here, before onViewCreated and every other method that reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductDetailP2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Second-level picks reported by VariantAdapter2 take the same path as onVariant2ItemClick.
     */
    override fun onVariantClicked(variantValue: VariantValue, skuValue: SkuValue, position: Int) =
        onVariant2ItemClick(variantValue, skuValue, position)

    override fun onVariantSelected(variant: CheckQtyResponseVO, position: Int, select: String) =
        onCheckedQty(variant, position, select)

    // The chosen SKU, as handleVariantAction's lookup keeps it once every variant is picked (for
    // one variant too, which runs no quantity check); its quantity is its stock.
    private val selectedSkuList: List<SkuValue>
        get() = listOf(productViewModel.selectedSku)

    /**
     * Stock of a SKU under the name the Buy Now and Add to Cart checks use.
     */
    private val SkuValue.quantity: Int
        get() = qty

    /**
     * This and the three wrappers below pass their arguments unchanged to VariantHelper.
     */
    private fun handleKpayTransaction(
        paymentType: String, cartViewModel: CartCheckoutViewModel, owner: androidx.lifecycle.LifecycleOwner, context: android.content.Context, prefs: DataPrefs
    ) = VariantHelper.handlePayment(paymentType, cartViewModel, owner, context, prefs)

    private fun showCheckedQty(
        data: ArrayList<CheckQtyResponseVO>, select: String, position: String, skuValue: List<SkuValue>,
        listener: VariantAdapter.OnVariantSelectedListener, sheetBinding: VariantBottomSheetBinding, context: android.content.Context
    ) = VariantHelper.bindVariantList(data, select, position, skuValue, listener, sheetBinding, context)

    private fun checkVariantQty(select: String, model: ProductDetailViewModel, index: Int, values: ArrayList<VariantValue>) =
        VariantHelper.setSelectVariantData(select, model, index, values)

    private fun observeVariantQty(
        model: ProductDetailViewModel, owner: androidx.lifecycle.LifecycleOwner, select: String, sheetBinding: VariantBottomSheetBinding,
        context: android.content.Context, listener: VariantAdapter.OnVariantSelectedListener
    ) = VariantHelper.checkQtyAndLoad(model, owner, select, sheetBinding, context, listener)

    /**
     * Shows the receiver text as a toast.
     */
    private fun String.warning() = showToast(requireContext(), this)

    private fun hideSoftKeyBoard() = view?.hideSoftKeyBoard()

    private fun View.hideSoftKeyBoard() {
        val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Defers block by posting it to the view's message queue.
     */
    private fun View.afterMeasured(block: View.() -> Unit) = post { block() }

    /**
     * dp to pixels using the display density; e.g. 700 at density 3 gives 2100.
     */
    private fun Float.toPx(): Float = this * resources.displayMetrics.density

    /**
     * The product's questions from fetchQAndA (ResourceObserver kind 15): the first two are listed
     * under the product, or the no-question note shows when there are none.
     */
    fun onQuestionsLoaded(resource: Resource<List<QAndAResponse>>) {
        // Loading and error states return early and leave the list unchanged.
        if (resource.status != Resource.Status.SUCCESS) return
        // Null data counts as no questions.
        val questions = resource.data ?: emptyList()
        binding.root.findViewById<RecyclerView>(R.id.rvQandAList).adapter = QandAAdapter(questions, "showLess")
        binding.root.findViewById<View>(R.id.tvNoQandA).isVisible = questions.isEmpty()
    }
}
