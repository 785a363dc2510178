/*
 * Shows one POS voucher as a receipt screen. onCreateView inflates the layout and builds the
 * OrderDetailBinding by hand, looking up each child view and failing at once when one is absent.
 * onViewCreated reads the language flags and points label from preferences, wires the share, print
 * and save buttons, requests the voucher for viewModel.count and observes the result through
 * ResourceObserver. bindVoucher then fills the header, the reformatted order date, the item list
 * and the footer, working out delivery and member benefits, the money value of spent points and
 * the final paid amount. It needs binding and posAdapter, so it must not run before onViewCreated.
 */
package com.jalroza.centrailized.ui.orderdetail

import app.order.ui2.PosItemAdapter
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.OrderDetailBinding
import binding.PosChangeInfoBinding
import binding.PosHeaderBinding
import binding.PosOrderInfoBinding
import binding.PosPaidInfoBinding
import binding.PosTotalPriceBinding
import app.orderdetail.VoucherShareClickListener
import com.jalroza.centrailized.model.response.POSItem
import com.jalroza.centrailized.model.response.POSVoucher
import com.jalroza.centrailized.model.response.WeightFeeInfoVO
import com.jalroza.centrailized.network.Resource
import com.jalroza.mypet.R
import app.ui.listeners.ViewClickListener
import app.observer.ResourceObserver
import app.repository.ApiCalls
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.decodeBase64Bitmap
import util.formatNumberWithSeparators
import app.viewmodel2.AddressFormViewModel
import views.setLabelText
import java.text.DecimalFormat

class POSVoucherFragment : Fragment() {

    /**
     * Created on first access because requireContext() only works once the fragment is attached;
     * it is first read in onViewCreated.
     */
    private val pawsPrefsLazy = lazy { DataPrefs(requireContext()) }
    /**
     * Set from the "unicode" preference in onViewCreated; in bindVoucher it takes priority over
     * isEnglish when choosing the reward total label.
     */
    private var isUnicode: Boolean = false
    private var isEnglish: Boolean = false
    private lateinit var langSharedPref: LanguagePrefs

    /**
     * Shared with the host activity: its count is both the id sent to getPosVoucher and the order
     * id shown, and bindVoucher reads loading and writes failed on it.
     */
    private val viewModel: AddressFormViewModel by activityViewModels()

    /**
     * Assigned at the end of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailBinding
    private lateinit var posAdapter: PosItemAdapter

    /**
     * Replaced in onViewCreated by the stored "Paws" preference when one exists; used as the
     * currency text for reward vouchers and in every points label.
     */
    private var pointsLabel = "Points" // default
    private var isProductReward = false

    companion object {
        /**
         * Flag handed to VoucherShareClickListener by the share button; the save button passes 1
         * instead.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Builds each section binding from explicit lookups; a missing id throws NullPointerException
     * naming the resource, and each cast to LinearLayout, ConstraintLayout or RelativeLayout
     * throws ClassCastException if the layout's root types differ.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_p_o_s_voucher, container, false)
        val voucherView = requireChild<ConstraintLayout>(view, R.id.VoucherView)
        // Lookups whose results are dropped still make inflation fail when these views are missing
        // from the layout.
        requireChild<View>(view, R.id.dotLine1)
        requireChild<View>(view, R.id.dotLine2)
        requireChild<View>(view, R.id.dotLine3)
        requireChild<View>(view, R.id.dotLine4)

        val changeInfoView = requireChild<View>(view, R.id.include_changeInfo)
        val tvPosChanged = requireChild<TextView>(changeInfoView, R.id.tv_pos_changed)
        val tvPosPaidInfo = requireChild<TextView>(changeInfoView, R.id.tv_pos_paidInfo)
        val includeChangeInfo = PosChangeInfoBinding(changeInfoView as LinearLayout, tvPosChanged, tvPosPaidInfo, 8)

        val paidInfoView = requireChild<View>(view, R.id.include_paidInfo)
        val pointEarnLy = requireChild<LinearLayout>(paidInfoView, R.id.pointEarnLy)
        val tvPosFullPrice = requireChild<TextView>(paidInfoView, R.id.tv_pos_full_price)
        val tvPosPaidPrice = requireChild<TextView>(paidInfoView, R.id.tv_pos_paidPrice)
        val tvPosPointEarn = requireChild<TextView>(paidInfoView, R.id.tv_pos_point_earn)
        val tvPosTotalPoint = requireChild<TextView>(paidInfoView, R.id.tv_pos_totalPoint)
        val includePaidInfo = PosPaidInfoBinding(
            paidInfoView as LinearLayout, pointEarnLy, tvPosFullPrice,
            tvPosPaidPrice, tvPosPointEarn, tvPosTotalPoint
        )

        val posHeaderView = requireChild<View>(view, R.id.include_pos_header)
        val tvPosCity = requireChild<TextView>(posHeaderView, R.id.tv_pos_city)
        val tvPosOwnerPhoneNumber = requireChild<TextView>(posHeaderView, R.id.tv_pos_OwnerPhoneNumber)
        val tvPosShopAddress = requireChild<TextView>(posHeaderView, R.id.tv_pos_shopAddress)
        val tvPosShopName = requireChild<TextView>(posHeaderView, R.id.tv_pos_ShopName)
        val includePosHeader = PosHeaderBinding(
            posHeaderView as ConstraintLayout,
            tvPosCity, tvPosOwnerPhoneNumber, tvPosShopAddress, tvPosShopName, 6
        )

        val posOrderInfoView = requireChild<View>(view, R.id.include_pos_orderInfo)
        val orderIdContainer = requireChild<LinearLayout>(posOrderInfoView, R.id.orderIdContainer)
        val tvPosCashier = requireChild<TextView>(posOrderInfoView, R.id.tv_pos_cashier)
        val tvPosCounter = requireChild<TextView>(posOrderInfoView, R.id.tv_pos_counter)
        val tvPosDate = requireChild<TextView>(posOrderInfoView, R.id.tv_pos_date)
        val tvPosOrderId = requireChild<TextView>(posOrderInfoView, R.id.tv_pos_orderId)
        val tvPosVoucherNumber = requireChild<TextView>(posOrderInfoView, R.id.tv_pos_VoucherNumber)
        val includePosOrderInfo = PosOrderInfoBinding(
            posOrderInfoView as ConstraintLayout,
            orderIdContainer, tvPosCashier, tvPosCounter, tvPosDate, tvPosOrderId,
            tvPosVoucherNumber
        )

        val totalPriceView = requireChild<View>(view, R.id.include_totalPrice)
        val layoutDeliveryWeightCost = requireChild<LinearLayout>(totalPriceView, R.id.layoutDeliveryWeightCost)
        val llWeightContainer = requireChild<LinearLayout>(totalPriceView, R.id.llWeightContainer)
        val lyPoint = requireChild<LinearLayout>(totalPriceView, R.id.lyPoint)
        val lybenefitDeli = requireChild<LinearLayout>(totalPriceView, R.id.lybenefit_deli)
        val lybenefitPd = requireChild<LinearLayout>(totalPriceView, R.id.lybenefit_pd)
        val tvDeliveryWeightCostOrderDetail =
            requireChild<TextView>(totalPriceView, R.id.tvDeliveryWeightCostOrderDetail)
        val tvPOSTotalWeight = requireChild<TextView>(totalPriceView, R.id.tvPOSTotalWeight)
        requireChild<TextView>(totalPriceView, R.id.tvPOSTotalWeightLbl)
        val tvPosBenefitDeliPrice = requireChild<TextView>(totalPriceView, R.id.tv_pos_benefit_deli_price)
        val tvPosBenefitDeliText = requireChild<TextView>(totalPriceView, R.id.tv_pos_benefit_deli_text)
        val tvPosBenefitPdPrice = requireChild<TextView>(totalPriceView, R.id.tv_pos_Benefit_PdPrice)
        requireChild<TextView>(totalPriceView, R.id.tv_pos_benefit_text)
        requireChild<TextView>(totalPriceView, R.id.tv_pos_delivery)
        val tvPosDeliveryPrice = requireChild<TextView>(totalPriceView, R.id.tv_pos_deliveryPrice)
        val tvPosDiscount = requireChild<TextView>(totalPriceView, R.id.tv_pos_discount)
        val tvPosDiscountPrice = requireChild<TextView>(totalPriceView, R.id.tv_pos_discountPrice)
        val tvPosPoint = requireChild<TextView>(totalPriceView, R.id.tv_pos_point)
        val tvPosPointPr = requireChild<TextView>(totalPriceView, R.id.tv_pos_point_pr)
        val tvPosTotal = requireChild<TextView>(totalPriceView, R.id.tv_pos_total)
        val tvPosTotalPrice = requireChild<TextView>(totalPriceView, R.id.tv_pos_totalPrice)
        val includeTotalPrice = PosTotalPriceBinding(
            totalPriceView as LinearLayout,
            layoutDeliveryWeightCost, llWeightContainer, lyPoint, lybenefitDeli,
            lybenefitPd, tvDeliveryWeightCostOrderDetail, tvPOSTotalWeight, tvPosBenefitDeliPrice, tvPosBenefitDeliText,
            tvPosBenefitPdPrice, tvPosDeliveryPrice, tvPosDiscount, tvPosDiscountPrice, tvPosPoint,
            tvPosPointPr, tvPosTotal, tvPosTotalPrice
        )

        val ivPosQrCode = requireChild<ImageView>(view, R.id.iv_pos_qrCode)
        val loadingLayout = requireChild<LinearLayout>(view, R.id.loadingLayout)
        requireChild<LinearLayout>(view, R.id.qtyLineContainer)
        val rcPosPrice = requireChild<RecyclerView>(view, R.id.rc_pos_price)
        val rlPrint = requireChild<RelativeLayout>(view, R.id.rlPrint)
        val rlSave = requireChild<RelativeLayout>(view, R.id.rlSave)
        val rlShare = requireChild<RelativeLayout>(view, R.id.rlShare)
        requireChild<RelativeLayout>(view, R.id.rlShareContainer)
        val tvFormatPrice = requireChild<TextView>(view, R.id.tv_format_price)
        val tvNotes = requireChild<TextView>(view, R.id.tv_notes)
        val tvVoucherInfo = requireChild<TextView>(view, R.id.tv_voucher_info)

        // The layout root must be a RelativeLayout; it serves as both the binding root and the
        // view returned to the fragment.
        val root = view as RelativeLayout
        binding = OrderDetailBinding(
            root,
            voucherView, includeChangeInfo, includePaidInfo, includePosHeader, includePosOrderInfo, includeTotalPrice, ivPosQrCode,
            loadingLayout, rcPosPrice, rlPrint, rlSave,
            rlShare, tvFormatPrice, tvNotes, tvVoucherInfo
        )
        return root
    }

    /**
     * Preferences are read here rather than at construction because they need the context.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        langSharedPref = LanguagePrefs(requireContext())
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        langSharedPref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.preferences.getBoolean("english", false)

        // A missing "Paws" entry keeps the "Points" default.
        pointsLabel = pawsPrefsLazy.value.preferences.getString("Paws", null) ?: pointsLabel

        binding.rlShare.setOnClickListener(VoucherShareClickListener(this,DEFAULT_FLAG))
        binding.rlPrint.setOnClickListener(ViewClickListener(this,14))
        binding.rlSave.setOnClickListener(VoucherShareClickListener(this,1))

        // The voucher is requested with viewModel.count, the same value bindVoucher later prints
        // as the order id.
        val posCall = viewModel.repository.mypetApiSecond.getPosVoucher(viewModel.count)
        val callAdapterResult = ApiCalls.newCallback(posCall,"call")
        // The call runs asynchronously; the result holder that newCallback returns is what gets
        // observed below.
        ApiCalls.enqueue(Resource.Companion, callAdapterResult.result, posCall, callAdapterResult)

        // Observed with viewLifecycleOwner so delivery stops when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        callAdapterResult.result.observe(viewLifecycleOwner, ResourceObserver(this, 25))

        // Starts empty; bindVoucher appends the voucher's items, so the adapter must exist before
        // any voucher is bound.
        posAdapter = PosItemAdapter(ArrayList())
        binding.rcPosPrice.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = posAdapter
        }
    }

    /**
     * Writes every receipt section from one voucher. The benefit and point amounts computed along
     * the way feed the paid-price lines at the end, and viewModel.failed is set before it is read
     * back in the same call.
     */
    @SuppressLint("SetTextI18n")
    fun bindVoucher(voucher: POSVoucher) {

        isProductReward = voucher.isProductReward
        // True when the free-delivery threshold is met, using the discounted total when delivery
        // fees are charged on the order editor and the initial total otherwise; a threshold of 0
        // never qualifies. Example: total 50,000 minus discount 5,000 against a threshold of
        // 40,000 gives 45,000 >= 40,000, so true.
        val freeDeli = if (voucher.deliFeeChargesOnOrderEditor) {
            voucher.totalAmtForFreeDeli != 0 && (voucher.totalAmount - voucher.discount) >= voucher.totalAmtForFreeDeli
        } else{
            voucher.totalAmtForFreeDeli != 0 && voucher.initialTotalAmt >= voucher.totalAmtForFreeDeli
        }

        val weightFeeVO: WeightFeeInfoVO? = voucher.weightFeeInfo
        // With no weight info the weight fee counts as 0.0, so every later "deliveryAmount -
        // weightFee" is the plain delivery amount.
        val weightFee = weightFeeVO?.finalWeightFee ?: 0.0

        // Reward vouchers are priced in points, so the currency text becomes the points label
        // instead of "Ks".
        if(isProductReward){
            binding.tvFormatPrice.text = pointsLabel
        }else{
            binding.tvFormatPrice.text = "Ks"
        }

        // A null shop name falls back to "Sample Store" here and in the thank-you line.
        binding.includePosHeader.tvPosShopName.text = voucher.shopName ?: "Sample Store"
        binding.tvVoucherInfo.text = "Thank you for buying with " + (voucher.shopName ?: "Sample Store")

        // The first two comma parts form the address line, and parts three and four, when present,
        // form the city line; one part or five or more keep the whole address and hide the city.
        // Example: "No.5, Main St, Yangon" gives address "No.5, Main St" and city " Yangon", with
        // the leading space kept because nothing is trimmed.
        if (voucher.address.contains(",")){

            val splitAddress = voucher.address.split(",")
            var address = ""
            var finalAddress = ""

            if (splitAddress.size == 2) {
                address = SpannableStringBuilder()
                    .append(splitAddress[0]+","+splitAddress[1]).toString()
                finalAddress = ""
            } else if (splitAddress.size == 3){
                address = SpannableStringBuilder()
                    .append(splitAddress[0]+","+splitAddress[1]).toString()
                finalAddress = SpannableStringBuilder()
                    .append(splitAddress[2]).toString()

            }else if (splitAddress.size == 4){
                address = SpannableStringBuilder()
                    .append(splitAddress[0]+","+splitAddress[1]).toString()

                finalAddress = SpannableStringBuilder()
                    .append(splitAddress[2]+","+splitAddress[3]).toString()

            } else {
                address = voucher.address
                finalAddress = ""
            }

            binding.includePosHeader.tvPosShopAddress.text = address
            // The two-part and five-or-more cases leave finalAddress empty, which hides the city
            // line.
            if (finalAddress != ""){
                binding.includePosHeader.tvPosCity.visibility = View.VISIBLE
                binding.includePosHeader.tvPosCity.text = finalAddress
            }
            else{
                binding.includePosHeader.tvPosCity.visibility = View.GONE
            }
        } else {
            binding.includePosHeader.tvPosShopAddress.text = voucher.address
            binding.includePosHeader.tvPosCity.visibility = View.GONE
        }

        binding.includePosOrderInfo.tvPosVoucherNumber.text = "Order ID : " + voucher.voucherNo.toString()
        binding.includePosOrderInfo.tvPosOrderId.text = "Order ID : " + viewModel.count.toString()
        // Expects the order date as year-month-day, a "T", then hour:minute; a value without "T"
        // throws IndexOutOfBoundsException at orderDate[1], and a non-numeric hour throws
        // NumberFormatException at toInt.
        val orderDate = voucher.orderDate.split("T")
        val date = orderDate[0].split("-")
        val time = orderDate[1].split(":")
        // Hours 00 to 11 are AM and 12 to 23 are PM.
        val section = if (time[0].toInt() < 12) "AM" else "PM"
        val dayDigits = date[2].toCharArray()
        val monthDigits = date[1].toCharArray()
        // Drops a leading zero, so day "07" becomes "7".
        val day = if (dayDigits[0] == '0') dayDigits[1].toString() else date[2]
        // Two-digit month numbers map to short names, for example "03" to "Mar"; any other value
        // gives an empty month.
        val month = if (monthDigits[0] == '0') {
            when(monthDigits[1]){
                '1' -> "Jan"
                '2' -> "Feb"
                '3' -> "Mar"
                '4' -> "April"
                '5' -> "May"
                '6' -> "Jun"
                '7' -> "July"
                '8' -> "Aug"
                '9' -> "Sep"
                else -> ""
            }
        } else {
            when(date[1]){
                "10" -> "Oct"
                "11" -> "Nov"
                "12" -> "Dec"
                else -> ""
            }
        }

        // Converts 24-hour to 12-hour: "14" becomes "2" and "00" or "0" becomes "12"; hours 01 to
        // 12 keep their text, so "09" stays "09".
        val hour = when(time[0]){
            "13" -> "1"
            "14" -> "2"
            "15" -> "3"
            "16" -> "4"
            "17" -> "5"
            "18" -> "6"
            "19" -> "7"
            "20" -> "8"
            "21" -> "9"
            "22" -> "10"
            "23" -> "11"
            "0"  -> "12"
            "00" -> "12"
            else -> time[0]
        }

        // Built as day/month/year hour:minute AM-or-PM, for example "7/Mar/<year> 2:05 PM";
        // minutes are used exactly as received.
        val str = day+"/"+month+"/"+date[0]+" "+hour+":"+time[1]+" "+section
        binding.includePosOrderInfo.tvPosDate.text = str
        binding.includePosOrderInfo.tvPosCounter.text = "Counter  :  - "
        binding.includePosOrderInfo.tvPosCashier.text = "Cashier : " + voucher.cashier.toString()
        binding.includePosHeader.tvPosOwnerPhoneNumber.text = voucher.phoneNo.toString()

        // The reward flag and totalPoint go along with the items so the adapter can show them in
        // points.
        posAdapter.appendItems(voucher.itemList as ArrayList<POSItem>,voucher.isProductReward,voucher.totalPoint)

        // toLong drops fractions before formatting; for reward vouchers this total is replaced by
        // totalPoint further down.
        var totalAmt = formatNumberWithSeparators(voucher.totalAmount.toLong())
        // The delivery line excludes the weight fee, which has its own row.
        val delAmt = formatNumberWithSeparators((voucher.deliveryAmount - weightFee).toLong())
        val commertialTax = formatNumberWithSeparators(voucher.commercialTax.toLong())

        // footer
        binding.includeTotalPrice.lyPoint.visibility = if (voucher.point == 0) View.GONE else View.VISIBLE
        // Shows the point count and label followed by a fixed suffix; the row is hidden when the
        // voucher has no points.
        binding.includeTotalPrice.tvPosPoint.text =
            "${voucher.point} $pointsLabel \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1001\u1032\u1037\u101e\u100a\u103a\u104b"

        // Weight fees of 1 or less hide the row, but its text is still set.
        if (weightFee > 1) {
            binding.includeTotalPrice.tvDeliveryWeightCostOrderDetail.visibility = View.VISIBLE
        } else {
            binding.includeTotalPrice.tvDeliveryWeightCostOrderDetail.visibility = View.GONE
        }
        binding.includeTotalPrice.tvDeliveryWeightCostOrderDetail.text = formatNumberWithSeparators(weightFee.toLong())

        // The weight fee counts as waived when extra weight is not charged and delivery is free by
        // threshold or flag; viewModel.failed records this and later removes the weight fee from
        // the paid price.
        if (!voucher.isChargesForExtraWeight && (freeDeli || voucher.isFreeDelivery)) {
            viewModel.failed = true
            binding.includeTotalPrice.tvDeliveryWeightCostOrderDetail.paintFlags =
                binding.includeTotalPrice.tvDeliveryWeightCostOrderDetail.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            viewModel.failed = false
        }

        // Delivery discount that is both shown and subtracted in the paid price; it stays 0 unless
        // a branch below sets it.
        var deliBenefitAmt = 0.0
        // The non-threshold path: non-reward vouchers with free delivery get delivery minus weight
        // fee as the benefit, otherwise the member shipping amount-off applies when delivery
        // exceeds 1.
        if (!freeDeli) {
            if (!voucher.isProductReward && (voucher.isFreeDelivery || voucher.memberPointShippingFeeAmountOff > 0)) {
                binding.includeTotalPrice.lybenefitDeli.visibility = View.VISIBLE
                binding.includeTotalPrice.tvPosBenefitDeliPrice.text =
                    if (voucher.isFreeDelivery) {
                        deliBenefitAmt = voucher.deliveryAmount - weightFee
                        if (voucher.deliveryAmount > 1) "-${formatNumberWithSeparators(deliBenefitAmt.toLong())}" else "-"
                    }
                    else if (voucher.deliveryAmount > 1) {
                        deliBenefitAmt = voucher.memberPointShippingFeeAmountOff
                        "-${
                            formatNumberWithSeparators(
                                deliBenefitAmt.toLong()
                            )
                        }"
                    }
                    else "-"
            } else if (!voucher.isProductReward || !voucher.isFreeDelivery) {
                // Reached only when delivery is not flagged free and the voucher is either a
                // product reward or has no shipping amount-off, so no delivery benefit row is
                // shown.
                binding.includeTotalPrice.tvPosBenefitDeliText.text = "-"
                binding.includeTotalPrice.lybenefitDeli.visibility = View.GONE
            } else {
                // Reached only for product-reward vouchers flagged with free delivery; the benefit
                // is delivery minus weight fee.
                binding.includeTotalPrice.tvPosBenefitDeliText.text = "Delivery Fee Discount (Reward)"
                deliBenefitAmt = voucher.deliveryAmount -weightFee
                binding.includeTotalPrice.lybenefitDeli.visibility = View.VISIBLE
                binding.includeTotalPrice.tvPosBenefitDeliPrice.text = if (deliBenefitAmt > 0) "-"+  formatNumberWithSeparators(
                    deliBenefitAmt.toLong()
                ) else "-"
            }
        } else {
            // Threshold-free delivery shows the delivery amount as a benefit but leaves
            // deliBenefitAmt at 0, because the paid-price step handles this case by leaving the
            // delivery amount out.
            binding.includeTotalPrice.lybenefitDeli.visibility = View.VISIBLE
            binding.includeTotalPrice.tvPosBenefitDeliText.text =
                "Delivery Fee (Above ${ formatNumberWithSeparators(voucher.totalAmtForFreeDeli) })"
            binding.includeTotalPrice.tvPosBenefitDeliPrice.text =
                "-"+ formatNumberWithSeparators((voucher.deliveryAmount - weightFee).toLong())
        }

        var benefitPdAmt = 0.0
        // A percentage discount takes precedence over an amount-off. Example: total 20,000,
        // discount 2,000 and 10% give (20,000 - 2,000) * 10 / 100 = 1,800.
        if (voucher.memberPointPercentageDiscount > 0 || voucher.memberPointAmountOffDiscount > 0) {
            binding.includeTotalPrice.lybenefitPd.visibility = View.VISIBLE
            if (voucher.memberPointPercentageDiscount > 0) {
                benefitPdAmt =
                    (voucher.totalAmount - voucher.discount) * voucher.memberPointPercentageDiscount / 100
            } else {
                benefitPdAmt = voucher.memberPointAmountOffDiscount
            }
        } else {
            binding.includeTotalPrice.lybenefitPd.visibility = View.GONE
        }
        // The text is written even when the row is hidden, reading as a negative zero amount.
        binding.includeTotalPrice.tvPosBenefitPdPrice.text = "-"+ formatNumberWithSeparators(benefitPdAmt.toLong())

        if(voucher.isProductReward){
            // Unicode wins over English, and the third text is used when neither flag is set;
            // setLabelText combines the prefix with the points label.
            val basePart = if (isUnicode) "\u101c\u1032\u101c\u103e\u101a\u103a\u101e\u1031\u102c "
            else if (isEnglish) "Exchanged "
            else "\u101c\u1032\u101c\u103d\u101a\u1039\u1031\u101e\u102c "

            val prefix = StringBuilder().append(basePart)
            setLabelText(prefix, pointsLabel, binding.includeTotalPrice.tvPosTotal)

        }
        if(voucher.isProductReward){
            totalAmt = formatNumberWithSeparators(voucher.totalPoint.toLong())
        }

        binding.includeTotalPrice.tvPosTotalPrice.text = totalAmt
        // The formatted delivery-minus-weight text is compared with "0", so a non-reward voucher
        // whose delivery is only the weight fee shows "-".
        if ((voucher.deliveryAmount > 0) && (voucher.isProductReward || delAmt != "0")) {
            binding.includeTotalPrice.tvPosDeliveryPrice.text = delAmt
        } else {
            binding.includeTotalPrice.tvPosDeliveryPrice.text = "-"
        }

        // toInt truncates, so any discount below 1 shows "-".
        if (voucher.discount.toInt() == 0)
            binding.includeTotalPrice.tvPosDiscountPrice.text =  "-"
        else
            binding.includeTotalPrice.tvPosDiscountPrice.text =  "-" + formatNumberWithSeparators(voucher.discount.toLong())

        // change is what the gross (items plus full delivery minus discount) leaves after the
        // money value of points and all benefits; a negative value means points and benefits cover
        // more than the gross.
        val totalAmt1 = voucher.totalAmount + voucher.deliveryAmount - voucher.discount
        val totalBenefitAmt = deliBenefitAmt + benefitPdAmt
        val totalSaleAmt = voucher.pointRate * voucher.point + totalBenefitAmt
        var usedPointAmt = 0
        val change = (totalAmt1 - totalSaleAmt)

        // Money value of the points actually spent. Example: gross 10,000, benefits 1,000 and 100
        // points at rate 100 give change 10,000 - 11,000 = -1,000, so with shipping payable by
        // points the used amount is 10,000 - 1,000 = 9,000.
        if (voucher.point == 0)
            usedPointAmt = 0
        else {
            usedPointAmt  =
                if (change < 0){
                    if(voucher.isShippingFeeAvailabelForBuyingItemsWithPoint){
                        voucher.point *  voucher.pointRate + change.toInt()
                    }
                    else{
                        // Without shipping paid by points, the spent value is capped at the items
                        // total after discount and product benefit.
                        if(voucher.point * voucher.pointRate > (voucher.totalAmount - voucher.discount - benefitPdAmt)){
                            (voucher.totalAmount - voucher.discount - benefitPdAmt).toInt()
                        }
                        else{
                            (voucher.point *  voucher.pointRate + change).toInt()
                        }
                    }
                }
                else {
                    // assign used point to discount
                    if(voucher.isDiscountAvailabelForBuyingItemsWithPoint){
                        // When points may take the place of the discount, their value is capped at
                        // the items total after discount and product benefit, otherwise the full
                        // point value is used.
                        if(voucher.point * voucher.pointRate > ( voucher.totalAmount - voucher.discount - benefitPdAmt))
                            (voucher.totalAmount - voucher.discount - benefitPdAmt).toInt()
                        else
                            (voucher.point * voucher.pointRate)
                    }
                    else{
                        // Neither cap applies here, so the full point value counts even if it
                        // exceeds the items total.
                        voucher.point * voucher.pointRate
                    }
                }

        }

        // No weight info hides the weight row; with info, it stays visible only for a positive
        // weight.
        if(voucher.weightFeeInfo == null){
            binding.includeTotalPrice.llWeightContainer.visibility = View.GONE
        }
        else{
            binding.includeTotalPrice.llWeightContainer.visibility = View.VISIBLE
            val totalWeight = voucher.weightFeeInfo?.totalWeightInKg ?: 0.0
            binding.includeTotalPrice.tvPOSTotalWeight.text =
                "(${
                    DecimalFormat("#.####")
                        .format(totalWeight)
                } kg)"

            // Up to four decimals are shown, so 1.25 kg appears as "(1.25 kg)".
            binding.includeTotalPrice.llWeightContainer.visibility =
                if (totalWeight > 0) View.VISIBLE else View.GONE

        }
        // Used points are shown as a negative money amount.
        binding.includeTotalPrice.tvPosPointPr.text = "-"+formatNumberWithSeparators(usedPointAmt.toLong())

        // The full price before any discount, benefit or points, truncated to whole units; it is
        // only shown when some benefit applies.
        val totp = (voucher.totalAmount + voucher.deliveryAmount).toLong()
        val totalPrice = formatNumberWithSeparators(totp)

        // viewModel.loading switches the payment line to "pickup" instead of the voucher's payment
        // type.
        binding.includeChangeInfo.tvPosPaidInfo.text = if (viewModel.loading)
            "pickup"
        else
            voucher.paymentType

        // A null or empty remark hides the notes line, but its text is still set below.
        if (!voucher.buyerRemark.isNullOrEmpty())
            binding.tvNotes.visibility = View.VISIBLE
        else
            binding.tvNotes.visibility = View.GONE

        binding.tvNotes.text = "Notes : " + voucher.buyerRemark

        // The earned-points row is hidden when nothing was earned.
        binding.includePaidInfo.pointEarnLy.visibility = if (voucher.totalEarnPoint == 0) View.GONE else View.VISIBLE
        binding.includePaidInfo.tvPosTotalPoint.text = "Total $pointsLabel earn"
        binding.includePaidInfo.tvPosPointEarn.text = "+" +formatNumberWithSeparators(voucher.totalEarnPoint.toLong()) + " $pointsLabel"

        // The weight fee is not charged again once it has been waived
        val chargedWeightFee = if (viewModel.failed) 0.0 else weightFee
        // With any benefit, the full price is shown struck through above the paid price; in the
        // threshold-free case deliBenefitAmt is 0, so only a product benefit shows it.
        if (deliBenefitAmt > 0 || benefitPdAmt > 0) {
            binding.includePaidInfo.tvPosFullPrice.visibility = View.VISIBLE
            binding.includePaidInfo.tvPosFullPrice.text = "$totalPrice Ks"

            // Threshold-free delivery leaves out the delivery amount and keeps only the weight
            // fee, and only if it was not waived.
            if (freeDeli) {
                binding.includePaidInfo.tvPosPaidPrice.text =
                    "Ks ${formatNumberWithSeparators((voucher.totalAmount + chargedWeightFee - voucher.discount - (benefitPdAmt + usedPointAmt)).toLong())}"
            } else {
                // Example: delivery 3,000 with weight fee 1,000, items 20,000, discount 2,000,
                // product benefit 1,800 and no points give 2,000 + 20,000 + 1,000 - 2,000 - 1,800
                // = 19,200, or 18,200 when the weight fee is waived.
                binding.includePaidInfo.tvPosPaidPrice.text =
                    "Ks ${formatNumberWithSeparators((voucher.deliveryAmount - weightFee + voucher.totalAmount + chargedWeightFee - voucher.discount - (totalBenefitAmt + usedPointAmt)).toLong())}"
            }

            binding.includePaidInfo.tvPosFullPrice.paintFlags = binding.includePaidInfo.tvPosFullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        else {
            binding.includePaidInfo.tvPosFullPrice.visibility = View.GONE
            if (freeDeli){
                // Same as the benefit case but with no benefit to subtract: items plus unwaived
                // weight fee minus discount and used points.
                binding.includePaidInfo.tvPosPaidPrice.text = "Ks ${formatNumberWithSeparators((voucher.totalAmount - usedPointAmt - voucher.discount + chargedWeightFee).toLong()) }"
            } else{

                binding.includePaidInfo.tvPosPaidPrice.text = "Ks ${formatNumberWithSeparators((voucher.deliveryAmount - weightFee + voucher.totalAmount + chargedWeightFee - usedPointAmt - voucher.discount).toLong()) }"
            }
        }

        // The QR code arrives as a Base64 string and is decoded by decodeBase64Bitmap into the
        // bitmap that is displayed.
        binding.ivPosQrCode.setImageBitmap( decodeBase64Bitmap(voucher.qrCode))
    }

}
