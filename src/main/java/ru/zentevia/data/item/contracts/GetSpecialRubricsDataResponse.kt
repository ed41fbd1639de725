package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Each list is nullable although it defaults to empty, so callers must still handle null.
 */
data class GetSpecialRubricsDataResponse(
    @xr2("vintage")
    val vintage: List<SpecialRubricResponse>? = listOf(),
    @xr2("digital")
    val digital: List<SpecialRubricResponse>? = listOf(),
    @xr2("training")
    val trainingMaterials: List<SpecialRubricResponse>? = listOf(),
    @xr2("mfc")
    val materialsForCreativeWork: List<SpecialRubricResponse>? = listOf()
)
