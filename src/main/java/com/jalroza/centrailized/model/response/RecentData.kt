/*
 * Holds one recent entry as three strings.
 */
package com.jalroza.centrailized.model.response

/**
 * All three properties default to empty strings.
 */
data class RecentData(
        var content: String="",
        var imagePath: String="",
        var dateTime: String=""
)
