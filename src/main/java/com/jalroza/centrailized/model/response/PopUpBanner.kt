/*
 * Mutable banner record whose three properties all default, allowing a no-argument constructor.
 */
package com.jalroza.centrailized.model.response

data class PopUpBanner(
    var id : Int = 0,
    var url : String = "",
    var bannerLinkId : Int = 0
)
