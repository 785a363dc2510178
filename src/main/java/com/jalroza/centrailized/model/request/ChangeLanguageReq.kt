/*
 * Immutable request of user id, language and config id; none has a default, so callers must pass
 * all three.
 */
package com.jalroza.centrailized.model.request

data class ChangeLanguageReq(
    val userId: Int,
    val language: Int,
    val applicationConfigId: Int
)
