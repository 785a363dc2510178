package com.jalroza.centrailized.model.request

/**
 * With every default in place, both ids start at 0 and text fields empty.
 */
data class CreateDeliAddressReq(
    var address: String = "",
    var cityId: Int = 0,
    var labelName: String = "",
    var landmark: String = "",
    var townshipId: Int = 0
) {
    /** The Java callers' all-defaults call (Kotlin's default mask form). */
    constructor(address: String?, cityId: Int, labelName: String?, landmark: String?, townshipId: Int, defaultsMask: Int, marker: Any?) : this()
}
