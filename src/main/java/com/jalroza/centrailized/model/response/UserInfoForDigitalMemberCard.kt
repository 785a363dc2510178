/*
 * Holds member card fields; only backgroundUrl is nullable, mutable and defaults to null.
 */
package com.jalroza.centrailized.model.response

data class UserInfoForDigitalMemberCard(
    val userId:Int,
    val userName :String,
    val member_StartDate:String,
    val memberPoint_EndDate :String,
    var backgroundUrl : String? =null,
    val qrCode : String,
)
