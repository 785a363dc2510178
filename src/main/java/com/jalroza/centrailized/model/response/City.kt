package com.jalroza.centrailized.model.response

/**
 * Each field has a non-null default, so an absent value reads as 0 or an empty string, never null.
 */
data class City(
        var createdBy: Int = 0,
        var createdDate: String = "",
        var id: Int = 0,
        var name: String = "",
        var remark: String = ""
) {
    /** The Java callers' all-defaults call (Kotlin's default mask form). */
    constructor(createdBy: Int, createdDate: String?, id: Int, name: String?, remark: String?, defaultsMask: Int, marker: Any?) : this()
}
