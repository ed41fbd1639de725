package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The success flag is keyed as status; all three fields are required and non-nullable.
 */
data class CreateCampaignDataResponse(
    @AlternateKey("status")
    val success: Boolean,
    @AlternateKey("campaign_id")
    val campaignId: Int,
    @AlternateKey("errorMessage")
    val errorMessage: String
)
