/*
 * Holds one variant's id, name and value; every field has a default.
 */
package com.jalroza.centrailized.model.response

data class UnpairedValue(
        var variantId:Int = 0,
        var variantName:String = "",
        var variantValue: String = ""
)
