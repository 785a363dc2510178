/*
 * Holds one notification with title, three body texts, seen flag, date and optional url and
 * redirect fields; most properties lack defaults.
 */
package com.jalroza.centrailized.model.response

data class NotificationResponse(
    var title: String = "",
    val body: String,
    var bodyEng: String = "",
    var bodyChn: String = "",
    var count: Int,
    val id: Int,
    var isSeen: Boolean,
    val url: String?,
    val notificationDate: String,
    val redirectAction: String?,
    val referenceAttribute: String?
)
