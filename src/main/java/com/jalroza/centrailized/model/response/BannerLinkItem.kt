/*
 * Read-only pair of an id and a name, both required.
 */
package com.jalroza.centrailized.model.response

data class BannerLinkItem(
    val id: Int,
    val name: String
)
