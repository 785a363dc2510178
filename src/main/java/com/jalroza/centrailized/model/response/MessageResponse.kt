/*
 * Wraps one required, read-only message that callers must always supply.
 */
package com.jalroza.centrailized.model.response

data class MessageResponse(
    val message: String
)
