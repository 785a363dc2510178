/*
 * Holds currency data in read-only properties that all have defaults; url is an Int.
 */
package com.jalroza.centrailized.model.response

data class CurrencyType(
        val id: Int = 0,
        val name: String = "",
        val url: Int = 0,
        val symbol: String = ""
)
