package com.jalroza.centrailized.ui.productdetailphase2

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.OrderSummaryBinding
import app.binding.ProductDetailP2ContentBinding
import app.binding.VariantBottomSheetBinding
import app.callback.EventCallback
import app.callback.ProductActionListener
import app.productdetail.ProductDetailResourceObserver
import app.viewmodel2.ProductDetailViewModel
import animation.notification.formatNumberWithSeparators
import animation.notification.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.P2ProductDetailResponse
import com.jalroza.centrailized.model.response.ProductByRelatedCategory
import com.jalroza.centrailized.model.response.SkuValue
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.network.NetworkCallback
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.cart.CartActivity
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.mypet.R
import remote.enqueueCall
import unpaired.UnpairedAdapter

class ProductDetailP2Fragment : Fragment(), EventCallback, SkuAdapter.Listener, VariantAdapter.Listener,
    VariantValueAdapter.Listener, VariantAdapter3.Listener, SaveItemListener, ProductActionListener,
    GalleryAdapter.Listener, UnpairedAdapter.Listener, ProductOptionAdapter.Listener {

    val productViewModel: ProductDetailViewModel by viewModels()
    lateinit var binding: OrderSummaryBinding

    lateinit var variantBottomSheetDialog: BottomSheetDialog

    lateinit var variantSheetBinding: VariantBottomSheetBinding

    lateinit var variants: MutableList<Variant>
    lateinit var variant1Values: ArrayList<VariantValue>
    lateinit var variant2Values: ArrayList<VariantValue>

    lateinit var selectedSkuValueList: ArrayList<String>
    lateinit var selectedValues: ArrayList<VariantValue>

    var quantity: Int = 0
    var availableStock: Int = 0

    lateinit var addToCartRequest: AddToCartRequestData

    lateinit var relatedAdapter: VariantAdapter3
    var isFlagT = false
    var englishLanguage = false
    var flagReady = false
    var isDisabled: Boolean = false
    var isSilverMember: Boolean = false
    var isPriceReset = false
    var lastSelection = ""


    lateinit var selectedPosition: String

    /**
     * Runs a stock lookup for the current selection, then the action named by buyNow: "buyNow",
     * "increase", "reduce", "inputQty", "addToCart" or "addToCartFromBsheet". Any other string
     * only does the lookup.
     */
    fun handleVariantAction(buyNow: String) {
        var textValue = ""
        // selectedSkuValueList must hold at least variants.size entries, or the indexing below
        // throws. More than four variants gives an empty key that matches no SKU value unless one
        // is empty.
        val variantCount = variants.size
        textValue =
            when (variantCount) {
                1 -> selectedSkuValueList[0]
                // Keys are the selected values joined by commas with no spaces, e.g. ["Red", "XL"]
                // gives "Red,XL". They must match skuValue.value exactly.
                2 -> "${selectedSkuValueList[0]},${selectedSkuValueList[1]}"
                3 -> "${selectedSkuValueList[0]},${selectedSkuValueList[1]},${selectedSkuValueList[2]}"
                4 -> "${selectedSkuValueList[0]},${selectedSkuValueList[1]},${selectedSkuValueList[2]},${selectedSkuValueList[3]}"
                else -> ""
            }

        // With no SKU list, availableStock keeps whatever an earlier call left in it.
        if (productViewModel.p2ProductDetail.skuValue.isNullOrEmpty()) {



        } else {
            // A product whose first variant is "Default" always takes the first SKU, whatever was
            // selected. This branch needs variant to have at least one entry.
            if (productViewModel.p2ProductDetail.variant[0].name == "Default") {
                availableStock = productViewModel.p2ProductDetail.skuValue[0].qty
                productViewModel.variantIndex = productViewModel.p2ProductDetail.skuValue[0].skuId
                productViewModel.selectedSku = productViewModel.p2ProductDetail.skuValue[0]

                // Only one message is shown, picked by the first flag that is true in this order.
                // If none is true, an empty stock gives no toast.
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
            } else {
                (0..<productViewModel.p2ProductDetail.skuValue.size).forEach { i ->
                    if (productViewModel.p2ProductDetail.skuValue[i].value == textValue) {
                        // If no SKU matches the key, stock and selectedSku keep their earlier
                        // values. If several match, the last one wins.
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
                            val skuValue = productViewModel.p2ProductDetail.skuValue[i]

                            // A null weight or amount becomes "", which hides the weight row.
                            if ((skuValue.weight?.amount ?: "").toString().isNotEmpty()) {
                                variantSheetBinding.weightCartLayout.visibility = View.VISIBLE
                                variantSheetBinding.weightText.setText(
                                    "${skuValue.weight?.amount ?: ""} ${skuValue.weight?.symbol ?: ""}")
                            } else {
                                variantSheetBinding.weightCartLayout.visibility = View.GONE
                            }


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
                                        // Strike-through is OR-ed in here and never removed in
                                        // this method, so the original price stays struck after
                                        // switching to a SKU without a promotion.
                                        paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        text = "${oldPrice} Ks"
                                    }

                                } else {
                                    variantSheetBinding.tvPromoPriceVSheet.visibility = View.GONE
                                    val fromPrice = skuValue.fromPrice
                                    val toPrice = skuValue.toPrice
                                    // Only fromPrice goes through formatNumberWithSeparators.
                                    // toPrice is printed as it is.
                                    variantSheetBinding.originalPriceText.text =
                                        "${(formatNumberWithSeparators(fromPrice))} ~ $toPrice Ks"

                                }
                            } else {


                                // The promo price view is hidden whenever promotePercent is 0, so
                                // a price from an earlier SKU does not linger.
                                variantSheetBinding.tvPromoPriceVSheet.visibility = View.GONE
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
        // Every action below reads the availableStock just set, so the lookup above has to run
        // first.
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
                    // The sheet is dismissed before the quantity check, so a zero quantity closes
                    // the sheet and only shows a toast.
                    variantBottomSheetDialog.dismiss()

                    if (quantity != 0) {
                        val intent = Intent(activity, CartActivity::class.java)
                        // Extra keys are string literals. A rename here must also be made wherever
                        // the extras are read.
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
                // Zero stock blocks any increase and shows the out-of-stock message instead.
                if (availableStock != 0) {
                    if (quantity != availableStock) {
                        // Leaving 1 re-enables the reduce icon, since reduce is then allowed
                        // again.
                        if (quantity == 1) {
                            // handle case when quantity is 1
                            variantSheetBinding.reduceButton.setImageResource(R.drawable.ic_reduce_count)
                        }
                        quantity += 1
                        variantSheetBinding.quantityInput.setText(
                            quantity.toString(),
                            TextView.BufferType.EDITABLE)
                    } else {
                        // At the stock cap the increase icon switches to its disabled form.
                        // Nothing in the "increase" branch switches it back.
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
                // With zero stock, reduce does nothing and shows no message.
                if (availableStock == 0) {

                } else {
                    // The floor is 1. At 1 the field is rewritten to "1" and the reduce icon shows
                    // as disabled.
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
                // lastSelection must be a plain integer string, or toInt throws
                // NumberFormatException. An empty string is ignored.
                if (lastSelection.isNotEmpty()) {
                    // Typed values above stock are clamped. With stock 5 and "8" typed, the field
                    // and quantity both become 5. Values of 0 or below pass through unchanged.
                    if (lastSelection.toInt() > availableStock) {
                        showToast(requireContext(),
                            "only $availableStock In Stock ")
                        variantSheetBinding.quantityInput.setText(
                            availableStock.toString(),
                            TextView.BufferType.EDITABLE)

                        quantity = availableStock


                    } else {
                        // A typed 0 is accepted here; "buyNow" then stops with "Product Qty is 0".
                        quantity = lastSelection.toInt()

                    }

                }
            }

            "addToCart" -> {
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
                    // Both cart actions share the same stock guard and the same call. Only the
                    // action name differs.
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
     * Loads related products for the product's main category, then hands the result to
     * ProductDetailResourceObserver.
     */
    fun loadRelatedProducts() {
        // Each main category overwrites page, so the last one in the list wins. If no category is
        // marked main, page keeps its earlier value.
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
        Resource.enqueueCall(liveData, call, networkCallback)
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        networkCallback.liveData.observe(viewLifecycleOwner, ProductDetailResourceObserver(this, 1))


    }

    /**
     * Clears the screen and the view model so another product can be loaded. The lateinit lists
     * and binding must already be set, or this throws UninitializedPropertyAccessException.
     */
    fun resetProductState() {
        // Reset ProductDetailP2ContentBinding
        (binding.layoutDetailPD as ProductDetailP2ContentBinding).apply {
            // Reset basic views
            scrollView.scrollTo(0, 0)
            // Setting 0 clears every paint flag on this view, not only strike-through.
            tvOriginalPrice.paintFlags = 0
            // Removes every child of layoutContainer. Views that were added there have to be added
            // again after a new load.
            layoutContainer.removeAllViews()

        }

        // Reset ViewModel state
        productViewModel.apply {
            // Clear products and lists
            p2ProductDetail = P2ProductDetailResponse() // Reset to default response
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
        // Zero stock blocks buy and add-to-cart until a SKU lookup sets it again.
        availableStock = 0

        variants.clear()
        selectedSkuValueList.clear()
        selectedValues.clear()

        // Reset region-related data
        productViewModel.brand = ""
        productViewModel.region = ""
        // An empty SkuValue replaces the last selection, so nothing from the previous product is
        // carried over.
        productViewModel.selectedSku = SkuValue()

        (binding.layoutDetailPD as ProductDetailP2ContentBinding).tvCartCount.visibility = View.GONE
    }
}
