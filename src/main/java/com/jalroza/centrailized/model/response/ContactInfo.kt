/*
 * Holds contact details in a mutable data class where every property has a default and only isShow
 * starts true.
 */
package com.jalroza.centrailized.model.response

data class ContactInfo(
    var phoneNo: String = "",
    var messenger: String = "",
    var messengerId: String = "",
    var faceBook: String = "",
    var faceBookId: String = "",
    var website: String = "",
    var isShow: Boolean = true
)
