package ru.zentevia.fragment.advertising.contextual

import com.google.gson.annotations.SerializedName

/**
 * Describes one campaign item as parsed by Gson, mapping image_url, disabled_reason and
 * click_action onto properties, with its own statistics in info.
 */
data class AdvertisingCampaignItem(
        @SerializedName("image_url")
        var imageUrl: String,
        var name: String,
        val id: Int,
        @SerializedName("disabled_reason")
        var reasonDisabled: String,
        @SerializedName("click_action")
        var clickAction: String,
        var info: AdvertisingCampaignInfo
)
