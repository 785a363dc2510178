package com.jalroza.centrailized.ui.productdetailphase2

import androidx.fragment.app.p
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.EventCallback
import app.callback.ProductActionListener
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.ui.home.SaveItemListener
import coupon.UnpairedAdapter
import app.binding.OrderSummaryBinding
import app.binding.ProductDetailP2ContentBinding
import app.binding.VariantBottomSheetBinding
import app.productdetail.ClipScrollLoadListener
import app.gallery.ProductListAdapter

class ProductDetailP2Fragment : p(), ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener, VariantAdapter2.OnVariantClickListener,
    SkuVariantAdapter2.SkuVariantSelectionListener, VariantAdapter3.VariantSelectionListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener,
    UnpairedAdapter.CouponListener,  VariantAdapter.OnVariantSelectedListener {
    /**
     * Both flags are read once, when the related-products adapter is built, so later changes do
     * not reach that adapter.
     */
    var isFlagT = false
    var flagReady = false;
    lateinit var binding: OrderSummaryBinding
    lateinit var variantSheetBinding: VariantBottomSheetBinding
    lateinit var v1ListAdapter: SkuVariantAdapter
    lateinit var v2ListAdapter: VariantAdapter2
    lateinit var v3ListAdapter: SkuVariantAdapter2
    lateinit var relatedAdapter : VariantAdapter3
    lateinit var productByCategoryAdapter: ProductListAdapter
   /**
    * This must be set before any show*Sheet call. The sheets read entries 0, 1 and 2 for the
    * first, second and third variant levels.
    */
   lateinit var selectedValues: ArrayList<VariantValue>
    lateinit var variant1Values: ArrayList<VariantValue>
    lateinit var variant2Values: ArrayList<VariantValue>

    lateinit var selectedSkuValues: ArrayList<String>
    fun setupProductByCategoryList() {
     // The cast assumes the included layout is a ProductDetailP2ContentBinding; any other binding
     // throws ClassCastException.
     val rvProducts = (binding.layoutDetailPD as ProductDetailP2ContentBinding).rvProductListByCategoryPD

        val gridLayoutManager = LinearLayoutManager(
            u1(), RecyclerView.HORIZONTAL, false
        )


        gridLayoutManager.j = false
        rvProducts.apply {
            layoutManager = gridLayoutManager
            h(ClipScrollLoadListener(gridLayoutManager))
            productByCategoryAdapter = ProductListAdapter(
                this@ProductDetailP2Fragment, isFlagT, flagReady,this@ProductDetailP2Fragment,this@ProductDetailP2Fragment)
            setHasFixedSize(true)
            adapter = productByCategoryAdapter
        }
    }
    fun showVariantOneSheet(selectedId: String) {
        val skuValues =  getProductViewModel().p2ProductDetail.variantValues
        val skuDetails = getProductViewModel().p2ProductDetail.skuValue
        var selectedValue = selectedId
        // The first stored selection is matched against sku ids rather than variant values. The
        // matching sku's position, as a string, replaces selectedId. If several skus match, the
        // last one wins, and with no match selectedId is kept.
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
        variantSheetBinding.variant1List.layoutManager = GridLayoutManager(F0(), 4)

    variantSheetBinding.variant1List.adapter = v1ListAdapter

    }

    fun showVariantTwoSheet(selectedId: String?) {
        // A null or empty id selects position "0".
        val selectedValue = if (selectedId.isNullOrEmpty()) "0" else selectedId
        val variantValues = variant1Values
        val skuDetails = getProductViewModel().p2ProductDetail.skuValue

        // This is the index into variant1Values of the second stored selection. It is only looked
        // up when selectedValues has at least two entries; otherwise, or if nothing matches,
        // selectedValue is kept. If selectedValues[1] matches variant1Values[2], the result is
        // "2".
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

        variantSheetBinding.variant2List.layoutManager = GridLayoutManager(F0(), 4)

    variantSheetBinding.variant2List.adapter = v2ListAdapter

    }

    fun showVariantThreeSheet(selectedId: String?) {
        val selectedValue = if (selectedId.isNullOrEmpty()) "0" else selectedId
        val variantValues = variant2Values
        val skuDetails = getProductViewModel().p2ProductDetail.skuValue

        // Same lookup for the third level. It needs three stored selections and searches
        // variant2Values with selectedValues[2].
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
        variantSheetBinding.variant3List.layoutManager = GridLayoutManager(F0(), 4)

    variantSheetBinding.variant3List.adapter = v3ListAdapter
    }

    override fun onVariantSelected(value: String?, position: Int,path: String) {
    // Only the exact path "one" updates brand; every other path, including an empty one, updates
    // region.
    if(path == "one") {
        getProductViewModel().brand = value
    }else{
        getProductViewModel().region = value
    }
position.toString()
    }
}
