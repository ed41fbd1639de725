package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The property bannerUrl is keyed as "banner"; both fields have no defaults.
 */
data class ReturnMastersBannerResponse(
    @AlternateKey("banner")
    val bannerUrl: String,
    @AlternateKey("action_id")
    val actionId: Int
)
