/*
 * Gson model wrapping the review dialog settings under the JSON key "data", extending
 * EntityDefaultData.
 */
package ru.zentevia.data.requestreview.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class MarketReviewDialogDataResponse(
    @SerializedName("data")
    val data: ReviewDialogDataResponse,
) : EntityDefaultData()
