/*
 * Holds advertiser credentials read from JSON by Gson, one property per snake_case key;
 * PopupResponse embeds it as its optional adv_credentials block.
 */
package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName

data class AdvertisingProviderResponse(
    @SerializedName("header_text") val headerText: String,
    @SerializedName("company_address") val companyAddress: String,
    @SerializedName("token") val token: String,
    @SerializedName("action_rules_url") val actionRulesUrl: String,
    @SerializedName("action_url") val actionUrl: String,
)
