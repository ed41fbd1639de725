package ru.zentevia.data.personalrecommendation.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * recommendationData has no default, so it must be supplied when building this response.
 */
data class RecommendationResponse(
    @AlternateKey("data")
    val recommendationData: RecommendationDataResponse
) : EntityDefaultData()
