package com.jalroza.centrailized.ui.productdetailphase2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import calls.enqueueCall
import app.callback.EventCallback
import app.callback.ProductActionListener
import cartbadge.bindCartCount
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.ContactInfo
import com.jalroza.centrailized.model.response.ProductByRelatedCategory
import com.jalroza.centrailized.model.response.ProductListByRelatedTagResponseItem
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.cart.CartActivity
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.mypet.R
import coupon.UnpairedAdapter
import app.binding.OrderSummaryBinding
import app.alarm.ui.ClickDispatcher
import handlers.ContextClickHandler
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import listeners.ViewClickListener
import app.ui.observers.ResourceObserver
import app.productdetail.ContactInfoHandler
import app.productdetail.CouponAdapter
import app.productdetail.ObserverCallbackAdapter
import app.productdetail.ProductClipAdapter
import app.productdetail.ProductDetailClickListener
import app.productdetail.ProductDetailClickListener2
import app.productdetail.ProductDetailDismissListener
import app.repository.ShopRepository
import repository.createNetworkCall
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import utils.showToast
import app.viewmodel2.ProductDetailViewModel
import wishlist.WishListObserver

class ProductDetailP2Fragment : Fragment(), ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener, VariantAdapter2.OnVariantClickListener,
    SkuVariantAdapter2.SkuVariantSelectionListener, VariantAdapter3.VariantSelectionListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener,
    UnpairedAdapter.CouponListener, VariantAdapter.OnVariantSelectedListener {

    private lateinit var binding: OrderSummaryBinding
    private var selectedSkuCode: String? = null
    private lateinit var sharedPref: DataPrefs
    private lateinit var networkHelper: LoadingDialog
    private lateinit var langSharedPref: LanguagePrefs
    private var isFlagT = false
    private var isSilverMember = false
    private var isDataReady = false
    private var isDisabled = false
    private var isEnglish = false
    private var leftQtyForSku = 0
    private var firstSkuId = 0
    private var skuValueSize = 0
    private var quantity = 0
    private lateinit var productImages: ArrayList<String>
    private lateinit var tagAdapter: ProductClipAdapter
    private lateinit var variantAdapter: SkuVariantAdapter
    private lateinit var productAdapter: SkuVariantAdapter2
    private lateinit var relatedAdapter: VariantAdapter3
    private var relatedTagItems: ArrayList<ProductListByRelatedTagResponseItem> = ArrayList()
    private var relatedCategories: ArrayList<ProductByRelatedCategory> = ArrayList()
    private lateinit var addToCartRequest: AddToCartRequestData
    private lateinit var categoryAdapter: CouponAdapter
    private lateinit var defaultProductImages: ArrayList<String>
    private lateinit var variantBottomSheetDialog: BottomSheetDialog
    private var variant3Values: ArrayList<VariantValue> = ArrayList()
    private var variantValues: ArrayList<VariantValue> = ArrayList()
    private var productIdList: ArrayList<Int> = ArrayList()
    private var variants: List<Variant> = ArrayList()
    private var selectedIndex: Int = 0
    private var contactInfo: ContactInfo? = null
    private var pointLabel: String = "Point"
    private var flagReady: Boolean = false

    val productViewModel: ProductDetailViewModel by viewModels()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before its first assignment.
     * It is assigned in onViewCreated and again in onResume.
     */
    private var cartEnabledPref: Boolean by Delegates.notNull()
    private var disposables: Boolean by Delegates.notNull()

    /**
     * Opening a variant makes it the current product and pushes its id onto productIdList, which
     * the back handler uses as a history stack.
     */
    override fun onVariantSelected(productId: Int) {
        resetProductState()
        productViewModel.quantity = productId
        // Ids already in the stack are not added again, so the stack holds each product once.
        if (!productIdList.contains(productViewModel.quantity)) productIdList.add(productViewModel.quantity)
        loadVariantDetail(productId)
        bindCartCount(this, getVariantViewModel(), binding.layoutDetailPD.tvCartCount, null)
    }

    /**
     * position indexes relatedTagItems when from is "tag" and relatedCategories otherwise, so it
     * must be in range for that list.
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
        // Products with more than one SKU value need a choice in the bottom sheet. Single-SKU
        // products are added straight from here.
        if (skuValueSize > 1) {
            val bottomSheetDialog =
                ProductDetailBottomSheet(url, typeId, name, productId, quantity, this)
            bottomSheetDialog.show(childFragmentManager, "PDHomePage")
        } else {
            // Requests above the first SKU's stock are refused. For example, quantity 3 with 2
            // left shows "only 2 In Stock".
            if (quantity > leftQtyForSku) {
                requireActivity().showToast("only $leftQtyForSku In Stock")
            } else {
                val data = AddToCartRequestData()
                data.productId = productId
                data.qty = quantity
                data.skuId = firstSkuId
                // With firstSkuId 0, nothing is stored, no animation runs and no message is shown.
                if (firstSkuId != 0) {
                    addToCartRequest = data
                    flyImageToCart(binding.iconCart1)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeWishList(productId: Int, wishList: Boolean) {
        // The observer gets the same BooleanRef, so both sides see one shared flag. The stored
        // state is the reverse of wishList, so true sends false.
        val isFav = Ref.BooleanRef()
        isFav.element = !wishList
        productViewModel.repository.setAddressDefault(productId, isFav.element).observe(
            viewLifecycleOwner, WishListObserver(this, isFav, 4)
        )
    }

    override fun onResume() {
        super.onResume()
        // The repository is rebuilt on every resume, replacing any instance set earlier.
        productViewModel.repository = ShopRepository(requireActivity().application)
        cartEnabledPref =
            sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        // A failure here is only logged, so the rest of onResume still runs.
        try {
            val kbzPay =
                sharedPref.preferences.getString("TransactionKpay", null).toString()
            // A pending transaction is handled once and then cleared
            if (kbzPay.isNotEmpty()) {
                // The stored value is cleared before handling starts. An exception during handling
                // therefore does not make the next resume handle it again.
                sharedPref.putString("TransactionKpay", "")
                handleKpayTransaction(
                    kbzPay, getVariantViewModel(), viewLifecycleOwner, requireContext(), sharedPref
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        disposables = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        if (isCartEnabled() || isVariantEnabled()) {
            // isDataReady is a one-shot flag. It is cleared right after the cart opens, so
            // returning to this screen does not open the cart again.
            if (isDataReady) {
                startActivity(
                    Intent(context, CartActivity::class.java).putExtra("callFor", "cart")
                )
                isDataReady = false
            }
            bindCartCount(this, getVariantViewModel(), binding.layoutDetailPD.tvCartCount, null)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        defaultProductImages = ArrayList()
        productImages = ArrayList()
        val context = requireContext()
        networkHelper = LoadingDialog(requireActivity())
        // pointLabel must be read here, before the total text below is built from it.
        sharedPref = DataPrefs(requireContext()).apply {
            pointLabel = preferences.getString("Paws", null).toString()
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
        // English text is used when the "english" flag is set. Otherwise the "unicode" flag picks
        // one of two fixed strings. Every variant includes pointLabel.
        binding.tvTotalCostOrderDetail.text = if (isEnglish) {
            "Total $pointLabel earned"
        } else {
            if (isSilverMember) {
                "\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u101b\u101b\u103e\u102d\u1019\u100a\u1037\u103a $pointLabel"
            } else {
                "\u1005\u102f\u1005\u102f\u1031\u1015\u102b\u1004\u1039\u1038\u101b\u101b\u103d\u102d\u1019\u100a\u1037\u1039 $pointLabel"
            }
        }

        // Contact info is requested once per view creation. Observing with viewLifecycleOwner
        // stops delivery when the view is destroyed.
        val call = productViewModel.repository.apiService.getContactInfo()
        val networkCall = createNetworkCall(call, "call")
        enqueueCall(Resource.Companion, networkCall.result, call, networkCall)
        networkCall.result.observe(
            viewLifecycleOwner, ObserverCallbackAdapter(ContactInfoHandler(this), 0)
        )

        binding.layoutDetailPD.layoutCategory.setOnClickListener(ProductDetailClickListener(this, 0))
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
            // 24 dp is converted to pixels for the back icon. On a density of 2.0 this gives 48
            // px.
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

        // Both flags are read here too, so they hold values before the first onResume.
        cartEnabledPref = sharedPref.preferences.getBoolean(getString(R.string.key_is_login), false)
        disposables = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        // Goes back to the previously opened product, or closes the screen
        requireActivity().onBackPressedDispatcher.addCallback(this@ProductDetailP2Fragment) {
            binding.layoutDetailPD.rvSelectedSKUColorlist.isVisible = false
            resetProductState()
            // The stack needs at least two ids, because the product before the current one is at
            // lastIndex - 1. With [5, 9, 12], back loads 9 and leaves [5, 9].
            if (!productIdList.isNullOrEmpty() && productIdList.size > 1) {
                // The previous id is read and loaded before the current one is removed. Removing
                // first would make lastIndex - 1 point one entry too far back.
                productViewModel.quantity = productIdList[productIdList.lastIndex - 1]
                loadVariantDetail(productIdList[productIdList.lastIndex - 1])
                productIdList.removeAt(productIdList.lastIndex)
            } else {
                requireActivity().finish()
            }
        }
        binding.layoutDetailPD.ivBack.setOnClickListener(ProductDetailClickListener2(this, 4))
        // The product that opened the screen becomes the bottom of the history stack, so back from
        // it finishes the activity.
        if (!productIdList.contains(productViewModel.quantity)) productIdList.add(productViewModel.quantity)
        // Detail and questions are loaded for the same id, productViewModel.quantity.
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
        variantBottomSheetDialog.setOnDismissListener(ProductDetailDismissListener(this))
        binding.layoutDetailPD.btnShareProduct.setOnClickListener(ProductDetailClickListener(this, 3))
        binding.tvTotalWeight.setOnClickListener(ProductDetailClickListener2(this, 3))
        binding.tvTotalWeightLbl.setOnClickListener(ProductDetailClickListener(this, 4))
        // The badge is bound once the view is built. onResume binds it again only when
        // isCartEnabled() or isVariantEnabled() is true.
        bindCartCount(this, getVariantViewModel(), binding.layoutDetailPD.tvCartCount, null)
    }
}
