package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default: flags false, topPrompt null, list empty, so a sparse payload still
 * builds.
 */
data class GetCampaignListDataResponse(
    @AlternateKey("can_add_campaign")
    val canAddCampaign: Boolean = false,
    @AlternateKey("top_prompt")
    val topPrompt: TopPromptDataResponse? = null,
    @AlternateKey("campaigns")
    val list: List<CampaignDataResponse> = emptyList(),
    @AlternateKey("move_create_campaign")
    val moveCreateCampaign: Boolean = false,
    @AlternateKey("move_to_old_advertising_page")
    val moveToOldPage: Boolean = false,
    @AlternateKey("show_master_has_no_items_page")
    val masterHasNoItems: Boolean = false
)
