/*
 * Holds one member level's data: its point range, member count, display color, nested benefit
 * settings and expiry texts.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class MemberLevel(
    var description: String="",
    var id: Int=0,
    var maxPoint: Int=0,
    var minPoint: Int=0,
    var name: String="",
    var totalMember: Int=0,
    var url: String="",
    var bgColor: String="#000000",
    var configBenefit:ConfigBenefit= ConfigBenefit(),
    var pointRate:Int=0,
    var isExpiredDescShow:Boolean=false,
    var pointsExpired:String="",
    var levelExpired:String="",
    var levelSetting:String="",
    var expiredType:String="",
    var recoveryPoint:Int=0,
)
