/*
 * Mutable record of a titled description with a creator id and a date string; every field is
 * defaulted.
 */
package com.jalroza.centrailized.model.response

data class Installation(
    var createdBy: Int = 0,
    var createdDate: String = "",
    var description: String = "",
    var id: Int = 0,
    var serNo: Int = 0,
    var title: String = ""
)
