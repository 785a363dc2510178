package com.jalroza.centrailized.model.response

/**
 * cityList defaults to an empty list, so callers can iterate it without a null check.
 */
data class CityListResponse(
        val cityList: List<City> = ArrayList()
)
{
    /** The Java callers' all-defaults call (Kotlin's default mask form). */
    constructor(cityList: List<City>?, defaultsMask: Int, marker: Any?) : this()
}
