package com.jalroza.centrailized.model.response

/**
 * The default list is created on each construction, so instances never share one.
 */
data class TownData(val townList: ArrayList<Town> = arrayListOf())
