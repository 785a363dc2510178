/*
 * Application settings: API URL, banner and ad sizes, and iOS and Android app ids; every field is
 * required.
 */
package com.jalroza.centrailized.model.response

data class ApplicationConfig(
    val applicationCofigId: Int,
    val name: String,
    val description: String,
    val apiUrl: String,
    val bannerSize: String,
    val adSize: String,
    val iosAppId: String,
    val androidAppId: String
)
