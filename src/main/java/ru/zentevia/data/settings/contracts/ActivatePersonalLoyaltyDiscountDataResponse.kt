package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field is nullable, with false, 0 and empty-string defaults.
 */
data class ActivatePersonalLoyaltyDiscountDataResponse(
    @AlternateKey("result")
    val result: Boolean? = false,
    @AlternateKey("master_id")
    val masterId: Long? = 0,
    @AlternateKey("toast")
    val toast: String? = ""
)
