/*
 * Gson payload for the campaign list: the campaigns, an optional top prompt, and flags saying
 * whether campaigns can be added or which page to move to.
 */
package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

data class GetCampaignListDataResponse(
    @SerializedName("can_add_campaign")
    val canAddCampaign: Boolean = false,
    @SerializedName("top_prompt")
    val topPrompt: TopPromptDataResponse? = null,
    @SerializedName("campaigns")
    val list: List<CampaignDataResponse> = emptyList(),
    @SerializedName("move_create_campaign")
    val moveCreateCampaign: Boolean = false,
    @SerializedName("move_to_old_advertising_page")
    val moveToOldPage: Boolean = false,
    @SerializedName("show_master_has_no_items_page")
    val masterHasNoItems: Boolean = false
)
