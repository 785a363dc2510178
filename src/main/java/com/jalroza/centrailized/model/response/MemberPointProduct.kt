/*
 * Pairs a config level, identified by id and name, with an amount, a point count and a nested list
 * of products.
 */
package com.jalroza.centrailized.model.response

data class MemberPointProduct(
    var id: Int = 0,
    var configLevelId: Int = 0,
    var configLevelName: String = "",
    var amount: Double = 0.0,
    var point: Int = 0,
    var updatedDate: String = "",
    var pointRateProductList: ArrayList<PointRateProductList> = ArrayList()
) {
    /**
     * One product entry in pointRateProductList; defaults let it be built with no arguments.
     */
    data class PointRateProductList(
        var productId: Int = 0,
        var productName: String = "",
        var url: String = "",
        var productPrice: Double = 0.0
    )
}
