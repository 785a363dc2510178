package app.productdetail

import android.text.Html
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import animation.notification.formatDateForDisplay
import animation.notification.formatNumberWithSeparators
import animation.notification.showErrorSnackbar
import app.gallery.ImageCardAdapter
import app.variant.UnPairedRewardAdapter
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.P2ProductDetailResponse
import com.jalroza.centrailized.model.response.SkuValue
import com.jalroza.centrailized.model.response.UnpairedValue
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Status
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment
import com.jalroza.centrailized.ui.productdetailphase2.SkuAdapter
import com.jalroza.mypet.R
import java.util.regex.Pattern

// Matches HTML tags (paired or self-closing) and HTML entities
private const val HTML_PATTERN =
    """(<\w+((\s+\w+(\s*=\s*(?:".*?"|'.*?'|[^'">\s]+))?)+\s*|\s*)>.*</\w+>)|(<\w+((\s+\w+(\s*=\s*(?:".*?"|'.*?'|[^'">\s]+))?)+\s*|\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)"""

/**
 * Implements Function1 so an instance can be passed wherever a (Resource<P2ProductDetailResponse>)
 * -> Unit callback is expected. Each call writes into the fragment's binding, its productViewModel
 * and several of its fields, so it relies on the fragment holding a live binding and context when
 * invoked.
 */
class RewardDetailObserver(
    private val fragment: ProductRewardDetailV2Fragment
) : Function1<Resource<P2ProductDetailResponse>, Unit> {

    /**
     * Branches on resource.status. SUCCESS fills every section of the reward detail screen and
     * then reveals the root view. LOADING hides the root. ERROR only shows a snackbar.
     */
    override fun invoke(resource: Resource<P2ProductDetailResponse>) {
        // The binding is read once per call, so every view touched below belongs to the same
        // binding instance.
        val b = fragment.binding

        when (resource.status) {

            Status.SUCCESS -> {
                fragment.getRewardPrefs().hide()
                // The !! makes a SUCCESS resource with null data throw a NullPointerException
                // before any view changes.
                val data = resource.data!!
                fragment.productViewModel.p2ProductDetail = data
                fragment.productViewModel.rewardProduct = data

                ///////////////////SKU Value/////////////////

                val availableItems = ArrayList<SkuValue>()
                // Keeps every SKU whose qty is anything other than zero. For example, quantities
                // [0, 3, 0, 5] leave two entries, and a null skuValue leaves the list empty.
                if (data.skuValue != null) {
                    for (i in 0 until data.skuValue.size) {
                        if (data.skuValue[i].qty != 0) {
                            availableItems.add(data.skuValue[i])
                        }
                    }
                }

                // tvSelectedStatus is visible only when there is at least one clip and the first
                // clip's clipPath is non-empty.
                if (data.productClips.isNullOrEmpty()) {
                    b.tvSelectedStatus.visibility = View.GONE
                } else {
                    b.tvSelectedStatus.visibility =
                        if (fragment.productViewModel.p2ProductDetail.productClips[0].clipPath.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                //product Image slider
                fragment.variationValues.clear()
                // Both lists are cleared before refilling, so a repeated SUCCESS emission replaces
                // the images instead of appending duplicates.
                fragment.imageUrls.clear()
                // Each image URL goes into both variationValues and imageUrls, in response order.
                for (i in data.productImage.indices) {
                    fragment.variationValues.add(data.productImage[i].url)
                    fragment.imageUrls.add(data.productImage[i].url)
                }

                // A new layout manager and adapter are built on every SUCCESS. The snap helper is
                // then attached to the same RecyclerView.
                fragment.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                fragment.imageAdapter = ImageCardAdapter(fragment.imageUrls)
                fragment.sliderAdapter = fragment.imageAdapter
                b.rvProductImage.layoutManager = fragment.layoutManager
                b.rvProductImage.adapter = fragment.imageAdapter
                fragment.snapHelper.attachToRecyclerView(b.rvProductImage)
                // The counter appears only for more than one image and always starts at the first
                // one. For example, four images give "1/4". With zero or one image its text is
                // left as it was.
                b.tvSlideImageCount.visibility =
                    if (fragment.imageUrls.size > 1) View.VISIBLE else View.GONE
                if (fragment.imageUrls.size > 1) {
                    b.tvSlideImageCount.text = "1/${fragment.imageUrls.size}"
                }

                b.name.text = data.name
                b.tvPoint.text = "${data.productPoint.formatNumberWithSeparators()} ${fragment.pointsLabel}"
                // The end date comes from productViewModel.sortKey, not from the response.
                b.tvEndDate.text = "Ends in ${fragment.productViewModel.sortKey.formatDateForDisplay()}"
                b.tvExchangePoint.text = "Exchange with ${data.productPoint.formatNumberWithSeparators()} ${fragment.pointsLabel}"
                b.tvMyPoint.text = data.myOwnPoint.formatNumberWithSeparators() + " " + fragment.pointsLabel

                ///////////////////UNPAIRED ADAPTER START/////////////////
                if (data.unpairedVariantList.isNotEmpty()) {
                    // Takes the text before the first comma. For example, "Red,Blue" gives "Red",
                    // and a value with no comma is used whole.
                    fragment.firstSelection = data.unpairedVariantList[0].variantValue.split(",")[0]
                    if (data.unpairedVariantList.size > 1) {
                        // secondSelection is set only when there are at least two unpaired variant
                        // groups; otherwise it keeps its earlier value.
                        fragment.secondSelection = data.unpairedVariantList[1].variantValue.split(",")[0]
                    }
                    // The cast requires the list to be an ArrayList at run time. Otherwise a
                    // ClassCastException is thrown.
                    fragment.unPairedAdapterReward = UnPairedRewardAdapter(data.unpairedVariantList as ArrayList<UnpairedValue>, fragment)
                    b.rvUnpairedVariant.setHasFixedSize(true)
                    b.rvUnpairedVariant.adapter = fragment.unPairedAdapterReward
                }
                ///////////////////UNPAIRED ADAPTER END/////////////////

                if (availableItems.size != 0) {
                    // Stores the skuId of the first available SKU, not an index into the list.
                    fragment.selectedPosition = availableItems[0].skuId
                    val colorId = data.colorCatalogId
                    // Exactly one variant named "Default" hides the variation section. Any other
                    // variant list shows the SKU adapter built from the filtered items. When no
                    // SKU is available, none of these views are changed.
                    if (data.variant.size == 1 && data.variant[0].name == "Default") {
                        b.rvVariation.visibility = View.GONE
                        b.tvVariation.visibility = View.GONE
                        b.variantView.visibility = View.GONE
                    } else {
                        fragment.rewardVariantionListAdapter = SkuAdapter(availableItems, colorId, fragment)
                        b.rvVariation.visibility = View.VISIBLE
                        b.tvVariation.visibility = View.VISIBLE
                        b.variantView.visibility = View.VISIBLE
                        b.rvVariation.setHasFixedSize(true)
                        b.rvVariation.adapter = fragment.rewardVariantionListAdapter
                    }
                }
                val brand = data.brand
                // The brand block is shown only for a non-null brand with a non-zero id. Glide
                // shows the loading drawable until the logo arrives and the background drawable if
                // loading fails.
                if (brand != null && brand.id != 0) {
                    b.tvBrand.visibility = View.VISIBLE
                    b.brandLy.visibility = View.VISIBLE
                    b.viewBrand.visibility = View.VISIBLE
                    Glide.with(fragment.requireContext()).load(brand.logoUrl).placeholder(R.drawable.loading_animation)
                        .error(R.drawable.ic_landing_item_background)
                        .into(b.ivBrandLogo)
                    b.tvBrandName.text = brand.name
                    b.tvBrandDescription.text = brand.description
                } else {
                    b.brandLy.visibility = View.GONE
                    b.viewBrand.visibility = View.GONE
                    b.tvBrand.visibility = View.GONE
                }

                // A null or empty sizeChart hides the size chart section; otherwise it gets a
                // fresh adapter.
                if (data.sizeChart.isNullOrEmpty()) {
                    b.viewSizeChart.visibility = View.GONE
                    b.layoutSizeChart.visibility = View.GONE
                } else {
                    b.layoutSizeChart.visibility = View.VISIBLE
                    b.viewSizeChart.visibility = View.VISIBLE
                    b.rvSizeChart.adapter = SizeChartImageAdapter(data.sizeChart)
                }
                // highlight_main

                val highLightMain = data.highLightMain
                // Highlight text takes one of three paths: plain text converted to HTML, markup
                // decoded once, or markup decoded twice. A null highLightMain hides the section.
                if (highLightMain != null) {
                    val pattern =
                        Pattern.compile(HTML_PATTERN, Pattern.DOTALL)
                    // An empty body, or a body with no tag or entity match, is treated as plain
                    // text.
                    if (highLightMain.body.isNullOrEmpty() || !pattern.matcher(highLightMain.body).find()) {
                        val productCode = highLightMain.body
                        fragment.productViewModel.setProductCode(productCode)
                        try {
                            // Quotes are dropped. Real and escaped newlines become <br/>, and tabs
                            // become four &nbsp;. For example, "A\tB" becomes
                            // "A&nbsp;&nbsp;&nbsp;&nbsp;B".
                            val cleanedString: String =
                                fragment.productViewModel.productCode.replace("\"", "")
                                    .replace("\n", "<br/>")
                                    .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                                    .replace("\\n", "<br/>")
                                    .replace("\\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                            b.tvHighlight.text = HtmlCompat.fromHtml(cleanedString, HtmlCompat.FROM_HTML_MODE_COMPACT)
                            // The section is hidden when cleaning leaves an empty string.
                            b.layoutHighlight.visibility = if (cleanedString.isNotEmpty()) View.VISIBLE else View.GONE
                        } catch (e: IllegalArgumentException) {
                            // On IllegalArgumentException, newlines are removed instead of
                            // converted and the string is shown without HTML parsing, so the
                            // &nbsp; entities appear literally. layoutHighlight visibility is not
                            // changed on this path.
                            val cleanedString: String =
                                fragment.productViewModel.productCode.replace("\"", "")
                                    .replace("\n", "")
                                    .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                                    .replace("\\n", "")
                                    .replace("\\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                            b.tvHighlight.text = cleanedString
                        }
                    } else {
                        // The body matched the pattern, so it is treated as markup. It gets the
                        // same cleanup, except escaped newlines become "<br />".
                        val productCode = highLightMain.body
                        val cleanedString: String =
                            productCode.replace("\"", "")
                                .replace("\n", "<br/>")
                                .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
                                .replace("\\n", "<br />")
                                .replace("\\t", "&nbsp;&nbsp;&nbsp;&nbsp;")

                        // Html.fromHtml decodes the body once. If the decoded text still contains
                        // markup, it is parsed a second time below. For example,
                        // "&lt;b&gt;Hi&lt;/b&gt;" first becomes "<b>Hi</b>" and then renders as
                        // bold "Hi".
                        val spannedText = Html.fromHtml(cleanedString,0)
                        val pattern1 =
                            Pattern.compile(HTML_PATTERN, Pattern.DOTALL)
                        // The pattern is run again on the decoded text to decide whether a second
                        // HTML pass is needed.
                        if (spannedText.toString()
                                .isNotEmpty() && pattern1.matcher(spannedText.toString()).find()
                        ) {
                            // On this path productCode holds the once-decoded text, not the
                            // original body.
                            fragment.productViewModel.setProductCode(spannedText.toString())
                            val highlightText= HtmlCompat.fromHtml(spannedText.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                            b.tvHighlight.text = highlightText
                            // The section is hidden when the rendered text is blank or is the
                            // literal word "null".
                            b.layoutHighlight.visibility = if (highlightText.toString()!="null" && highlightText.toString().trim().isNotEmpty())
                                View.VISIBLE
                            else View.GONE
                        } else {
                            // When the decoded text has no markup, only productCode is stored
                            // here; tvHighlight shows the decoded text.
                            if (spannedText.toString().trim()!="null" && spannedText.toString().trim().isNotEmpty()) {
                                fragment.productViewModel.productCode = cleanedString
                                b.tvHighlight.text = spannedText
                                b.layoutHighlight.visibility = View.VISIBLE
                            } else {
                                // Decoded text that is blank or equal to "null" hides the
                                // highlight section.
                                b.layoutHighlight.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    b.layoutHighlight.visibility = View.GONE
                }

                val displayMetrics = fragment.requireContext().resources.displayMetrics
                // Measures tvHighlight with at most the screen width and an unbounded height, so
                // it has a measured height before the next layout pass.
                val screenWidth = displayMetrics.widthPixels
                // Measure the height based on the width
                b.tvHighlight.measure(
                    View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // post queues the callback on the view's message queue, so onWebViewHeightChanged
                // runs after this method returns.
                b.tvHighlight.post(Runnable { fragment.onWebViewHeightChanged() })

                // The root is revealed only after every section is filled, which undoes the GONE
                // set by LOADING.
                b.root.visibility = View.VISIBLE
            }

            Status.LOADING -> {
                // While loading, the view returned by getRewardPrefs is shown and the detail
                // content is hidden.
                fragment.getRewardPrefs().show()
                b.root.visibility = View.GONE
            }

            Status.ERROR -> {
                fragment.getRewardPrefs().hide()
                // The root's visibility is not changed here, so after a LOADING state it stays
                // GONE. A null errorMsg is shown as the text "null".
                b.root.showErrorSnackbar(resource.errorMsg.toString(), fragment.requireContext())
            }
        }
    }
}
