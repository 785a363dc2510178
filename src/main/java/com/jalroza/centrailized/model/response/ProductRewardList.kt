/*
 * Wraps a list of reward products, each with an id, name, image URL, points, expiry text and sale
 * and free-delivery flags.
 */
package com.jalroza.centrailized.model.response

data class ProductRewardList(
    val productRewardList: ArrayList<ProductRewardItem> = ArrayList()
){
    data class ProductRewardItem(
        var productId: Int = 0,
        var name: String = "",
        var productImgUrl: String = "",
        var point: Int = 0,
        var expiredDate:String = "",
        var isForSale : Boolean = false,
        var isFreeDelivery : Boolean = false,
    )
}
