/*
 * Carries a message, transaction id and URL as required read-only strings.
 */
package com.jalroza.centrailized.model.response

data class WavePayResponse(
    val message: String,
    val transaction_id: String,
    val waveUrl: String
)
