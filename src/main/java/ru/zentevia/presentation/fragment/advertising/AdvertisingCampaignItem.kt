/*
 * A Gson model of one campaign entry, held in AdvertisingCampaign.items, with its own
 * AdvertisingCampaignInfo statistics.
 */
package ru.zentevia.presentation.fragment.advertising

import com.google.gson.annotations.SerializedName

/**
 * Only id is read-only, so the other properties can be reassigned after parsing.
 */
data class AdvertisingCampaignItem(
    @SerializedName("image_url") var imageUrl: String,
    var name: String,
    val id: Int,
    @SerializedName("disabled_reason") var reasonDisabled: String,
    @SerializedName("click_action") var clickAction: String,
    var info: AdvertisingCampaignInfo
)
