/*
 * Wraps a single city id in an immutable data class.
 */
package com.jalroza.centrailized.model.response

data class CityData(val cityId: Int)
