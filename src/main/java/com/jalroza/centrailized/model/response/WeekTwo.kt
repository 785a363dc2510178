/*
 * Mirrors WeekOne's fields as a separate type, so data-class equality never matches a WeekOne with
 * a WeekTwo.
 */
package com.jalroza.centrailized.model.response

data class WeekTwo(
    var endDate: String = "",
    var startDate: String = ""
)
