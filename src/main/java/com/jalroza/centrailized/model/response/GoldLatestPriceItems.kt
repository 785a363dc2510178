/*
 * Holds one gold item's latest and former price and a status string; every field has a default.
 */
package com.jalroza.centrailized.model.response

data class GoldLatestPriceItems(
    var id: Int = 0,
    var name: String = "",
    var karat: String = "",
    var latestPrice: Double=0.0,
    var formerPrice: Double=0.0,
    var priceStatus: String =""
)
