/*
 * Review payload of text, rate, images and tag ids, each defaulting to empty or zero.
 */
package com.jalroza.centrailized.model.request

data class CreateProductReviewRequest(
    var description: String="",
    var productId: Int=0,
    var productReviewImage: List<ProductReviewImage> = ArrayList(),
    var rate: Int=0,
    var tagList: List<Int> = ArrayList()
)
