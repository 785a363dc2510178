/*
 * Carries a total count together with a list of pet responses.
 */
package com.jalroza.centrailized.model.response

import java.util.ArrayList

data class PetInfo(
    val totalCount: Int,
    val petInfoList: ArrayList<PetResponse>
)
