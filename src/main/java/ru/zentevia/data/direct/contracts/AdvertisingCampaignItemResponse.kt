/*
 * Describes one campaign item with its own nested statistics block.
 */
package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case keys, so disabled_reason lands in reasonDisabled.
 */
data class AdvertisingCampaignItemResponse(
    @SerializedName("image_url")
    val imageUrl: String,
    val name: String,
    val id: Int,
    @SerializedName("disabled_reason")
    val reasonDisabled: String,
    @SerializedName("click_action")
    val clickAction: String,
    val info: AdvertisingCampaignInfoResponse
)
