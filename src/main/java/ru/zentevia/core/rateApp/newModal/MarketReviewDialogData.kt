/*
 * Gson response model that puts the review dialog payload under the JSON key data and extends
 * EntityDefaultData.
 */
package ru.zentevia.core.rateApp.newModal

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class MarketReviewDialogData (
    @SerializedName("data")
    val data: ReviewDialogData,
) : EntityDefaultData()
