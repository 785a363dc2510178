package com.jalroza.centrailized.model.request

/**
 * Every field is mutable; an unset id stays 0 and unset text stays empty.
 */
data class UpdateUserDeliAddressReq(
    var address: String = "",
    var cityId: Int = 0,
    var id: Int = 0,
    var labelName: String = "",
    var landmark: String = "",
    var townshipId: Int = 0
) {
    /** The Java callers' all-defaults call (Kotlin's default mask form). */
    constructor(address: String?, cityId: Int, id: Int, labelName: String?, landmark: String?, townshipId: Int, defaultsMask: Int, marker: Any?) : this()
}
