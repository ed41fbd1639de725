/*
 * Describes an advertising campaign from Gson-parsed JSON, with its items and ctr, view and click
 * statistics.
 */
package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName

/**
 * Only items and info are non-null; was_paid maps to campaignWasBeforePayed.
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
