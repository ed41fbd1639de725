package ru.zentevia.fragment.advertising.contextual

import com.google.gson.annotations.SerializedName

/**
 * Holds one advertising campaign as parsed by Gson, where SerializedName maps snake_case JSON
 * fields such as start_date and was_paid onto these properties; items and info are declared
 * non-null.
 */
data class AdvertisingCampaign(
        var id: Int?,
        var name: String?,
        var state: String?,
        @SerializedName("start_date")
        var startDate: String?,
        @SerializedName("available_menu_actions")
        var availableMenuActions: List<Int>?,
        @SerializedName("available_campaign_actions")
        var availableCampaignAction: Int?,
        var items: List<AdvertisingCampaignItem>,
        var info: AdvertisingCampaignInfo,
        @SerializedName("was_paid")
        var campaignWasBeforePayed: Boolean?
)
