package com.jalroza.centrailized.ui.productdetailphase2

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.callback.EventCallback
import app.callback.ProductActionListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.mypet.R
import compat.AppResources
import coupon.UnpairedAdapter
import app.binding.VariantBottomSheetBinding
import category.adapter.PromotionDateFormatter
import format.toFormattedString
import app.viewmodel2.ProductDetailViewModel

class ProductDetailP2Fragment : Fragment(),
    ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener,
    VariantAdapter2.OnVariantClickListener,
    SkuVariantAdapter2.SkuVariantSelectionListener,
    VariantAdapter3.VariantSelectionListener,
    SaveItemListener, EventCallback, ProductDetailBottomSheet.AddToCartListener, UnpairedAdapter.CouponListener,
    VariantAdapter.OnVariantSelectedListener{


    lateinit var variantBottomSheetDialog: BottomSheetDialog
    val productViewModel: ProductDetailViewModel by viewModels()
    var flagReady = false
    var variantOneSelection: ArrayList<VariantValue>? = null
    var variantTwoSelection: ArrayList<VariantValue>? = null
    var isPriceReset = false
    var selectedPosition: String = ""
    var selectedSkuValues = ArrayList<String>()
    var selectedValues = ArrayList<VariantValue>()
    var variantList: List<Variant> = ArrayList()

 
    lateinit var variantSheetBinding: VariantBottomSheetBinding

    @SuppressLint("SetTextI18n")
    fun showVariantBottomSheet() {
        isPriceReset = true

        // The binding is inflated again on every open, so listeners, the strike-through flag and
        // visibility from an earlier open never carry over. The selection lists and flags stay on
        // the fragment.
        variantSheetBinding = VariantBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), null)
        variantBottomSheetDialog.setContentView(variantSheetBinding.root)
        variantBottomSheetDialog.setCancelable(true)
        variantBottomSheetDialog.show()
        variantSheetBinding.addToCartLayout.backgroundTintList = AppResources.getColor(requireContext(), R.color.colorBlack)
        val response = productViewModel.productDetail

        if (!response.productImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(response.productImage[0].url)
                .b()
                .p(R.drawable.loading_order)
                .into(variantSheetBinding.itemImage)
        }

        variantSheetBinding.itemNameText.text = response.name

        PromotionDateFormatter.formatPromotionDates(variantSheetBinding.tvDate,response.promotionStartDate, response.promotionEndDate,1)
        // Price logic
        val promoText = variantSheetBinding.tvPromoPriceVSheet
        val originalText = variantSheetBinding.originalPriceText
        // A price range always wins over a promotion. The promo price shows, with the original
        // price struck through, only when promotePercent is non-zero and there is no range.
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

        // Variant counts other than 1–4 leave the variant rows as they were inflated.
        when(response.variant.size){
            1->{
                // A single "Default" variant offers no choice. Its first value is selected and
                // validated at once, so buying does not wait on a tap.
                when(response.variant[0].name) {
                    "Default"->{
                        variantSheetBinding.layoutVariant1.visibility = View.GONE
                        // Inserting at index 0 keeps this value ahead of any later selections in
                        // both lists.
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



                showVariantOneSheet(selectedPosition)
                // The first row reopens at the remembered selectedPosition. Later rows start from
                // a fixed position.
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
        variantSheetBinding.variationTitleText.setOnClickListener{
            variantSheetBinding.variantGroup.visibility = if (variantSheetBinding.variantGroup.isVisible) View.GONE else View.VISIBLE
            // The icon is chosen after the view is measured, so it reflects the visibility just
            // toggled.
            variantSheetBinding.variationIcon.afterMeasured {
                if (variantSheetBinding.variantGroup.isVisible) {
                    variantSheetBinding.variationIcon.setImageResource(R.drawable.more_icon)
                } else {
                    variantSheetBinding.variationIcon.setImageResource(R.drawable.baseline_keyboard_arrow_down_24)
                }
            }
        }

        variantSheetBinding.buyNowLayout.setOnClickListener {
            // The checks run in this order: a variant must be chosen, then the quantity must be at
            // least 1, then it must not exceed stock. Each failure warns and stops.
            if (!flagReady){
               "Select Variant Required".warning()
                return@setOnClickListener
            }
            if (quantity.isEmpty() || quantity.toInt() < 1){
                "minimum quantity required".warning()
                return@setOnClickListener
            }
            // Stock is checked against the quantity of the last entry in ali_rpv_df_variantList
            // only.
            if (quantity.toInt() > ali_rpv_df_variantList.last().quantity){
                "$quantity is not in stock".warning()
                return@setOnClickListener
            }
            // A promotePrice of 0 means no promotion, so the unit price comes from the price of
            // the last entry in selectedValues.
            val unitPrice = if (response.promotePrice == 0) selectedValues.last().price.toInt() else response.promotePrice
            // availableVariantUID must be set by the time flagReady is true, or the !! throws.
            val checkoutItem = CheckoutItem(response.productUID,response.boosterUID,productViewModel.availableVariantUID!!,response.vendorShopUID,unitPrice,quantity.toInt())
            arguments = Bundle().apply {
                putParcelableArrayList(SWAP_LIST, arrayListOf(checkoutItem))
                putString(TOTAL_PRICE,checkoutItem.price.toString())
            }
            hideSoftKeyBoard()
            // The 200 ms delay lets the keyboard hide before the sheet is dismissed.
            variantSheetBinding.root.postDelayed({
                variantBottomSheetDialog.dismiss()
            },200)

        }

        // This runs the same three checks as Buy Now, but nothing follows once they pass.
        variantSheetBinding.addToCartLayout.setOnClickListener {
            if (!flagReady){
                "Select Variant Required".warning()
                return@setOnClickListener
            }
            if (quantity.isEmpty() || quantity.toInt() < 1){
                "minimum quantity required".warning()
                return@setOnClickListener
            }
            if (quantity.toInt() > ali_rpv_df_variantList.last().quantity){
                "$quantity is not in stock".warning()
                return@setOnClickListener
            }
        }

        variantSheetBinding.increaseButton.setOnClickListener {
            // Text that is not a number makes both buttons do nothing. Reduce never goes below 1.
            quantity.toIntOrNull()?.let { value ->
                variantSheetBinding.etItemCount.setText((value + 1).toString())
                // After setText the cursor moves back to the end of the field.
                variantSheetBinding.etItemCount.setSelection(variantSheetBinding.etItemCount.text.length)
            }
        }

        variantSheetBinding.reduceButton.setOnClickListener {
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
            override fun afterTextChanged(s: Editable?) {
                // A leading zero turns the whole field into "1", so "0" and "05" both become "1".
                // Setting "1" fires this watcher again, but "1" does not start with "0", so it
                // does not loop.
                if (!s.isNullOrEmpty() && s.startsWith("0")) {
                    variantSheetBinding.etItemCount.setText("1") // Set to minimum valid value
                }
            }
        })

        variantSheetBinding.etItemCount.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // true is returned for every action, so all of them are consumed. Only DONE hides
                // the keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    v?.hideSoftKeyBoard()
                    return true
                }
                return true
            }
        })


    }


    fun loadVariantDetail(productId: Int) {

        productViewModel.title = ""

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Success
        // and generic errors have no handling here; only network errors show a message.
        productViewModel.fetchProductDetail(productId).observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResultWrapper.Success -> {
                }
                is ResultWrapper.GenericError -> {
                }
                ResultWrapper.NetworkError -> "No Internet Connection".error()
            }
        }

    }




}
