/*
 * Holds a member's points, level, expiry and contact details in one data object.
 */
package com.jalroza.centrailized.model.response

/**
 * Every parameter has a default, so MPResponse() needs no arguments; only maxPoint is read-only,
 * and colorCode starts as "#000000".
 */
data class MPResponse(
    var description : String="",
    var expiredDate : String="",
    var memberLevel : String="",
    val maxPoint : Int=0,
    var configLevelId :  Int=0,
    var totalPoint :  Int=0,
    var userId : Int=0,
    var unit : String="",
    var nextLevel : String="",
    var neededPointsforNextLevel : String="",
    var url : String="",
    var colorCode : String="#000000",
    var userPhoneNo : String="",
    var userAddress : String="",
    var pointsExpired : String="",
    var levelExpired : String="",
)
