/*
 * Mutable record of a titled text for a product id, with every field defaulted.
 */
package com.jalroza.centrailized.model.response

data class HighlightMain(
    var body: String = "",
    var id: Int = 0,
    var isMain: Boolean = false,
    var productId: Int = 0,
    var serNo: Int = 0,
    var title: String = ""
)
