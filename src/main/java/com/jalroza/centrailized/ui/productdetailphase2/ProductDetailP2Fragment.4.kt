package com.jalroza.centrailized.ui.productdetailphase2

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import animation.notification.showToast
import app.binding.OrderSummaryBinding
import app.binding.VariantBottomSheetBinding
import app.callback.EventCallback
import app.callback.ProductActionListener
import app.coupon.CouponListener
import app.gallery.ImageCardAdapter
import app.ui.observers.VariantObserver
import app.viewmodel2.ProductDetailViewModel
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.request.VariantValueReq
import com.jalroza.centrailized.model.response.ContactInfo
import com.jalroza.centrailized.model.response.ProductSkuImage
import com.jalroza.centrailized.model.response.SkuValue
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.mypet.R

class ProductDetailP2Fragment : Fragment(), ProductActionListener, OnVariantSelectedListener,
    OnVariantClickListener, SkuVariantAdapter2.SkuVariantSelectionListener, VariantAdapter3.VariantSelectionListener,
    SaveItemListener, EventCallback, AddToCartListener, CouponListener,
    VariantAdapter.OnVariantSelectedListener {

    lateinit var binding: OrderSummaryBinding
    val viewModel: ProductDetailViewModel by viewModels()
    lateinit var imageAdapter: ImageCardAdapter
    private lateinit var productImgList: ArrayList<String>
    private var variants = listOf<Variant>()
    private var variant1Values = ArrayList<VariantValue>()
    private var variant2Values = ArrayList<VariantValue>()
    private var variant3Values = ArrayList<VariantValue>()
    private lateinit var v3ListAdapter: SkuVariantAdapter2
    private lateinit var v4ListAdapter: VariantAdapter3
    private var selectedValues = ArrayList<VariantValue>()
    private var flagReady = false
    private lateinit var variantSheetBinding: VariantBottomSheetBinding
    private var isDisabled: Boolean = false
    private var selectedSkuValues = ArrayList<String>()
    private var selectedPosition: String? = null
    private lateinit var defaultProductImgList: ArrayList<String>
    private var quantity = 0
    private var selectedSku: String? = null
    private var contactInfo: ContactInfo? = null
    private var addToCartRequestData: AddToCartRequestData? = null

    /**
     * Needs one picked value per variant before handleVariantAction runs. Otherwise the toast
     * names the first unpicked variant, whose index equals selectedSkuValues.size. Sizes other
     * than 1 to 4 do nothing.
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
                    // Only the "inputQty" caller gets its quantity put back to one after a failed
                    // check.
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
                // A single variant named "Default" needs no pick. This reads the variant list from
                // p2ProductDetail, not the variants field.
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
     * "v2" pairs with variant1Values and "v3" with variant2Values. Any other key, including "v1",
     * passes an empty list.
     */
    fun selectVariantItem(position: Int, choose: String) {
        val data = when (choose) {
            "v2" -> variant1Values
            "v3" -> variant2Values
            else -> ArrayList()
        }
        Log.d("TASFDASDFASFAS", "onVariant2ItemClick: $choose")
        // This must run before the request below, which reads variantId, quantity, valueId and
        // skuId back from the view model.
        VariantHelper.setSelectVariantData(
            choose,
            viewModel,
            position,
            data
        )
        val model = viewModel
        // The observer is tied to viewLifecycleOwner, so results arriving after the view is
        // destroyed are not delivered.
        model.repository.fetchVariants(
            VariantValueReq(model.variantId, model.quantity, model.valueId, model.skuId)
        ).observe(viewLifecycleOwner, VariantObserver(this, choose))
    }

    fun goToLogin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtra("main", "pd")
        // The "pID" extra carries viewModel.quantity.
        intent.putExtra("pID", viewModel.quantity)
        startActivity(intent)
    }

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
            // A null amount becomes "" here, so the weight row shows only when an amount is
            // present.
            if ("${skuValue.weight?.amount ?: ""}".isNotEmpty()) {
                variantSheetBinding.weightCartLayout.visibility = View.VISIBLE
                variantSheetBinding.weightText.text = "${skuValue.weight?.amount ?: ""} ${skuValue.weight?.symbol ?: ""}"
            } else {
                variantSheetBinding.weightCartLayout.visibility = View.GONE
            }
        }

        // Handle image updates based on selected variant
        if (popSkuValue.isNotEmpty()) {
            // The skuValue lookup runs before productImgList is cleared, so a bad pos leaves the
            // gallery unchanged instead of half-emptied.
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

        // The position is kept as a String; null means nothing has been selected yet.
        selectedPosition = position.toString()

        // Picking a first-level value restarts the whole selection path, leaving only this value
        // at index 0.
        if (selectedSkuValues.isNotEmpty()) selectedSkuValues.clear()
        selectedSkuValues.add(0, value.valueName)

        if (selectedValues.isNotEmpty()) selectedValues.clear()
        selectedValues.add(0, value)

        // Clear selections in subsequent variant levels
        clearSelectionsAfter("v1Selected")

        // Load image for the bottom sheet
        val imageUrl = if (popSkuValue.isNotEmpty()) {
            val skuImages = viewModel.p2ProductDetail.skuValue[pos].productSkuImages

            // The thumbnail is the first non-main SKU image; with one image or fewer it falls back
            // to the product's first image, or "" when there are none.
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

        // With no matching SKU values, imageUrl is "" and is not used. The product's first
        // thumbnail or the fallback drawable is loaded instead.
        val glideRequest = if (popSkuValue.isNotEmpty()) {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.loading_animation)
                .error(R.drawable.ic_landing_item_background)
                .b()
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

        // Values of deeper levels belong to the old first-level choice and are dropped. Only the
        // last level's adapter is refreshed and its "select" prompt shown again.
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

        // With one variant the selection is already complete, so it is validated at once. The
        // empty tag means quantity is not reset on failure.
        if (variants.size == 1) {
            validateSelections("")
        } else if (variants.size == 2 && getString(R.string.checkQty) == "check") {
            VariantHelper.setSelectVariantData("v1", viewModel, position, ArrayList())
            VariantHelper.checkQtyAndLoad(viewModel, viewLifecycleOwner, "v1", variantSheetBinding, requireContext(), this)
        } else {
            selectVariantItem(position, "v1")
        }
    }

}
