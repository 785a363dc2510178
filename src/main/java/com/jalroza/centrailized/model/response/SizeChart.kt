/*
 * Mutable size chart entry whose fields default to zero or empty strings, never null.
 */
package com.jalroza.centrailized.model.response

data class SizeChart(
    var id: Int = 0,
    var product: String = "",
    var productId: Int = 0,
    var serNo: Int = 0,
    var thumbnailUrl: String = "",
    var url: String = ""
)
