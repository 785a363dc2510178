/*
 * Request holding a product id, the current variant id and a list of chosen variant and value id
 * pairs.
 */
package com.jalroza.centrailized.model.request

import java.util.ArrayList

data class VariantValueReq_v2(val productId: Int = 0,
                              val selectedVariants: ArrayList<SelectVariant> = arrayListOf(),
                              val currentVariantId: Int = 0) {
    /**
     * One chosen variant id with its selected value id.
     */
    data class SelectVariant(

        val selectedVariantId: Int = 0,

        val selectedValueId: Int = 0

    ) {
    }
}
