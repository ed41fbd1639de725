package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * JSON "data" maps to recommendationDataResponse, which is non-nullable here.
 */
data class RecommendationResponse (
    @AlternateKey("data")
    val recommendationDataResponse: RecommendationDataResponse,
) : EntityDefaultData()
