/*
 * Gson model for a review reply, holding ReviewDataResponse under "data".
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetReviewResponse(
    @SerializedName("data")
    val data: ReviewDataResponse
): EntityDefaultData()
