/*
 * Holds an image string and its extension, both empty by default; @Keep keeps it through
 * shrinking.
 */
package com.jalroza.centrailized.model

import androidx.annotation.Keep

@Keep
data class UserImage(
    val userImageStr: String = "",
    val userImageStrExtension: String = ""
)
