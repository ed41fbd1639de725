package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so any may be absent: null prompt and campaign, empty lists, empty
 * sortOrder.
 */
data class GetCampaignInfoDataResponse(
    @AlternateKey("top_prompt")
    val topPromptData: CampaignViewTopPromptResponse? = null,
    @AlternateKey("campaign")
    val campaignData: AdvertisingCampaignResponse? = null,
    @AlternateKey("time_filter")
    val sortTimeFilters: List<SortFilterResponse> = emptyList(),
    @AlternateKey("type_filter")
    val sortTypeFilters: List<SortFilterResponse> = emptyList(),
    @AlternateKey("sort_order")
    val sortOrder: String = ""
)
