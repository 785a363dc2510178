package com.jalroza.centrailized.model.response

import androidx.annotation.Keep

@Keep
data class OrderDataForShopDoora(
    val lang : Int = 0,
    val pointUnit : String = "Points",
    val pointColor : String = "#FFB40E",
    val shopId : Int = 0,
    var appName:String="",
    var orderStatusId: Int = 1,

    val fromNotificationToMsg : Boolean = false

)
{
    /**
     * The form Java callers use: Kotlin's default-argument call with its mask (bit i set takes
     * parameter i's default) and an unused marker.
     */
    constructor(
        lang: Int, pointUnit: String, pointColor: String, shopId: Int, appName: String,
        orderStatusId: Int, fromNotificationToMsg: Boolean, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else lang,
        if (mask and 2 != 0) "Points" else pointUnit,
        if (mask and 4 != 0) "#FFB40E" else pointColor,
        if (mask and 8 != 0) 0 else shopId,
        if (mask and 16 != 0) "" else appName,
        if (mask and 32 != 0) 1 else orderStatusId,
        if (mask and 64 != 0) false else fromNotificationToMsg
    )
}
