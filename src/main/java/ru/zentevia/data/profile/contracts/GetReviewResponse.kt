/*
 * Reply to getReviews, reading its "data" object as a ReviewDataResponse with inherited
 * EntityDefaultData fields.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetReviewResponse(
    @SerializedName("data")
    val data: ReviewDataResponse
): EntityDefaultData()
