/*
 * Describes one promoted product as a data class. Every property has a default, so an instance
 * built with no arguments holds empty strings, zeros, false flags and null promotion dates.
 */
package com.jalroza.centrailized.model.response

/**
 * The val fields, such as promotePrice, url, promoteType and the dates, are fixed at construction,
 * while vars like isFav and totalWishList can be changed in place.
 */
data class PromotionItems(
        var name: String="",
        var originalPrice: Double=0.0,
        var hasFromToPrice: Boolean=false,
        var fromPrice: Int=0,
        var toPrice: Int=0,
        var productId: Int=0,
        var promotePercent: Int=0,
        val promotePrice: Double=0.0,
        val url: String="",
        var isFav: Boolean=false,
        var totalWishList: Int=0,
        var totalOrder: Int=0,
        var isGetOne: Boolean=false,
        val promoteType: String="",
        var skuValueSize: Int=0,
        var leftQtyForFirstSkuValue: Int=0,
        var firstSkuValue: String="",
        var firstSkuId: Int=0,
        var isState:Int=0,
        val promotionStartDate: String?=null,
        val promotionEndDate: String?=null
)
