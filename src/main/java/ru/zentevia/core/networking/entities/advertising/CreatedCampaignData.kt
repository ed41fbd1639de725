/*
 * Campaign creation result, in which Gson maps the snake_case keys campaign_id and error_message
 * onto camelCase properties.
 */
package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName

class CreatedCampaignData(val success: Boolean,
                          @SerializedName("campaign_id") var campaignId: Int,
                          @SerializedName("error_message") var errorMessage: String)
