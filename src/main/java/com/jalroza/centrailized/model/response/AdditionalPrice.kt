/*
 * Named extra price stored as a Long, defaulting to empty and zero.
 */
package com.jalroza.centrailized.model.response

data class AdditionalPrice(
	val name: String = "",

	val price: Long = 0
)
