/*
 * Payload for the campaign list screen: server flags that decide whether a campaign can be added,
 * whether to move to creation or the old page, or whether to show the page for a master with no
 * items, plus an optional top prompt.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.core.networking.entities.advertising.TopPromptData

import com.google.gson.annotations.SerializedName

class CampaignListData {
    @SerializedName("can_add_campaign")
    var canAddCampaign: Boolean = false

    @SerializedName("show_master_has_no_items_page")
    var masterHasNoItems: Boolean = false

    @SerializedName("move_create_campaign")
    var moveCreateCampaign: Boolean = false

    @SerializedName("move_to_old_advertising_page")
    var moveToOldPage: Boolean = false

    @SerializedName("top_prompt")
    var topPrompt: TopPromptData? = null

    /**
     * Read from the campaigns key; stays an empty list when the key is absent.
     */
    @SerializedName("campaigns")
    var list: List<CampaignData> = listOf()
}
