/*
 * Mutable request holding product and variant ids, each defaulting to zero.
 */
package com.jalroza.centrailized.model.request

data class VariantValueReq(

    var currentVariantId: Int = 0,

    var productId: Int = 0,

    var selectedValueId: Int = 0,

    var selectedVariantId: Int = 0
) {

}
