/*
 * Outgoing message; orderId defaults to ApiConstants.orderId, read at each construction, while
 * senderTypeId must always be given.
 */
package com.jalroza.orderdetail.data.model

import app.chat.network.ApiConstants

data class SendMessage(
    val orderId: Int = ApiConstants.orderId,
    val message: String = "",
    val senderTypeId: Int
)
