/*
 * All six fields are mutable and defaulted, allowing no-argument construction and later
 * assignment.
 */
package com.jalroza.centrailized.model.response

data class VariantValue(
    var message: String="",
    var ref: String="",
    var statusCode: Int=0,
    var url: String="",
    var valueId: Int = 0,
    var valueName: String = "",
)
