package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field is non-null and has no default, so all five must be supplied.
 */
data class AdvertisingProviderResponse(
    @AlternateKey("header_text") val headerText: String,
    @AlternateKey("company_address") val companyAddress: String,
    @AlternateKey("token") val token: String,
    @AlternateKey("action_rules_url") val actionRulesUrl: String,
    @AlternateKey("action_url") val actionUrl: String,
)
