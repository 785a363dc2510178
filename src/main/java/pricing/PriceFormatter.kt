package pricing

import animation.notification.formatNumberWithSeparators

/** Price texts of the delivery-service rows: "2,500" and "2,500 Ks". */
object PriceFormatter {
    fun formatPrice(amount: Double): String = amount.toLong().formatNumberWithSeparators()

    fun withCurrency(price: String): String = "$price Ks"
}
