/*
 * Holds a mutable response record for a "get one" product, with its product images and one SKU
 * detail.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later.
 */
data class PromotionGetOne (
        var productId: Int = 0,
        var getOneProductId: Int = 0,
        var category: String = "",
        var getOneProductName: String = "",
        var getOneDescription: String = "",
        var getOneOriginalPrice: Double = 0.0,
        var getOneProductImage: ArrayList<GetOneProductImage> = ArrayList(),
        var skuId: Int = 0,
        var isActive: Boolean = false,
        var getProductDetailSkuValueForGetOne: SkuDetail = SkuDetail(),
        var url: String = ""
){
    /**
     * isMain and seqNo are only stored; nothing here picks or orders images.
     */
    data class GetOneProductImage (
            var id: Int = 0,
            var publicId: Int = 0,
            var url: String = "",
            var thumbnailPublicId: Int = 0,
            var thumbnailUrl: String = "",
            var isMain: Boolean = false,
            var productId: Int = 0,
            var seqNo: Int = 0
    )

    /**
     * This skuId is separate from the outer skuId, and nothing here keeps the two equal.
     */
    data class SkuDetail (
            var skuId: Int = 0,
            var value: String = ""
    )
}
