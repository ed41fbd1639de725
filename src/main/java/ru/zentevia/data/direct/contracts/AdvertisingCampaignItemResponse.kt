package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field is non-nullable with no default, unlike the mostly nullable campaign fields.
 */
data class AdvertisingCampaignItemResponse(
    @AlternateKey("image_url")
    val imageUrl: String,
    val name: String,
    val id: Int,
    @AlternateKey("disabled_reason")
    val reasonDisabled: String,
    @AlternateKey("click_action")
    val clickAction: String,
    val info: AdvertisingCampaignInfoResponse
)
