/*
 * Pairs two counts, each wrapped in its own nested class whose count defaults to zero.
 */
package com.jalroza.centrailized.model.response

data class CountResponse(
        val noti: NotiCount = NotiCount(),
        val shopcart: ShopCount = ShopCount()
) {
    data class NotiCount(
            val count: Int = 0
    )

    data class ShopCount(
            val count: Int = 0
    )
}
