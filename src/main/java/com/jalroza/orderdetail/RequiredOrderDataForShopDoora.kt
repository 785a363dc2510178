/*
 * Bundles display and order settings with defaults; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.jalroza.orderdetail

import androidx.annotation.Keep

@Keep
data class RequiredOrderDataForShopDoora
    (
    val lang:Int=0,
    val pointUnit:String="Points",
    val pointColor:String="#FFB40E",
    val shopId:Int = 0,
    var appName:String = "",
    var orderStatusId:Int = 0,
    var fromNotificationToMsg:Boolean = false,
)
