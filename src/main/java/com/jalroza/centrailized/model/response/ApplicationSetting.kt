/*
 * Holds application-wide settings in mutable fields that default to empty strings or false, except
 * pointType, which defaults to "Point".
 */
package com.jalroza.centrailized.model.response

data class ApplicationSetting(
    var appStoreLink: String = "",
    var apkLink: String = "",
    var androidVersion: String = "",
    var isShowWishListCount: Boolean = false,
    var isShowSoldListCount: Boolean = false,
    var pointType: String = "Point",
    var isMemberpoint: Boolean = false,
    var isUsePetId: Boolean = false
)
