/*
 * Envelope whose data key holds one RecommendationDataResponse; it extends EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class RecommendationResponse (
    @SerializedName("data")
    val recommendationDataResponse: RecommendationDataResponse,
) : EntityDefaultData()
