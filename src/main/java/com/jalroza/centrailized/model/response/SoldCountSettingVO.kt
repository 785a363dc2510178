/*
 * Pairs an application name with a single on/off flag, both mutable.
 */
package com.jalroza.centrailized.model.response

data class SoldCountSettingVO(
    var applicationName: String,
    var isbool: Boolean
)
