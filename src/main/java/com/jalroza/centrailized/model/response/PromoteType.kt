/*
 * Four separate promotion flags, all false by default, so any combination can be set.
 */
package com.jalroza.centrailized.model.response

data class PromoteType(
    val  isPromoteGoldRate:Boolean=false,
    val isPromoteStylePrice:Boolean=false,
    val isPromoteAdditionalPrice:Boolean=false,
    val isPromoteOriginalPrice:Boolean=false,
)
