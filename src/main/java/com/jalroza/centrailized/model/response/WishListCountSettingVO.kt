/*
 * Pairs an application name with a flag; neither has a default, so both must be supplied.
 */
package com.jalroza.centrailized.model.response

data class WishListCountSettingVO(
    var applicationName: String,
    var isbool: Boolean
)
