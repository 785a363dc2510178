/*
 * Holds a shop's title, address and phone number, all nullable and null by default.
 */
package com.jalroza.centrailized.model.response

data class ShopLocationVO(
    val title: String? = null,
    val address: String? = null,
    val phoneNumber: String? = null
)
