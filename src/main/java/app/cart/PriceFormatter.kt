package app.cart

import android.widget.TextView
import animation.notification.formatNumberWithSeparators

/**
 * Price text shown on product tiles and order lines: the amount with grouping separators,
 * followed by the currency suffix (" Ks").
 */
object PriceFormatter {
    @JvmStatic
    fun appendPrice(price: Long, builder: StringBuilder, suffix: String): String =
        builder.append(price.formatNumberWithSeparators()).append(suffix).toString()

    @JvmStatic
    fun setPriceText(price: Long, builder: StringBuilder, suffix: String, textView: TextView) {
        textView.text = appendPrice(price, builder, suffix)
    }
}
