/*
 * Holds one clip's path, name, product id and seqNo, all defaulted.
 */
package com.jalroza.centrailized.model.response

data class ProductClip(
    var clipPath: String= "",
    var name: String= "",
    var productId: Int= 0,
    var seqNo: Int= 0
)
