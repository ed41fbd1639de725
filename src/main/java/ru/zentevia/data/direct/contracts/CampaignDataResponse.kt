package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields default to null, so a no-argument instance is valid.
 */
data class CampaignDataResponse(
    @AlternateKey("data")
    val data: AdvertisingCampaignResponse? = null,
    @AlternateKey("views_circle_color")
    val viewsCircleColor: String? = null
)
