/*
 * Describes a pet by id and name, with optional profile and ID-card images.
 */
package com.jalroza.centrailized.model.response

import com.google.gson.annotations.SerializedName

data class PetResponse(
    val id: Int,
    val name: String,
    @SerializedName("petProfileImage")
    val petProfile: PetProfile? = null,
    @SerializedName("petIdCardImage")
    val petIdImages: PetProfile? = null

) {
    data class PetProfile(
        val thumbnailUrl: String? = null,
        val miniUrl: String? = null,
        val imgUrl: String? = null
    )
}
