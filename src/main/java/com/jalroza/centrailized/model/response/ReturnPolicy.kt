/*
 * Mutable policy record; every field has a default, so a no-argument instance is valid.
 */
package com.jalroza.centrailized.model.response

data class ReturnPolicy (
    var createdBy: Int = 0,
    var createdDate: String = "",
    var description: String = "",
    var id: Int = 0,
    var serNo: Int = 0,
    var title: String = ""

)
