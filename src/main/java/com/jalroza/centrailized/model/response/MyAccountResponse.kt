/*
 * Carries account details. Fields without defaults must be passed at construction and are
 * read-only, while the image URLs, phone verification flag and birth date are mutable with
 * defaults.
 */
package com.jalroza.centrailized.model.response

data class MyAccountResponse(
    val address: String,
    val cityName: String,
    val email: String,
    val id: Int,
    val name: String,
    val phoneNo: String,
    val townName: String,
    val url: String,
    var thumbnailUrl: String? = null,
    var miniUrl: String? =  null,
    val userTypeName: String,
    var isPhoneNoVerified: Boolean =  false,
    var dateOfBirth: String? = ""
)
