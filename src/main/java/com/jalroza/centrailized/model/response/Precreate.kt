/*
 * Wraps a single Response value and is nested as PostOrderResponse's precreate field.
 */
package com.jalroza.centrailized.model.response

data class Precreate(
    val response: Response
)
