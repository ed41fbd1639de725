/*
 * Reports the campaign creation outcome: the JSON status becomes success, plus the new campaign id
 * and an error message.
 */
package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

data class CreateCampaignDataResponse(
    @SerializedName("status")
    val success: Boolean,
    @SerializedName("campaign_id")
    val campaignId: Int,
    @SerializedName("errorMessage")
    val errorMessage: String
)
