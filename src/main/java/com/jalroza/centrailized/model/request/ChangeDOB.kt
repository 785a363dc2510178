/*
 * Mutable request pairing a user id with a date-of-birth string and a config id.
 */
package com.jalroza.centrailized.model.request

data class ChangeDOB(
    var userId: Int = 0,
    var dateOfBirth: String = "",
    var applicationConfigId: Int = 0
)
