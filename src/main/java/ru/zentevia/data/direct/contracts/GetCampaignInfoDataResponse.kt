/*
 * Gson payload for one campaign view: an optional prompt and campaign, time and type sort filters,
 * and a sort order.
 */
package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

data class GetCampaignInfoDataResponse(
    @SerializedName("top_prompt")
    val topPromptData: CampaignViewTopPromptResponse? = null,
    @SerializedName("campaign")
    val campaignData: AdvertisingCampaignResponse? = null,
    @SerializedName("time_filter")
    val sortTimeFilters: List<SortFilterResponse> = emptyList(),
    @SerializedName("type_filter")
    val sortTypeFilters: List<SortFilterResponse> = emptyList(),
    @SerializedName("sort_order")
    val sortOrder: String = ""
)
