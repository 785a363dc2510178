/*
 * Holds a start and end date as mutable strings, both defaulting to empty.
 */
package com.jalroza.centrailized.model.response

data class WeekOne(
    var endDate: String = "",
    var startDate: String = ""
)
