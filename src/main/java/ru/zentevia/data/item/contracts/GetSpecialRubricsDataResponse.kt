/*
 * Groups the special rubric lists by kind under four JSON keys.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor. A missing key then stays an
 * empty list, and an explicit JSON null becomes null.
 */
data class GetSpecialRubricsDataResponse(
    @SerializedName("vintage")
    val vintage: List<SpecialRubricResponse>? = listOf(),
    @SerializedName("digital")
    val digital: List<SpecialRubricResponse>? = listOf(),
    @SerializedName("training")
    val trainingMaterials: List<SpecialRubricResponse>? = listOf(),
    @SerializedName("mfc")
    val materialsForCreativeWork: List<SpecialRubricResponse>? = listOf()
)
