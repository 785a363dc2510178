/*
 * Holds one level's settings in a mutable data class; every property has a default, so it can be
 * built with no arguments.
 */
package com.jalroza.centrailized.model.response

data class ConfigLevelBenefit(
        var id: Int = 0,
        var name: String = "",
        var description: String = "",
        var minPoint: Int = 0,
        var maxPoint: Int = 0,
        var url: String = "",
        var totalMember: Int = 0,
        var bgColor: String = "",
        var recoveryPoint: Int = 0,
        var configBenefit: ConfigBenefit = ConfigBenefit(),
        var pointRate: Int = 0,
        var statusCode: Int = 0
)
