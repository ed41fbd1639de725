/*
 * Data for a single campaign view: the campaign itself, an optional top prompt, and separate lists
 * of SortFilter options for time and for type.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.core.networking.entities.advertising.CampaignViewTopPrompt

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign

class CampaignViewData {

    @SerializedName("campaign")
    var campaignData: AdvertisingCampaign? = null

    @SerializedName("top_prompt")
    var topPromptData: CampaignViewTopPrompt? = null

    @SerializedName("time_filter")
    var sortTimeFilters: List<SortFilter> = listOf()

    @SerializedName("type_filter")
    var sortTypeFilters: List<SortFilter> = listOf()

    /**
     * The sort order arrives as a raw string and stays empty when the key is absent.
     */
    @SerializedName("sort_order")
    var sortOrder: String = ""

}
