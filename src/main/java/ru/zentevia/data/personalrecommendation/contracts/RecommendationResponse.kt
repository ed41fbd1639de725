/*
 * Wraps the recommendation payload read from the JSON key "data" in the shared default entity
 * type.
 */
package ru.zentevia.data.personalrecommendation.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class RecommendationResponse(
    @SerializedName("data")
    val recommendationData: RecommendationDataResponse
) : EntityDefaultData()
