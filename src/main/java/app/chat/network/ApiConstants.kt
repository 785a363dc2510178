package app.chat.network

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.jalroza.orderdetail.RequiredOrderDataForShopDoora
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Session values and shared formatting of the order chat screens, set when the chat module is launched. */
object ApiConstants {
    @JvmField var token: String = ""
    @JvmField var userId: Int = 0
    @JvmField var shopId: Int = 0
    @JvmField var branchId: Int = 0
    @JvmField var detailType: Int = 1
    @JvmField var orderId: Int = 0
    @JvmField var currentOrderId: Int = 0
    @JvmField var currentId: Int = 0
    @JvmField var defaultOrderId: Int = 0
    @JvmField var senderId: Int = 0
    @JvmField var receiverId: Int = 0
    @JvmField var isChat: Boolean = false
    @JvmField var isChatActive: Boolean = false
    @JvmField var isChatVisible: Boolean = false
    @JvmField var isChatLoading: Boolean = false
    @JvmField var isChatRefreshing: Boolean = false
    @JvmField var isShopOwner: Boolean = false
    @JvmField var isPaymentEnabled: Boolean = false
    /** The name the shop side goes by in the order screens (its remarks in the payment dialog); the launching app's name. */
    @JvmField var currentUserName: String = ""
    @JvmField var isNewFlow: Boolean = true
    @JvmField var SHOW_SENDER_NAME: Boolean = false
    @JvmField var USE_NEW_API: Boolean = true
    @JvmField var orderData: RequiredOrderDataForShopDoora = RequiredOrderDataForShopDoora()
    /** Now, in the server's date form: the date of a chat message shown before its send completes. */
    @JvmField val todayDate: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun getValue(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
    }
    @JvmField val formatter: PriceFormat = PriceFormat()

    /** Price texts of the pre-order price dialog (welbeNo.DispatchClickListener): "2,500" and the same as a spannable. */
    fun formatPrice(value: Number?): String = formatter.formatPrice(value)

    fun toSpannable(text: String): android.text.SpannableStringBuilder = android.text.SpannableStringBuilder(text)

    /** The formatter under the name the order-editor calculation reads. */
    val moneyFormatter: PriceFormat get() = formatter

    /** The shop's settings handed over at launch (language, point unit and colour). */
    val userConfig: RequiredOrderDataForShopDoora get() = orderData

    class PriceFormat {
        fun formatPrice(value: Number?): String = DecimalFormat("#,###.##").format(value ?: 0)

        fun formatSpannable(value: String?): String = value?.toDoubleOrNull()?.let { formatPrice(it) } ?: value.orEmpty()

        fun formatAmount(value: Double): String = formatPrice(value)

        fun toSpannable(value: String?): String = formatSpannable(value)
    }

    fun formatSpannable(value: String?): SpannableStringBuilder = SpannableStringBuilder(formatter.formatSpannable(value))

    /** A time in milliseconds as "MMM dd yyyy", for example "Mar 05 2024". */
    fun formatDateTime(time: Long): String = SimpleDateFormat("MMM dd yyyy", Locale.US).format(Date(time))

    /** type 0: the date, type 1: the time of an ISO date-time from the server. */
    @JvmStatic
    fun formatDate(date: String?, type: Int): String {
        if (date.isNullOrEmpty()) return ""
        val parsed = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date)
        } catch (e: Exception) {
            null
        } ?: return date
        val pattern = if (type == 1) "hh:mm a" else "dd MMM yyyy"
        return SimpleDateFormat(pattern, Locale.US).format(parsed)
    }

    @JvmStatic
    fun showPromotionDate(view: TextView, start: String?, end: String?) {
        view.text = formatDate(start, 0) + " ~ " + formatDate(end, 0)
    }

    @JvmStatic
    fun setPromotionDates(view: TextView, start: String?, end: String?) = showPromotionDate(view, start, end)

    /** Ends a chat load or refresh in progress and puts the keyboard away, before the chat reloads. */
    fun clearChatState(fragment: Fragment) {
        isChatLoading = false
        isChatRefreshing = false
        hideKeyboard(fragment)
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val activity: Activity = fragment.activity ?: return
        val view = activity.currentFocus ?: fragment.view ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
