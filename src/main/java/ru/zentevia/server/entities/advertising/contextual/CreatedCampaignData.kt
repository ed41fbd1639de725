/*
 * Result of creating a campaign, with a success flag, the new campaign id and an error text, read
 * from the JSON keys campaign_id and error_message.
 */
package ru.zentevia.server.entities.advertising.contextual

import com.google.gson.annotations.SerializedName

class CreatedCampaignData(
    var success: Boolean,
    @field:SerializedName("campaign_id")
    var campaignId: Int,
    @field:SerializedName("error_message")
    var errorMessage: String
)
