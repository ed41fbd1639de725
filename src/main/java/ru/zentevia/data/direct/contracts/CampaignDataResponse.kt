/*
 * Wraps a campaign together with its views circle color.
 */
package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

/**
 * Null defaults on both fields give a no-argument constructor.
 */
data class CampaignDataResponse(
    @SerializedName("data")
    val data: AdvertisingCampaignResponse? = null,
    @SerializedName("views_circle_color")
    val viewsCircleColor: String? = null
)
