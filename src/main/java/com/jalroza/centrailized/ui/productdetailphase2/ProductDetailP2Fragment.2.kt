package com.jalroza.centrailized.ui.productdetailphase2

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.d0_2
import app.callback.EventCallback
import app.callback.ProductActionListener
import com.google.android.material.bottomsheet.a_2
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.ContactInfo
import com.jalroza.centrailized.model.response.ProductByRelatedCategory
import com.jalroza.centrailized.model.response.ProductListByRelatedTagResponseItem
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.ui.home.SaveItemListener
import coupon.UnpairedAdapter
import app.binding.ItemBinding
import app.binding.OrderSummaryBinding
import app.binding.VariantBottomSheetBinding
import app.gallery.ImageCardAdapter
import app.gallery.ProductListAdapter
import observer.AddToCartObserver
import app.productdetail.CouponAdapter
import app.productdetail.ProductClipAdapter
import productdetail.ProductImageAdapter
import app.productdetail.RatingAdapter
import app.productdetail.SizeChartImageAdapter
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import app.viewmodel2.AccountViewModel
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.ProductDetailViewModel
import kotlin.properties.Delegates

class ProductDetailP2Fragment : Fragment(),
    ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener,
    VariantAdapter2.OnVariantClickListener,
    SkuVariantAdapter2.SkuVariantSelectionListener, VariantAdapter3.VariantSelectionListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener,
    UnpairedAdapter.CouponListener, VariantAdapter.OnVariantSelectedListener {
    private lateinit var binding: OrderSummaryBinding
    private lateinit var productImages: ArrayList<String>
    private lateinit var productListAdapter: ProductListAdapter
    private lateinit var ratingAdapter: RatingAdapter
    private lateinit var categoryAdapter: CouponAdapter
    private lateinit var imageAdapter: ImageCardAdapter
    private lateinit var tagAdapter: ProductClipAdapter
    private lateinit var sizeChartAdapter: SizeChartImageAdapter
    private lateinit var productImageAdapter: ProductImageAdapter
    private lateinit var variantBottomSheetDialog: a_2
    private lateinit var bottomSheetDialog: a_2
    private lateinit var variantSheetBinding: VariantBottomSheetBinding
    private lateinit var itemBinding: ItemBinding
    /**
     * Scoped to this fragment and cleared when the fragment is destroyed, unlike the
     * activity-scoped view model below.
     */
    private val relatedViewModel: AccountViewModel by viewModels()
    private lateinit var loadingDialog: LoadingDialog
    private var selectedSkuValues: ArrayList<String> = arrayListOf()
    private lateinit var productIdList: ArrayList<Int>
    private var variants: List<Variant> = mutableListOf()
    private var relatedCategories: ArrayList<ProductByRelatedCategory> = arrayListOf()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var variantAdapter: SkuVariantAdapter
    private lateinit var variantPicker: VariantAdapter2
    private lateinit var productAdapter: SkuVariantAdapter2
    private lateinit var relatedAdapter: VariantAdapter3
    private lateinit var langSharedPref: LanguagePrefs
    private lateinit var sharedPref: DataPrefs
    private val snapHelper = d0_2()
    private var tagIds: ArrayList<Int> = arrayListOf()
    private var englishLanguage: Boolean = false
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its state survives this fragment being replaced.
     */
    private val viewModel: ProductDetailViewModel by activityViewModels()
    private lateinit var defaultProductImages: ArrayList<String>
    private val variantViewModel: CartCheckoutViewModel by viewModels()
    private var variant1Values: ArrayList<VariantValue> = arrayListOf()
    private var variant2Values: ArrayList<VariantValue> = arrayListOf()
    private var variant3Values: ArrayList<VariantValue> = arrayListOf()
    private var relatedTagItems: ArrayList<ProductListByRelatedTagResponseItem> = arrayListOf()
    private var leftQtyForSku: Int = 0
    private var firstSkuId: Int = 0
    private var isSilverMember: Boolean = false
    private var availableStock: Int = 0
    private var isFlagT: Boolean = false
    private var flagReady = false
    private var isDataReady = false

    private var defaultVariantValues: ArrayList<VariantValue> = arrayListOf()
    private var isPriceReset: Boolean =false
    private var isImageCounterShown: Boolean = true
    private var selectedIndex: Int = 0
    private var skuValueSize: Int = 0
    private var cartCount: Int = 0
    /**
     * Paging starts at 1, not 0.
     */
    private var pageNumber: Int = 1
    private var isVariantSelected: Boolean = false
    private var isWishlisted: Boolean = false
    var selectedSkuCode: String = ""
    var selectedVariantText: String = ""
    var selectedUnit: String = ""
    private var pointLabel: String = "Point"
    /**
     * Kept as text, so it must be parsed before any arithmetic; it starts at zero.
     */
    private var selectedQuantity: String = "0"
    private var selectedSkuName: String = ""
    private var deepLink: String = ""
    private var cartMessage: String = ""
    /**
     * Reading either login flag before it is assigned throws IllegalStateException, so both must
     * be set before any code reads them.
     */
    private var isLogin: Boolean by Delegates.notNull()
    private var isFBLogin: Boolean by Delegates.notNull()
    private var contactInfo: ContactInfo = ContactInfo()
    private var cartRequestData: AddToCartRequestData = AddToCartRequestData()
    companion object {

        @JvmStatic
        fun addToCart(fragment: ProductDetailP2Fragment, data: AddToCartRequestData) {
            // Writes the buyer remark into the caller's own request object, so the caller sees
            // this change after the call. It must happen before the request is sent.
            data.apply {
                buyerRemark = fragment.getProductViewModel().buyerRemark
            }
            Log.i("TAFDASDFADFA", "addToCartAPICall: $data")

            val viewModel = fragment.getProductViewModel()
            viewModel.repository.addToCart(data)
                .observe(fragment.viewLifecycleOwner, AddToCartObserver(fragment, data))
        }
    }
}
