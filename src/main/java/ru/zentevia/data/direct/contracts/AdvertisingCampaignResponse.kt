/*
 * Models one campaign with its items and overall statistics.
 */
package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only info is declared non-null, so callers must handle every other field being absent; was_paid
 * maps to campaignWasBeforePayed, and available_campaign_actions is one Int, unlike the
 * menu-action list.
 */
data class AdvertisingCampaignResponse(
    val id: Int?,
    val name: String?,
    val state: String?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("available_menu_actions")
    val availableMenuActions: List<Int>?,
    @SerializedName("available_campaign_actions")
    val availableCampaignAction: Int?,
    val items: List<AdvertisingCampaignItemResponse>?,
    val info: AdvertisingCampaignInfoResponse,
    @SerializedName("was_paid")
    val campaignWasBeforePayed: Boolean?
)
