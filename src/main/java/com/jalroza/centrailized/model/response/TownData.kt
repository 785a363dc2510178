package com.jalroza.centrailized.model.response

/**
 * The default list is created on each construction, so instances never share one.
 */
data class TownData(val townList: ArrayList<Town> = arrayListOf())
{
    /** The Java callers' all-defaults call (Kotlin's default mask form). */
    constructor(townList: ArrayList<Town>?, defaultsMask: Int, marker: Any?) : this()
}
