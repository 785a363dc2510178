package com.jalroza.centrailized.ui.productdetailphase2

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Html
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2
import app.callback.EventCallback
import app.callback.ProductActionListener
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.P2ProductDetailResponse
import com.jalroza.centrailized.model.response.Variant
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.mypet.R
import coupon.CouponListAdapter
import app.binding.OrderSummaryBinding
import disposables.DisposableHolder
import app.gallery.ImageCardAdapter
import app.gallery.ProductListAdapter
import app.alarm.ui.ClickDispatcher
import app.cart.PriceFormatter
import app.productdetail.CouponAdapter
import app.productdetail.ProductClipClickListener
import app.productdetail.ProductDetailClickListener
import app.productdetail.ProductDetailClickListener2
import app.productdetail.RatingAdapter
import app.productdetail.SizeChartImageAdapter
import category.adapter.PromotionDateFormatter
import utils.formatNumberWithSeparators
import utils.getLandingItemBackgroundId
import java.util.regex.Pattern
import androidx.lifecycle.ViewModelLazy

class ProductDetailP2Fragment : Fragment(), ProductActionListener,
    SkuVariantAdapter.OnVariantSelectedListener,
    VariantAdapter2.OnVariantClickListener,
    SkuVariantAdapter2.SkuVariantSelectionListener,

    VariantAdapter3.VariantSelectionListener,
    SaveItemListener,
    EventCallback, AddToCartAdapter.AddToCartListener, CouponListAdapter.CouponListener,
    VariantAdapter.OnVariantSelectedListener
{

    private lateinit var defaultProductImgList: ArrayList<String>
    private var variantPicker: VariantAdapter2? = null
    private lateinit var tagAryList: ArrayList<Int>
    private var favorited = false
    private var totalWishlist: Int = 0
    private lateinit var binding: OrderSummaryBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var productImgList: ArrayList<String>
    private var bannerAdapter: ProductListAdapter? = null
    private lateinit var ratingAdapter: RatingAdapter
    private var isMyanmarLanguage = false
    private var isChineseLanguage = false
    private var isEngLanguage = false
    private var isWishlistShown = false
    private var isMem = false
    private var flag = false
    private lateinit var imageAdapter: ImageCardAdapter
    private lateinit var couponAdapter: CouponAdapter
    private lateinit var sizeChartImgAdapter: SizeChartImageAdapter
    private var selectedVariantText = ""
    private var selectedUnit = ""
    private var pointLabel = "Point"
    private val viewModelDelegate: ViewModelLazy
    private var selectedSkuCode: String? = null
    private var variantSummary: String? = null
    private val snapHelper: d0_2
    private var isImageCounterShown: Boolean = false
    private var variants: List<Variant>? = null
    private var quantity = 0
    private val disposables = DisposableHolder()
    private var selectedPosition: String? = null

    @SuppressLint("SetTextI18n")
    fun showProductDetail(
        res: P2ProductDetailResponse
    ) {
        // Shown by default; hidden again below for a single "Default" variant.
        binding.layoutDetailPD.layoutSelectVariation.visibility = View.VISIBLE
        binding.layoutDetailPD.dividerVariation.visibility = View.VISIBLE

        // Kept for the variant checks below and for later selection callbacks.
        variants = res.variant

        binding.buyOneLy.visibility = if (res.isGetOne) View.VISIBLE else View.GONE

        if (res.isGetOne){
            // When the free item is this same product, the "buy 1 get 1" count layout is shown.
            // Otherwise the free item's first image and its name are shown, which reads
            // getOneProductImage[0].
            if (res.id == res.promotionGetOne.getOneProductId){
                binding.buyOneCountLy.visibility = View.VISIBLE
                binding.imgProductPromote.visibility = View.INVISIBLE
                binding.tempTxt.visibility = View.GONE
                binding.tvDeliveryCostOrderDetail.text = "Buy 1 get 1 same item"
                binding.imgRightBuy.visibility = View.GONE
            }else{
                binding.buyOneCountLy.visibility = View.GONE
                binding.imgProductPromote.visibility = View.VISIBLE
                Glide.with(binding.root).load(res.promotionGetOne.getOneProductImage[0].thumbnailUrl).l().into(binding.imgProductPromote)
                binding.tempTxt.visibility = View.VISIBLE
                // "Default" is the placeholder SKU value and is not shown
                val p3Value = if (res.promotionGetOne.getProductDetailSkuValueForGetOne.value.isNullOrEmpty() || res.promotionGetOne.getProductDetailSkuValueForGetOne.value == "Default"
                ) {
                    ""
                } else {
                    res.promotionGetOne.getProductDetailSkuValueForGetOne.value
                }
                // When p3Value is empty, the text ends with a trailing space after the name.
                binding.tvDeliveryCostOrderDetail.text = res.promotionGetOne.getOneProductName+" "+p3Value
                binding.imgRightBuy.visibility = View.VISIBLE

            }

        }

        // The wishlist row shows for either flag. The count itself needs isWishlistShown and a
        // nonzero total, and the heart icon additionally needs isFav.
        binding.layoutDetailPD.llWishlist.visibility = if (isWishlistShown || isMem) View.VISIBLE else View.GONE

        // Kept in fields so later wishlist actions start from the server's state.
        favorited = res.isFav
        totalWishlist = res.totalWishList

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
        // The sold count shows only for isMem and a nonzero total; otherwise both icon and text
        // are hidden.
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
            binding.layoutDetailPD.tvSelectedStatus.visibility = if (!getProductViewModel2().p2ProductDetail.productClips[0].clipPath.isNullOrEmpty()) View.VISIBLE else View.GONE

        }else{
            binding.layoutDetailPD.tvSelectedStatus.visibility = View.GONE
        }

        // Both lists are cleared before refilling, so a repeated call does not append duplicate
        // URLs. Only productImgList is handed to the adapter.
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

        imageAdapter = ImageCardAdapter(productImgList)
        binding.layoutDetailPD.rvProductImage.layoutManager = layoutManager
        binding.layoutDetailPD.rvProductImage.adapter = imageAdapter
        snapHelper.attachToRecyclerView(binding.layoutDetailPD.rvProductImage)

        // Keeps the "current/total" image counter in sync with the gallery
        binding.layoutDetailPD.rvProductImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The position is incremented before display, so the counter counts from 1,
                // matching the initial "1/N" text set below.
                var position = layoutManager.X0()
                if (isImageCounterShown) {
                    position++
                    binding.layoutDetailPD.tvSlideImageCount.text = "$position/${productImgList.size}"
                }
            }
        })

        // With no images, the counter is hidden and its text is left unchanged.
        binding.layoutDetailPD.tvSlideImageCount.visibility = if (productImgList.size != 0) View.VISIBLE else View.GONE
        if (productImgList.size != 0) {
            binding.layoutDetailPD.tvSlideImageCount.text = "1/" + productImgList.size.toString()
        }

        binding.layoutDetailPD.lyMainCate.visibility = View.VISIBLE

        // Only the first three category steps are shown. The else branch reads indexes 0 to 2, and
        // a single step gets a trailing space.
        binding.layoutDetailPD.tvCategorySteps.text = when (res.categorySteps.size) {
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

        // A nonzero promotePercent shows the original price struck through next to the promoted
        // price. With a from/to range, the single original price is hidden and the range is shown
        // instead.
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

            // OR keeps the view's existing paint flags and only adds strike-through.
            binding.layoutDetailPD.tvOriginalPrice.paintFlags = binding.layoutDetailPD.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            if (!res.hasFromToPrice) {
                PriceFormatter.setPrice(
                    res.promotePrice.toLong(),
                    StringBuilder(),
                    " Ks",
                    binding.layoutDetailPD.tvPromotePrice
                )
            } else {
                // The prefix builder carries the lower bound with separators plus " ~ ". The
                // formatter then appends toPrice and " Ks", giving text of the form "from ~ to
                // Ks".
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

        // A single variant named "Default" means there is nothing to choose. The selection row
        // shown at the top is hidden again, and the first SKU's weight is shown instead when it
        // has one. A null amount displays as 0.0.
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

        // Collects variant names in server order for the summary line.
        val arrayList: ArrayList<String> = ArrayList()
        val count: Int = res.variant.size
        var i = 0
        while (i < count) {
            arrayList.add( res.variant[i].name)
            i++
        }

        // List.toString() gives "[Color, Size]", and stripping the brackets leaves "Color, Size".
        // Brackets inside a variant name are removed too.
        val replaceTitle = arrayList.toString().replace("[", "").replace("]", "")
        variantSummary = replaceTitle
        binding.layoutDetailPD.tvVariantNames.text = replaceTitle

        // Any previous variant selection is cleared, and the hint is shown again on every load.
        binding.layoutDetailPD.layoutSelectedVariant.visibility = View.GONE
        binding.layoutDetailPD.tvSelectedVariant.text = ""
        binding.layoutDetailPD.imgClearVariant.visibility = View.GONE

        binding.layoutDetailPD.variantHint.visibility = View.VISIBLE

        // The brand section needs a nonzero id. A missing logo URL falls back to the landing
        // background drawable.
        if (res.brand != null) {
            binding.layoutDetailPD.layoutBrand.visibility = if (res.brand.id != 0) View.VISIBLE else View.GONE

            if (!res.brand.logoUrl.isNullOrEmpty()){
                Glide.with(requireContext()).load(res.brand.logoUrl).p(R.drawable.loading_animation).into(binding.layoutDetailPD.imgBrandLogo)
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

        // The size chart counter starts at "1/N". The scroll listener below is attached even when
        // the chart is hidden.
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
            // An empty body, or one with no tag or entity, is treated as plain text. Real newlines
            // and literal "\n" sequences become <br/>, tabs and literal "\t" become four
            // non-breaking spaces, and double quotes are dropped before parsing.
            if (x.body.isNullOrEmpty() || !pattern.matcher(x.body).find()) {
                val data = x.body
                // The raw body is stored on the view model before cleaning, and cleaning reads it
                // back from there.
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
                    // The literal string "null" counts as empty here, so the section is hidden for
                    // it as well as for whitespace-only text.
                    binding.layoutDetailPD.layoutHighlight.visibility = if (dataFiltered.toString() != "null" && dataFiltered.toString().trim().length > 0) View.VISIBLE else View.GONE
                    binding.layoutDetailPD.lineHightLight.visibility = if (dataFiltered.toString() != "null" && dataFiltered.toString().trim().length > 0) View.VISIBLE else View.GONE

                } else {
                    if (body.toString().trim() == "null" || body.toString().trim().isEmpty()) {
                        binding.layoutDetailPD.layoutHighlight.visibility = View.GONE
                        binding.layoutDetailPD.lineHightLight.visibility = View.GONE
                    } else {
                        // Unlike the branch above, productCode keeps the string before decoding,
                        // not the decoded text.
                        getProductViewModel2().productCode = data
                        binding.layoutDetailPD.tvHighlight.text = body
                    }

                }
            }
        } ?: run {
            binding.layoutDetailPD.layoutHighlight.visibility = View.GONE
            binding.layoutDetailPD.lineHightLight.visibility = View.GONE
        }

        val displayWidth = requireContext().resources.getDisplayMetrics().widthPixels

        // Measures the full text height at up to screen width with unbounded height, so the check
        // below sees the untruncated size.
        binding.layoutDetailPD.tvHighlight.measure( View.MeasureSpec.makeMeasureSpec(displayWidth,View.MeasureSpec.AT_MOST) , View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
        // The height check runs in a posted Runnable, after the current layout pass. The "read
        // more" link shows only when the measured height exceeds 700f.toPx().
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


        // Tag ids are collected, but both branches below hide the tag section, so it stays hidden
        // whatever the tag count.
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

        setupProductByCategoryList()

        loadRelatedProducts()

        binding.layoutDetailPD.tvReportProduct.setOnClickListener(
            ProductDetailClickListener(this, 14)
        )

        // The row shows only when the integer value of memberPointEarn is nonzero. All three
        // language branches build the same text. If no language flag is set, the previous text is
        // kept.
        if (res.memberPointEarn.toInt() != 0) {
                binding.layoutEarnPoints.visibility = View.VISIBLE
                if (isEngLanguage) {
                    binding.txtPointEarn.text = ("+ ${res.memberPointEarn} ${pointLabel}")
                } else if (isMyanmarLanguage) {
                    binding.txtPointEarn.text = ("+ ${res.memberPointEarn} ${pointLabel}")
                } else if (isChineseLanguage) {
                    binding.txtPointEarn.text = ("+ ${res.memberPointEarn} ${pointLabel}")
                }
            }else{
                binding.layoutEarnPoints.visibility = View.GONE
            }

        binding.layoutAction.setOnClickListener(
            ProductDetailClickListener2(this, 10)
        )

    }
}
