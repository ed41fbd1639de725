/*
 * A Gson model of an advertising campaign. SerializedName maps snake_case JSON keys to camelCase
 * properties, and properties without the annotation match keys by their own name.
 */
package ru.zentevia.presentation.fragment.advertising

import com.google.gson.annotations.SerializedName

/**
 * Campaign-wide statistics sit in info, and per-entry data sits in items.
 */
data class AdvertisingCampaign(
    var id: Int?,
    var name: String?,
    var state: String?,
    @SerializedName("start_date") var startDate: String?,
    @SerializedName("available_menu_actions") var availableMenuActions: List<Int>?,
    @SerializedName("available_campaign_actions") var availableCampaignAction: Int?,
    var items: List<AdvertisingCampaignItem>,
    var info: AdvertisingCampaignInfo,
    @SerializedName("was_paid") var campaignWasBeforePayed: Boolean?
)
