/*
 * Mutable course record whose properties all have defaults, so Kotlin also generates a no-argument
 * constructor.
 */
package com.jalroza.centrailized.model

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class.
 */
@Keep
data class Course(var createdDate:String = "",
                      var count:Int = 0,
                      var id:Int = 0,
                      var isActive:Boolean = false,
                      var name:String = "",
                      var description:String = "",
                      var qty:Int = 0,
                      var sku:String = "")
