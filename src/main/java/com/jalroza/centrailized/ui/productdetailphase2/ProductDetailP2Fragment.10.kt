package com.jalroza.centrailized.ui.productdetailphase2

import adapter.UnpairedAdapter
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.EventCallback
import app.callback.ProductActionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.CheckQtyResponseVO
import com.jalroza.centrailized.model.response.ContactInfo
import com.jalroza.centrailized.model.response.SkuValue
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.mypet.R
import app.binding.OrderSummaryBinding
import app.binding.VariantBottomSheetBinding
import delegate.DisposableHolder
import app.gallery.ImageCardAdapter
import util.showToast
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.ProductDetailViewModel

// Drives the product variant picker: handles choosing variant values,
// refreshing the selection lists, and adding to the cart.
class ProductDetailP2Fragment : Fragment(),
    ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener,
    VariantAdapter2.OnVariantClickListener,
    SkuVariantAdapter2.SkuVariantSelectionListener,
    VariantAdapter3.OnVariantSelectedListener,
    SaveItemListener,
    EventCallback,
    ProductDetailBottomSheet.AddToCartListener,
    UnpairedAdapter.CouponListener,
    VariantAdapter.OnVariantSelectedListener
{

    private val viewModel: ProductDetailViewModel by viewModels()
    private val variantViewModel: CartCheckoutViewModel by viewModels()
    private lateinit var binding: OrderSummaryBinding
    private lateinit var variantBottomSheetDialog: BottomSheetDialog
    private lateinit var variantSheetBinding: VariantBottomSheetBinding
    val isCartEnabled: Boolean by DisposableHolder()
    val isDisposed: Boolean by DisposableHolder()
    private lateinit var imageAdapter: ImageCardAdapter
    private lateinit var v4ListAdapter: VariantAdapter3

    /* ---------------- PRODUCT DETAIL ---------------- */
    fun getProductViewModel(): ProductDetailViewModel {
        return viewModel
    }

    /* ---------------- CART ---------------- */
    fun getVariantViewModel(): CartCheckoutViewModel {
        return variantViewModel
    }

    private var isLoading = false
    private var lastSelection: String? = null
    private var quantity = 0

    private var selectedUnit = ""
    var availableStock = 0
    var variant1Values = ArrayList<VariantValue>()
    private var variant2Values = ArrayList<VariantValue>()
    var variant3Values = ArrayList<VariantValue>()

    private var selectedValues = ArrayList<VariantValue>()
    private var selectedSkuValues = ArrayList<String>()
    private var variants: List<Variant> = ArrayList()

    var contactInfo: ContactInfo? = null
    var addToCartRequest: AddToCartRequestData? = null

    override fun onCheckedQty(vo: CheckQtyResponseVO, position: Int, select: String) {
        val value = VariantValue("", "", 0, vo.url ?: "", vo.valueId ?: 0, vo.variantValue ?: "")
        Log.i("TASDFSDFA", "onCheckedQty: $select")
        val level: String
        // "v2" means the list under the second variant was picked, so the pick fills the third
        // slot; any other tag fills the second slot.
        if (select == "v2") {
            // Level slots are fixed: index 0 is the first variant, 1 the second, 2 the third, 3
            // the fourth. Inserting at 2 needs at least two entries already, or add throws
            // IndexOutOfBoundsException.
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
        // A position of -1 records the pick without redrawing the quantity list.
        if (position != -1) {
            showCheckedQty(
                getProductViewModel().checkQtyList,
                select,
                position.toString(),
                getProductViewModel().productDetail.skuValue,
                this,
                variantSheetBinding,
                requireActivity()
            )
        }
        validateSelections("")
    }

    override fun onAddToCart(data: AddToCartRequestData) {
        // A skuId of 0 is ignored, so no animation runs and the request is not stored.
        if (data.skuId != 0){
            addToCartRequest = data
            flyImageToCart(binding.iconCart1)
        }
    }

    override fun onVariant3ItemClick(value: VariantValue, skuValue: SkuValue, position: Int) {
        // A position of -1 is shown as the first cell, but selectVariantItem still gets the raw
        // -1.
        val index = if (position == -1) 0 else position
        // An existing entry is replaced only when this slot is the last one. With deeper entries,
        // add shifts them right and clearSelectionsAfter trims them: [a,b,c,d] becomes
        // [a,b,x,c,d], then [a,b,x].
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
        // With three variants this is the last level, so the selection is validated; otherwise the
        // next level is loaded.
        if (variants.size == 3) {
            validateSelections("")
        } else {
            selectVariantItem(position, "v3")
        }
    }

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
        // With two variants this is the last level. With three, a stock check runs only when the
        // checkQty string is "check".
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

    fun addToCartFromSheet(){
        // The sheet is dismissed even when the quantity is 0 and nothing is added.
        variantBottomSheetDialog.dismiss()
        if (quantity!=0){
            binding.tvTotalWeight.setBackgroundColor(resources.getColor(R.color.addToCartBg))
            flyImageToCart(binding.iconCart1)
        }else{
            requireContext().showToast("Product Qty is 0")
        }
    }

    // Drops every selection that comes after the given variant level.
    fun clearSelectionsAfter(pos: String) {
        // Maps a level to the last index kept; unknown tags keep only the first selection. For
        // "v2Selected", indices 0 and 1 stay.
        val pos = when (pos) {
            "v4Selected" -> 3
            "v3Selected" -> 2
            "v2Selected" -> 1
            else -> 0
        }

        // Removal runs from the end so pending indices don't shift. Lists of size 1 or less leave
        // an empty range.
        for (i in selectedValues.size - 1 downTo pos + 1) {
            selectedValues.removeAt(i)
        }
        for (i in selectedSkuValues.size - 1 downTo pos + 1) {
            selectedSkuValues.removeAt(i)
        }
    }

    fun resetQtyToOne() {
        // The field is set to 1 only when availableStock is 0.
        if (availableStock == 0) {
            variantSheetBinding.quantityInput.setText("1", TextView.BufferType.EDITABLE)
            quantity = 1
        }
    }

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
        // The adapter is rebuilt on every call, so the highlighted cell follows selected_id.
        v4ListAdapter = VariantAdapter3(variant3Values, this, selected_id)
        variantSheetBinding.variant4List.layoutManager = GridLayoutManager(context, 3)
        variantSheetBinding.variant4List.adapter = v4ListAdapter
    }

    override fun onVariantSelected(value: VariantValue, position: Int) {
        // The fourth slot needs three earlier entries, or add(3) throws.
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
}
