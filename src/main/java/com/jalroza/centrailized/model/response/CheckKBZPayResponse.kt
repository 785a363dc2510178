/*
 * Carries only one immutable, required order id.
 */
package com.jalroza.centrailized.model.response

data class CheckKBZPayResponse(
        val orderId: Int
)
