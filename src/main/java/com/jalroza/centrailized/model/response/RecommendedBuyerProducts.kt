/*
 * Wraps a mutable list of RecommendProducts that starts empty by default.
 */
package com.jalroza.centrailized.model.response

data class RecommendedBuyerProducts(
    var products: ArrayList<RecommendProducts> = arrayListOf()
)
