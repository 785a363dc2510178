/*
 * Holds a warranty record in mutable properties, all defaulting to zero or empty strings.
 */
package com.jalroza.centrailized.model.response

data class Warranty(
    var createdBy: Int = 0,
    var createdDate: String = "",
    var description: String = "",
    var id: Int = 0,
    var serNo: Int = 0,
    var title: String = ""
)
